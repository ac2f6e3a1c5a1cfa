// Stand-in for androidx.core's ContextCompat lock object.
package app.compat;

public final class CompatLocks {
    public static final Object LOCK = new Object();
}
