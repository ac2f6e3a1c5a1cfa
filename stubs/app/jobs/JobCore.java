// Stand-in for kotlinx.coroutines' JobSupport state and tryMakeCompleting (plain).
package app.jobs;

public class JobCore {

    public Object state() {
        return null;
    }

    public Object tryComplete(Object state, Object proposedUpdate) {
        return null;
    }
}
