package menu;

import android.content.Context;

/** Stands in for appcompat's MenuBuilder under a shrunk name. */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {
    public MenuBuilder(Context context) {
        super(context);
    }
}
