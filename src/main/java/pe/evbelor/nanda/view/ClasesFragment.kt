/*
 * Shows the classes of one domain that arrives as a navigation argument, and opens the diagnoses
 * screen for the class the user taps. onCreate stores the domain. onViewCreated fills the action
 * bar from it, observes the shared view model, and launches the load for that domain number. The
 * binding exists only between onCreateView and onDestroyView.
 */
package pe.evbelor.nanda.view

import app.ui.adapter.ItemAdapter
import adapter.OnClaseClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.evbelor.nanda.R
import pe.evbelor.nanda.databinding.FragmentClasesBinding
import pe.evbelor.nanda.domain.model.Clase
import pe.evbelor.nanda.domain.model.Dominio
import pe.evbelor.nanda.viewmodel.MainViewModel
import nanda.tasks.LoadClasesByDominioTask
import app.menu.ClasesFragmentArgs
import app.menu.ClasesObserver
import app.menu.SearchMenuProvider

@AndroidEntryPoint(Fragment::class)
class ClasesFragment : Hilt_ClasesFragment(), OnClaseClickListener {
    private val navArgs by navArgs<ClasesFragmentArgs>()
    private val viewModel: MainViewModel by viewModels()
    /**
     * Assigned in onCreate from navArgs, so it is always set before onViewCreated runs.
     */
    private lateinit var dominio: Dominio
    @JvmField var binding: FragmentClasesBinding? = null
    @JvmField var adapter: ItemAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dominio = navArgs.dominio
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentClasesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title joins the formatted domain number with the domain name. The subtitle joins the
        // class count and the diagnosis count with a dash.
        if (this::dominio.isInitialized) {
            (activity as AppCompatActivity).supportActionBar?.title =
                "${requireContext().resources.getString(R.string.numDominio, dominio.numdominio)}: ${dominio.nombredominio}"
            (activity as AppCompatActivity).supportActionBar?.subtitle =
                "${
                    resources.getString(
                        R.string.cantidadClases, dominio.cantClases
                    )
                } - ${
                    resources.getString(
                        R.string.cantidadDiagnosticos, dominio.cantDiagnosticos
                    )
                }"
        }

        val recycler = binding!!.recyclerClases
        recycler.layoutManager = LinearLayoutManager(requireContext())

        // Both observers use viewLifecycleOwner, so they detach in onDestroyView and are not
        // duplicated when the view is recreated.
        viewModel._isLoading.observe(viewLifecycleOwner, ClasesObserver(this, 0)::invoke)
        viewModel.clases.observe(viewLifecycleOwner, ClasesObserver(this, 1)::invoke)

        // Runs in the view model's scope, so the load outlives this view and is cancelled only
        // when the view model is cleared.
        viewModel.viewModelScope.launch(block = LoadClasesByDominioTask(viewModel, dominio.numdominio))

        requireActivity().addMenuProvider(SearchMenuProvider(0), viewLifecycleOwner)
    }

    override fun onClaseClick(clase: Clase) {
        // The key "clase" matches the argument that DiagnosticosFragment reads as navArgs.clase.
        findNavController().navigate(R.id.action_clasesFragment_to_diagnosticosFragment, bundleOf("clase" to clase))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained while the fragment
        // sits on the back stack.
        binding = null
    }
}
