// Stand-in for kotlinx.coroutines' shared ChannelResult.Failed instance (plain).
package app.channels;

public final class QueueResults {

    public static final FailedResult FAILED = new FailedResult();
}
