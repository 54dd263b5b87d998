/*
 * Runs one of many small deferred jobs, chosen by the integer kind given at construction, and
 * casts target to the type that job expects. Many branches are one-shot callbacks: a forced wake
 * lock release, ad load failure notices, bottom sheet settling, fade-outs, timeout reports and
 * notification cancelling. Two branches repost this same runnable to keep looping: kind 14 keeps
 * auto-scrolling a dragged RecyclerView item, and the default branch cycles a pager every three
 * seconds. Kind 20 performs an HTTP POST through openConnection and then readResponse, and reports
 * the outcome to the NetworkRequest's onResult.
 */
package app.worker

import app.config.ActionRunner
import app.config.ErrorHandler
import actions.SignOutCallback
import adlog.AdLogger
import adnotify.CompletionNotifier
import adnotify.FailingLoadNotifier
import adnotify.LoadFailureNotifier
import android.app.NotificationManager
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import availability.ErrorResult
import availability.NotificationGate
import billing.ApiClient
import billing.ApiSession
import billing.ResultSink
import billing.StatusCodes
import callbacks.TaskCallback
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import com.bumptech.glide.RequestManager
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.facebook.appevents.g_2
import com.google.android.gms.internal.ads.Bc
import com.google.android.gms.internal.ads.I5_2
import com.google.android.gms.internal.ads.L7_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller
import compat.ViewCompat
import config.ScheduledJob
import app.network.ContentFetcher
import deferred.DeferredAction
import holders.ContextHolder
import identity.IdSource
import logging.DeferredLog
import messages.message.messanger.R
import messages.message.messanger.activities.GetPremiumActivity
import network.DeepLinkHolder
import network.NetworkRequest
import playservices.ConnectionManager
import playservices.MessageAdapter
import playservices.NotificationCanceller
import playservices.ServiceClient
import http.ItemQueue
import http.PendingItem
import recycler.AutoScroller
import recycler.FadeAnimator
import requestlog.ConstantLogMessage
import requestlog.RequestLogMessage
import network.HttpResponse
import app.stats.ErrorMessageLambda
import app.stats.IoErrorMessageLambda
import stats.ResponseCodeMessage
import tasks.ManagedHolder
import tasks.RpcHandler
import tasks.TaskListener
import text.UrlUtil
import util.Releaser
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Collections
import java.util.Date
import java.util.TreeMap

/**
 * target must have the runtime type that the chosen kind casts it to, or run throws
 * ClassCastException. Any kind outside 0 through 28 falls to the default branch, which expects a
 * GetPremiumActivity.
 */
class WorkerTask(val target: Any?, val kind: Int) : Runnable {

    /**
     * Uses the client as target with kind 17, which logs and reports a connection timeout through
     * ErrorHandler.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(client: ApiClient, handler: ErrorHandler) : this(client, 17)

    @Suppress("UNUSED_PARAMETER")
    constructor(adapter: MessageAdapter, sink: ResultSink) : this(sink, 25)

    /**
     * Selects kind 20, so run sends req with openConnection and hands the connection to
     * readResponse.
     */
    constructor(req: NetworkRequest) : this(req, 20)

