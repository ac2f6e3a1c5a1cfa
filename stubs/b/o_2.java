// Stand-in for androidx.activity.ComponentActivity's view model accessors (plain: no job reaches it).
package b;

public abstract class o_2 {
    public abstract Object e();

    public abstract Object h();
}
