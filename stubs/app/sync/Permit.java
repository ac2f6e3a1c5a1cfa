// Stand-in for kotlinx.coroutines' semaphore, released when a waiter is cancelled (plain).
package app.sync;

public class Permit {

    /**
     * Does nothing here; a kotlinx.coroutines Semaphore release returns a permit or resumes a
     * waiter.
     */
    public void release() {
    }
}
