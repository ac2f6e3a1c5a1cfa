// Stand-in for the ads SDK's internal Volley-style BasicNetwork (plain: no job reaches it).
package com.google.android.gms.internal.ads;

import androidx.datastore.preferences.protobuf.i_2;

public class kw {
    public kw(i_2 httpStack) {
    }

    public n6_2 b(o6_2 request) {
        return null;
    }
}
