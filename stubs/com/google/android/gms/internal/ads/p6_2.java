// Stand-in for the ads SDK's internal Volley-style RequestQueue (plain: no job reaches it).
package com.google.android.gms.internal.ads;

public class p6_2 {
    public p6_2(a7_2 cache, kw network) {
    }

    public void d() {
    }
}
