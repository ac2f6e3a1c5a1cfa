// Stand-in for Hilt's factory of the activity-retained component view model (plain: no job reaches it).
package o8;

import android.content.Context;

import androidx.lifecycle.c1_2;

import p8.f_2;

public final class d_2 implements c1_2 {
    public d_2(f_2 manager, int kind, Context context) {
    }
}
