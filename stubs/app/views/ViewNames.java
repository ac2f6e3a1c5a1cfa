// Stand-in for AndroidX ViewCompat.getTransitionName (hands on).
package app.views;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewNames {

    public static String nameOf(View view) {
        return ViewCompat.getTransitionName(view);
    }
}
