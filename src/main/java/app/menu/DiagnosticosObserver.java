/*
 * Observer callback for DiagnosticosFragment. Kind 0 takes a Boolean loading flag and toggles the
 * progress bar. Any other kind takes a List and installs a new DiagnosticoAdapter on
 * recyclerDiagnosticos. The adapter is not stored on the fragment, so each list emission replaces
 * it with a fresh one.
 */
package app.menu;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.DiagnosticoAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.evbelor.nanda.databinding.FragmentDiagnosticosBinding;
import pe.evbelor.nanda.view.DiagnosticosFragment;

public final class DiagnosticosObserver extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * 0 selects the loading branch and any other value selects the list branch.
     */
    public final int kind;
    public final DiagnosticosFragment fragment;

    public DiagnosticosObserver(DiagnosticosFragment diagnosticosFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = diagnosticosFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DiagnosticosFragment diagnosticosFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNull(bool);
                if (bool.booleanValue()) {
                    FragmentDiagnosticosBinding extras = diagnosticosFragment.binding;
                    Intrinsics.checkNotNull(extras);
                    ((ProgressBar) extras.progressBar).setVisibility(View.VISIBLE);
                    return unit;
                }
                FragmentDiagnosticosBinding extras2 = diagnosticosFragment.binding;
                Intrinsics.checkNotNull(extras2);
                ((ProgressBar) extras2.progressBar).setVisibility(View.INVISIBLE);
                return unit;
            default:
                List list = (List) obj;
                // The binding is checked before requireContext, so a missing binding is reported
                // before a detached fragment would be.
                FragmentDiagnosticosBinding extras3 = diagnosticosFragment.binding;
                Intrinsics.checkNotNull(extras3);
                RecyclerView recyclerView = (RecyclerView) extras3.recyclerDiagnosticos;
                Context context = diagnosticosFragment.requireContext();
                Intrinsics.checkNotNull(list);
                recyclerView.setAdapter(new DiagnosticoAdapter(context, list, diagnosticosFragment, false, ""));
                return unit;
        }
    }
}
