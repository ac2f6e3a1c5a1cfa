// Stand-in for the ads SDK's fetch of a request from Google Play services assets (plain: always returns null).
package common;

import android.content.Context;

import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.o6_2;

public class AssetFetcher {
    public AssetFetcher(Context context, int kind) {
    }

    public n6_2 fetch(o6_2 request) {
        return null;
    }
}
