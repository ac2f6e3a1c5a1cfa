// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under a short name; hands on to it.
package androidx.lifecycle;

public interface c1_2 extends ViewModelProvider.Factory {
}
