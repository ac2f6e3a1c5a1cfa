// Stand-in for an unknown library class holding a static int (plain: no job reaches it).
package l6;

public final class s_2 {
    public static int u;
}
