package toolbar;

import androidx.appcompat.widget.Toolbar;

/** Stands in for Toolbar.OnMenuItemClickListener under a shrunk name. */
public interface MenuItemClickListener extends Toolbar.OnMenuItemClickListener {
}
