// Stand-in for Navigation's Navigator (plain: navigate keeps the destination, as the base class does).
package app.navigation;

import android.os.Bundle;

public class RouteNavigator {

    public Destination navigate(Destination destination, Bundle arguments, NavigationOptions options) {
        return destination;
    }

    /**
     * Always null here; Navigation's Navigator throws IllegalStateException when its state is read
     * before it is attached.
     */
    public NavigatorState state() {
        return null;
    }
}
