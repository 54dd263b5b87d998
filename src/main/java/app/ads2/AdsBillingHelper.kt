/*
 * One class serves many unrelated roles, chosen by the type number each constructor passes to the
 * primary constructor. The roles include a confirmation dialog, a rename dialog, a billing event
 * logger, an availability cache, an ad-unit preference store, per-holder layout records, a view
 * pager wrapper, a stats response handler, a digest cache, a lock file, and registries of
 * constructors and wrappers. The primary and secondary fields hold each role's state. Every method
 * casts them to the types its role stores, so a method only works on an instance built by the
 * matching constructor. Methods of one role share state only through those two fields, and the
 * ad-unit role also uses store.
 */
package app.ads2

import D9.v_2

import J3.F_2
import J3.x_2

import P0.V_2
import P0.p0_2
import P0.z0_2

import T1.D_2

import a6.u0_2

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.BaseBundle
import android.os.Bundle
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.B_2
import androidx.sqlite.db.ShrunkSQLiteQuery as SupportSQLiteQuery
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import work.SettableFuture

import com.pelririx.android.stats.PelririxStats
import dispatch.RequestState
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.FirebaseStatBroadcast
import com.pelririx.android.stats.logging.logd
import com.pelririx.android.stats.logging.loge
import com.facebook.FacebookException
import com.facebook.internal.J_2
import com.facebook.login.r_2
import com.google.android.gms.internal.play_billing.J1_2
import com.google.android.gms.internal.play_billing.L1_2
import com.google.android.gms.internal.play_billing.P1_2
import com.google.android.gms.internal.play_billing.S1
import com.google.android.gms.internal.play_billing.T1_2
import com.google.android.gms.internal.play_billing.Z1_2
import com.google.android.gms.internal.play_billing.a2
import com.google.android.gms.internal.play_billing.b1_2
import com.google.android.gms.internal.play_billing.d2_2
import com.google.android.gms.internal.play_billing.e2
import com.google.android.gms.internal.play_billing.n0_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputEditText
import com.message.commons.views.MyTextInputLayout
import com.message.commons.views.MyTextView

import d4.C_2

import e0.s0_2

import app.activityactions.A_2

import jAm.fAE

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.security.GeneralSecurityException
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

import work.w_2

import org.json.JSONException
import org.json.JSONObject

import q9.t_2

