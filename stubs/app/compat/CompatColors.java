// Stand-in for androidx.core's ContextCompat.getColor; hands on to it.
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class CompatColors {
    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
