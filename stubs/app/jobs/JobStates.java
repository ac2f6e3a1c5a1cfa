// Stand-in for kotlinx.coroutines' JobSupport completing symbols and callUndeliveredElementCatchingException (plain).
package app.jobs;

import app.callbacks.Transformer;
import app.common.Marker;
import app.screens.DeliveryException;

public final class JobStates {

    public static final Marker COMPLETING_ALREADY = new Marker();

    public static final Marker COMPLETING_WAITING = new Marker();

    public static final Marker COMPLETING_RETRY = new Marker();

    /**
     * Never calls callback and drops previous; the library calls it and returns previous or the
     * error it threw.
     */
    public static DeliveryException undeliveredError(Transformer callback, Object element, DeliveryException previous) {
        return null;
    }
}
