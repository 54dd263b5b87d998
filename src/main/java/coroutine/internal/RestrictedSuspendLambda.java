/*
 * Base for suspend lambdas restricted to EmptyContext. The constructor rejects a completion with
 * any other context. getContext returns EmptyContext.INSTANCE no matter what the completion holds.
 * toString renders the lambda through LambdaRenderer while no completion is attached and otherwise
 * uses the superclass description.
 */
package coroutine.internal;

import coroutines.EmptyContext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.FunctionBase;
import app.util2.Intrinsics;
import runtime.LambdaRenderer;
import runtime.Reflections;

public abstract class RestrictedSuspendLambda extends ContinuationImpl implements FunctionBase {

    public final int arity;

    public RestrictedSuspendLambda(int i, Continuation continuation) {
        super(continuation);
        // A null completion passes; any other completion's context must be the single EmptyContext
        // instance, compared by reference.
        if (continuation != null && continuation.getContext() != EmptyContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
        this.arity = i;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            // Calling getClass on the factory throws NullPointerException if it is unset, before
            // any rendering happens.
            Reflections.factory.getClass();
            String sRenderLambdaToString = LambdaRenderer.render(this);
            Intrinsics.checkNotNullExpressionValue(
                sRenderLambdaToString, "renderLambdaToString(...)"
            );
            return sRenderLambdaToString;
        }
        return super.toString();
    }
}
