// Stand-in for a one-element immutable set of view model keys (plain: no job reaches it).
package l6;

public final class k0_2 {
    public k0_2(String element) {
    }
}
