/*
 * Supplies h1.c_2 creation extras from a Lazy owner. Each call reads the lazy value and returns
 * its f() if it is a k_2, otherwise the constant h1.a_2.b. Every kind, 0 through 3 and the
 * default, runs the same code, so kind never changes the result.
 */
package app.menu;

import androidx.lifecycle.g1_2;
import androidx.lifecycle.k_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    /**
     * Read on each call; a Kotlin Lazy computes its value at the first getValue(), so creating
     * this object does not resolve the owner.
     */
    public final Lazy<?> lazy;

    public CreationExtrasProvider(Lazy<?> lazy, int kind) {
        super(0);
        this.kind = kind;
        this.lazy = lazy;
    }

    public final h1.c_2 getCreationExtras() {
        switch (this.kind) {
            case 0: {
                // The cast to g1_2 fails with ClassCastException if the lazy holds another type.
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                // A value that is not a k_2, including null, gives the fallback instead of a
                // ClassCastException.
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                return defaultsOwner != null ? defaultsOwner.f() : h1.a_2.b;
            }
            case 1: {
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                return defaultsOwner != null ? defaultsOwner.f() : h1.a_2.b;
            }
            case 2: {
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                return defaultsOwner != null ? defaultsOwner.f() : h1.a_2.b;
            }
            case 3: {
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                return defaultsOwner != null ? defaultsOwner.f() : h1.a_2.b;
            }
            default: {
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                return defaultsOwner != null ? defaultsOwner.f() : h1.a_2.b;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getCreationExtras();
            case 1:
                return getCreationExtras();
            case 2:
                return getCreationExtras();
            case 3:
                return getCreationExtras();
            default:
                return getCreationExtras();
        }
    }
}
