// Stand-in for kotlin.jvm.internal.FunctionAdapter under a short method name (plain: no job reaches it).
package collection.util;

import u8.a_2;

public interface f_2 {
    a_2 a();
}
