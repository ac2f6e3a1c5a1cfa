/*
 * Resolves a c1_2 view-model factory in two steps. It first uses a Lazy owner when that value is a
 * k_2 whose e() is non-null, and otherwise falls back to the fixed x_2 owner's e(). The fallback
 * result is null-checked, so null is never returned. All five switch arms in getFactory are
 * identical, so kind never changes which factory comes back.
 */
package app.menu;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.g1_2;
import androidx.lifecycle.k_2;

import d1.x_2;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * Stored, but only read by the switches, whose arms all behave alike.
     */
    public final int kind;
    /**
     * Consulted only when the lazy value yields no factory, and not read otherwise.
     */
    public final x_2 owner;
    /**
     * Its value is read on every getFactory call through Lazy.getValue(), which computes it on
     * first use.
     */
    public final Lazy<?> lazy;

    public DefaultFactoryProvider(x_2 owner, Lazy<?> lazy, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
        this.lazy = lazy;
    }

    /**
     * Returns the first non-null candidate; a null from owner.e() fails in the check rather than
     * being returned.
     */
    public final c1_2 getFactory() {
        switch (this.kind) {
            case 0: {
                // The cast to g1_2 throws ClassCastException if the lazy holds some other type,
                // before any fallback is tried.
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                c1_2 defaultViewModelProviderFactory;
                // The assignment inside the condition runs only after the instanceof succeeded.
                // For example, a k_2 owner whose e() returns null still reaches the fallback, so
                // e() is called on the lazy value and then on owner. A value that is not a k_2
                // skips straight to owner.e().
                if (defaultsOwner != null && (defaultViewModelProviderFactory = defaultsOwner.e()) != null) {
                    return defaultViewModelProviderFactory;
                }
                // In the fallback, the factory comes from owner rather than from the lazy value.
                // It is checked for null under the name "defaultViewModelProviderFactory" before
                // it is returned.
                defaultViewModelProviderFactory = this.owner.e();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            // Kinds 1 to 3 and the default repeat kind 0's lookup step for step, so changing one
            // arm alone would make the kinds diverge.
            case 1: {
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                c1_2 defaultViewModelProviderFactory;
                if (defaultsOwner != null && (defaultViewModelProviderFactory = defaultsOwner.e()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.owner.e();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 2: {
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                c1_2 defaultViewModelProviderFactory;
                if (defaultsOwner != null && (defaultViewModelProviderFactory = defaultsOwner.e()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.owner.e();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            case 3: {
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                c1_2 defaultViewModelProviderFactory;
                if (defaultsOwner != null && (defaultViewModelProviderFactory = defaultsOwner.e()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.owner.e();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
            default: {
                g1_2 viewModelStoreOwner = (g1_2) this.lazy.getValue();
                k_2 defaultsOwner = viewModelStoreOwner instanceof k_2 ? (k_2) viewModelStoreOwner : null;
                c1_2 defaultViewModelProviderFactory;
                if (defaultsOwner != null && (defaultViewModelProviderFactory = defaultsOwner.e()) != null) {
                    return defaultViewModelProviderFactory;
                }
                defaultViewModelProviderFactory = this.owner.e();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory;
            }
        }
    }

    /**
     * invoke() only delegates, so the kind has no effect on what it returns.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getFactory();
            case 1:
                return getFactory();
            case 2:
                return getFactory();
            case 3:
                return getFactory();
            default:
                return getFactory();
        }
    }
}
