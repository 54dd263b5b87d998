package app.contacts.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The attachments list's follow-ups: kind 0 (once the emptied list is laid out) the compose area
 * shows its new state; kind 1 makes the function that shows a new list of attachments.
 */
public final class ThreadAdapterCallback implements Function0 {
    public final ThreadAdapter adapter;
    public final int kind;

    public ThreadAdapterCallback(ThreadAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            adapter.activity.refreshViews();
            return Unit.INSTANCE;
        }
        Function1 show = list -> {
            adapter.l((List) list);
            adapter.activity.refreshViews();
            return Unit.INSTANCE;
        };
        return show;
    }
}
