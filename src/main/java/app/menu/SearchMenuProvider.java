/*
 * MenuProvider that inflates nothing and only changes the visibility of the action_search and
 * action_voice items already in the host menu. Kinds 0, 1 and 2 show them, and any other kind
 * hides them. Item selection is never handled here, since returning false leaves every click
 * unconsumed.
 */
package app.menu;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.core.view.MenuProvider;

import kotlin.jvm.internal.Intrinsics;

import pe.evbelor.nanda.R;

public final class SearchMenuProvider implements MenuProvider {
    /**
     * Set once; only the split between 0–2 and any other value matters, since kinds 0, 1 and 2
     * behave alike.
     */
    public final int kind;

    public SearchMenuProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        // All four arms check the item for null and return false, so kind has no effect here.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // false reports the item as not handled, which lets the host pass it on.
                return false;
            case 1:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                return false;
            case 2:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                return false;
            default:
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                return false;
        }
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                // findItem returns null when the menu lacks the item, so each item is guarded
                // separately; a menu with only one of them still gets that one updated.
                MenuItem findItem = menu.findItem(R.id.action_search);
                MenuItem findItem2 = menu.findItem(R.id.action_voice);
                if (findItem != null) {
                    findItem.setVisible(true);
                }
                if (findItem2 != null) {
                    findItem2.setVisible(true);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                MenuItem findItem3 = menu.findItem(R.id.action_search);
                MenuItem findItem4 = menu.findItem(R.id.action_voice);
                if (findItem3 != null) {
                    findItem3.setVisible(true);
                }
                if (findItem4 != null) {
                    findItem4.setVisible(true);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                MenuItem findItem5 = menu.findItem(R.id.action_search);
                MenuItem findItem6 = menu.findItem(R.id.action_voice);
                if (findItem5 != null) {
                    findItem5.setVisible(true);
                }
                if (findItem6 != null) {
                    findItem6.setVisible(true);
                    return;
                }
                return;
            default:
                // This default arm is the only one that hides the items, so a kind outside 0–2,
                // for example 3, sets both search and voice invisible.
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                MenuItem findItem7 = menu.findItem(R.id.action_search);
                MenuItem findItem8 = menu.findItem(R.id.action_voice);
                if (findItem7 != null) {
                    findItem7.setVisible(false);
                }
                if (findItem8 != null) {
                    findItem8.setVisible(false);
                    return;
                }
                return;
        }
    }
}
