// Stand-in for Hilt's ViewModelComponent builder (plain: no job reaches it).
package p2;

public final class ExtrasHolder {
    public Object singletonComponent;
    public Object retainedComponent;
}
