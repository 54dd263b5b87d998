/*
 * Builds a dialog that shows tab pages in a MyDialogViewPager. Each page reports a choice back
 * through onChoice. That method passes the hash and tab index to the TripleAction, then closes the
 * dialog. With defaultTab -1 the user switches tabs freely through a styled TabLayout. Any other
 * value opens that page alone, with swiping turned off. The dialog field is read by onChoice but
 * is not assigned in the shown code, so dismissal only happens once it has been set.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import app.activityactions.DispatchLambda;
import app.billing.ThemeColors;
import app.callbacks.TripleAction;
import app.sqlite.DispatchTask;
import app.util2.Intrinsics;

import actions.ActionHandler;
import adapters.DialogPagerAdapter;
import alerts.AlertParams;
import androidx.appcompat.app.AlertDialog;
import background.BackgroundExecutor;
import base.BaseActivity;
import alerts.DialogBuilder;
import pager.PageListener;
import tabpages.TabChoiceListener;
import tabpages.TabPage;
import tabs.TabSelectedListener;
import views.ViewUtils;

import com.facebook.appevents.g_2;
import com.facebook.internal.H_2;
import com.google.android.gms.internal.measurement.A1_2;
import com.google.android.gms.internal.measurement.t1_2;
import com.google.android.material.tabs.TabLayout;
import com.message.commons.views.MyDialogViewPager;
import com.message.commons.views.MyScrollView;

import ui.binding.ProgressBinding;

public final class TabbedDialog implements TabChoiceListener {
public final Activity activity;
public final TripleAction callback;
public final DialogPagerAdapter adapter;
public final MyDialogViewPager viewPager;
public AlertDialog dialog;
/**
 * selectedHash goes to the adapter. defaultTab is -1 for free switching, or else the fixed page
 * index.
 */
public TabbedDialog(Activity activity, String selectedHash, int defaultTab, TripleAction callback) {
Intrinsics.checkNotNullParameter(activity, "activity");
this.activity = activity;
this.callback = callback;
ProgressBinding binding = ProgressBinding.inflateTabs(LayoutInflater.from(activity));
viewPager = binding.tabViewPager;
// With pages 0 to 2, a limit of 2 keeps all three pages alive from any position. updateTabs can
// then find each page in adapter.pages.
viewPager.setOffscreenPageLimit(2);
MyScrollView root = (MyScrollView) binding.getRoot();
Context context = root.getContext();
Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
Context themedContext = activity;
ThemeColors themeColors = new ThemeColors(themedContext, 15);
boolean isTablet = t1_2.O(activity);
// True only when page 2 is the fixed page and BackgroundExecutor.isEnabled() returns true. For
// example, defaultTab 0 gives false.
boolean showMonetization = defaultTab == 2 && BackgroundExecutor.isEnabled();
adapter = new DialogPagerAdapter(context, selectedHash, this, root, themeColors, isTablet, showMonetization);
viewPager.setAdapter(adapter);
viewPager.addOnPageChangeListener(new PageListener(new ActionHandler(binding, 25), 1));
ViewUtils.bindPager(viewPager, new DispatchTask(TabbedDialog.this, 19));
// Free-switching mode: style the tab layout and listen for tab selections.
if (defaultTab == -1) {
Context context2 = root.getContext();
Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
int contrastingColor = A1_2.k(context2);
TabLayout tabLayout = binding.tabLayout;

// On tablets an extra tab is appended at position 2
if (t1_2.O(activity)) {
boolean showMonetization2 = BackgroundExecutor.isEnabled();
// The tab title comes from one of two string resources, depending on isEnabled.
int monetizationTabTitle = showMonetization2 ? 2131951690 : 2131951862;
TabLayout.Tab tab = tabLayout.newTab();
// getResources is reached through tab.view, so a tab without a view cannot be labelled.
if (tab.view == null) {
throw new IllegalArgumentException("Tab not attached to a TabLayout");
}
CharSequence monetizationTabTitleText = tab.view.getResources().getText(monetizationTabTitle);
tab.setText(monetizationTabTitleText);
// The tab is selected only when the layout has no tabs yet; otherwise the current selection is
// kept.
tabLayout.addTab(tab, 2, tabLayout.getTabCount() == 0);


}
tabLayout.setBackgroundColor(themedContext.getResources().getColor(2131100523));
tabLayout.setTabTextColors(contrastingColor, contrastingColor);
Context context3 = root.getContext();
Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
tabLayout.setSelectedTabIndicatorColor(A1_2.i(context3));
tabLayout.setOnTabSelectedListener(new TabSelectedListener(new DispatchLambda(13, TabbedDialog.this, binding), 1));

} else {
// Fixed-page mode: open defaultTab and turn off swiping, so the user stays on that page.
ViewUtils.configureTabs(binding.tabLayout);
viewPager.setCurrentItem(defaultTab);
viewPager.setAllowSwiping(false);
}
// The cancel listener, the button and the final build steps all refer to this dialog object.
DialogBuilder builder = g_2.s(activity);
((AlertParams) builder.params).onCancelListener = new H_2(TabbedDialog.this, 2);
builder.setButton(2131951711, new com.facebook.login.h_2(TabbedDialog.this, 4));
g_2.G(
activity,
root,
builder,
0,
null,
new ActionHandler(TabbedDialog.this, 26),
28);
}
/**
 * Marks only the current page as active, over indices 0 to 2. A page not yet in adapter.pages is
 * skipped.
 */
public final void updateTabs() {
for (int i = 0; i < 3; i++) {
boolean visible = viewPager.getCurrentItem() == i;
TabPage tab = (TabPage) adapter.pages.get(Integer.valueOf(i));
if (tab != null) {
tab.setActive(visible);
}
}
}
/**
 * Called by a page when the user picks an entry. The callback runs before dismissal, and its third
 * argument is always true.
 */
@Override
public final void onChoice(int tabIndex, String hash) {
Intrinsics.checkNotNullParameter(hash, "hash");
callback.apply(hash, tabIndex, true);
// Dismissal is skipped while the activity is finishing. Any exception from dismiss stays inside
// this method.
if (!activity.isFinishing()) {
try {
if (dialog != null) {
dialog.dismiss();
}
} catch (Exception unused) {
}
}
}
}
