/*
 * Pushes a conversation list into ThreadListController on the UI thread. Mode 0 submits the list
 * unconditionally and then refreshes the empty state. Mode 1 and any other value run the same
 * check: the list is submitted only when some item's hashCode is in the controller's pendingIds.
 * Otherwise AttachmentUtils.initEventBus and refreshEmptyState run instead.
 */
package app.contacts.ui;

import app.ui.attachment.AttachmentUtils;
import models.Conversation;

import java.util.ArrayList;
import java.util.Iterator;

public final class ContactListUpdater implements Runnable {
    public final int mode;
    public final ThreadListController owner;
    public final ArrayList list;

    /**
     * The two-argument form fixes mode to 0, the unconditional submit.
     */
    public ContactListUpdater(ThreadListController threadListController, ArrayList arrayList) {
        this.mode = 0;
        this.owner = threadListController;
        this.list = arrayList;
    }

    public ContactListUpdater(ArrayList arrayList, ThreadListController threadListController, int mode) {
        this.mode = mode;
        this.list = arrayList;
        this.owner = threadListController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ArrayList conversations = this.list;
                ThreadListController controller = this.owner;
                controller.submitItems(conversations);
                controller.refreshEmptyState();
                return;
            }
            case 1: {
                ArrayList conversations = this.list;
                // An empty list skips the scan and goes straight to the no-match path.
                if (!conversations.isEmpty()) {
                    Iterator it = conversations.iterator();
                    // Submit the list only if one of its items is still pending
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // pendingIds holds hash codes, so the match is by Conversation.hashCode,
                        // and the loop stops at the first hit. Example: with pendingIds {h2} and
                        // list [c1, c2], where c2 hashes to h2, c1 misses and c2 hits. The list is
                        // then submitted once and refreshEmptyState is not called.
                        if (this.owner.pendingIds.contains(((Conversation) next).hashCode())) {
                            this.owner.submitItems(conversations);
                            if (conversations.isEmpty()) {
                                AttachmentUtils.initEventBus();
                                return;
                            }
                            return;
                        }
                    }
                    // Reached when no item matched; nothing is submitted.
                    AttachmentUtils.initEventBus();
                    this.owner.refreshEmptyState();
                    return;
                }
                AttachmentUtils.initEventBus();
                this.owner.refreshEmptyState();
                return;
            }
            // Runs the same steps as mode 1.
            default: {
                ArrayList conversations = this.list;
                if (!conversations.isEmpty()) {
                    Iterator it = conversations.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (this.owner.pendingIds.contains(((Conversation) next).hashCode())) {
                            this.owner.submitItems(conversations);
                            if (conversations.isEmpty()) {
                                AttachmentUtils.initEventBus();
                                return;
                            }
                            return;
                        }
                    }
                    AttachmentUtils.initEventBus();
                    this.owner.refreshEmptyState();
                    return;
                }
                AttachmentUtils.initEventBus();
                this.owner.refreshEmptyState();
                return;
            }
        }
    }
}
