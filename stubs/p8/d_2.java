// Stand-in for Hilt's ActivityRetainedComponentViewModel (plain: no job reaches it).
package p8;

public final class d_2 {
    public i_2 e;
}
