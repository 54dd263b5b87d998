package tabs;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for material's TabLayout.OnTabSelectedListener built from a callback (kind 1: a
 * selected tab is handed to the callback as a TabEvent; unselect and reselect do nothing).
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Function1 callback;
    public final int kind;

    public TabSelectedListener(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        callback.invoke(new TabEvent(tab));
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
