// Stand-in for Hilt's ActivityRetainedComponentManager (plain: no job reaches it).
package p8;

import android.content.Context;

import androidx.lifecycle.g1_2;

public final class f_2 {
    public g1_2 s;
    public Context t;
}
