// Stand-in for an unidentified int-code callback.
package widget;

public interface CodeCallback {
    void onCodeChanged(int code);
}
