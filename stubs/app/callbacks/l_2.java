// Stand-in for kotlin.jvm.functions.Function1 under a short name: a Transformer whose method is h.
package app.callbacks;

public interface l_2 extends Transformer {
    Object h(Object value);

    @Override
    default Object onDisposed(Object value) {
        return h(value);
    }
}
