/*
 * Two style attribute lists that match in their first three entries and differ only in the last.
 */
package app.scroller;

public abstract class StyleAttrs{

    public static final int[] STYLE_ATTRS_FIRST = new int[]{android.R.attr.textAppearance, android.R.attr.textColor, 2130969086, 2130969088};
    public static final int[] STYLE_ATTRS_SECOND = new int[]{android.R.attr.textAppearance, android.R.attr.textColor, 2130969086, 2130969087};

}
