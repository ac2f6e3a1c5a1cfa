// Stand-in for Kotlin's ContinuationImpl (hands on: extends it; runBody is its invokeSuspend).
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationStep extends ContinuationImpl {

    public ContinuationStep(Continuation completion) {
        super(completion);
    }

    public abstract Object runBody(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return runBody(result);
    }
}
