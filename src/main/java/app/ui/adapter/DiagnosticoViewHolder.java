/*
 * Holds one diagnostico row's generated binding and the DiagnosticoAdapter that owns it, and
 * passes the binding's CardView root to the base holder.
 */
package app.ui.adapter;

import androidx.cardview.widget.CardView;

import checks.NullChecks;


import holders.BindingViewHolder;

import pe.evbelor.nanda.databinding.ItemDiagnosticoBinding;

public final class DiagnosticoViewHolder extends BindingViewHolder {
    public final ItemDiagnosticoBinding binding;

    public final DiagnosticoAdapter adapter;
    public DiagnosticoViewHolder(DiagnosticoAdapter adapter, ItemDiagnosticoBinding binding) {
        super(getRoot(binding));
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * The root is null-checked before it reaches the super constructor.
     */
    private static CardView getRoot(ItemDiagnosticoBinding binding) {
        CardView root = binding.getRoot();
        NullChecks.checkValue("getRoot(...)", root);
        return root;
    }
}
