// Stand-in for the kotlin.Function marker interface; hands on to it.
package u8;

public interface a_2 extends kotlin.Function<Object> {
}
