// Stand-in for the ads SDK's internal Volley-style DiskBasedCache (plain: no job reaches it).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class a7_2 {
    public Map<String, Object> u;
    public long s;
    public no0 v;
    public int t;
}
