// Stand-in for an ads SDK internal feature-flag holder (plain: no job reaches it).
package com.google.android.gms.internal.ads;

public class eg {
    public static final Flag j = new Flag();

    public static final class Flag {
        public Object j() {
            return null;
        }
    }
}
