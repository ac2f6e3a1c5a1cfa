package app.menu;

import app.callbacks.a_2;

import collection.util.i_2;

/**
 * b() always returns Boolean.FALSE, and LazyValue uses the shared INSTANCE.
 */
public final class FalseProvider extends i_2 implements a_2 {
    public static final FalseProvider INSTANCE = new FalseProvider(0);

    @Override
    public final Object b() {
        return Boolean.FALSE;
    }

    public FalseProvider(int arity) {
        super(arity);
    }
}
