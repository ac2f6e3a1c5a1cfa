// Stand-in for androidx.lifecycle.HasDefaultViewModelProviderFactory under short method names; hands on to it.
package androidx.lifecycle;

import h1.c_2;

public interface k_2 extends HasDefaultViewModelProviderFactory {
    c1_2 e();

    c_2 f();

    @Override
    default ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e();
    }
}
