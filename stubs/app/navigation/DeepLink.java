// Stand-in for Navigation's NavDeepLink argument fields (plain).
package app.navigation;

import java.util.ArrayList;

import kotlin.Lazy;

public class DeepLink {

    public ArrayList pathArguments;

    public Lazy queryParams;

    public Lazy fragmentArguments;
}
