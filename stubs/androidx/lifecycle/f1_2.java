// Stand-in for androidx.lifecycle.ViewModelStore under a short name; hands on to it.
package androidx.lifecycle;

public class f1_2 extends ViewModelStore {
}
