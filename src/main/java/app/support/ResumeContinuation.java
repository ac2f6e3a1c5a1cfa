/*
 * When resumed, stores the result and calls StoreTask.execute again, passing itself.
 */
package app.support;

import app.coroutines.ContinuationStep;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation extends ContinuationStep {

    public Object result;

    public int label;

    public final StoreTask task;

    public ResumeContinuation(StoreTask task, Continuation continuation) {
        super(continuation);
        this.task = task;
    }

    @Override // app.coroutines.ContinuationStep
    public final Object runBody(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as resumed, so execute can recognise it
        // and reuse it.
        this.label |= Integer.MIN_VALUE;
        return this.task.execute(null, this);
    }
}
