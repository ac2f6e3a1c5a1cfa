// Stand-in for kotlinx.coroutines' ChannelResult.Closed, a kind of Failed (plain).
package app.channels;

public final class ClosedResult extends FailedResult {

    /**
     * The cause is dropped here; ChannelResult.Closed keeps it.
     */
    public ClosedResult(Throwable cause) {
    }
}
