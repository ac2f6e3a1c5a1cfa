package app.menu;

import androidx.lifecycle.f1_2;
import androidx.lifecycle.g1_2;

import app.callbacks.a_2;

import collection.util.i_2;

import u8.c_2;

/**
 * Gives the store of the owner held by the lazy value. All kinds run the same code, so the kind
 * does not change the result.
 */
public final class ViewModelStoreProvider extends i_2 implements a_2 {
    public final int kind;
    public final c_2 lazy;

    public ViewModelStoreProvider(c_2 lazy, int kind) {
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    /**
     * The lazy value must hold a g1_2. Any other value fails the cast with ClassCastException.
     */
    public final f1_2 getViewModelStore() {
        switch (this.kind) {
            case 0:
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
    public final Object b() {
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
