/*
 * Prepares the upload of a batch of generated events as a coroutine body. invokeSuspend builds a
 * StatsHttpRequest for the context and events and attaches a StatsListener. It then returns a
 * NetworkRequest with its URL, headers, listener and callback set, without starting it. On any
 * exception it clears RequestState.statsRequestRunning, logs through ErrorMessageLambda code 1,
 * and returns Unit.
 */
package app.stats;

import android.content.Context;

import com.pelririx.android.stats.logging.StatsLoggerKt;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads2.AdsBillingHelper;
import network.NetworkRequest;
import request.StatsHttpRequest;
import request.StatsListener;
import dispatch.RequestState;
import text.StringsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import runtime.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class StatsRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final ArrayList $generatedEvents;
    public StatsRequestCoroutine(Context context, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$generatedEvents = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = this.$generatedEvents;
        return new StatsRequestCoroutine(this.$context, arrayList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        ArrayList arrayList = this.$generatedEvents;
        // Unlike the other lambdas here, invoke returns invokeSuspend's result, so the caller
        // receives the NetworkRequest rather than Unit on success.
        return new StatsRequestCoroutine(this.$context, arrayList, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Context context = this.$context;
        // throwOnFailure runs before the try, so a failure passed in on resume propagates instead
        // of being logged below.
        ResultUtils.throwOnFailure(obj);
        try {
            ArrayList arrayList = this.$generatedEvents;
            // Build the stats payload and a gzip-encoded request carrying it.
            StatsHttpRequest statsHttpRequest = new StatsHttpRequest(context, arrayList, 0);
            StatsListener statsListener = new StatsListener();
            statsHttpRequest.setListener(statsListener);
            NetworkRequest networkRequest = new NetworkRequest(6);
            HashMap headers = (HashMap) networkRequest.headers;
            networkRequest.url = "https://stats.example/stats";
            headers.put("Content-Encoding", "gzip");
            // The version header is the build string after StringsKt.replace with -SNAPSHOT and an
            // empty replacement.
            headers.put("Pelririx-Stats-Version", StringsKt.replace("stats-apk-1.2.1.201-SNAPSHOT", "-SNAPSHOT", ""));
            networkRequest.setListener(statsListener);
            // The same StatsListener is given to the HTTP request, the network request and the
            // callback, so all three report to one object.
            networkRequest.setCallback(new AdsBillingHelper(2, context, statsListener));
            return networkRequest;
        } catch (Exception e) {
            // The running flag is cleared so the failed attempt is no longer marked as in
            // progress.
            RequestState.statsRequestRunning = false;
            StatsLoggerKt.loge(e, new ErrorMessageLambda(1, e));
            return Unit.INSTANCE;
        }
    }
}