// type selects the role of an instance and with it how primary and secondary are used
class AdsBillingHelper(
    @JvmField val type: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?
) : b8.h_2, K3.d_2, K7.b, D_2, e0.o_2, D4.b, SupportSQLiteQuery, g7.f, J_2, p3.b, w_2, h2.l_2 {

    // bits 4, 8 and 16 of defaultsMask replace the three resource ids with the built-in ones
    constructor(
        activity: Activity,
        message: String,
        messageId: Int,
        positiveButtonId: Int,
        negativeButtonId: Int,
        callback: Function0<*>,
        defaultsMask: Int
    ) : this(25, null, null) {
        // Local copies let the mask override the passed ids without touching the parameters; the
        // message text is only resolved after the mask has been applied.
        var messageText = message
        var messageRes = messageId
        var positiveRes = positiveButtonId
        var negativeRes = negativeButtonId
        if ((defaultsMask and 4) != 0) {
            messageRes = 2131952260
        }
        if ((defaultsMask and 8) != 0) {
            positiveRes = 2131952424
        }
        if ((defaultsMask and 0x10) != 0) {
            negativeRes = 2131952177
        }
        // The callback goes into primary before the dialog is built, so the button listener
        // created with this can reach it later.
        primary = callback
        val binding = h9.q.e(activity.layoutInflater)
        // An empty message makes the dialog fall back to the string resource, which may be the
        // built-in one: for example, message "" with defaultsMask 4 shows the text of the built-in
        // message id.
        if (messageText.length == 0) {
            messageText = activity.resources.getString(messageRes)
        }
        (binding.c as MyTextView).text = messageText
        val builder = com.facebook.appevents.g_2.s(activity)
        builder.G(positiveRes, com.facebook.login.h_2(this, 3))
        // A negative id of 0 with bit 16 clear leaves the dialog without a negative button;
        // setting bit 16 always supplies one.
        if (negativeRes != 0) {
            builder.F(negativeRes, null)
        }
        val root = binding.b as ScrollView
        com.facebook.appevents.g_2.G(activity, root, builder, 0, "", R8.a_2(this, 22), 4)
    }

    /**
     * Argument order is reversed compared with the primary constructor: the value goes to
     * secondary and primary stays null.
     */
    constructor(value: Any?, type: Int) : this(type, null, value)

    // the ad-unit store's preferences (type 23), as the ad code reads them
    @JvmField var store: Any? = null

    /**
     * Billing logger role: primary holds the base entry that every log method copies, and
     * secondary holds the transport holder that sends entries.
     */
    constructor(context: Context, t1: T1_2) : this(12, null, null) {
        val transportHolder = K4.c_2(2, false)
        // Any failure while creating the proto transport sets flag B on the holder instead of
        // throwing, so construction itself never fails here; the holder is stored either way.
        try {
            n3.p.b(context)
            transportHolder.C = n3.p.a().c(l3.a_2.e).a("PLAY_BILLING_LIBRARY", k3.b("proto"), f5.e_2(19))
        } catch (th: Throwable) {
            transportHolder.B = true
        }
        this.secondary = transportHolder
        this.primary = t1
    }

    /**
     * Availability role: primary starts as an empty cache, which resolveAvailability fills by
     * minimum version and clearCache empties, and secondary is the checker that is queried on a
     * miss.
     */
    constructor(availability: a4.f) : this(20, SparseIntArray(), null) {
        C_2.h(availability)
        this.secondary = availability
    }

    /**
     * Rename dialog role: primary keeps the activity and secondary the callback, and the dialog is
     * only shown once both required views have been found.
     */
    constructor(activity: Activity, conversation: models.Conversation, callback: Function1<*, *>) : this(22, activity, callback) {
        val view = activity.layoutInflater.inflate(2131558493, null, false)
        // missingId tracks which lookup failed, so the exception below names the first view that
        // is absent.
        var missingId = 2131362602
        val input: TextView? = j4.a_2.p(view, 2131362602) as TextInputEditText?
        if (input != null) {
            missingId = 2131362603
            if ((j4.a_2.p(view, 2131362603) as MyTextInputLayout?) != null) {
                val layout = view as ConstraintLayout
                val binding = h9.q(layout, input, 2)
                val title = conversation.title
                // The input is prefilled only for a custom title, while the hint always shows the
                // current title, so clearing the field still shows what the name would be.
                if (conversation.usesCustomTitle) {
                    input.setText(title)
                }
                input.hint = title
                val builder = com.facebook.appevents.g_2.s(activity)
                builder.G(2131952214, null)
                builder.F(2131951711, null)
                com.facebook.appevents.g_2.G(activity, layout, builder, 2131952273, null, A_2(7, this, binding), 24)
                return
            }
        }
        // Reached only when either required view is missing; the resource name makes the failure
        // message readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * primary and store point at the same preferences object, and the editor in secondary is
     * reused for every later setAdUnits call.
     */
    constructor(context: Context) : this(23, null, null) {
        val sharedPreferences = context.getSharedPreferences("ADS_UNIT", 0)
        this.primary = sharedPreferences
        this.store = sharedPreferences
        this.secondary = sharedPreferences.edit()
    }

    constructor(workDatabaseImpl: WorkDatabase_Impl) : this(0, workDatabaseImpl, H9.d_2(workDatabaseImpl, 5))

    /**
     * Type 17 keeps the string as given. Any other type turns it into a lock path for lockFile, so
     * "cache/db" becomes "cache/db.lck", and secondary stays null until the lock is taken.
     */
    constructor(str: String, type: Int) : this(type, null, null) {
        when (type) {
            17 -> {
                this.primary = str
                this.secondary = null
            }
            else -> this.primary = str + ".lck"
        }
    }

    /**
     * Each case builds the pair of fields that its role's methods cast to. Type 11 leaves both
     * fields null, and any type not listed gets two empty HashMaps.
     */
    constructor(type: Int) : this(type, null, null) {
        when (type) {
            3 -> {
                this.primary = Rect()
                this.secondary = Rect()
            }
            8 -> {
                this.primary = SparseIntArray()
                this.secondary = SparseIntArray()
            }
            9 -> {
                this.primary = C.m_2(0)
                this.secondary = C.j_2()
            }
            11 -> {
            }
            15 -> {
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }
            24 -> {
                // primary is the cache that computeKeyHash reads and writes under its own lock,
                // and secondary is the pool it borrows digest holders from through i and returns
                // them to through o.
                this.primary = D2.l_2(0, 1000L)
                this.secondary = E2.d_2.a(10, c4.a_2(15))
            }
            28 -> {
                this.primary = B_2()
                this.secondary = SettableFuture<Any?>()
                // Type 28 records an initial state through setResult before the constructor
                // returns, so primary and the future both see a state from the start.
                setResult(w_2.z)
            }
            else -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Both registry maps are copied, so registrations made through this instance never change the
     * maps of the registry it came from.
     */
    constructor(registry: C5.p) : this(1, HashMap(registry.a), HashMap(registry.b))

    constructor(logger: c2.l_2, str: String) : this(18, str, logger)

    /**
     * The string is used as a regular expression without escaping, and the anchors make a match
     * cover the whole input rather than a substring.
     */
    constructor(str: String, groups: Array<Int?>) : this(13, Pattern.compile("^" + str + "\$"), groups)

    /**
     * primary starts as an empty list, and secondary is a separate list that already contains the
     * first element.
     */
    constructor(first: d3.a_2) : this(21, ArrayList<Any?>(), null) {
        val list = ArrayList<Any?>()
        this.secondary = list
        list.add(first)
    }

    override fun l(options: h2.i_2?): Int {
        return 2
    }

    /**
     * Pulls the bitmap out of the drawable resource, pairs it with the object in primary, and
     * hands the pair to the encoder in secondary with the same file and options.
     */
    override fun n(resource: Any?, file: File?, options: h2.i_2?): Boolean {
        val drawableResource = resource as j2.w_2
        return (this.secondary as q2.b).n(
            q2.d_2(
                (drawableResource.get() as BitmapDrawable).bitmap,
                this.primary as k2.a_2
            ),
            file,
            options
        )
    }

    /**
     * Combines the context reached through primary with the current value from the provider in
     * secondary.
     */
    override fun get(): Any? {
        val context = (this.primary as F8.d_2).A as Context
        val value = (this.secondary as o3.e_2).get()
        return o3.f(context, value as o3.d_2)
    }

    /**
     * A null failure is dropped silently. Otherwise the entry starts from the base in primary, has
     * the failure attached, and goes to the transport. Any exception is logged under
     * "BillingLogger" and swallowed, so billing logging never throws to the caller.
     */
    fun logFailure(failure: J1_2?) {
        if (failure == null) {
            return
        }
        try {
            val builder: Z1_2 = a2.t()
            builder.e(this.primary as T1_2)
            builder.d()
            a2.n(builder.B as a2, failure)
            (this.secondary as K4.c_2).s(builder.b() as a2)
        } catch (th: Throwable) {
            n0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * The base in primary is rebuilt with the code and replaced, so the code stays on every later
     * entry from this logger, not only on this one. The base is updated even when failure is null.
     */
    fun logFailureWithCode(failure: J1_2?, code: Int) {
        try {
            val builder: b1_2 = (this.primary as T1_2).g() as S1
            builder.d()
            T1_2.n(builder.B as T1_2, code)
            this.primary = builder.b() as T1_2
            logFailure(failure)
        } catch (th: Throwable) {
            n0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Same path as logFailure but attaches a success record; a null record is skipped before any
     * work is done.
     */
    fun logSuccess(success: L1_2?) {
        if (success == null) {
            return
        }
        try {
            val builder: Z1_2 = a2.t()
            builder.e(this.primary as T1_2)
            builder.d()
            a2.o(builder.B as a2, success)
            (this.secondary as K4.c_2).s(builder.b() as a2)
        } catch (th: Throwable) {
            n0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Unlike logFailure there is no null guard: the event goes straight to the builder, and any
     * exception raised there ends in the catch below.
     */
    fun logEvent(event: P1_2?) {
        try {
            val builder: Z1_2 = a2.t()
            builder.e(this.primary as T1_2)
            builder.d()
            a2.p(builder.B as a2, event)
            val entry = builder.b() as a2
            (this.secondary as K4.c_2).s(entry)
        } catch (th: Throwable) {
            n0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * The transport cast happens inside the try, so an instance of another role only produces a
     * log line here rather than a crash.
     */
    fun logInteraction(interaction: d2_2?) {
        try {
            val transportHolder = this.secondary as K4.c_2
            val builder: Z1_2 = a2.t()
            builder.e(this.primary as T1_2)
            builder.d()
            a2.r(builder.B as a2, interaction)
            transportHolder.s(builder.b() as a2)
        } catch (th: Throwable) {
            n0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * A null result is skipped, matching logFailure and logSuccess.
     */
    fun logResult(result: e2?) {
        if (result == null) {
            return
        }
        try {
            val builder: Z1_2 = a2.t()
            builder.e(this.primary as T1_2)
            builder.d()
            a2.s(builder.B as a2, result)
            (this.secondary as K4.c_2).s(builder.b() as a2)
        } catch (th: Throwable) {
            n0_2.h("BillingLogger", "Unable to log.", th)
        }
    }

    /**
     * Only type 4 has a custom form: the loop always reads nine entries of H, then the whole
     * primary object is appended; every other type uses the default text.
     */
    override fun toString(): String {
        when (this.type) {
            4 -> {
                var str = "[ "
                val variable = this.primary as H.h_2?
                if (variable != null) {
                    for (i in 0 until 9) {
                        str = H.g_2.c(str).append((this.primary as H.h_2).H[i]).append(" ").toString()
                    }
                }
                return H.g_2.d(str, "] ").append(this.primary as H.h_2?).toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * The wrapper is kept in primary so g can remove the same object. A second call to f
     * overwrites it, so g then removes only the latest wrapper.
     */
    override fun f(listener: D2.b?) {
        val callback = L7.a_2(listener, 0)
        this.primary = callback
        ((this.secondary as ViewPager2).C.b as ArrayList<Any?>).add(callback)
    }

    /**
     * Does nothing when f was never called, because primary is still null.
     */
    override fun g() {
        val callback = this.primary as L7.a_2?
        if (callback != null) {
            ((this.secondary as ViewPager2).C.b as ArrayList<Any?>).remove(callback)
        }
    }

    override fun a(): Int {
        return (this.secondary as ViewPager2).currentItem
    }

    /**
     * A pager with no adapter counts as 0 items.
     */
    override fun getCount(): Int {
        val adapter: P_2? = (this.secondary as ViewPager2).adapter
        if (adapter != null) {
            return adapter.a()
        }
        return 0
    }

    override fun e(i: Int) {
        (this.secondary as ViewPager2).b(i, true)
    }

    /**
     * A task that did not succeed is passed back unchanged. A successful task whose bundle
     * contains "google.messenger" triggers a second call on primary using the bundle in secondary.
     * Any other task is returned as it is.
     */
    override fun d(task: D4.n_2): Any? {
        val messaging = this.primary as Z3.a_2
        if (!task.j()) {
            return task
        }
        val bundle: BaseBundle? = task.h() as Bundle?
        return if (bundle != null && bundle.containsKey("google.messenger")) messaging.a(this.secondary as Bundle).k(Z3.m_2.A, Z3.l_2.B) else task
    }

    /**
     * Forwards the outcome to the handler in primary together with the request kept in secondary.
     */
    override fun h(bundle: Bundle?, facebookException: FacebookException?) {
        val handler: com.facebook.login.B_2 = this.primary as com.facebook.login.C_2
        val request = this.secondary as r_2
        handler.r(request, bundle, facebookException)
    }

    /**
     * The running flag is cleared on the failure path just as c clears it on every response path.
     */
    override fun b(iOException: IOException?) {
        if (iOException != null) {
            loge(iOException, D9.j_2(iOException, 1))
        }
        RequestState.statsRequestRunning = false
    }

    /**
     * secondary holds the callback to run after a successful store, and primary holds the context
     * for the preferences.
     */
    override fun c(response: fAE?) {
        if (response != null) {
            val callback = this.secondary as b8.c_2
            val body = u0_2.n(response.body)
            // An empty or unparseable body becomes an empty object, so it falls through to the
            // missing-"ret" branch rather than throwing.
            val jSONObject = if (body.length == 0) JSONObject() else try {
                JSONObject(body)
            } catch (e: JSONException) {
                JSONObject()
            }
            logd(null, D9.n_2(jSONObject, 1))
            val code = response.code
            // Accepts 200 through 299. Anything else sends the HTTP failure event with the status
            // code and message.
            if (200 <= code && code < 300) {
                val context = this.primary as Context
                // For "ret" equal to 0, every entry is written to preferences, with "ret" itself
                // going under "last_ret_value_stats". For example, {"ret":0,"a":5} stores a=5 and
                // last_ret_value_stats=0, then launches the callback step.
                if (jSONObject.has("ret")) {
                    if (jSONObject.getInt("ret") == 0) {
                        for (entry in b8.g_2.b(jSONObject).entries) {
                            val key = entry.key as String
                            val value = entry.value
                            logd(null, b8.b(1, value, key))
                            if (key == "ret") {
                                StatsUtils.prefs(context).d(value, "last_ret_value_stats")
                                continue
                            }
                            StatsUtils.prefs(context).d(value, key)
                        }
                        H8.w_2.n(H8.w_2.b(H8.D_2.b), null, D9.f(callback, context, null), 3)
                    } else {
                        // A non-zero ret is stored under the same key and reported as a parsing
                        // failure event that carries the code.
                        val ret = jSONObject.getInt("ret")
                        loge(null, v_2(ret, 1))
                        StatsUtils.prefs(context).d(ret, "last_ret_value_stats")
                        val bundle = Bundle()
                        bundle.putInt("code", ret)
                        bundle.putString("type", "stats")
                        PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_FAILED_PARSING, bundle)
                        logd(null, D9.c_2.H)
                    }
                } else {
                    // A successful status with no "ret" key counts as a parsing failure and sends
                    // a fixed message instead of a code.
                    loge(null, b8.f(0, 2))
                    val bundle = Bundle()
                    bundle.putString("message", "stat response parsing failed with no response code")
                    bundle.putString("type", "stats")
                    PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_FAILED_PARSING, bundle)
                    logd(null, D9.c_2.H)
                }
            } else {
                val bundle = Bundle()
                bundle.putInt("code", code)
                bundle.putString("message", response.message)
                PelririxStats.sendFirebaseEvent(FirebaseStatBroadcast.EVENT_HTTP_FAILURE, bundle)
            }
        }
        // Reached for every response, including null, so the flag cannot stay set after a reply.
        RequestState.statsRequestRunning = false
    }

    override fun i(program: a1.b?) {
        d.a_2.G(program, this.secondary as Array<Any?>)
    }

    /**
     * Runs the worker built from the context in primary, the name in secondary and the tag. It
     * returns SUCCESS whenever v() returns, and any exception from v() propagates to the caller.
     */
    override fun j(tag: String?): K3.l_2 {
        val defaultHolder: F_2 = J3.J_2.l
        val sharedHolder: J3.J_2 = F3.p.B.c
        x_2(this.primary as Context, this.secondary as String, tag, null).v()
        return K3.l_2.SUCCESS
    }

    /**
     * Returns true only when a pager and an adapter both exist and the adapter reports 0 items. A
     * missing pager or adapter gives false, even though getCount reports 0 in that case.
     */
    override fun isEmpty(): Boolean {
        val viewPager2 = this.secondary as ViewPager2?
        if (viewPager2 != null) {
            val adapter: P_2? = viewPager2.adapter
            if (adapter != null && adapter.a() == 0) {
                return true
            }
        }
        return false
    }

    /**
     * Padding is rebuilt from the view's initial padding plus the system insets, so applying
     * insets again does not add them twice. primary supplies the sheet behavior and the cutout
     * flag, and secondary supplies the initial padding.
     */
    override fun k(v: View, insets: s0_2): s0_2 {
        val initialPadding = this.secondary as W4.p
        val start = initialPadding.a
        val holder = this.primary as K4.c_2
        val insetsImpl: e0.p0_2 = insets.a
        val systemInsets: U.c_2 = insetsImpl.f(519)
        val cutoutInsets: U.c_2 = insetsImpl.f(32)
        val top = systemInsets.b
        val bottomSheetBehavior = holder.C as BottomSheetBehavior<*>
        bottomSheetBehavior.w = top
        // Start and end padding map to left and right by layout direction. For example, in LTR
        // with start 16 and a left inset of 24, paddingLeft becomes 40; in RTL the end padding is
        // used on the left instead.
        val isRtl = W4.m_2.f(v)
        var paddingBottom = v.paddingBottom
        var paddingLeft = v.paddingLeft
        var paddingRight = v.paddingRight
        val padBottom = bottomSheetBehavior.o
        if (padBottom) {
            bottomSheetBehavior.v = insets.a()
            paddingBottom = bottomSheetBehavior.v + initialPadding.c
        }
        val end = initialPadding.b
        val padLeft = bottomSheetBehavior.p
        val left = systemInsets.a
        if (padLeft) {
            paddingLeft = (if (isRtl) end else start) + left
        }
        val padRight = bottomSheetBehavior.q
        val right = systemInsets.c
        if (padRight) {
            paddingRight = (if (!isRtl) end else start) + right
        }
        val marginLayoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
        val marginLeft = bottomSheetBehavior.s
        // marginsChanged starts at 1 and keeps that value only if the top margin actually changed;
        // otherwise it takes the side result. layoutParams is reassigned only when some margin
        // changed, which avoids a needless layout request.
        var marginsChanged = 1
        var sideMarginsChanged: Int
        if (marginLeft && marginLayoutParams.leftMargin != left) {
            marginLayoutParams.leftMargin = left
            sideMarginsChanged = 1
        } else {
            sideMarginsChanged = 0
        }
        if (bottomSheetBehavior.t_3 && marginLayoutParams.rightMargin != right) {
            marginLayoutParams.rightMargin = right
            sideMarginsChanged = 1
        }
        if (bottomSheetBehavior.u) {
            val topMargin = marginLayoutParams.topMargin
            val systemTop = systemInsets.b
            if (topMargin != systemTop) {
                marginLayoutParams.topMargin = systemTop
            } else {
                marginsChanged = sideMarginsChanged
            }
        } else {
            marginsChanged = sideMarginsChanged
        }
        if (marginsChanged != 0) {
            v.layoutParams = marginLayoutParams
        }
        v.setPadding(paddingLeft, v.paddingTop, paddingRight, paddingBottom)
        val applyCutoutInset = holder.B
        if (applyCutoutInset) {
            bottomSheetBehavior.m = cutoutInsets.d
        }
        // The behavior's J() runs only when bottom padding or the cutout value was handled; the
        // insets are returned unconsumed either way.
        if (!padBottom && !applyCutoutInset) {
            return insets
        }
        bottomSheetBehavior.J()
        return insets
    }

    /**
     * True when an adapter exists and has at least one item.
     */
    override fun m(): Boolean {
        val viewPager2 = this.secondary as ViewPager2
        val adapter: P_2? = viewPager2.adapter
        return (if (adapter != null) adapter.a() else 0) > 0
    }

    override fun o(): String {
        return this.primary as String
    }

    /**
     * Queries with the string in primary, together with the context and options of the logger in
     * secondary.
     */
    override fun run(): Any? {
        val logger = this.secondary as c2.l_2
        val context = logger.D
        val enabled = logger.G.a()
        val options = logger.G
        val optionB = options.b_2
        return c2.c_2.c(context, -1L, this.primary as String, null, 2, enabled, optionB, options.c)
    }

    /**
     * Clears bit 1 in the flags of the holder's record; a holder without a record is ignored.
     */
    fun clearDisappearedFlag(holder: p0_2?) {
        val record = (this.primary as C.m_2).get(holder) as z0_2?
        if (record == null) {
            return
        }
        record.a = record.a and 1.inv()
    }

    /**
     * Scans the changed-holder list from the end, and only the last matching slot is marked with
     * the deleted marker. Setting A flags that list so deleted slots can be removed later. The
     * holder's record is then taken out of primary, cleared, and passed to z0_2.d.c.
     */
    fun removeViewHolder(holder: p0_2?) {
        val changedHolders = this.secondary as C.j_2
        var index = changedHolders.f() - 1
        while (index >= 0) {
            if (holder !== changedHolders.g(index)) {
                index--
                continue
            }
            val values = changedHolders.C_3
            val current = values[index]
            val deleted = C.k_2.a
            if (current !== deleted) {
                values[index] = deleted
                changedHolders.A = true
            }
            break
        }
        val record = (this.primary as C.m_2).remove(holder) as z0_2?
        if (record != null) {
            record.a = 0
            record.b = null
            record.c = null
            z0_2.d.c(record)
        }
    }

    /**
     * Creates a record on first use, stores the post-layout info in c, and sets bit 8 alongside
     * any bits already present.
     */
    fun addToPostLayout(holder: p0_2?, info: V_2?) {
        val map = this.primary as C.m_2
        var record = map.get(holder) as z0_2?
        if (record == null) {
            record = z0_2.a()
            map.put(holder, record)
        }
        record.c = info
        record.a = record.a or 8
    }

    /**
     * Writes through the editor kept since construction. apply commits asynchronously, so a read
     * right after this call may still see old values in other processes. The keys are written
     * exactly as spelled, and readers must use the same strings.
     */
    fun setAdUnits(
        fbBanner: String?,
        fbNativeBanner: String?,
        fbNative: String?,
        fbInterstitial: String?,
        gBanner: String?,
        gNativeSmall: String?,
        gNative: String?,
        gInterstitial: String?,
        gOpen: String?,
        interCount: Int,
        adsPriority: String?,
        customTab: String?
    ) {
        val editor = this.secondary as SharedPreferences.Editor
        editor.putString("fb_banner", fbBanner)
        editor.putString("fb_native_banner", fbNativeBanner)
        editor.putString("fb_native", fbNative)
        editor.putString("fb_intertitial", fbInterstitial)
        editor.putString("g_banner", gBanner)
        editor.putString("g_native_small", gNativeSmall)
        editor.putString("g_native", gNative)
        editor.putString("g_intertitial", gInterstitial)
        editor.putString("g_open", gOpen)
        editor.putInt("inter_count", interCount)
        editor.putString("ads_priority", adsPriority)
        editor.putString("custom_tab", customTab)
        editor.apply()
    }

    /**
     * Results are cached by minimum version. On a miss, a cached 0 for any higher version is
     * reused, so with {200:0} a request for 150 returns 0 without calling the checker. Every
     * result, including failures, is cached until clearCache, and a stored -1 would count as a
     * miss.
     */
    fun resolveAvailability(context: Context, client: b4.c_2): Int {
        C_2.h(context)
        C_2.h(client)
        val minVersion = client.e()
        val cache = this.primary as SparseIntArray
        val cached = cache.get(minVersion, -1)
        if (cached != -1) {
            return cached
        }
        var result = 0
        var index = 0
        while (true) {
            if (index >= cache.size()) {
                result = -1
                break
            }
            val keyAt = cache.keyAt(index)
            if (keyAt > minVersion && cache.get(keyAt) == 0) {
                break
            }
            index++
        }
        if (result == -1) {
            result = (this.secondary as a4.f).c(context, minVersion)
        }
        cache.put(minVersion, result)
        return result
    }

    fun clearCache() {
        (this.primary as SparseIntArray).clear()
    }

    /**
     * Falls back to "google" when no priority has been saved.
     */
    fun getAdsPriority(): String? {
        return (this.primary as SharedPreferences).getString("ads_priority", "google")
    }

    // hex digest of the key, cached in the primary LRU cache
    fun computeKeyHash(key: h2.e_2): String? {
        // The cache is consulted under its own lock, but the digest is computed outside that lock,
        // so two threads that miss on the same key may both compute it. The result is stored in
        // both cases.
        var str: String?
        synchronized(this.primary as D2.l_2) {
            str = (this.primary as D2.l_2).a(key) as String?
        }
        if (str == null) {
            val digestHolder = (this.secondary as n4.e_2).i() as l2.d_2
            try {
                // Each byte becomes two characters, high nibble then low, so 0xA7 maps to
                // digits[10] followed by digits[7]. hexChars is shared, so it is filled and copied
                // to a String under its own lock and must be twice the digest length.
                key.b(digestHolder.A)
                val digest = digestHolder.A.digest()
                val hexChars = D2.p.b
                synchronized(hexChars) {
                    for (i in digest.indices) {
                        val value = digest[i].toInt()
                        val index = i * 2
                        val digits = D2.p.a
                        hexChars[index] = digits[(value and 0xff) ushr 4]
                        hexChars[index + 1] = digits[value and 0xf]
                    }
                    str = String(hexChars)
                }
            } finally {
                (this.secondary as n4.e_2).o(digestHolder)
            }
        }
        // The value is stored even after a cache hit, so each lookup re-puts the key in the cache.
        synchronized(this.primary as D2.l_2) {
            (this.primary as D2.l_2).f(key, str)
            return str
        }
    }

    /**
     * Does nothing once a channel is held, so repeated calls keep the first lock. FileChannel.lock
     * blocks until the lock is granted, and the lock lasts as long as the channel stays open.
     */
    @Throws(IOException::class)
    fun lockFile() {
        val str = this.primary as String
        if ((this.secondary as FileChannel?) == null) {
            try {
                val file = File(str)
                val parentFile = file.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel = FileOutputStream(file).channel
                this.secondary = channel
                if (channel != null) {
                    channel.lock()
                }
            } catch (th: Throwable) {
                // On any failure the channel is closed and cleared, so a later call starts over,
                // and the cause is wrapped in IllegalStateException.
                val fileChannel = this.secondary as FileChannel?
                if (fileChannel != null) {
                    fileChannel.close()
                }
                this.secondary = null
                throw IllegalStateException("Unable to lock file: '" + str + "'.", th)
            }
        }
    }

    /**
     * Every state is recorded in primary first. A success state is passed whole to future.j, and a
     * failure state passes its field a to future.k. Any other state reaches primary only.
     */
    fun setResult(state: u0_2?) {
        (this.primary as B_2).e(state)
        val isSuccess = state is o1.v_2
        val future = this.secondary as SettableFuture<Any?>
        if (isSuccess) {
            future.j(state as o1.v_2)
            return
        }
        if (state is o1.t_2) {
            future.k(state.a)
        }
    }

    /**
     * Returns null and changes nothing when the holder has no record or the flag is not set. Flag
     * 4 returns b and flag 8 returns c. Once neither bit of 0xc remains, the record is removed and
     * reset: with flags 12, popping 4 leaves 8 and keeps the record, and popping 8 then removes
     * it.
     */
    fun popFromLayoutStep(holder: p0_2?, flag: Int): V_2? {
        val map = this.primary as C.m_2
        val index = map.d(holder)
        if (index >= 0) {
            val record = map.j(index) as z0_2?
            if (record != null) {
                val flags = record.a
                if ((flags and flag) != 0) {
                    record.a = flags and flag.inv()
                    val remaining = record.a
                    val info: V_2?
                    if (flag == 4) {
                        info = record.b
                    } else {
                        if (flag != 8) {
                            throw IllegalArgumentException("Must provide flag PRE or POST")
                        }
                        info = record.c
                    }
                    if ((remaining and 0xc) == 0) {
                        map.h(index)
                        record.a = 0
                        record.b = null
                        record.c = null
                        z0_2.d.c(record)
                    }
                    return info
                }
            }
        }
        return null
    }

    /**
     * Keys combine the constructor's a with the D5.g_2 class. Registering an equal object again is
     * a no-op, with equality checked in both directions, and a non-equal one throws instead of
     * replacing the existing entry.
     */
    fun registerPrimitiveConstructor(primitiveConstructor: C5.n_2) {
        val key = C5.o_2(primitiveConstructor.a, D5.g_2::class.java)
        val hashMap = this.primary as HashMap<Any?, Any?>
        if (hashMap.containsKey(key)) {
            val existing = hashMap.get(key) as C5.n_2
            if (!existing.equals(primitiveConstructor) || !primitiveConstructor.equals(existing)) {
                throw GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: " + key)
            }
            return
        }
        hashMap.put(key, primitiveConstructor)
    }

    /**
     * Keyed by the wrapper's input class, with the same rules: a repeat that is equal both ways is
     * ignored, and a conflicting one throws GeneralSecurityException.
     */
    fun registerPrimitiveWrapper(wrapper: v5.m_2?) {
        if (wrapper == null) {
            throw NullPointerException("wrapper must be non-null")
        }
        val inputClass = wrapper.c()
        val hashMap = this.secondary as HashMap<Any?, Any?>
        if (hashMap.containsKey(inputClass)) {
            val existing = hashMap.get(inputClass) as v5.m_2
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type" + inputClass)
            }
            return
        }
        hashMap.put(inputClass, wrapper)
    }

    companion object {
        @JvmStatic
        fun countRows(itemCount: Int, perRow: Int): Int {
            var inRow = 0
            var rows = 0
            for (item in 0 until itemCount) {
                if (++inRow == perRow) {
                    rows++
                    inRow = 0
                } else if (inRow > perRow) {
                    rows++
                    inRow = 1
                }
            }
            return if (inRow + 1 > perRow) rows + 1 else rows
        }

        // each name is pre-encoded as a quoted, escaped JSON string
        @JvmStatic
        fun optionsOf(vararg names: String): AdsBillingHelper {
            try {
                val encoded = arrayOfNulls<q9.h_2>(names.size)
                val buffer = q9.e_2()
                for (i in names.indices) {
                    val str = names[i]
                    val replacements = O1.c_2.E
                    buffer.v0(34)
                    val length = str.length
                    var last = 0
                    for (index in 0 until length) {
                        val charAt = str[index]
                        val replacement: String
                        if (charAt < '\u0080') {
                            replacement = replacements[charAt.code] ?: continue
                        } else if (charAt == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (charAt != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        if (last < index) {
                            buffer.y0(last, str, index)
                        }
                        buffer.z0(replacement)
                        last = index + 1
                    }
                    if (last < length) {
                        buffer.y0(last, str, length)
                    }
                    buffer.v0(34)
                    buffer.I()
                    encoded[i] = buffer.N(buffer.B)
                }
                // The names array is cloned, so later changes by the caller do not reach primary.
                // An IOException becomes an AssertionError, so callers never handle a checked
                // exception.
                return AdsBillingHelper(7, names.clone(), t_2.d(*encoded))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }
    }
}
