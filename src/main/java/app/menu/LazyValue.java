package app.menu;

import a7.m0_2;

import collection.util.f_2;

/**
 * The initializer is always FalseProvider.INSTANCE, so every LazyValue has the same hash code.
 */
public final class LazyValue implements f_2 {
    public final d9.a_2 initializer;

    public LazyValue() {
        this.initializer = FalseProvider.INSTANCE;
    }

    @Override
    public final u8.a_2 a() {
        return this.initializer;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameType = obj instanceof LazyValue;
        d9.a_2 provider = this.initializer;
        // Only another LazyValue can match. Since LazyValue implements f_2, the f_2 check is then
        // always true.
        return sameType && (obj instanceof f_2) && m0_2.c(provider, ((f_2) obj).a());
    }

    @Override
    public final int hashCode() {
        return this.initializer.hashCode();
    }
}
