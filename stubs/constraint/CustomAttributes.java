package constraint;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;

/** Stands in for ConstraintAttribute.parse: a custom attribute's name and value from its tag. */
public final class CustomAttributes {
    private CustomAttributes() {}

    public static void parse(Context context, XmlPullParser parser, HashMap<String, String> custom) {
        String name = null;
        String value = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String attribute = parser.getAttributeName(i);
            if (attribute.endsWith("attributeName")) {
                name = parser.getAttributeValue(i);
            } else if (attribute.startsWith("custom")) {
                value = parser.getAttributeValue(i);
            }
        }
        if (name != null) {
            // The value is kept as raw attribute text with no type, unlike ConstraintLayout, which
            // converts it into a typed ConstraintAttribute.
            custom.put(name, value);
        }
    }
}
