/*
 * Given a ScopeHolder message and an optional cause, completes the holder's scope job with that
 * error. A message of any other StoreMessage type is ignored. Every call returns Done.INSTANCE,
 * and INSTANCE is a shared arity-2 copy.
 */
package app.support;

import java.util.concurrent.CancellationException;

import app.callbacks.Combiner;
import app.common.Checks;
import app.core.Done;
import app.jobs.CompletionJob;
import app.jobs.ErrorOutcome;
import app.jobs.JobCore;
import app.jobs.JobStates;
import app.lambdas.BaseLambda;

public final class DataStoreCanceller extends BaseLambda implements Combiner {

    public static final DataStoreCanceller INSTANCE = new DataStoreCanceller(2);

    public DataStoreCanceller(int arity) {
        super(arity);
    }

    @Override // app.callbacks.Combiner
    public final Object combine(Object msg, Object cause) {
        StoreMessage message = (StoreMessage) msg;
        Throwable error = (Throwable) cause;
        Checks.checkParameter("msg", message);
        if (message instanceof ScopeHolder) {
            ScopeHolder holder = (ScopeHolder) message;
            // A null cause is replaced by a CancellationException, so the scope still fails with a
            // readable error.
            Throwable th = error == null
                    ? new CancellationException("DataStore scope was cancelled before updateData could complete") : error;
            JobCore state = (CompletionJob) holder.scope;
            state.getClass();
            ErrorOutcome proposal = new ErrorOutcome(th, false);
            Object outcome;
            // Loops only while tryComplete reports COMPLETING_RETRY, rereading the current state
            // each time; any other outcome ends the loop, including COMPLETING_ALREADY and
            // COMPLETING_WAITING.
            do {
                outcome = state.tryComplete(state.state(), proposal);
            } while (outcome != JobStates.COMPLETING_ALREADY && outcome != JobStates.COMPLETING_WAITING && outcome == JobStates.COMPLETING_RETRY);
        }
        return Done.INSTANCE;
    }
}
