// Stand-in for the symbols in kotlinx.coroutines' BufferedChannel.kt (plain: identity markers).
package app.channels;

import app.common.Marker;

public final class QueueMarkers {

    public static final Marker NO_CLOSE_CAUSE = new Marker();

    public static final Marker HANDLER_CLOSED = new Marker();

    public static final Marker HANDLER_INVOKED = new Marker();

    public static final Marker NO_WAITER = new Marker();

    public static final Marker SUSPENDED = new Marker();

    public static final Marker SUSPENDED_NO_WAITER = new Marker();

    public static final Marker FAILED = new Marker();

    public static final Marker BUFFERED = new Marker();

    /**
     * Fixed here; kotlinx.coroutines reads it from a system property, defaulting to 32.
     */
    public static final int SEGMENT_SIZE = 32;
}
