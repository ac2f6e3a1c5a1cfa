/*
 * Message that carries a combiner, the scope job, a state reference and the caller's context;
 * DataStoreCanceller fails the scope of such a message. The constructor checks only callerContext
 * for null.
 */
package app.support;

import app.callbacks.Combiner;
import app.common.Checks;
import app.context.CallContext;
import app.jobs.Completion;
import app.jobs.CompletionJob;

public final class ScopeHolder extends StoreMessage {

    public final Combiner combiner;

    public final Completion scope;

    public final StoreState stateRef;

    public final CallContext callerContext;

    public ScopeHolder(Combiner combiner, CompletionJob scope, StoreState stateRef, CallContext callerContext) {
        super();
        Checks.checkParameter("callerContext", callerContext);
        this.combiner = combiner;
        this.scope = scope;
        this.stateRef = stateRef;
        this.callerContext = callerContext;
    }
}
