// Stand-in for Hilt's SavedStateHandleHolder (plain: no job reaches it).
package p8;

public final class i_2 {
    public Object a;
}
