// Stand-in for HandlerCompat's API 28 helper; hands on to android.os.Handler.createAsync.
package handlers;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresApi;

public class HandlerFactory {
    @RequiresApi(28)
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
