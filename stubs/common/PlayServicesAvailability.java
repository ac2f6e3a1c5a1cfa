// Stand-in for GoogleApiAvailabilityLight; hands on to the served com.google.android.gms.common.GoogleApiAvailabilityLight.
package common;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class PlayServicesAvailability {
    public static final PlayServicesAvailability instance = new PlayServicesAvailability();

    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
