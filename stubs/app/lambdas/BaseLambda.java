// Stand-in for kotlin.jvm.internal.Lambda; hands on to it.
package app.lambdas;

import kotlin.jvm.internal.Lambda;

public abstract class BaseLambda extends Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
