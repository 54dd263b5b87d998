/*
 * Runs one ThreadListController step chosen by mode: 0 calls owner.d(), and any other value
 * initialises the event bus and then refreshes the owner.
 */
package app.contacts.ui;

import app.ui.attachment.AttachmentUtils;

public final class RunnableTask implements Runnable
{
    public final int mode;
    public final ThreadListController owner;

    public RunnableTask(ThreadListController owner, int task)
    {
        this.mode = task;
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        switch (this.mode)
        {
            case 0: this.owner.d(); return;
            default: AttachmentUtils.initEventBus(); this.owner.refresh(); return;
        }
    }
}
