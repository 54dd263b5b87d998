package components;

/** Stands in for a factory of one part of a component set. */
public interface ComponentSource {
    Object buildComponents();
}
