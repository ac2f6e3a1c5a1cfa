/*
 * Feeds a RecyclerView from one list of either clase or dominio items, chosen by which constructor
 * runs; kind then steers every override. onCreateViewHolder goes through createViewHolder, which
 * inflates the matching row layout, finds each required child view, packs them into a
 * BindingHolder and wraps it in a ClaseViewHolder or DominioViewHolder. onBindViewHolder goes
 * through bindItem, which casts the element at the position to Clase or Dominio, fills the row's
 * text views from resources and item fields, and attaches an ItemClickHandler carrying the item.
 * The context is shared by inflation and by the holders' string formatting.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.ViewLookup;

import checks.NullChecks;

import clicks.ItemClickHandler;

import holders.BindingViewHolder;

import java.util.List;

import pe.evbelor.nanda.R;
import pe.evbelor.nanda.domain.model.Clase;
import pe.evbelor.nanda.domain.model.Dominio;
import pe.evbelor.nanda.view.ClasesFragment;
import pe.evbelor.nanda.view.DominiosFragment;

import recycler.AdapterBase;
import recycler.ViewHolderBase;

import widget.BindingHolder;

public final class ItemAdapter extends AdapterBase {
    // 0 = clases, 1 = dominios
    public final int kind;
    public final Context context;
    /**
     * Stored as given, not copied, so the adapter shows the caller's list; its elements must be
     * Clase for kind 0 and Dominio for kind 1, or bindItem throws ClassCastException.
     */
    public final List items;
    /**
     * Typed Object because it holds a ClasesFragment or a DominiosFragment depending on the
     * constructor used.
     */
    public final Object listener;

    /**
     * Builds a clase adapter; a null list or listener fails in NullChecks before any field is set.
     */
    public ItemAdapter(Context context, List listaClases, ClasesFragment itemClickListener) {
        NullChecks.checkParameter("listaClases", listaClases);
        NullChecks.checkParameter("itemClickListener", itemClickListener);
        this.kind = 0;
        this.context = context;
        this.items = listaClases;
        this.listener = itemClickListener;
    }

    /**
     * Dominio counterpart; kind 1, and every kind other than 0 takes the dominio branches below.
     */
    public ItemAdapter(Context context, List listaDominios, DominiosFragment itemClickListener) {
        NullChecks.checkParameter("listaDominios", listaDominios);
        NullChecks.checkParameter("itemClickListener", itemClickListener);
        this.kind = 1;
        this.context = context;
        this.items = listaDominios;
        this.listener = itemClickListener;
    }

    /**
     * Both kinds count the same list, so the switch does not change the result; an empty list
     * shows no rows.
     */
    @Override
    public int getItemCount() {
        switch (this.kind) {
            case 0: {
                return this.items.size();
            }
        }
        return this.items.size();
    }

    /**
     * Both branches call bindItem, which dispatches on kind itself.
     */
    @Override
    public void onBindViewHolder(ViewHolderBase holder, int position) {
        switch (this.kind) {
            case 0: {
                this.bindItem((BindingViewHolder) holder, position);
                return;
            }
        }
        this.bindItem((BindingViewHolder) holder, position);
    }

    /**
     * The RecyclerView is passed on as the ViewGroup parent; the kind switch inside
     * createViewHolder picks the layout and holder class.
     */
    @Override
    public ViewHolderBase onCreateViewHolder(RecyclerView parent) {
        switch (this.kind) {
            case 0: {
                return this.createViewHolder(parent);
            }
        }
        return (ViewHolderBase) this.createViewHolder(parent);
    }

    /**
     * A holder that is not the kind's own holder class is skipped without error, leaving the row
     * as it was; for a matching holder, a position outside items throws IndexOutOfBoundsException
     * from List.get.
     */
    public final void bindItem(BindingViewHolder holder, int position) {
        switch (this.kind) {
            case 0: {
                if (holder instanceof ClaseViewHolder) {
                    ClaseViewHolder claseViewHolder = (ClaseViewHolder)holder;
                    Clase item = (Clase) this.items.get(position);
                    // Numbers and counts go through format string resources with the value as the
                    // only argument, while name and description are set as they are. A new
                    // ItemClickHandler is set on every bind, replacing the recycled view's old
                    // listener, so a reused row reports its current item.
                    NullChecks.checkParameter("item", item);
                    ((TextView)claseViewHolder.binding.fourth).setText((CharSequence)claseViewHolder.adapter.context.getResources().getString(R.string.numClase, new Object[] {item.getNumclase()}));
                    ((TextView)claseViewHolder.binding.fifth).setText((CharSequence)claseViewHolder.adapter.context.getResources().getString(R.string.numDominio, new Object[] {item.getNumdominio()}));
                    ((TextView)claseViewHolder.binding.first).setText((CharSequence)claseViewHolder.adapter.context.getResources().getString(R.string.cantidadDiagnosticos, new Object[] {item.getCantDiagnosticos()}));
                    ((TextView)claseViewHolder.binding.third).setText((CharSequence)item.getNombreclase());
                    ((TextView)claseViewHolder.binding.second).setText((CharSequence)item.getDescripcion());
                    ((ConstraintLayout)claseViewHolder.binding.container).setOnClickListener(new ItemClickHandler(claseViewHolder.adapter, 1, item));
                }
                return;
            }
            default: {
                if (holder instanceof DominioViewHolder) {
                    DominioViewHolder dominioViewHolder = (DominioViewHolder)holder;
                    Dominio item = (Dominio) this.items.get(position);
                    // Same pattern for dominio: name and description are set directly, the domain
                    // number and both counts go through format resources, and the click handler
                    // goes on the LinearLayout row.
                    NullChecks.checkParameter("item", item);
                    ((TextView)dominioViewHolder.binding.fifth).setText((CharSequence)dominioViewHolder.adapter.context.getResources().getString(R.string.numDominio, new Object[] {item.getNumdominio()}));
                    ((TextView)dominioViewHolder.binding.fourth).setText((CharSequence)item.getNombredominio());
                    ((TextView)dominioViewHolder.binding.third).setText((CharSequence)item.getDescripcion());
                    ((TextView)dominioViewHolder.binding.first).setText((CharSequence)dominioViewHolder.adapter.context.getResources().getString(R.string.cantidadClases, new Object[] {item.getCantClases()}));
                    ((TextView)dominioViewHolder.binding.second).setText((CharSequence)dominioViewHolder.adapter.context.getResources().getString(R.string.cantidadDiagnosticos, new Object[] {item.getCantDiagnosticos()}));
                    ((LinearLayout)dominioViewHolder.binding.container).setOnClickListener(new ItemClickHandler(dominioViewHolder.adapter, 2, item));
                }
                return;
            }
        }

    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches holder views itself, while
     * passing parent still lets the inflater apply the row's layout params. Each row layout's root
     * must be a CardView, since it is cast here and later handed to the holder's super
     * constructor.
     */
    public BindingViewHolder createViewHolder(ViewGroup parent) {
        BindingHolder binding;
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameter("parent", parent);
                View view = LayoutInflater.from(this.context).inflate(R.layout.item_clase, parent, false);
                // missingId always names the lookup about to be tried, so when one returns null
                // the throw below reports that child. Lookups run row, tvCantDiagnosticos,
                // tvDescripcion, tvNombreClase, tvNumClase, tvNumDominio, and the first missing
                // one wins: a layout lacking both tvNumClase and tvNumDominio reports only
                // tvNumClase.
                int missingId = R.id.rowClase;
                ConstraintLayout row = (ConstraintLayout) ViewLookup.findChild(view, R.id.rowClase);
                if (row != null) {
                    missingId = R.id.tvCantDiagnosticos;
                    TextView cantDiagnosticos = (TextView) ViewLookup.findChild(view, R.id.tvCantDiagnosticos);
                    if (cantDiagnosticos != null) {
                        missingId = R.id.tvDescripcion;
                        TextView descripcion = (TextView) ViewLookup.findChild(view, R.id.tvDescripcion);
                        if (descripcion != null) {
                            missingId = R.id.tvNombreClase;
                            TextView nombreClase = (TextView) ViewLookup.findChild(view, R.id.tvNombreClase);
                            if (nombreClase != null) {
                                missingId = R.id.tvNumClase;
                                TextView numClase = (TextView) ViewLookup.findChild(view, R.id.tvNumClase);
                                if (numClase != null) {
                                    missingId = R.id.tvNumDominio;
                                    TextView numDominio = (TextView) ViewLookup.findChild(view, R.id.tvNumDominio);
                                    if (numDominio != null) {
                                        binding = new BindingHolder((CardView) view, row, cantDiagnosticos, descripcion, nombreClase, numClase, numDominio, 13);
                                        return (BindingViewHolder)(new ClaseViewHolder(this, binding));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the id into its
                // package:type/name form for the message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                NullChecks.checkParameter("parent", parent);
                View view = LayoutInflater.from(this.context).inflate(R.layout.item_dominio, parent, false);
                // Same chain for the dominio layout, checking rowDominio, tvCantClases,
                // tvCantDiagnosticos, tvDescripcion, tvNombreDominio and tvNumDominio in that
                // order; the row is a LinearLayout here, not a ConstraintLayout.
                int missingId = R.id.rowDominio;
                LinearLayout row = (LinearLayout) ViewLookup.findChild(view, R.id.rowDominio);
                if (row != null) {
                    missingId = R.id.tvCantClases;
                    TextView cantClases = (TextView) ViewLookup.findChild(view, R.id.tvCantClases);
                    if (cantClases != null) {
                        missingId = R.id.tvCantDiagnosticos;
                        TextView cantDiagnosticos = (TextView) ViewLookup.findChild(view, R.id.tvCantDiagnosticos);
                        if (cantDiagnosticos != null) {
                            missingId = R.id.tvDescripcion;
                            TextView descripcion = (TextView) ViewLookup.findChild(view, R.id.tvDescripcion);
                            if (descripcion != null) {
                                missingId = R.id.tvNombreDominio;
                                TextView nombreDominio = (TextView) ViewLookup.findChild(view, R.id.tvNombreDominio);
                                if (nombreDominio != null) {
                                    missingId = R.id.tvNumDominio;
                                    TextView numDominio = (TextView) ViewLookup.findChild(view, R.id.tvNumDominio);
                                    if (numDominio != null) {
                                        binding = new BindingHolder((CardView) view, row, cantClases, cantDiagnosticos, descripcion, nombreDominio, numDominio, 14);
                                        return (BindingViewHolder)(new DominioViewHolder(this, binding));
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }

}
