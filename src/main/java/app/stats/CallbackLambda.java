/*
 * A one-argument callback whose branch is picked by variant, with first and second holding two
 * captured values that each branch casts to its own types. Variant 0 sends a config request from a
 * Context, a String and the String argument. Variant 1 settles a G.i_2's future from a throwable
 * or from a value. Variant 2 removes a callback and variant 3 handles an activity result. Any
 * other variant fails every queued DataStore update. Each branch returns Unit.
 */
package app.stats;

import H8.b0_2;

import android.content.Context;

import com.pelririx.android.stats.StatsUtils;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackLambda extends Lambda  implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 3 takes the default branch.
     */
    public final int variant;
    /**
     * Its real type depends on variant, for example a Context for 0 and a G.i_2 for 1; a wrong
     * pairing throws ClassCastException in invoke.
     */
    public final Object first;
    public final Object second;

    public CallbackLambda(int variant, Object first, Object second) {
        super(1);
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        Object firstValue = this.first;
        Object secondValue = this.second;
        switch (variant) {
            default: {
                Throwable throwable = (Throwable)argument;
                ((D7.d_2)firstValue).f(throwable);
                y6.k_2 actor = (y6.k_2)secondValue;
                ((J8.d_2)actor.C).j(throwable, false);
                // Fail every update still waiting in the queue.
                Unit drained;
                do {
                    Object element;
                    // A J8.j_2 from g() counts as no element, so it ends the loop just as null
                    // does.
                    if ((element = ((J8.d_2)actor.C).g()) instanceof J8.j_2) {
                        element = null;
                    }
                    if (element == null) {
                        drained = null;
                        continue;
                    }
                    l0.N_2 message = (l0.N_2)element;
                    Throwable cause = throwable;
                    // With a null throwable each drained message is still failed, using a
                    // CancellationException built here.
                    if (cause == null) {
                        cause = new CancellationException("DataStore scope was cancelled before updateData could complete");
                    }
                    b0_2 ack = message.b;
                    ack.getClass();
                    ack.K(new H8.o_2(cause, false));
                    drained = unit;
                } while (drained != null);
                return unit;
            }
            case 3: {
                l.a_2 activityResult = (l.a_2)argument;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                // -1 is the value of Android's Activity.RESULT_OK; any other A finishes the x0.u_2
                // instead.
                if (activityResult.A == -1) {
                    Object loginClient = ((com.facebook.login.w_2)firstValue).T();
                    com.facebook.o_2 sdk = com.facebook.o_2.a;
                    com.facebook.internal.f.k();
                    ((com.facebook.login.u_2)loginClient).j(com.facebook.o_2.i, activityResult.A, activityResult.B);
                    return unit;
                }
                ((x0.u_2)secondValue).finish();
                return unit;
            }
            case 2: {
                ((I8.d_2)firstValue).C.removeCallbacks((u5.c_2)secondValue);
                return unit;
            }
            case 1: {
                Throwable throwable = (Throwable)argument;
                G.i_2 completer = (G.i_2)firstValue;
                // A null throwable means success, and the value is read from second's y(). A
                // CancellationException cancels the future with cancel(true); any other throwable
                // goes to k.
                if (throwable != null) {
                    if (throwable instanceof CancellationException) {
                        completer.d = true;
                        G.k_2 future = completer.b;
                        if (future != null && future.B.cancel(true)) {
                            // d is set true in every case, but a, b and c are cleared only when
                            // the future accepts the outcome.
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        G.k_2 future = completer.b;
                        if (future != null && future.B.k(throwable)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object value = ((H8.y_2)secondValue).y();
                    completer.d = true;
                    G.k_2 future = completer.b;
                    if (future != null && future.B.j(value)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
                    }
                }
                return unit;
            }
            case 0: 
        }
        // Only variant 0 reaches this line, through the empty case label.
        StatsUtils.INSTANCE.sendConfigRequest((Context)firstValue, (String)secondValue, (String)argument);
        return unit;
    }
}
