// Stand-in for the ads SDK's internal Volley-style Request: t is the method, u the URL (plain: no job reaches it).
package com.google.android.gms.internal.ads;

public class o6_2 {
    public int t;
    public String u;
}
