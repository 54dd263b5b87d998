package components;

/** Stands in for the last part of a component set. */
public class SecondaryComponent {
}
