// Stand-in for kotlinx.coroutines.android's HandlerContext (plain: no job reaches it).
package app.main.handler;

import android.os.Handler;

public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }
}
