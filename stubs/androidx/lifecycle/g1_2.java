// Stand-in for androidx.lifecycle.ViewModelStoreOwner under a short method name; hands on to it.
package androidx.lifecycle;

public interface g1_2 extends ViewModelStoreOwner {
    f1_2 h();

    @Override
    default ViewModelStore getViewModelStore() {
        return h();
    }
}
