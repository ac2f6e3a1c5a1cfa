/*
 * Observer callback for ClasesFragment whose kind selects the input. Kind 0 takes a Boolean
 * loading flag and shows or hides the progress bar. Any other kind takes a List, builds an
 * ItemAdapter from it, stores it in the fragment's adapter field and attaches it to
 * recyclerClases. Both branches read the fragment's binding and fail if it is null, so the
 * callback must only fire while the view binding is set.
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

import pe.evbelor.nanda.databinding.FragmentClasesBinding;
import pe.evbelor.nanda.view.ClasesFragment;

public final class ClasesObserver extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Fixed at construction; 0 selects the loading-flag branch and every other value selects the
     * list branch.
     */
    public final int kind;
    public final ClasesFragment fragment;

    public ClasesObserver(ClasesFragment clasesFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = clasesFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ClasesFragment clasesFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    FragmentClasesBinding clasesBinding = clasesFragment.binding;
                    Intrinsics.checkNotNull(clasesBinding);
                    ((ProgressBar) clasesBinding.progressBar).setVisibility(View.VISIBLE);
                    return unit;
                }
                FragmentClasesBinding clasesBinding2 = clasesFragment.binding;
                Intrinsics.checkNotNull(clasesBinding2);
                ((ProgressBar) clasesBinding2.progressBar).setVisibility(View.INVISIBLE);
                return unit;
            default:
                List list = (List) obj;
                // requireContext runs before the list null check and throws if the fragment is not
                // attached.
                Context context = clasesFragment.requireContext();
                Intrinsics.checkNotNull(list);
                clasesFragment.adapter = new ItemAdapter(context, list, clasesFragment);
                FragmentClasesBinding clasesBinding3 = clasesFragment.binding;
                Intrinsics.checkNotNull(clasesBinding3);
                RecyclerView recyclerView = (RecyclerView) clasesBinding3.recyclerClases;
                ItemAdapter itemAdapter = clasesFragment.adapter;
                if (itemAdapter != null) {
                    recyclerView.setAdapter(itemAdapter);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("miAdaptador");
                throw null;
        }
    }
}
