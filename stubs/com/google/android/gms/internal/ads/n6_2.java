// Stand-in for the ads SDK's internal Volley-style NetworkResponse (plain: no job reaches it).
package com.google.android.gms.internal.ads;

public class n6_2 {
}
