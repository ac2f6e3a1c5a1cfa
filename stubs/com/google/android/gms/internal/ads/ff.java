// Stand-in for the ads SDK's internal flag registry (plain: no job reaches it).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ff {
    public static final bf N3 = new bf();
    public static final bf x9 = new bf();

    public static void a(Context context) {
    }
}
