/*
 * Packs several unrelated callbacks into one class and picks the behavior for each call from the
 * kind number fixed at construction. As a JsonConverter it either parses an attachment-info object
 * (kind 0) or hands the reader to ReportJsonCodec, and as a Transformer it encodes an Attachment2
 * to UTF-8 JSON bytes whatever the kind. Through h(boolean), kinds 3 to 17 plus a catch-all each
 * switch on or start one static component, only when the flag is true, and most of them are
 * guarded by CrashShield. Through applyWindowInsets, kinds 22 to 28 plus a catch-all copy inset
 * sizes onto a view's padding.
 */
package app.init;

import android.util.Base64;
import android.util.JsonReader;
import android.view.View;

import app.config.ErrorHandler;
import app.util2.Intrinsics;

import bridge.BridgeSettingsCallback;

import com.facebook.E_2;
import com.facebook.appevents.l_2;
import com.facebook.internal.F_2;
import com.facebook.internal.m_2;
import com.facebook.internal.n_2;
import com.facebook.internal.p;
import com.facebook.internal.s_2;
import com.facebook.internal.v_2;
import com.facebook.u_2;
import com.facebook.y_2;
import com.facebook.z_2;

import crashshield.CrashShield;

import errors.ErrorFormatter;

import eventcontrol.EventGate;

import eventrules.BlockRules;
import eventrules.MatchRules;
import eventrules.NameRules;
import eventrules.ParameterRules;
import eventrules.RestrictionRules;

import indexing.Indexer;

import insets.EdgeInsets;

import integrity.IntegrityCheck;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.HashSet;

import logging.LogWriter;

import messages.message.messanger.activities.ArchivedConversationsActivity;
import messages.message.messanger.activities.ChatThemeActivity;
import messages.message.messanger.activities.ConversationDetailsActivity;
import messages.message.messanger.activities.GetPremiumActivity;
import messages.message.messanger.activities.MainActivity;
import messages.message.messanger.activities.ManageBlockedKeywordsActivity;
import messages.message.messanger.activities.NewConversationActivity;
import messages.message.messanger.activities.OnBoardingActivity;

import model.Attachment2;
import model.AttachmentInfo;

import modeling.ModelLoader;

import org.json.JSONException;

import tasks.AutoTasks;
import tasks.ReindexTask;

import textutil.CollectionAdds;

import transport.Transformer;

import windowinsets.InsetsImpl;
import windowinsets.InsetsListener;
import windowinsets.WindowInsetsWrapper;

/**
 * An instance answers every interface method, but only the method whose kind range matches gives a
 * distinct behavior: an h() call with a kind outside 3 to 17 runs the ParameterRules branch, and
 * applyWindowInsets outside 22 to 28 runs the plain padding branch.
 */
public final class MultiTaskHandler implements JsonConverter, m_2, Transformer, InsetsListener {
    /**
     * Selects the branch in readJson, h and applyWindowInsets; being final, one instance keeps one
     * behavior for its lifetime.
     */
    public final int kind;

    public MultiTaskHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Casts the argument to Attachment2, so any other type throws ClassCastException, encodes it
     * to a string with ReportJsonCodec.ENCODER and returns that string's UTF-8 bytes; kind plays
     * no part here.
     */
    @Override
    public Object apply(Object obj) {
        Attachment2 attachment = (Attachment2) obj;
        return ReportJsonCodec.ENCODER.encode(attachment).getBytes(Charset.forName("UTF-8"));
    }

