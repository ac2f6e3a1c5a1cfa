package app.menu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() always returns Boolean.FALSE, and LazyValue uses the shared INSTANCE.
 */
public final class FalseProvider extends Lambda<Object> implements Function0<Object> {
    public static final FalseProvider INSTANCE = new FalseProvider(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public FalseProvider(int arity) {
        super(arity);
    }
}
