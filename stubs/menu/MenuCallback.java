package menu;

import android.view.MenuItem;

/** Stands in for appcompat's MenuBuilder.Callback: an item was chosen; the menu mode changed. */
public interface MenuCallback {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);

    void dismissToolbarPopups(MenuBuilder menu);
}
