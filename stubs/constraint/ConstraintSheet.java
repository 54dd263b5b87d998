package constraint;

import android.content.Context;
import android.util.AttributeSet;

import java.util.HashMap;

/** Stands in for ConstraintLayout's ConstraintSet: constraints by view id, read from XML. */
public final class ConstraintSheet {
    public final HashMap<Integer, ConstraintEntry> constraints = new HashMap<>();

    /** A constraint for the view named by android:id, its layout read from the attributes. */
    public static ConstraintEntry fromAttributes(Context context, AttributeSet attrs, boolean override) {
        ConstraintEntry entry = new ConstraintEntry();
        entry.viewId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1);
        entry.layout.fillFromAttributeList(context, attrs);
        return entry;
    }
}
