// Stand-in for androidx.core.view.MenuProvider under short method names; hands on to it.
package n0;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

public interface r_2 extends MenuProvider {
    boolean a(MenuItem menuItem);

    void c(Menu menu, MenuInflater menuInflater);

    @Override
    default void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        c(menu, menuInflater);
    }

    @Override
    default boolean onMenuItemSelected(MenuItem menuItem) {
        return a(menuItem);
    }
}
