// Stand-in for an ads SDK internal lambda that supplies the Volley cache directory (plain: no job reaches it).
package com.google.android.gms.internal.ads;

import java.io.File;

public class no0 {
    public no0(int kind, File file, int unused) {
    }
}
