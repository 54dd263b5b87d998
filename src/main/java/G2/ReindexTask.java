package G2;

import app.ui.attachment.AttachmentUtils;

/**
 * Run on the main thread after a conversation was unarchived (kind 17) or deleted (kind 18) from
 * a list: the refresh event goes out, so every open conversation list reloads.
 */
public final class ReindexTask implements Runnable {
    public final int kind;

    public ReindexTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        AttachmentUtils.initEventBus();
    }
}
