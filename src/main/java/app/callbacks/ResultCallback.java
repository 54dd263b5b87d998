package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 8: a display setting (the date format) changed; the open lists redraw with it. */
public final class ResultCallback implements Function0 {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        app.ui.attachment.AttachmentUtils.initEventBus();
        return Unit.INSTANCE;
    }
}
