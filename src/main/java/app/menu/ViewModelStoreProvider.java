/*
 * Returns the f1_2 from h() of a g1_2 held in a Lazy, reading the lazy value on each call; every
 * kind runs the same code.
 */
package app.menu;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.g1_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Lazy<?> lazy;

    public ViewModelStoreProvider(Lazy<?> lazy, int kind) {
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    public final f1_2 getViewModelStore() {
        switch (this.kind) {
            case 0:
                // The cast fails with ClassCastException if the lazy holds another type, and the
                // Lazy computes its value on the first getValue() call.
                return ((g1_2) this.lazy.getValue()).h();
            case 1:
                return ((g1_2) this.lazy.getValue()).h();
            case 2:
                return ((g1_2) this.lazy.getValue()).h();
            case 3:
                return ((g1_2) this.lazy.getValue()).h();
            default:
                return ((g1_2) this.lazy.getValue()).h();
        }
    }

    @Override
    public final Object invoke() {
        // Each arm delegates identically, so kind does not affect the returned store.
        switch (this.kind) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
