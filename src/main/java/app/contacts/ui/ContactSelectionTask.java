/*
 * Pins or unpins a batch of selected conversations: mode 0 unpins every pinned one, and any other
 * value pins every unpinned one. Each branch first filters the selection, so AppHelpers is called
 * only for items whose state would change. It then posts controller.refresh to the UI thread once
 * for the whole batch.
 */
package app.contacts.ui;

import app.ads2.AppHelpers;
import kotlin.Unit;
import models.Conversation;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ContactSelectionTask implements Function0 {
    public final int mode;
    public final ArrayList items;
    public final ThreadListController owner;

    public ContactSelectionTask(ArrayList arrayList, ThreadListController threadListController, int mode) {
        this.mode = mode;
        this.items = arrayList;
        this.owner = threadListController;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ArrayList selectedItems = this.items;
                ThreadListController controller = this.owner;
                ArrayList pinned = new ArrayList();
                // Example: the selection [A pinned, B unpinned] gives pinned = [A], so only A is
                // unpinned.
                for (Object element : selectedItems) {
                    if (((Conversation) element).pinned) {
                        pinned.add(element);
                    }
                }
                Iterator it = pinned.iterator();
                while (it.hasNext()) {
                    Object element2 = it.next();
                    AppHelpers.unpin(controller.activity, ((Conversation) element2).threadId);
                }
                // The refresh is posted even when the filter keeps nothing; an empty selection,
                // for example, makes no AppHelpers call but still refreshes.
                controller.activity.runOnUiThread(controller::refresh);
                return Unit.INSTANCE;
            }
            default: {
                ArrayList selectedItems = this.items;
                ThreadListController controller = this.owner;
                ArrayList unpinned = new ArrayList();
                for (Object element : selectedItems) {
                    // For the same selection [A pinned, B unpinned], this branch pins only B.
                    if (!((Conversation) element).pinned) {
                        unpinned.add(element);
                    }
                }
                Iterator it = unpinned.iterator();
                while (it.hasNext()) {
                    Object element2 = it.next();
                    AppHelpers.pin(controller.activity, ((Conversation) element2).threadId);
                }
                controller.activity.runOnUiThread(controller::refresh);
                return Unit.INSTANCE;
            }
        }
    }
}
