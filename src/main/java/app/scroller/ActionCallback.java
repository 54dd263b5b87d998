/*
 * A single-argument callback whose kind field picks among unrelated actions: fast-scroller UI
 * updates, JSON building, collection membership, coroutine resumption, lock release, attachment
 * error handling, and completing or cancelling futures. Kind and target are fixed at construction.
 * invoke casts target and its argument to the types that kind expects, so with the general
 * constructor a mismatched pair fails with ClassCastException only when invoked. Every kind
 * returns Unit except kind 4, which returns a Boolean.
 */
package app.scroller;

import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import kotlin.Unit;

import app.json.JsonObjectBuilder;

import app.coroutines.SuspendedTask;

import app.sync.ReleasableLock;

import fileio.FileHandle;

import work.JobFuture;

import app.util2.FunctionReference;
import kotlin.jvm.internal.Lambda;
import app.util2.Intrinsics;

import java.util.Collection;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.actions.LongClickAction;
import app.actions.OpenAttachmentClick;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionCallback extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public ActionCallback(Object target,int kind2){
        super(1);
        kind=kind2;
        this.target= target;
    }

    /**
     * Wraps a Function0 as kind 2; the cast requires a FunctionReference, and invoke ignores its
     * argument and just calls the wrapped function.
     */
    public ActionCallback(Function0  target2){
        super(1);
        kind=2;
        target= (FunctionReference) target2;
    }


    /**
     * Wraps a Function1 as kind 7; the cast requires a Lambda, and invoke forwards its argument,
     * which must be a String or null.
     */
    public ActionCallback(Function1  target2){
        super(1);
        kind=7;
        target= (Lambda) target2;
    }


    @Override
    public final Object invoke(Object p1) {

        Unit unit2;

        try {
            unit2 = Unit.INSTANCE;
            switch (kind) {
                // The argument must be a Boolean; unboxing null throws NullPointerException.
                case 0:
                    ((FastScrollerThumbView) target).setActivated((boolean) p1);
                    break;
                case 1:
                    ((FastScrollerView) target).d();

                    break;
                case 2:
                        ((Function0) ((FunctionReference) target)).invoke();

                        break;
                case 3:
                    // The argument is a JsonObjectBuilder used as a JSONObject: the target becomes
                    // its "purchase" entry and "details" starts as an empty array. put can throw
                    // the checked JSONException, which the catch below passes on.
                    JSONObject object = (JsonObjectBuilder) p1;
                    Intrinsics.checkNotNullParameter(object, "$this$$receiver");
                    object.put("purchase", ((JSONObject) target));
                    object.put("details", new JSONArray());
                    break;
                case 4:
                    // The only branch returning something other than Unit: a Boolean telling
                    // whether the target collection holds the argument.
                    return ((Collection) (Collection) target).contains( p1);
                case 5:
                    ((SuspendedTask) target).resumeWith(unit2);
                    break;
                case 6:
                    ((ReleasableLock) target).release();
                    break;
                case 7:
                    String text = (String) p1;
                     ((Function1) ((Lambda) target)).invoke(text);

                    break;
                case 8:
                    // The argument is a failure or null: a failure is sent as an
                    // OpenAttachmentClick, and in both cases the file handle is then closed, but
                    // only if its holder reports it initialized.
                    Throwable inputStream = (Throwable) p1;

                    if (inputStream != null) {
                        ((LongClickAction) target).messageQueue.send(new OpenAttachmentClick(inputStream));
                    }

                    if (((LongClickAction) target).fileHandle.isInitialized()) {
                        ((FileHandle) ((LongClickAction) target).fileHandle.getValue()).close();
                    }
                    break;
                case 9:
                    // Completion handler for the job's future: null means normal completion, which
                    // requires the future to be done already, else IllegalArgumentException. A
                    // CancellationException cancels with interruption allowed. Any other failure
                    // becomes the future's exception, unwrapped to its cause when present, e.g. a
                    // RuntimeException wrapping an IOException fails the future with the
                    // IOException.
                    Throwable finally_really2 = (Throwable) p1;

                    if (finally_really2 == null) {
                        if (((JobFuture) target).future.isDone() == false) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    } else if (finally_really2 instanceof CancellationException) {
                        ((SettableFuture) ((JobFuture) target).future).cancel(true);
                    } else {
                        ((SettableFuture) ((JobFuture) target).future).setException(finally_really2.getCause() != null ? finally_really2.getCause() : finally_really2);
                    }
                    break;
                default:
                    // Ignores the argument and cancels the target future without interrupting a
                    // running task.
                    Throwable finally_really = (Throwable) p1;

                    ((ListenableFuture)target).cancel(false);
                    break;
            }
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught unchanged, checked or not, so callers see the original
            // exception type rather than a wrapper.
            throw sneakyThrow(undeclared);
        }
        return unit2;
    }

    // rethrows checked exceptions (such as JSONException) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
