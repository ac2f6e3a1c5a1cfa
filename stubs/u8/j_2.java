// Stand-in for kotlin.Unit under a short name (its single value).
package u8;

public final class j_2 {
    public static final j_2 a = new j_2();
}
