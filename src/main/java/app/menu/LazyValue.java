/*
 * Function adapter whose delegate is always FalseProvider.INSTANCE, so equality and hashing follow
 * that shared delegate.
 */
package app.menu;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LazyValue implements FunctionAdapter {
    /**
     * Set once, always to the shared instance.
     */
    public final Function0<Object> initializer;

    public LazyValue() {
        this.initializer = FalseProvider.INSTANCE;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.initializer;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameType = obj instanceof LazyValue;
        Function0<Object> provider = this.initializer;
        // Only another LazyValue can match. Since LazyValue implements FunctionAdapter, that check is
        // always true.
        return sameType && (obj instanceof FunctionAdapter) && Intrinsics.areEqual(provider, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        // Equal to the delegate's hash, which matches equals: every LazyValue has the same
        // delegate, so all of them are equal and share one hash code.
        return this.initializer.hashCode();
    }
}
