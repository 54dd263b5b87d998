package constraint;

import java.util.HashMap;

/** Stands in for ConstraintSet.Constraint: a view id, its parts and its custom attributes. */
public final class ConstraintEntry {
    public int viewId;
    public final ConstraintPart layout = new ConstraintPart();
    public final ConstraintPart propertySet = new ConstraintPart();
    public final ConstraintPart transform = new ConstraintPart();
    public final ConstraintPart motion = new ConstraintPart();
    public final HashMap<String, String> customAttributes = new HashMap<>();
}
