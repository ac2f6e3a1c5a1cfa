package app.ui.adapter;

import androidx.cardview.widget.CardView;

import checks.NullChecks;

import com.google.android.gms.internal.ads.gr;

import holders.BindingViewHolder;

public final class DiagnosticoViewHolder extends BindingViewHolder {
    public final gr binding;

    public final DiagnosticoAdapter adapter;
    public DiagnosticoViewHolder(DiagnosticoAdapter adapter, gr binding) {
        // Static helper, since super(...) must run before fields are set.
        super(getRoot(binding));
        this.adapter = adapter;
        this.binding = binding;
    }

    private static CardView getRoot(gr binding) {
        // The cast throws ClassCastException if binding.s is not a CardView.
        CardView root = (CardView) binding.s;
        NullChecks.checkValue("getRoot(...)", root);
        return root;
    }
}
