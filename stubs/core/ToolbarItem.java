package core;

import androidx.appcompat.widget.Toolbar;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for appcompat's menu-host provider entry: a provider told when the toolbar's menu
 * changes. providers(toolbar) lists the entries added for a toolbar (appcompat 1.3 keeps none).
 */
public final class ToolbarItem {
    private static final Map<Toolbar, CopyOnWriteArrayList<ToolbarItem>> ENTRIES = new WeakHashMap<>();

    public final Provider provider;

    public ToolbarItem(Provider provider) {
        this.provider = provider;
    }

    public static synchronized CopyOnWriteArrayList<ToolbarItem> providers(Toolbar toolbar) {
        CopyOnWriteArrayList<ToolbarItem> list = ENTRIES.get(toolbar);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            ENTRIES.put(toolbar, list);
        }
        return list;
    }

    /** Told when the menu it adds to changes. */
    public interface Provider {
        void onMenuChanged();
    }
}
