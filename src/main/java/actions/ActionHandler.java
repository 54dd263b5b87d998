package actions;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import app.dialogs.TabbedDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ui.binding.ProgressBinding;

/**
 * The security dialog's callbacks, by kind: 25 the pager settled on a page, so its tab is
 * selected; 26 the dialog was built and shown, and the TabbedDialog keeps it (to close it later).
 */
public final class ActionHandler implements Function1 {
    public final Object owner;
    public final int kind;

    public ActionHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 25) {
            TabLayout.Tab tab = ((ProgressBinding) owner).tabLayout.getTabAt((Integer) value);
            if (tab != null) {
                tab.select();
            }
        } else {
            ((TabbedDialog) owner).dialog = (AlertDialog) value;
        }
        return Unit.INSTANCE;
    }
}