    override fun run() {
        when (kind) {
            0 -> {
                // Releases a wake lock whose timeout fired while it was still held. The holder's
                // lock is kept for the whole step, so no acquire or release can interleave with
                // it.
                val holder = target as WakeLockHolder
                synchronized(holder.lock) {
                    if (holder.isHeld()) {
                        Log.e("WakeLock", "${holder.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                        // Pending timeouts are cancelled first, and isHeld is checked again before
                        // the release.
                        holder.cancelTimeouts()
                        if (holder.isHeld()) {
                            // refCount is forced to 1 so that the single release() call that
                            // follows starts from a count of one, whatever nested acquisitions
                            // came before.
                            holder.refCount = 1
                            holder.release()
                        }
                    }
                }
            }
            1 -> {
                val job = target as ScheduledJob
                // canStart is checked and started is set under the job's monitor, so two posts of
                // this runnable cannot both start the job. The inner synchronized block on the
                // same object is reentrant and adds nothing.
                val canStart: Boolean = synchronized(job) {
                    val result = job.canStart()
                    if (result) synchronized(job) { job.started = true }
                    result
                }
                if (canStart) {
                    val backoff = job.backoffStore.load()
                    val currentTimeMillis = System.currentTimeMillis()
                    // While the stored backoffEnd is still in the future, only a retry is
                    // scheduled. For example, a backoffEnd one minute ahead means no id or token
                    // fetch happens now.
                    if (Date(currentTimeMillis).before(backoff.backoffEnd)) {
                        job.scheduleRetry()
                    } else {
                        // Otherwise the id and token fetches start together. TaskCallback gets
                        // both tasks as a continuation on job.executor, and ActionRunner kind 4
                        // runs on the same executor once the resulting streamTask finishes.
                        val idSource = job.idSource as IdSource
                        val idTask = idSource.fetchId()
                        val tokenTask = idSource.fetchToken()
                        val bothTask = g_2.I(arrayOf(idTask, tokenTask))
                        val callback = TaskCallback(job, idTask, tokenTask, 1)
                        val streamTask = bothTask.continueWithTask(job.executor, callback)
                        g_2.I(arrayOf(streamTask)).continueWith(job.executor, ActionRunner(4, job, streamTask))
                    }
                }
            }
            2 -> {
                val scroller = target as RecyclerViewFastScroller
                // Fades out the fast scroller's popup text view.
                recycler.FadeAnimator.animateVisibility(scroller.popupTextView, false)
            }
            3 -> {
                val holder = target as ManagedHolder
                // The listener is read and notified under holder.lock, so it cannot be replaced
                // between the null check and onCanceled.
                synchronized(holder.lock) {
                    val listener = holder.listener as TaskListener?
                    listener?.onCanceled()
                }
            }
            4 -> pruneExpired()
            5 -> {
                // Kinds 5 and 6 both report failure code 1 to a listener that may be absent. A
                // RemoteException is logged and swallowed, so run returns normally.
                val listener = (target as FailingLoadNotifier).loader.listener
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            6 -> {
                val listener = (target as LoadFailureNotifier).listener
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1)
                    } catch (e: RemoteException) {
                        AdLogger.warn("Could not notify onAdFailedToLoad event.", e)
                    }
                }
            }
            7 -> {
                val listener = (target as CompletionNotifier).listener
                if (listener != null) {
                    try {
                        // An empty list is passed as the completion result.
                        listener.N1(Collections.emptyList())
                    } catch (e: RemoteException) {
                        AdLogger.warn("Could not notify onComplete event.", e)
                    }
                }
            }
            8 -> {
                // A null target is tolerated here, and a remote failure is logged as an error
                // rather than a warning.
                val bc = target as Bc?
                if (bc != null) {
                    try {
                        bc.w(1)
                    } catch (e: RemoteException) {
                        AdLogger.error("#007 Could not call remote method.", e)
                    }
                }
            }
            9 -> (target as DeferredAction).execute()
            10 -> {
                Thread.currentThread()
                val holder = target as DeepLinkHolder
                // dispatch runs on whatever thread executes this runnable.
                holder.dispatch()
            }
            11 -> startContentHashing()
            12 -> {
                val task = target as SheetTask
                // posted is cleared before anything else, so a later post of this task is not
                // blocked by the flag.
                task.posted = false
                val behavior = task.behavior as BottomSheetBehavior<*>
                val dragHelper = com.google.android.material.bottomsheet.SheetAccess.dragHelper(behavior)
                // While the drag helper still reports settling, settling continues toward
                // targetState. Once it stops, a behavior still in state 2 is set to targetState
                // directly.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    task.continueSettlingToState(task.targetState)
                } else if (behavior.state == 2) {
                    com.google.android.material.bottomsheet.SheetAccess.setStateInternal(behavior, task.targetState)
                }
            }
            13 -> {
                val animator = target as FadeAnimator
                val state = animator.animationState
                val z = animator.showHideAnimator
                // Only states 1 and 2 start a fade-out, and state 1 also cancels the running
                // animator first. The fade runs from the current animated value to 0 over 500 ms
                // and sets state 3, so a value of 0.6 animates from 0.6 to 0 in half a second.
                if (state == 1 || state == 2) {
                    if (state == 1) z.cancel()
                    animator.animationState = 3
                    z.setFloatValues(z.animatedValue as Float, 0.0f)
                    z.duration = 500
                    z.start()
                }
            }
            14 -> {
                val c = target as AutoScroller
                if (c.selected != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    val l = c.dragScrollStartTime
                    // j is how long edge scrolling has been going on. Long.MIN_VALUE marks that no
                    // scroll is in progress, which gives 0.
                    val j = if (l == Long.MIN_VALUE) 0L else currentTimeMillis - l
                    val layoutManager = c.recyclerView.layoutManager!!
                    // tmpRect is allocated once and reused on every frame.
                    if (c.tmpRect == null) {
                        c.tmpRect = Rect()
                    }
                    val itemView = c.selected.itemView
                    val rect = c.tmpRect
                    // The dragged item's decoration insets are included in the edge test. When the
                    // layout manager has no parent RecyclerView, the insets count as zero.
                    val parent = androidx.recyclerview.widget.RecyclerAccess.recyclerViewOf(layoutManager)
                    if (parent == null) {
                        rect.set(0, 0, 0, 0)
                    } else {
                        rect.set(androidx.recyclerview.widget.RecyclerAccess.decorInsets(parent, itemView))
                    }
                    var dx: Int
                    if (layoutManager.canScrollHorizontally()) {
                        // When dragging left, a negative dx is kept as the distance past the left
                        // padding. When dragging right, dx is how far the right edge passes the
                        // right padding; otherwise it is 0. For example, left 10, inset 0 and
                        // paddingLeft 20 give dx -10 while moving left.
                        val left = (c.selectedStartX + c.dragDx).toInt()
                        dx = left - c.tmpRect.left - c.recyclerView.paddingLeft
                        val horizontal = c.dragDx
                        if (!(horizontal < 0.0f) || dx >= 0) {
                            if (!(horizontal > 0.0f)) {
                                dx = 0
                            } else {
                                dx = c.selected.itemView.width + left + c.tmpRect.right -
                                    (c.recyclerView.width - c.recyclerView.paddingRight)
                                if (dx <= 0) {
                                    dx = 0
                                }
                            }
                        }
                    } else {
                        dx = 0
                    }
                    var dy = 0
                    if (layoutManager.canScrollVertically()) {
                        val top = (c.selectedStartY + c.dragDy).toInt()
                        // The vertical rule mirrors the horizontal one. For example, height 100,
                        // top 950, bottom inset 0, RecyclerView height 1000 and paddingBottom 0,
                        // with dragDy > 0, give 100+950-1000 = 50, so dy is 50.
                        val topOverflow = top - c.tmpRect.top - c.recyclerView.paddingTop
                        val vertical = c.dragDy
                        if (vertical < 0.0f && topOverflow < 0) {
                            dy = topOverflow
                        } else if (vertical > 0.0f) {
                            val bottomOverflow = c.selected.itemView.height + top + c.tmpRect.bottom -
                                (c.recyclerView.height - c.recyclerView.paddingBottom)
                            if (bottomOverflow > 0) {
                                dy = bottomOverflow
                            }
                        }
                    }
                    // The raw overflow becomes the actual step through the callback, which also
                    // receives the item size and the elapsed time j.
                    if (dx != 0) {
                        val width = c.selected.itemView.width
                        c.recyclerView.width
                        dx = c.callback.interpolateOutOfBoundsScroll(c.recyclerView, width, dx, j)
                    }
                    if (dy != 0) {
                        val height = c.selected.itemView.height
                        c.recyclerView.height
                        dy = c.callback.interpolateOutOfBoundsScroll(c.recyclerView, height, dy, j)
                    }
                    // With no overflow in either direction, the start time is reset, so timing
                    // begins again from zero at the next edge contact.
                    if (dx == 0 && dy == 0) {
                        c.dragScrollStartTime = Long.MIN_VALUE
                    } else {
                        // The start time is recorded only on the first scrolling frame, so j grows
                        // across frames.
                        if (c.dragScrollStartTime == Long.MIN_VALUE) {
                            c.dragScrollStartTime = currentTimeMillis
                        }
                        // After scrolling, moveIfNecessary may reorder the dragged item. The
                        // pending scrollRunnable is removed and this runnable is reposted for the
                        // next animation frame. The loop ends once no overflow remains or selected
                        // is null.
                        c.recyclerView.scrollBy(dx, dy)
                        val selected = c.selected
                        if (selected != null) {
                            c.moveIfNecessary(selected)
                        }
                        c.recyclerView.removeCallbacks(c.scrollRunnable)
                        @Suppress("UNUSED_VARIABLE")
                        val animatorMap = ViewCompat.viewPropertyAnimatorMap
                        c.recyclerView.postOnAnimation(this)
                    }
                }
            }
            15 -> androidx.recyclerview.widget.RecyclerAccess.checkForGaps(target as StaggeredGridLayoutManager)
            16 -> {
                // Kinds 16 and 17 both use the connectionTimeout status. Kind 16 also resets the
                // client state to 0 and delivers the result to the session, while kind 17 only
                // logs it and reports it.
                val session = target as ApiSession
                val client = session.client
                client.setState(0)
                val result = StatusCodes.connectionTimeout
                client.logResult(24, 6, result)
                session.deliver(result)
            }
            17 -> {
                val client = target as ApiClient
                val result = StatusCodes.connectionTimeout
                client.logResult(24, 13, result)
                ErrorHandler.report(result)
            }
            18 -> {
                val handler = target as RpcHandler
                val e = IOException("TIMEOUT")
                // The warning is logged only when trySetException returns true.
                if (handler.trySetException(e)) {
                    Log.w("Rpc", "No response")
                }
            }
            19 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as LiveData<Any?>
                // The pending value is taken while holding the LiveData's lock, and setValue runs
                // after that lock is released.
                val pending = synchronized(androidx.lifecycle.LiveDataAccess.lock(liveData)) {
                    val value = androidx.lifecycle.LiveDataAccess.takePending(liveData)
                    value
                }
                androidx.lifecycle.LiveDataAccess.setValue(liveData, pending)
            }
            20 -> {
                // An IOException from opening the connection or writing the body reaches the
                // request as onResult(null, e). Failures after connecting are handled inside
                // readResponse.
                try {
                    readResponse(openConnection())
                } catch (e: IOException) {
                    (target as NetworkRequest).onResult(null, e)
                    loge(e, IoErrorMessageLambda(e, 2))
                }
            }
            21 -> {
                val canceller = target as NotificationCanceller
                val context = canceller.context
                // getAndSet(true) on the shared flag lets only the first run try the cancel. Later
                // runs skip it, even when the first attempt hit a SecurityException.
                if (!NotificationGate.cancelled.getAndSet(true)) {
                    try {
                        val notificationManager =
                            context.getSystemService("notification") as NotificationManager?
                        notificationManager?.cancel(10436)
                    } catch (e: SecurityException) {
                        Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e)
                    }
                }
            }
            22 -> (target as ConnectionManager).resumeConnection()
            23 -> {
                // The client's own class name is put into the disconnect message.
                val client = ((target as SignOutCallback).connection as ConnectionManager).client
                client.disconnect("${client.javaClass.name} disconnecting because it was signed out.")
            }
            24 -> (target as ServiceClient).callbacks.onConnectionFailed(ErrorResult(4))
            25 -> throw NullPointerException()
            26 -> {
                val manager = target as RequestManager
                // Registers the manager as a listener on its own lifecycle.
                com.bumptech.glide.GlideAccess.lifecycle(manager).addListener(manager)
            }
            27 -> {
                val view = target as MediaView
                // The view drops its children and its old APIs. It then builds a new media view
                // API from a loader made with the constructor context, attaches that API and
                // initializes it with the original constructor params.
                view.removeAllViews()
                view.mAdComponentViewApi = null
                view.mMediaViewApi =
                    DynamicLoaderFactory.makeLoader(view.mConstructorParams.context).createMediaViewApi()
                view.attachAdComponentViewApi(view.mMediaViewApi)
                view.mMediaViewApi.initialize(view.mConstructorParams, view)
            }
            28 -> Toast.makeText((target as ContextHolder).context as Context, R.string.check, Toast.LENGTH_LONG).show()
            else -> {
                // selectedPosition wraps to 0 once it equals themeIcons.size. That page is shown
                // with smooth scrolling, the position is incremented, and the runnable reposts
                // itself 3000 ms later. With 3 icons, pages 0, 1, 2, 0 and so on are shown.
                val activity = target as GetPremiumActivity
                if (activity.selectedPosition == activity.themeIcons.size) {
                    activity.selectedPosition = 0
                }
                activity.getBinding().imagePager.setCurrentItem(activity.selectedPosition++, true)
                activity.handler.postDelayed(this, 3000L)
            }
        }
    }

    // Closes entries past their keep-alive and evicts idle ones above the limit;
    // when nothing is due, waits until the next entry expires.
    private fun pruneExpired() {
        val queue = target as ItemQueue
        // Each pass scans the queue again. The whole method returns as soon as items is empty.
        while (true) {
            // Scanning and removal happen under the queue's monitor. The removed resources are
            // closed only after the block ends.
            val expired = synchronized(queue) {
                if (queue.items.isEmpty()) {
                    return
                }
                val expired = ArrayList<PendingItem>()
                val nanoTime = System.nanoTime()
                // waitNanos starts at the full keep-alive and shrinks to the smallest remaining
                // time among the idle items.
                var waitNanos = queue.keepAliveNanos
                val items = queue.items
                val iterator = items.listIterator(items.size)
                var idleCount = 0
                while (iterator.hasPrevious()) {
                    val item = iterator.previous() as PendingItem
                    val session = item.session
                    // An item with a session reads its idle timestamp under that session's lock.
                    val idleAt = if (session == null) {
                        item.idleAtNanos
                    } else {
                        synchronized(session) {
                            session.idleAtNanos
                        }
                    }
                    // remaining is how long the item may still stay. For example, idleAt 1000,
                    // keep-alive 5000 and now 4000 leave 2000 ns. Zero or less, or an inactive
                    // item, means the item is removed.
                    val remaining = idleAt + queue.keepAliveNanos - nanoTime
                    if (remaining > 0L && item.isActive()) {
                        val itemSession = item.session
                        var idle = true
                        if (itemSession != null) {
                            // A session whose idleAtNanos equals Long.MAX_VALUE is not counted as
                            // idle and does not shorten the wait.
                            idle = synchronized(itemSession) {
                                itemSession.idleAtNanos != Long.MAX_VALUE
                            }
                        }
                        if (idle) {
                            waitNanos = Math.min(waitNanos, remaining)
                            idleCount++
                        }
                    } else {
                        iterator.remove()
                        expired.add(item)
                    }
                }
                // The second pass evicts idle items from the end of the list until idleCount is no
                // longer above maxIdle. For example, maxIdle 2 with 4 idle items evicts 2.
                val evictIterator = queue.items.listIterator(queue.items.size)
                while (evictIterator.hasPrevious() && idleCount > queue.maxIdle) {
                    val item = evictIterator.previous() as PendingItem
                    val session = item.session
                    val idle = session == null || synchronized(session) {
                        session.idleAtNanos != Long.MAX_VALUE
                    }
                    if (idle) {
                        expired.add(item)
                        evictIterator.remove()
                        idleCount--
                    }
                }
                // When nothing was removed, the thread waits on the queue's monitor for up to
                // waitNanos, split into millis and leftover nanos; 2_500_000 ns waits 2 ms plus
                // 500_000 ns. wait releases the monitor, and an interrupt just ends the wait so
                // the loop rescans.
                if (expired.isEmpty()) {
                    try {
                        val millis = waitNanos / 1000000L
                        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
                        (queue as java.lang.Object).wait(millis, (waitNanos - 1000000L * millis).toInt())
                    } catch (e: InterruptedException) {
                    }
                }
                expired
            }
            // Each resource is closed with closeQuietly.
            for (item in expired) {
                Releaser.closeQuietly(item.resource)
            }
        }
    }

    /**
     * Returns early when fetching is disabled, when the fetcher is both suspended and stopped,
     * when L7_2.b.p() is false, or when there is no main looper. Otherwise the hash thread object
     * is created lazily under fetcher.lock. start() runs only if hashThread.A was false, and A is
     * set true under the same monitor, so a repeated call logs and skips the start. The start
     * message is logged in both cases.
     */
    private fun startContentHashing() {
        val fetcher = target as ContentFetcher
        // && binds tighter than ||, so suspension alone does not stop the method; the fetcher must
        // be both suspended and stopped.
        if (!fetcher.enabled || fetcher.isSuspended() && fetcher.isStopped() || !(L7_2.b.p() as Boolean)) {
            return
        }
        synchronized(fetcher.lock) {
            if (Looper.getMainLooper() == null) {
                return
            }
            if (fetcher.hashThread == null) {
                fetcher.hashThread = I5_2()
            }
            val hashThread = fetcher.hashThread
            val alreadyStarted = synchronized(hashThread.C) {
                if (hashThread.A) {
                    AdLogger.debug("Content hash thread already started, quitting...")
                    true
                } else {
                    hashThread.A = true
                    false
                }
            }
            if (!alreadyStarted) {
                hashThread.start()
            }
            AdLogger.info("start fetching content...")
        }
    }

    /**
     * Builds a POST connection for the request. Params become a URL-encoded query joined to url by
     * UrlUtil.join, headers are copied as request properties, and the body, if any, is written.
     * The connection is then connected and returned; the caller must disconnect it, as
     * readResponse does.
     */
    fun openConnection(): HttpURLConnection {
        val request = target as NetworkRequest
        val baseUrl = request.url as String
        val params = request.params as HashMap<*, *>
        // An empty map gives an empty query. Otherwise {a: "x y"} becomes "?a=x+y". An & goes
        // before every pair after the first, since a length of 1 means only ? has been written.
        // Pairs follow the map's iteration order.
        val query: String = if (params.isEmpty()) "" else {
            val builder = StringBuilder("?")
            for (entry in params.entries) {
                val key = entry.key as String
                val value = entry.value as String
                // An encoding failure is logged, and the remaining entries are still added.
                try {
                    if (builder.length > 1) {
                        builder.append("&")
                    }
                    builder.append(URLEncoder.encode(key, "UTF-8"))
                    builder.append("=")
                    builder.append(URLEncoder.encode(value, "UTF-8"))
                } catch (e: Exception) {
                    loge(e, ErrorMessageLambda(11, e))
                }
            }
            builder.toString()
        }
        val url = URL(UrlUtil.join(baseUrl, query))
        val connection = url.openConnection() as HttpURLConnection
        connection.setRequestMethod("POST")
        // Only the connect timeout is set here.
        connection.setConnectTimeout(30000)
        connection.setDoInput(true)
        logd { DeferredLog(url, 5).invoke() }
        logd { ConstantLogMessage(0, 4).invoke() }
        logd { RequestLogMessage(this, 1).invoke() }
        if (request.body as ByteArray? != null) {
            logd { RequestLogMessage(this, 0).invoke() }
        }
        for (entry in (request.headers as HashMap<*, *>).entries) {
            connection.setRequestProperty(entry.key as String?, entry.value as String?)
        }
        val body = request.body
        // setDoOutput must be set before getOutputStream. On a write failure the connection is
        // disconnected before the exception is rethrown to the caller.
        if (body != null) {
            connection.setDoOutput(true)
            try {
                connection.getOutputStream().use { it.write(body) }
            } catch (e: IOException) {
                connection.disconnect()
                throw e
            }
        }
        connection.connect()
        return connection
    }

    /**
     * Reads the status, message, headers and the whole body, then calls onResult with an
     * HttpResponse. If a step throws, onResult gets null and an IOException. The connection is
     * disconnected in finally.
     */
    fun readResponse(connection: HttpURLConnection) {
        try {
            val byteArrayOutputStream = ByteArrayOutputStream()
            val responseCode = connection.responseCode
            // Codes 200 to 300 are logged at debug level and any other code as an error, but body
            // reading counts 200 to 399 as success. So 302 is logged as an error yet read from the
            // input stream.
            if (200 <= responseCode && responseCode < 301) {
                logd { ResponseCodeMessage(responseCode, 3).invoke() }
            } else {
                loge { ResponseCodeMessage(responseCode, 2).invoke() }
            }
            val responseMessage = connection.responseMessage
            // Headers go into a case-insensitive map, so content-length and Content-Length match.
            // HttpURLConnection keys the status line under null, and that entry is removed first
            // because this comparator cannot compare null.
            val headers = TreeMap<String, List<String>>(String.CASE_INSENSITIVE_ORDER)
            val headerFields = HashMap<String?, List<String>>(connection.headerFields)
            headerFields.remove(null)
            @Suppress("UNCHECKED_CAST")
            headers.putAll(headerFields as Map<String, List<String>>)
            val success = 200 <= responseCode && responseCode < 400
            // Other codes read errorStream, so the error body is still captured.
            val inputStream = if (success) connection.inputStream else connection.errorStream
            @Suppress("UNUSED_VARIABLE")
            val contentLength =
                if (headers.containsKey("Content-Length")) Integer.parseInt(headers["Content-Length"]!![0]) else -1
            val request = target as NetworkRequest
            // The body is copied in 4096-byte chunks until read returns -1.
            val buffer = ByteArray(4096)
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) break
                byteArrayOutputStream.write(buffer, 0, read)
            }
            val response = HttpResponse(byteArrayOutputStream.toByteArray(), responseCode, responseMessage, headers)
            // Unsuccessful responses are also logged through DeferredLog.
            if (!success) {
                logd { DeferredLog(response, 4).invoke() }
            }
            request.onResult(response, null)
        } catch (e: Exception) {
            // Other exceptions, such as a NumberFormatException from a malformed Content-Length,
            // are wrapped in an IOException, so a failure always reaches onResult as an
            // IOException.
            loge(e, ErrorMessageLambda(13, e))
            (target as NetworkRequest).onResult(null, if (e is IOException) e else IOException(e))
        } finally {
            connection.disconnect()
        }
    }
}
