/*
 * Extends kw so that matching requests can be answered by an AssetFetcher before the inherited
 * handling runs, and builds a p6_2 around an instance of itself. createCache pairs this network
 * with an a7_2 rooted at the admob_volley folder in the app cache directory, then calls d on the
 * result before returning it.
 */
package ads.fallback;

import android.content.Context;

import androidx.datastore.preferences.protobuf.i_2;

import client.AdsRegistry;
import client.ClientServices;

import com.google.android.gms.internal.ads.a7_2;
import com.google.android.gms.internal.ads.bf;
import com.google.android.gms.internal.ads.ff;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.ads.n6_2;
import com.google.android.gms.internal.ads.no0;
import com.google.android.gms.internal.ads.o6_2;
import com.google.android.gms.internal.ads.p6_2;
import com.google.android.gms.internal.ads.ps;

import common.AssetFetcher;
import common.PlayServicesAvailability;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class GmsFallbackNetwork extends kw {
    public final Context context;

    public GmsFallbackNetwork(Context context, i_2 hurlStack) {
        super(hurlStack);
        this.context = context;
    }

    public static p6_2 createCache(Context context) {
        i_2 hurlStack = new i_2();
        GmsFallbackNetwork gmsFallbackNetwork = new GmsFallbackNetwork(context, hurlStack);
        File file = new File(context.getCacheDir(), "admob_volley");
        a7_2 diskCache = new a7_2();
        // The third argument, true, keeps the map in access order, so iteration runs from the
        // least to the most recently used entry.
        diskCache.u = new LinkedHashMap(16, 0.75f, true);
        diskCache.s = 0L;
        diskCache.v = new no0(2, file, 0);
        // 20971520 is 20 × 1024 × 1024.
        diskCache.t = 20971520;
        p6_2 requestQueue = new p6_2(diskCache, gmsFallbackNetwork);
        requestQueue.d();
        return requestQueue;
    }

    // Requests whose URL matches the configured pattern are served by Google Play services when it is available.
    @Override
    public final n6_2 b(o6_2 request) {
        if (request.t == 0) {
            bf urlPatternFlag = ff.N3;
            String urlPattern = (String) AdsRegistry.instance.flagReader.read(urlPatternFlag);
            String url = request.u;
            // Pattern.matches needs the whole URL to match, not just a substring, and the pattern
            // is read from the flag again on every call.
            if (Pattern.matches(urlPattern, url)) {
                ps clientUtil = ClientServices.instance.util;
                // The fetcher is tried only when this check returns 0; any other result goes
                // straight to the inherited handling.
                if (PlayServicesAvailability.instance.checkAvailability(this.context, 13400000) == 0) {
                    n6_2 response = new AssetFetcher(this.context, 2).fetch(request);
                    if (response != null) {
                        AdLogger.debug("Got gmscore asset response: ".concat(String.valueOf(url)));
                        return response;
                    }
                    // A null response is only logged, and control falls through to super.b.
                    AdLogger.debug("Failed to get gmscore asset response: ".concat(String.valueOf(url)));
                }
            }
        }
        // Reached when t is nonzero, the URL does not match, the availability check fails or the
        // fetch returns null.
        return super.b(request);
    }
}
