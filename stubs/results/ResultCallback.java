// Stand-in for ActivityResultCallback (plain: its method name differs from the library's onActivityResult).
package results;

public interface ResultCallback {
    void onResult(Object result);
}
