package constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** Stands in for one part of ConstraintSet's Constraint (layout, property set, transform, motion): its attributes by name. */
public final class ConstraintPart {
    public final HashMap<String, String> attributes = new HashMap<>();
    public boolean isGuideline;
    public int helperType;

    public void fillFromAttributeList(Context context, AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            attributes.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
        }
    }
}
