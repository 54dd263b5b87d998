/*
 * Base for suspend lambdas that run in their completion's context. The arity is stored for
 * FunctionBase, while context and interception come from CoroutineContinuation.
 */
package coroutine.internal;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.FunctionBase;
import app.util2.Intrinsics;
import runtime.LambdaRenderer;
import runtime.Reflections;

public abstract class SuspendLambda extends CoroutineContinuation implements FunctionBase {

    private final int arity;

    public SuspendLambda(int i, Continuation continuation) {
        super(continuation);
        this.arity = i;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // Rendering through LambdaRenderer applies only while no completion is attached; after
        // that the superclass description is used.
        if (getCompletion() == null) {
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
