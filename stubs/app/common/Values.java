// Stand-in for a Kotlin runtime no-op that only keeps a value alive.
package app.common;

public final class Values {
    public static void touch(Object value) {
    }
}
