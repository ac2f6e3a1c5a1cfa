// Stand-in for kotlin.Result.Failure: holds the exception of a failed result.
package app.core;

public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
