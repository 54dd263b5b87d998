package tabs;

import com.google.android.material.tabs.TabLayout;

/** Stands in for material's TabLayout.Tab as a tab listener hands it on: the selected tab's text. */
public final class TabEvent {
    public final TabLayout.Tab tab;
    public final CharSequence text;

    public TabEvent(TabLayout.Tab tab) {
        this.tab = tab;
        this.text = tab.getText();
    }
}
