// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty (plain: no job reaches it).
package h1;

public final class a_2 extends c_2 {
    public static final a_2 b = new a_2();
}
