/*
 * Suspend block that checks whether a candidate StoreState is still the state captured at
 * construction. combine makes a copy of the block that holds the candidate and runs it at once,
 * without suspending.
 */
package app.support;

import app.callbacks.Combiner;
import app.common.Checks;
import app.core.Done;
import app.coroutines.SuspendBlock;

import kotlin.coroutines.Continuation;

public final class StateCheckContinuation extends SuspendBlock implements Combiner {

    public Object candidate;

    public final StoreState state;

    public StateCheckContinuation(StoreState state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override // app.coroutines.SuspendBlock
    public final Continuation transform(Object obj, Continuation continuation) {
        StateCheckContinuation copy = new StateCheckContinuation(this.state, continuation);
        copy.candidate = obj;
        return copy;
    }

    @Override // app.callbacks.Combiner
    public final Object combine(Object obj, Object obj2) {
        return ((StateCheckContinuation) transform((StoreState) obj, (Continuation) obj2)).runBody(Done.INSTANCE);
    }

    @Override // app.coroutines.SuspendBlock
    public final Object runBody(Object obj) {
        Checks.throwOnFailure(obj);
        StoreState latest = (StoreState) this.candidate;
        StoreState expected = this.state;
        // TRUE requires the very same instance, not just an equal one, and a captured state that
        // is neither a ReadErrorState nor a FinalState. For example, passing the captured state
        // itself gives TRUE unless it is one of those two types.
        if ((expected instanceof ReadErrorState) || (expected instanceof FinalState) || latest != expected) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
