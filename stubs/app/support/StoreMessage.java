// Stand-in for DataStore's internal Message (plain).
package app.support;

public abstract class StoreMessage {
}
