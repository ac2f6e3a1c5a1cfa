// Stand-in for kotlinx.coroutines' ChannelResult.Failed (plain).
package app.channels;

public class FailedResult {
}
