// Stand-in for an unidentified int-state callback.
package widget;

public interface StateCallback {
    void onStateChanged(int state);
}
