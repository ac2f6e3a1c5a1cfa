// Stand-in for kotlin.jvm.internal.Lambda under a short name; hands on to it.
package collection.util;

import kotlin.jvm.internal.Lambda;

public abstract class i_2 extends Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
