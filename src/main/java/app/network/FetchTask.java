/*
 * Sends a tag through a RequestSender built from a value formatted from the context and key. With
 * a callback holder, execute() routes the send through a TaskRouter on the ud.e executor; without
 * one, it calls the sender directly.
 */
package app.network;

import android.content.Context;

import com.google.android.gms.internal.ads.Bs;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.ud;

import app.ads2.TaskRouter;
import app.holder.CallbackHolder;
import app.support.FailureType;
import app.support.RequestSender;
import app.support.TaskCallback;
import app.tasks.DeepLinkHolder;
import app.util.Services;

import java.util.concurrent.RejectedExecutionException;

public final class FetchTask extends DeepLinkHolder {

    public final RequestSender logger;
    public final String tag;
    public final CallbackHolder callback;

    public FetchTask(Context context, String key, String tag, CallbackHolder callback) {
        super(2);
        Services services = Services.instance;
        String value = services.utils.formatValue(context, key);
        logger = new RequestSender(value);
        this.tag = tag;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        String tag = this.tag;
        RequestSender logger = this.logger;
        CallbackHolder callback = this.callback;
        if (!(callback == null)) {

            dw executor = ud.e;
            TaskCallback callbacks = (TaskCallback) callback.callbacks;
            TaskRouter request = new TaskRouter(callbacks, logger, executor, null, 10);
            try {
                request.submit(1, 0L, tag);
            } catch (RejectedExecutionException | NullPointerException e) {
                Bs.c0(FailureType.PERMANENT_FAILURE);
            }
        } else {
            // Without a callback holder the tag is sent directly, with no router or executor
            // involved.
            logger.send(tag);
        }
    }
}
