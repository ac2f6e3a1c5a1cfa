/*
 * Row binding for one diagnosis card: inflate builds item_diagnostico detached, so the caller
 * decides when it joins the parent. The constructor resolves the seven text views and the image
 * once, so binding a recycled row only sets values.
 */
package pe.evbelor.nanda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import pe.evbelor.nanda.R;

/**
 * View binding for item_diagnostico.xml, as the generated one would be: its root and a field per view the code uses.
 */
public final class ItemDiagnosticoBinding {
    private final CardView rootView;
    public final TextView tvCodDiagnostico;
    public final TextView tvDom;
    public final TextView tvClas;
    public final TextView tvNivel;
    public final TextView tvFoco;
    public final TextView tvNombre;
    public final TextView tvDescripcion;
    public final ImageView imgFavorito;

    private ItemDiagnosticoBinding(View root) {
        // The cast requires item_diagnostico's root to be a CardView.
        this.rootView = (CardView) root;
        this.tvCodDiagnostico = root.findViewById(R.id.tvCodDiagnostico);
        this.tvDom = root.findViewById(R.id.tvDom);
        this.tvClas = root.findViewById(R.id.tvClas);
        this.tvNivel = root.findViewById(R.id.tvNivel);
        this.tvFoco = root.findViewById(R.id.tvFoco);
        this.tvNombre = root.findViewById(R.id.tvNombre);
        this.tvDescripcion = root.findViewById(R.id.tvDescripcion);
        this.imgFavorito = root.findViewById(R.id.imgFavorito);
    }

    public CardView getRoot() {
        return rootView;
    }

    public static ItemDiagnosticoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // For a RecyclerView row, attachToParent must be false, because RecyclerView adds item
        // views itself and rejects a child that already has a parent.
        View root = inflater.inflate(R.layout.item_diagnostico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemDiagnosticoBinding(root);
    }
}
