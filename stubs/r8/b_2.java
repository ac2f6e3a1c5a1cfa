// Stand-in for Hilt's GeneratedComponentManager (plain: no job reaches it).
package r8;

public interface b_2 {
    Object b();
}
