// Stand-in for kotlin.Lazy under a short name; hands on to it.
package u8;

import kotlin.Lazy;

public interface c_2 extends Lazy<Object> {
}
