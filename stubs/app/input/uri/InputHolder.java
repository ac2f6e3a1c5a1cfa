// Stand-in for a futures wrapper around a measurement-style source (plain: no job reaches it).
package app.input.uri;

import android.net.Uri;
import android.view.InputEvent;

public final class InputHolder {
    public Source source;

    public interface Source {
        Object read();

        void onUriEvent(Uri uri, InputEvent event);

        void onUri(Uri uri);
    }
}
