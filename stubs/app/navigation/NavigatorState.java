// Stand-in for Navigation's NavigatorState (plain).
package app.navigation;

public class NavigatorState {

    public NavigationHost host;
}
