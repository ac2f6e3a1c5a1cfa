// Stand-in for the lifecycle observer FragmentNavigator attaches to a back stack entry (plain).
package app.screennav;

import app.navigation.BackStackEntry;

public class EntryObserver {

    public EntryObserver(ScreenNavigator navigator, BackStackEntry entry) {
    }
}
