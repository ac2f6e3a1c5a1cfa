// Stand-in for kotlin.jvm.functions.Function0 under a short name; hands on to it.
package d9;

import kotlin.jvm.functions.Function0;

public interface a_2 extends u8.a_2, Function0<Object> {
}
