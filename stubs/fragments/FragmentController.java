// Stand-in for FragmentManager's launched-fragment queue and fragment store (plain).
package fragments;

import java.util.ArrayDeque;
import java.util.Deque;

public class FragmentController {
    public final Deque<LaunchRecord> launchedFragments = new ArrayDeque<>();
    public final Store store = new Store();

    public static final class Store {
        /**
         * Always null here; FragmentManager's store returns the fragment whose who matches.
         */
        public HostedFragment findByWho(String who) {
            return null;
        }
    }
}
