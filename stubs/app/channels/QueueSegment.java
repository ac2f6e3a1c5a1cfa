// Stand-in for kotlinx.coroutines' internal ChannelSegment (plain).
package app.channels;

public class QueueSegment {

    public long id;

    public void onSlotCleaned() {
    }

    public void cleanPrevious() {
    }
}
