// Stand-in for kotlin.Pair (plain: only first is read).
package app.core;

public class Couple {

    /**
     * kotlin.Pair also has second, and its first is read-only.
     */
    public Object first;
}
