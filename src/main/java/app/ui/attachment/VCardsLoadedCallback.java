/*
 * Receives the loaded vCard list and hands it, with the card settings captured by
 * bindAttachmentView, to an AttachmentBinder run on the UI thread.
 */
package app.ui.attachment;

import android.content.Context;

import d8.x_2;

import app.activityactions.HostActivity;
import app.contacts.ui.ClickAction;

import app.util2.h_2;

import ui.binding.AttachmentCardBinding;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VCardsLoadedCallback
implements Function1 {
    public final HostActivity activity;
    public final AttachmentCardBinding binding;
    public final Context context;
    /**
     * Passed on to AttachmentBinder as its threadId; bindAttachmentView may have set it to 0.
     */
    public final long threadId;
    public final int themeColor;
    public final boolean outgoing;
    public final int textColor;
    public final boolean hasTitle;
    public final Function0 onExpand;
    public final Function0 onClick;
    public final ClickAction onLongClick;

    public VCardsLoadedCallback(HostActivity activity, AttachmentCardBinding binding, Context context, long threadId,
            int themeColor, boolean outgoing, int textColor, boolean hasTitle, Function0 onExpand,
            Function0 onClick, ClickAction onLongClick) {
        this.activity = activity;
        this.binding = binding;
        this.context = context;
        this.threadId = threadId;
        this.themeColor = themeColor;
        this.outgoing = outgoing;
        this.textColor = textColor;
        this.hasTitle = hasTitle;
        this.onExpand = onExpand;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * The argument must be a List, otherwise the cast throws ClassCastException; each call builds
     * a new AttachmentBinder, so invoking twice binds the card twice.
     */
    @Override
    public Object invoke(Object object) {
        var cards = (List)object;
        h_2.f(cards, "vCards");
        final AttachmentBinder binder = new AttachmentBinder(cards, this.binding, this.context, this.activity, this.threadId, this.themeColor, this.outgoing, this.textColor, this.hasTitle, this.onExpand, this.onClick, this.onLongClick);
        // Binding touches views, so it is posted through runOnUiThread rather than run on the
        // calling thread.
        this.activity.runOnUiThread(binder);
        return x_2.a;
    }
}
