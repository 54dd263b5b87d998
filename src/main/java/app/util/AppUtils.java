/*
 * Unrelated static helpers that share no state. They cover colour arithmetic on packed ARGB ints,
 * parsing and rounding with clamping, a main-thread countdown, a reflection proxy factory, Room
 * database plumbing, and a dispatcher that calls a named function on a target object. closeQuietly
 * and dropFtsSyncTriggers both rethrow caught throwables through sneakyThrow. dropFtsSyncTriggers
 * also relies on closeQuietly when reading its query fails.
 */
package app.util;

import B8.t_2;

import Z0.b;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import androidx.room.M_2;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteConnection;

import com.pelririx.android.stats.storage.StatsDatabase;
import com.google.android.gms.internal.measurement.j_2;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q;
import com.google.android.gms.internal.measurement.t1_2;

import f8.c_2;

import helpers.BackgroundExecutor;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import strings.StringHelpers;

import app.util2.h_2;

import timer.CountdownTarget;

import app.ads2.e_2;
import app.ads2.l_2;

public abstract class AppUtils {
    /**
     * Scales only the alpha channel and keeps red, green and blue. For example, alpha 0.5 on a
     * fully opaque colour gives round(127.5) = 128.
     */
    public static final int withAlpha(float alpha, int color) {
        return Color.argb(Math.round(Color.alpha(color) * alpha), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * A null handler yields null. Otherwise the proxy implements only cls and is defined in
     * AppUtils' class loader.
     */
    public static Object createProxy(Class<?> cls, final InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(AppUtils.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /**
     * When cause is null, a failure in close propagates. When cause is set, a failure in close is
     * passed together with cause to d8.a_2.a instead of being thrown.
     */
    public static final void closeQuietly(b statement, Throwable cause) {
        try {
            if (statement != null) {
                if (cause == null) {
                    statement.close();
                    return;
                }
                try {
                    statement.close();
                } catch (Throwable closeError) {
                    d8.a_2.a(cause, closeError);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * toIndex equal to size passes; for example, toIndex 6 with size 5 throws "toIndex (6) is
     * greater than size (5).".
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            StringBuilder message = new StringBuilder("toIndex (");
            message.append(toIndex);
            message.append(") is greater than size (");
            message.append(size);
            message.append(").");
            throw new IndexOutOfBoundsException(message.toString());
        }
    }

    /**
     * The first tick is synchronous. Each later tick is posted to the main looper 1000 ms after
     * the previous one. For example, seconds 3 gives ticks 3, 2, 1 and 0, and the countdown ends
     * at 0.
     */
    public static final void notifyDelayed(final int seconds, final CountdownTarget target) {
        target.onTick(seconds);
        if (seconds == 0) {
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                AppUtils.notifyDelayed(seconds - 1, target);
            }
        }, 1000L);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static int darkenColor(int color) {
        // Color.BLACK and Color.WHITE are returned unchanged. Any other colour comes back fully
        // opaque, because HSVToColor(float[]) sets alpha to 255.
        if (color != -16777216 && color != -1) {
            float[] hsv = new float[3];
            Color.colorToHSV(color, hsv);
            float hue = hsv[0];
            float saturation = hsv[1];
            float lightness = hsv[2];
            // Converts HSV to HSL: twiceLightness is 2L = (2 − S)·V, and the HSL saturation
            // divides S·V by 2L or by 2 − 2L. For example, pure red (0, 1, 1) gives 2L = 1, S = 1
            // and L = 0.5.
            float twiceLightness = (2.0f - saturation) * lightness;
            if (twiceLightness < 1.0f) {
                saturation = (saturation * lightness) / twiceLightness;
            } else {
                saturation = (saturation * lightness) / (2.0f - twiceLightness);
            }
            lightness = twiceLightness / 2.0f;

            if (saturation > 1.0f) {
                saturation = 1.0f;
            }

            hsv[0] = hue;
            hsv[1] = saturation;
            hsv[2] = lightness;

            // Darkens by subtracting 0.08 from HSL lightness, floored at 0. Red moves from L = 0.5
            // to 0.42.
            lightness = hsv[2] - ((float) 8 / 100.0f);

            if (lightness < 0.0f) {
                lightness = 0.0f;
            }

            hsv[2] = lightness;

            // Converts back to HSV, where V = L + chroma and S = 2·chroma/V. Red ends at chroma
            // 0.42, S 1 and V 0.84.
            float chroma = saturation * (lightness < 0.5f ? lightness : 1.0f - lightness);

            hsv[0] = hue;
            hsv[1] = 2.0f * chroma / (lightness + chroma);
            hsv[2] = lightness + chroma;

            color = Color.HSVToColor(hsv);
        }
        return color;
    }

    public static final void dropFtsSyncTriggers(SQLiteConnection connection) {
        try {
            h_2.f(connection, "connection");
            c_2 builder = u5.a_2.e();
            // All trigger names are collected before any drop, so the query statement is closed
            // before any DROP runs on the connection.
            b query = b.of(connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'"));
            try {
                while (query.d0()) {
                    builder.add(query.k(0));
                }
            } catch (Throwable throwable) {
                // If stepping the query fails, the statement is closed with the original throwable
                // as cause, and that throwable is then rethrown.
                try {
                    throw throwable;
                } finally {
                    closeQuietly(query, throwable);
                }
            }
            query.close();

            ListIterator iterator = u5.a_2.c(builder).listIterator(0);
            while (iterator.hasNext()) {
                String next = (String) iterator.next();
                // Only names that pass t_2.K against the room_fts_content_sync_ string are
                // dropped. IF EXISTS keeps a missing trigger from raising an error.
                if (t_2.K(next, "room_fts_content_sync_", false)) {
                    t1_2.n(connection, "DROP TRIGGER IF EXISTS ".concat(next));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final ColorStateList buildCheckedColorList(int foregroundColor) {
        // The enabled and not-enabled specs between them match every state, so the list resolves
        // to foregroundColor whatever the state.
        return new ColorStateList(
                new int[][]{{android.R.attr.state_enabled}, {-android.R.attr.state_enabled},
                        {-android.R.attr.state_checked}, {android.R.attr.state_pressed}},
                new int[]{foregroundColor, foregroundColor, foregroundColor, foregroundColor});
    }

    public static final int contrastingTextColor(int backgroundColor) {
        // Weighted luma in integer thousandths. Yellow (255, 255, 0) gives 225930 / 1000 = 225,
        // which is at least 149, so it returns -13421773. Red gives 76, so it returns -1, as does
        // black, which skips the check.
        if ((backgroundColor != -16777216)
                && (((Color.red(backgroundColor) * 299) + (Color.green(backgroundColor) * 587) + (Color.blue(backgroundColor) * 114))
                        / 1000) >= 149) {
            ArrayList items = BackgroundExecutor.items;
            return -13421773;
        }
        return -1;
    }

    public static final CoroutineContext resolveContext(StatsDatabase statsDatabase, boolean forTransaction,
            j8.c_2 continuation) {
        // In compatibility mode, a continuation whose context holds an M_2.A element throws.
        // Otherwise the database's transaction or query context is returned, depending on
        // forTransaction. Outside that mode, forTransaction is ignored and the coroutine scope's
        // context is returned.
        if (statsDatabase.inCompatibilityMode$room_runtime_release()) {
            if (continuation.getContext().get(M_2.A) != null) {
                throw new ClassCastException();
            }
            if (forTransaction) {
                return statsDatabase.getTransactionContext$room_runtime_release();
            }
            return statsDatabase.getQueryContext();
        }
        return statsDatabase.getCoroutineScope().getCoroutineContext();
    }

    public static int parseIntOrDefault(int defaultValue, String str) {
        int result;
        try {
            // Parsing as a long lets out-of-range ints clamp instead of failing. "3000000000"
            // gives Integer.MAX_VALUE and "-5" gives 0. Null, non-numeric text, or text beyond
            // long range gives defaultValue.
            long parsed = Long.parseLong(str);
            if (parsed > Integer.MAX_VALUE) {
                result = Integer.MAX_VALUE;
            } else if (parsed < 0L) {
                result = 0;
            } else {
                result = (int) parsed;
            }
        } catch (NumberFormatException e) {
            result = defaultValue;
        }
        return result;
    }

    public static final Object performTransaction(RoomDatabase db, boolean readOnly, boolean transactional, Function1 block) {
        // Both assertions run before anything is built. Note that V0.c_2 receives transactional
        // before readOnly, the reverse of this method's parameter order.
        h_2.f(db, "db");
        db.assertNotMainThread();
        db.assertNotSuspendingTransaction();
        return z9.b.o(new V0.c_2(db, null, block, transactional, readOnly));
    }

    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Out-of-range values clamp, so 3e9 gives Integer.MAX_VALUE. Math.round rounds halves
        // upward, so 2.5 gives 3 and -2.5 gives -2.
        return (value > 2.147483647E9d) ? Integer.MAX_VALUE : (value < -2.147483648E9d) ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static int roundFloat(float value) {
        // Math.round(float) already saturates to int range; this check makes NaN throw instead of
        // returning 0.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static int indexOfAny(String str, int index, String chars) {
        // Returns the first index at or after index whose character appears in chars, or the start
        // index unchanged if it is already at or past str.length(). For example, "a,b" from 0 with
        // ",;" gives 1; if no character matches, str.length() is returned.
        while (index < str.length() && chars.indexOf(str.charAt(index)) == -1) {
            index++;
        }
        return index;
    }

    public static n_2 invokeFunction(j_2 target, q call, l_2 context, ArrayList args) {
        String eventName = call.A;
        // A member named in the call takes precedence over the built-in hasOwnProperty. It must be
        // an h_2 and is invoked with the context and args; any other member type throws.
        if (target.M(eventName)) {
            n_2 holder = target.f(eventName);
            if (holder instanceof com.google.android.gms.internal.measurement.h_2) {
                return ((com.google.android.gms.internal.measurement.h_2) holder).a(context, args);
            }
            throw new IllegalArgumentException(StringHelpers.withSuffix(eventName, " is not a function"));
        }
        if (!"hasOwnProperty".equals(eventName)) {
            throw new IllegalArgumentException(StringHelpers.withPrefix("Object has no function ", eventName));
        }
        // For hasOwnProperty, args goes to e_2.t0 first. The first argument is then evaluated
        // through context.C, and the result picks n_2.m if target.M finds that name, or n_2.n
        // otherwise.
        e_2.t0("hasOwnProperty", 1, args);
        n_2 evaluated = (n_2) args.get(0);
        return target.M(((com.google.android.gms.internal.measurement.t_2) context.C).a(context, evaluated).e()) ? n_2.m : n_2.n;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast unchecked, so the original throwable is thrown unwrapped.
        // The return type exists only so callers can write throw sneakyThrow(...) to end control
        // flow.
        throw (T) thrown;
    }
}
