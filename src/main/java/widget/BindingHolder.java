/*
 * Groups the views of one row, so binding code reads fields instead of searching the tree. type
 * records which layout supplied the views, and what each of first to fifth shows depends on that
 * layout.
 */
package widget;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding shared by item_clase (type 13) and item_dominio (type 14): the card, its row and
 * five text views, in the order ItemAdapter.createViewHolder passes them.
 */
public final class BindingHolder {
    public final CardView root;
    public final View container;
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;
    public final TextView fifth;
    public final int type;

    public BindingHolder(CardView root, View container, TextView first, TextView second, TextView third,
                         TextView fourth, TextView fifth, int type) {
        this.root = root;
        this.container = container;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.type = type;
    }
}
