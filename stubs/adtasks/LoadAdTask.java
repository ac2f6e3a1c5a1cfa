// Stand-in for the ads SDK's background query-info task (plain: does nothing).
package adtasks;

import android.content.Context;

import ads.AdRequestData;

import com.google.android.gms.internal.measurement.r4_2;

public class LoadAdTask implements Runnable {
    public LoadAdTask(Context context, AdRequestData request, r4_2 callback) {
    }

    @Override
    public void run() {
    }
}
