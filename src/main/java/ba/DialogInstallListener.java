/*
 * Dialog button callback that opens a fixed store web link through an ACTION_VIEW intent started
 * from the held activity.
 */
package ba;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import pe.evbelor.nanda.view.MainActivity;

/**
 * Install button of the voice-search dialog: opens the store page of a voice-search app.
 */
public final class DialogInstallListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DialogInstallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both arguments are ignored, so every button given this listener opens the same link;
        // startActivity throws ActivityNotFoundException if no app can view it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.voicesearch")));
    }
}
