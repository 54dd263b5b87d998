/*
 * Reloads the ThreadListController list on the UI thread after a pin or unpin, but only if the
 * captured position still lies inside controller.d.f. The mode value is stored, but both branches
 * run the same steps.
 */
package app.contacts.ui;

import app.ui.attachment.AttachmentUtils;

public final class ScheduleRefresh implements Runnable {
    public final int mode;
    public final int position;
    public final ThreadListController owner;

    public ScheduleRefresh(int position, int mode, ThreadListController threadListController) {
        this.mode = mode;
        this.position = position;
        this.owner = threadListController;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int index = this.position;
                if (index >= 0) {
                    ThreadListController controller = this.owner;
                    // The bound is read when run executes, so a shorter list cancels the reload.
                    // Example: with size 2, position 2 does nothing and position 1 reloads.
                    if (index < controller.d.f.size()) {
                        AttachmentUtils.initEventBus();
                        controller.reloadList();
                    }
                }
                return;
            }
            default: {
                int index = this.position;
                if (index >= 0) {
                    ThreadListController controller = this.owner;
                    if (index < controller.d.f.size()) {
                        AttachmentUtils.initEventBus();
                        controller.reloadList();
                    }
                }
                return;
            }
        }
    }
}
