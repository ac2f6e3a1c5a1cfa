// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (plain: no job reaches it).
package h1;

public abstract class c_2 {
}
