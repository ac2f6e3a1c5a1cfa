// Stand-in for an ads SDK internal flag descriptor (plain: no job reaches it).
package com.google.android.gms.internal.ads;

public class bf {
}
