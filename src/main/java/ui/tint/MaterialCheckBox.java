/*
 * Checkbox whose button tint can come from a color list built from three theme colors, created
 * once per instance and reapplied on window attach when no tint is set.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import work.TintUtils;

import widget.TintCheckBox;

public final class MaterialCheckBox extends TintCheckBox {

    /**
     * Rows match the built colors index for index: enabled-checked, enabled-unchecked,
     * disabled-checked, disabled-unchecked; a negative attribute means that state must be absent.
     */
    public static final int[][] CHECKED_STATE_SETS = {
            new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public MaterialCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Reapplies the theme list only when the flag is on and no button tint is present, so a
        // tint set elsewhere is left alone.
        if (useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Cached in tintList after the first call, so the theme colors are resolved only once.
        if (tintList == null) {
            int[] colorsArray = new int[4];
            int colorControlActivated = TintUtils.resolveColor(this, 2130968830);
            int colorOnSurface = TintUtils.resolveColor(this, 2130968849);
            int colorSurface = TintUtils.resolveColor(this, 2130968872);
            // Enabled-checked uses the control color at factor 1, enabled-unchecked the on-surface
            // color at 0.54, and both disabled states the on-surface color at 0.38, each layered
            // with the surface color.
            colorsArray[0] = TintUtils.layer(colorSurface, 1F, colorControlActivated);
            colorsArray[1] = TintUtils.layer(colorSurface, 0.54F, colorOnSurface);
            colorsArray[2] = TintUtils.layer(colorSurface, 0.38F, colorOnSurface);
            colorsArray[3] = TintUtils.layer(colorSurface, 0.38F, colorOnSurface);
            tintList = new ColorStateList(CHECKED_STATE_SETS, colorsArray);
        }
        return tintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;

        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

}
