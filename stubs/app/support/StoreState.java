// Stand-in for DataStore's internal State (plain).
package app.support;

public abstract class StoreState {
}
