// Stand-in for DataStore's internal SimpleActor, whose third holds its message queue (plain).
package app.refs;

public class Container {

    public Object third;
}
