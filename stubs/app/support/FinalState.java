// Stand-in for DataStore's internal Final state (plain).
package app.support;

public final class FinalState extends StoreState {

    /**
     * The exception is dropped here; DataStore's Final keeps it as finalException.
     */
    public FinalState(Throwable finalException) {
    }
}
