package app.messages;

import android.content.Context;
import android.content.Intent;

/** The background task under the name this package gives it. */
public final class ThreadTask extends tasks.ThreadTask {
    public ThreadTask(int kind, Object first, Object second) {
        super(kind, first, second);
    }

    public ThreadTask(Object receiver, Context context, Intent intent) {
        super(receiver, context, intent);
    }
}
