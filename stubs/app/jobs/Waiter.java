// Stand-in for kotlinx.coroutines' internal Waiter (plain).
package app.jobs;

import app.channels.QueueSegment;

public interface Waiter {

    void prepare(QueueSegment segment, int index);
}
