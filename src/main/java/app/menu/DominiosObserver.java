/*
 * Observer callback for DominiosFragment whose kind selects the input. Kind 0 takes a Boolean
 * loading flag and shows or hides progressBar. Any other kind takes a List, keeps a new
 * ItemAdapter in the fragment's adapter field and sets it on recyclerDominios. Each list emission
 * builds a new adapter rather than updating the old one.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.evbelor.nanda.databinding.FragmentDominiosBinding;
import pe.evbelor.nanda.view.DominiosFragment;

public final class DominiosObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final int kind;
    public final DominiosFragment fragment;

    public DominiosObserver(DominiosFragment dominiosFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = dominiosFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DominiosFragment dominiosFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                // A null flag fails here instead of being treated as false.
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    FragmentDominiosBinding dominiosBinding = dominiosFragment.binding;
                    Intrinsics.checkNotNull(dominiosBinding);
                    ((ProgressBar) dominiosBinding.progressBar).setVisibility(View.VISIBLE);
                    return unit;
                }
                FragmentDominiosBinding dominiosBinding2 = dominiosFragment.binding;
                Intrinsics.checkNotNull(dominiosBinding2);
                ((ProgressBar) dominiosBinding2.progressBar).setVisibility(View.INVISIBLE);
                return unit;
            default:
                List list = (List) obj;
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                Context context = dominiosFragment.requireContext();
                Intrinsics.checkNotNull(list);
                // The fragment's field is set before the binding is checked, so it holds the new
                // adapter even if the binding check then fails.
                dominiosFragment.adapter = new ItemAdapter(context, list, dominiosFragment);
                FragmentDominiosBinding dominiosBinding3 = dominiosFragment.binding;
                Intrinsics.checkNotNull(dominiosBinding3);
                RecyclerView recyclerView = (RecyclerView) dominiosBinding3.recyclerDominios;
                ItemAdapter itemAdapter = dominiosFragment.adapter;
                if (itemAdapter != null) {
                    recyclerView.setAdapter(itemAdapter);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("miAdaptador");
                throw null;
        }
    }
}
