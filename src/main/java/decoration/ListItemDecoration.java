/*
 * Presets DividerItemDecoration to VERTICAL, so rows stacked top to bottom get horizontal dividers
 * drawn from the theme's listDivider.
 */
package decoration;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Divider between the rows of a vertical list.
 */
public final class ListItemDecoration extends DividerItemDecoration {
    public ListItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
