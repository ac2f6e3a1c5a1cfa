// Stand-in for Hilt's EntryPoints (plain: no job reaches it).
package s6;

public final class r_2 {
    public static Object t(Object component, Class<?> entryPoint) {
        return null;
    }
}
