package components;

/** Stands in for the first part of a component set. */
public class PrimaryComponent {
}
