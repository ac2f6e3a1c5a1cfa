// Stand-in for the ads SDK's client-side flag-reader holder (plain: no job reaches it).
package client;

import com.google.android.gms.internal.ads.bf;

public class AdsRegistry {
    public static final AdsRegistry instance = new AdsRegistry();

    public final FlagReader flagReader = new FlagReader();

    public static final class FlagReader {
        public Object read(bf flag) {
            return null;
        }
    }
}
