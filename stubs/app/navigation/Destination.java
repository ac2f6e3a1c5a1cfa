// Stand-in for Navigation's NavDestination (plain: no default arguments to add).
package app.navigation;

import android.os.Bundle;

public class Destination {

    public Bundle withDefaults(Bundle arguments) {
        return arguments;
    }
}
