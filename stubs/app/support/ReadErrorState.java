// Stand-in for DataStore's internal ReadException state (plain).
package app.support;

public final class ReadErrorState extends StoreState {
}
