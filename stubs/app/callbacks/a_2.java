// Stand-in for kotlin.jvm.functions.Function0 under a short method name; hands on to it.
package app.callbacks;

public interface a_2 extends d9.a_2 {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
