/*
 * Dominio counterpart of ClaseViewHolder: keeps the row's BindingHolder and owning ItemAdapter so
 * bindItem can format dominio fields with the adapter's context.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;

import checks.NullChecks;

import holders.BindingViewHolder;

import widget.BindingHolder;

public final class DominioViewHolder extends BindingViewHolder {
    public final BindingHolder binding;

    public final ItemAdapter adapter;
    public DominioViewHolder(ItemAdapter adapter, BindingHolder binding) {
        super(getRoot(binding));
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * The tag switch has identical branches, so any type yields binding.root cast to CardView,
     * which must not be null.
     */
    private static CardView getRoot(BindingHolder binding) {
        CardView root;
        switch (binding.type) {
            case 13: {
                root = (CardView) binding.root;
                break;
            }
            default: {
                root = (CardView) binding.root;
                break;
            }
        }
        NullChecks.checkValue("getRoot(...)", root);
        return root;
    }

    public static final int VIEW_TYPE = 0;
}
