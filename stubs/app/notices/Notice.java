// Stand-in for Material's Snackbar; hands on to it.
package app.notices;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class Notice {
    public final View view;
    private final Snackbar snackbar;

    private Notice(Snackbar snackbar) {
        this.snackbar = snackbar;
        this.view = snackbar.getView();
    }

    public static Notice make(View anchor, CharSequence text, int duration) {
        return new Notice(Snackbar.make(anchor, text, duration));
    }

    public void show() {
        snackbar.show();
    }
}
