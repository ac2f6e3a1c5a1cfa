// Stand-in for the ads SDK's debug-log helper; hands on to android.util.Log.
package ads.fallback;

import android.util.Log;

public class AdLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
