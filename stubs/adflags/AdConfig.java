// Stand-in for the ads SDK's flag-value reader holder (plain: no job reaches it).
package adflags;

import com.google.android.gms.internal.ads.bf;

public class AdConfig {
    public static final AdConfig instance = new AdConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object read(bf flag) {
            return null;
        }
    }
}
