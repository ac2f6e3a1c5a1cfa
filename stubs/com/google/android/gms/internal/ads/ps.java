// Stand-in for an unidentified ads SDK client utility (plain: no job reaches it).
package com.google.android.gms.internal.ads;

public class ps {
}
