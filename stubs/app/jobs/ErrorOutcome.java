// Stand-in for kotlinx.coroutines' internal CompletedExceptionally (hands on: extends it).
package app.jobs;

import kotlinx.coroutines.CompletedExceptionally;

public class ErrorOutcome extends CompletedExceptionally {

    public ErrorOutcome(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