    /**
     * For kind 0, reads one JSON object into an AttachmentInfo, requiring baseAddress, size and
     * name while uuid stays optional and may be null; every other kind passes the whole reader to
     * ReportJsonCodec.parse. For kind 0 the reader must sit at the start of an object, because
     * beginObject is called first.
     */
    @Override
    public Object readJson(JsonReader jsonReader) throws IOException {
        if (this.kind == 0) {
            jsonReader.beginObject();
            long baseAddress = 0;
            long size = 0;
            String name = null;
            String uuid = null;
            // Bit 1 records that baseAddress was read and bit 2 that size was read, since their
            // zero defaults cannot show whether the key was present; name is tracked by its own
            // null check instead. An object carrying both keys ends with setFlags equal to 3.
            int setFlags = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // If a key appears twice, the later value replaces the earlier one and its bit
                // simply stays set.
                switch (nextName) {
                    case "name":
                        name = jsonReader.nextString();
                        if (name == null) {
                            throw new NullPointerException("Null name");
                        }
                        break;
                    case "size":
                        size = jsonReader.nextLong();
                        setFlags |= 2;
                        break;
                    case "uuid":
                        // The uuid text is Base64-decoded and the bytes turned into a String with
                        // Attachment2.CHARSET; malformed Base64 makes Base64.decode throw
                        // IllegalArgumentException, which escapes this method.
                        uuid = new String(Base64.decode(jsonReader.nextString(), 2), Attachment2.CHARSET);
                        break;
                    case "baseAddress":
                        baseAddress = jsonReader.nextLong();
                        setFlags |= 1;
                        break;
                    default:
                        // Unrecognized keys are skipped whole, nested objects and arrays included,
                        // so extra fields do not break parsing.
                        jsonReader.skipValue();
                        break;
                }
            }
            // endObject runs before validation, so the reader has consumed the full object even
            // when the method then throws.
            jsonReader.endObject();
            if (setFlags == 3 && name != null) {
                return new AttachmentInfo(baseAddress, size, name, uuid);
            }
            // The builder collects each missing property with a leading space, in the order
            // baseAddress, size, name; for an object holding only name and size, setFlags is 2, so
            // only " baseAddress" is appended to the message.
            StringBuilder sb = new StringBuilder();
            if ((setFlags & 1) == 0) {
                sb.append(" baseAddress");
            }
            if ((setFlags & 2) == 0) {
                sb.append(" size");
            }
            if (name == null) {
                sb.append(" name");
            }
            throw new IllegalStateException(CollectionAdds.concat("Missing required properties:", sb));
        }
        return ReportJsonCodec.parse(jsonReader);
    }

    /**
     * Runs the action chosen by kind, and only when z is true; a false argument returns without
     * side effects in every branch. Most branches first ask CrashShield whether the target is
     * marked as crashing and skip the work if so, then pass any Throwable from the work to
     * CrashShield.handle instead of letting it reach the caller.
     */
    @Override
    public void h(boolean z) {
        switch (this.kind) {
            case 3:
                // Kind 3 also needs E_2.c() to be true, then registers three ErrorHandler
                // instances, numbered 23, 24 and 25, through p.a, each paired with a different n_2
                // value; this branch has no CrashShield guard.
                if (z && E_2.c()) {
                    p featureManager = p.a;
                    p.a(new ErrorHandler(23), n_2.CrashReport);
                    p.a(new ErrorHandler(24), n_2.ErrorReport);
                    p.a(new ErrorHandler(25), n_2.AnrReport);
                    return;
                }
                return;
            case 4:
                // Kind 4 adds a new l_2 to v_2.e before calling v_2.d(), so the item is already in
                // that collection when d() runs; failures are recorded against the appevents m_2
                // class.
                if (z && !CrashShield.isCrashing(com.facebook.appevents.m_2.class)) {
                    try {
                        v_2.e.add(new l_2());
                        v_2.d();
                        return;
                    } catch (Throwable t) {
                        CrashShield.handle(com.facebook.appevents.m_2.class, t);
                    }
                }
                return;
            case 5:
                if (z) {
                    // Kinds 5, 6 and 7 only set the static flags l, m and n on o_2 to true; none
                    // of them ever clears a flag.
                    com.facebook.o_2.l = true;
                    return;
                }
                return;
            case 6:
                if (z) {
                    com.facebook.o_2.m = true;
                    return;
                }
                return;
            case 7:
                if (z) {
                    com.facebook.o_2.n = true;
                    return;
                }
                return;
            case 8:
                if (z && !CrashShield.isCrashing(AutoTasks.class)) {
                    try {
                        try {
                            // Kind 8 submits ReindexTask(0) through the object returned by
                            // o_2.c(); an Exception thrown while doing so is swallowed and the
                            // method returns, and only other Throwables reach CrashShield under
                            // AutoTasks.
                            com.facebook.o_2.c().execute(new ReindexTask(0));
                            return;
                        } catch (Exception unused) {
                            com.facebook.o_2 sdk = com.facebook.o_2.a;
                            return;
                        }
                    } catch (Throwable t) {
                        CrashShield.handle(AutoTasks.class, t);
                    }
                }
                return;
            case 9:
                if (z) {
                    NameRules nameRules = NameRules.INSTANCE;
                    if (!CrashShield.isCrashing(NameRules.class)) {
                        try {
                            // Kind 9 loads NameRules first, then sets enabled from what the load
                            // left: true when names is non-empty, otherwise true only when
                            // mappings is non-empty. Unlike the other rule branches, this one also
                            // sets enabled to false, when both are null or empty.
                            NameRules.INSTANCE.load();
                            HashSet names = NameRules.names;
                            if (names != null && !names.isEmpty()) {
                                NameRules.enabled = true;
                                return;
                            }
                            HashMap mappings = NameRules.mappings;
                            if (mappings == null || mappings.isEmpty()) {
                                NameRules.enabled = false;
                                return;
                            } else {
                                NameRules.enabled = true;
                                return;
                            }
                        } catch (Throwable t) {
                            CrashShield.handle(NameRules.class, t);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                if (z) {
                    z_2 behavior = z_2.APP_EVENTS;
                    try {
                        // makes the JSONException handler below compile
                        if (false) {
                            throw (JSONException) null;
                        }
                        Object[] args = new Object[1];
                        // Kind 10 builds a GET request whose response goes to a
                        // BridgeSettingsCallback(0); it has no CrashShield guard, so only a
                        // JSONException is caught here and any other exception from building or
                        // running the request reaches the caller.
                        BridgeSettingsCallback callback = new BridgeSettingsCallback(0);
                        // The request path is o_2.b() followed by "/cloudbridge_settings". It is
                        // logged before d() is called on it.
                        u_2 request = new u_2(null, Intrinsics.plus(com.facebook.o_2.b(), "/cloudbridge_settings"), null, y_2.GET, callback);
                        args[0] = request;
                        LogWriter logWriter = com.facebook.internal.y_2.c;
                        LogWriter.log(behavior, "H2.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", args);
                        request.d();
                        return;
                    } catch (JSONException e) {
                        Object[] args = new Object[1];
                        LogWriter logWriter = com.facebook.internal.y_2.c;
                        args[0] = ErrorFormatter.describe(e);
                        LogWriter.log(behavior, "H2.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ", args);
                        return;
                    }
                }
                return;
            case 11:
                if (z) {
                    IntegrityCheck integrityCheck = IntegrityCheck.INSTANCE;
                    if (!CrashShield.isCrashing(IntegrityCheck.class)) {
                        try {
                            // Kind 11 sets IntegrityCheck.enabled before start(), so the flag is
                            // already true while start() runs, and it stays true even if start()
                            // throws.
                            IntegrityCheck.enabled = true;
                            IntegrityCheck.INSTANCE.start();
                            return;
                        } catch (Throwable t) {
                            CrashShield.handle(IntegrityCheck.class, t);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 12:
                if (z) {
                    ModelLoader modelLoader = ModelLoader.INSTANCE;
                    if (!CrashShield.isCrashing(ModelLoader.class)) {
                        try {
                            // Kind 12 hands ReindexTask(6) to F_2.L; any failure is recorded
                            // against ModelLoader.
                            F_2.L(new ReindexTask(6));
                            return;
                        } catch (Throwable t) {
                            CrashShield.handle(ModelLoader.class, t);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 13:
                if (z) {
                    Indexer indexer = Indexer.INSTANCE;
                    if (!CrashShield.isCrashing(Indexer.class)) {
                        try {
                            // Kind 13 keeps the kind 11 order: enabled is set before
                            // Indexer.start(), and a failure in start() leaves it true.
                            Indexer.enabled = true;
                            Indexer.INSTANCE.start();
                            return;
                        } catch (Throwable t) {
                            CrashShield.handle(Indexer.class, t);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 14:
                if (z) {
                    EventGate eventGate = EventGate.INSTANCE;
                    if (!CrashShield.isCrashing(EventGate.class)) {
                        try {
                            // Kind 14 sets EventGate.started before calling refresh(), so refresh
                            // already sees it set; started is not reset anywhere in this branch.
                            EventGate.started.set(true);
                            EventGate.refresh();
                            return;
                        } catch (Throwable t) {
                            CrashShield.handle(EventGate.class, t);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 15:
                if (z) {
                    MatchRules matchRules = MatchRules.INSTANCE;
                    if (!CrashShield.isCrashing(MatchRules.class)) {
                        try {
                            // Kind 15 reverses the NameRules order: MatchRules.enabled becomes
                            // true before load() runs and whatever load() finds.
                            MatchRules.enabled = true;
                            MatchRules.INSTANCE.load();
                            return;
                        } catch (Throwable t) {
                            CrashShield.handle(MatchRules.class, t);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 16:
                // Kind 16 uses two CrashShield keys: the BlockRules class guards the whole branch,
                // while the BlockRules instance guards only the settings lookup, so a failure
                // there is handled on the instance and execution goes on to the config check.
                if (z && !CrashShield.isCrashing(BlockRules.class)) {
                    try {
                        BlockRules blockRules = BlockRules.INSTANCE;
                        if (!CrashShield.isCrashing(blockRules)) {
                            try {
                                v_2 settingsManager = v_2.a;
                                s_2 settings = v_2.h(com.facebook.o_2.b(), false);
                                if (settings != null) {
                                    // Config comes from field n of the settings returned by
                                    // v_2.h(o_2.b(), false); when those settings are null, any
                                    // config stored earlier is kept.
                                    BlockRules.config = settings.n;
                                }
                            } catch (Throwable t) {
                                CrashShield.handle(blockRules, t);
                            }
                        }
                        // enabled turns true only for a non-null config and is never set false
                        // here, so a config left from an earlier call can still enable the rules
                        // after a failed lookup.
                        if (BlockRules.config != null) {
                            BlockRules.enabled = true;
                            return;
                        }
                        return;
                    } catch (Throwable t) {
                        CrashShield.handle(BlockRules.class, t);
                        return;
                    }
                }
                return;
            case 17:
                if (z) {
                    RestrictionRules restrictionRules = RestrictionRules.INSTANCE;
                    if (!CrashShield.isCrashing(RestrictionRules.class)) {
                        try {
                            RestrictionRules instance = RestrictionRules.INSTANCE;
                            if (!CrashShield.isCrashing(instance)) {
                                try {
                                    v_2 settingsManager = v_2.a;
                                    s_2 settings = v_2.h(com.facebook.o_2.b(), false);
                                    if (settings != null) {
                                        // Kind 17 repeats the kind 16 pattern with field o: F_2.f
                                        // turns it into a set, which replaces restrictions only
                                        // when non-null, so a null result keeps the previous set.
                                        HashSet parsed = F_2.f(settings.o);
                                        if (parsed != null) {
                                            RestrictionRules.restrictions = parsed;
                                        }
                                    }
                                } catch (Throwable t) {
                                    CrashShield.handle(instance, t);
                                }
                            }
                            HashSet restrictions = RestrictionRules.restrictions;
                            // enabled becomes true when the current set holds at least one entry;
                            // an empty or null set leaves enabled as it was rather than clearing
                            // it.
                            if (restrictions != null && !restrictions.isEmpty()) {
                                RestrictionRules.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable t) {
                            CrashShield.handle(RestrictionRules.class, t);
                            return;
                        }
                    }
                    return;
                }
                return;
            // Every kind not matched above, including 0 to 2 and anything above 17, lands here and
            // loads ParameterRules.
            default:
                if (z) {
                    ParameterRules parameterRules = ParameterRules.INSTANCE;
                    if (!CrashShield.isCrashing(ParameterRules.class)) {
                        try {
                            ParameterRules.INSTANCE.load();
                            // Only a non-empty rules collection enables ParameterRules; rules is
                            // used without a null check, so a null value throws inside the try and
                            // goes to CrashShield.handle.
                            if (!ParameterRules.rules.isEmpty()) {
                                ParameterRules.enabled = true;
                            }
                        } catch (Throwable t) {
                            CrashShield.handle(ParameterRules.class, t);
                        }
                    }
                }
        }
    }

    /**
     * Copies inset sizes onto the view's padding for the screen chosen by kind and returns the
     * received wrapper unchanged. Each branch reads the type 519 insets from insets.impl; only
     * kinds 24 and 28 differ from applying all four sides directly.
     */
    @Override
    public WindowInsetsWrapper applyWindowInsets(final View view, final WindowInsetsWrapper insets) {
        switch (kind) {
            case 22: {
                int flags = ArchivedConversationsActivity.FLAG_NONE;
                Intrinsics.checkParameter(view, "v");
                EdgeInsets bars = insets.impl.getInsets(519);
                Intrinsics.checkExpression(bars, "getInsets(...)");
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 23: {
                int flags = ChatThemeActivity.FLAG_NONE;
                Intrinsics.checkParameter(view, "v");
                EdgeInsets bars = insets.impl.getInsets(519);
                Intrinsics.checkExpression(bars, "getInsets(...)");
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 24: {
                int flags = ConversationDetailsActivity.FLAG_NONE;
                Intrinsics.checkParameter(view, "v");
                EdgeInsets bars = insets.impl.getInsets(519);
                Intrinsics.checkExpression(bars, "getInsets(...)");
                // Kind 24 keeps the top padding at 0 and applies only the left, right and bottom
                // inset values.
                view.setPadding(bars.left, 0, bars.right, bars.bottom);
                return insets;
            }
            case 25: {
                int flags = GetPremiumActivity.FLAG_NONE;
                Intrinsics.checkParameter(view, "v");
                EdgeInsets bars = insets.impl.getInsets(519);
                Intrinsics.checkExpression(bars, "getInsets(...)");
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 26: {
                int flags = MainActivity.DEFAULT_FLAGS;
                Intrinsics.checkParameter(view, "v");
                EdgeInsets bars = insets.impl.getInsets(519);
                Intrinsics.checkExpression(bars, "getInsets(...)");
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 27: {
                int flags = ManageBlockedKeywordsActivity.FLAG_NONE;
                Intrinsics.checkParameter(view, "v");
                EdgeInsets bars = insets.impl.getInsets(519);
                Intrinsics.checkExpression(bars, "getInsets(...)");
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
            case 28: {
                int threadId = NewConversationActivity.defaultThreadId;
                Intrinsics.checkParameter(view, "v");
                InsetsImpl impl = insets.impl;
                EdgeInsets bars = impl.getInsets(519);
                Intrinsics.checkExpression(bars, "getInsets(...)");
                // Kind 28 also reads type 8 insets; with a type 519 bottom of 48 and a type 8
                // bottom of 300 the bottom padding becomes 300, and with a type 8 bottom of 0 it
                // stays 48.
                EdgeInsets ime = impl.getInsets(8);
                Intrinsics.checkExpression(ime, "getInsets(...)");
                // bottom padding follows whichever is taller: the bars or the keyboard
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom < ime.bottom ? ime.bottom : bars.bottom);
                return insets;
            }
            default: {
                int page = OnBoardingActivity.initialPage;
                // The catch-all branch, used for every kind outside 22 to 28, reads the insets
                // first and calls checkNotNull on the view only afterwards, the reverse of the
                // other branches.
                EdgeInsets bars = insets.impl.getInsets(519);
                Intrinsics.checkExpression(bars, "getInsets(...)");
                Intrinsics.checkNotNull(view);
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return insets;
            }
        }
    }
}
