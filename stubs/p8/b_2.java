// Stand-in for Hilt's ActivityComponentManager (plain: no job reaches it).
package p8;

import android.app.Activity;

public final class b_2 {
    public f_2 v;

    public b_2(Activity activity) {
    }

    public Object b() {
        return null;
    }
}
