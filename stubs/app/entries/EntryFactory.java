// Stand-in for Navigation's NavBackStackEntry.create factory (plain).
package app.entries;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

import app.navigation.BackStackEntry;
import app.navigation.Destination;

public final class EntryFactory {

    /**
     * Always null here; NavBackStackEntry.create returns a new entry.
     */
    public static BackStackEntry create(Context context, Destination destination, Bundle arguments, Lifecycle.State hostState, Object viewModel) {
        return null;
    }
}
