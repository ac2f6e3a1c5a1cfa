// Stand-in for Kotlin's SuspendLambda (hands on: extends it; runBody is its invokeSuspend, transform its create).
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda {

    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    /**
     * Not tied to create, which BaseContinuationImpl makes throw unless overridden.
     */
    public abstract Continuation transform(Object value, Continuation completion);

    public abstract Object runBody(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return runBody(result);
    }
}
