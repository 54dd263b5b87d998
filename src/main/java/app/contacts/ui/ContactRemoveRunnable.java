/*
 * Removes one entry from a given list by position, submits the shortened list to
 * ThreadListController, then calls AttachmentUtils.initEventBus; both mode values run the same
 * steps.
 */
package app.contacts.ui;

import app.ui.attachment.AttachmentUtils;

import java.util.ArrayList;

public final class ContactRemoveRunnable implements Runnable {
    public final int mode;
    public final int position;
    public final ArrayList list;
    public final ThreadListController owner;

    public ContactRemoveRunnable(int position, ArrayList arrayList, ThreadListController threadListController, int mode) {
        this.mode = mode;
        this.position = position;
        this.list = arrayList;
        this.owner = threadListController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int index = this.position;
                // The position is checked against this list's own size when run executes, and
                // outside 0..size-1 nothing happens, not even initEventBus. Example: with 3 items,
                // position 3 is skipped and position 2 removes the last one.
                if (index >= 0) {
                    ArrayList list = this.list;
                    if (index < list.size()) {
                        list.remove(index);
                        this.owner.submitItems(list);
                        AttachmentUtils.initEventBus();
                    }
                }
                return;
            }
            default: {
                int index = this.position;
                if (index >= 0) {
                    ArrayList list = this.list;
                    if (index < list.size()) {
                        list.remove(index);
                        this.owner.submitItems(list);
                        AttachmentUtils.initEventBus();
                    }
                }
                return;
            }
        }
    }
}
