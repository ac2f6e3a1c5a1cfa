// Stand-in for Navigation's FragmentNavigator internals (plain).
package app.screennav;

import app.callbacks.Transformer;

import java.util.ArrayList;

public class ScreenNavigator {

    public ArrayList pendingOps;

    public Transformer observerFactory;
}
