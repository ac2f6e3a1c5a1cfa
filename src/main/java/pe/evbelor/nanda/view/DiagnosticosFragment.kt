/*
 * Lists the diagnoses of one class, received as the "clase" argument, and lets the user toggle a
 * diagnosis as a favorite. onCreate stores the class and launches a lookup of the domain name by
 * the class's domain number. onViewCreated uses the class and that name for the action bar,
 * observes loading state and the diagnosis list, and starts the search by domain and class number.
 * Exceptions during view setup are recorded through the activity's crashlytics rather than
 * rethrown.
 */
package pe.evbelor.nanda.view

import app.ui.adapter.OnFavoriteClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import pe.evbelor.nanda.R
import pe.evbelor.nanda.databinding.FragmentDiagnosticosBinding
import pe.evbelor.nanda.domain.model.Clase
import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.viewmodel.MainViewModel
import app.support.FavoriteToggleHandler
import nanda.tasks.LoadDominioNameTask
import nanda.tasks.SearchDiagnosticosTask
import app.menu.DiagnosticosFragmentArgs
import app.menu.DiagnosticosObserver

@AndroidEntryPoint(Fragment::class)
class DiagnosticosFragment : Hilt_DiagnosticosFragment(), OnFavoriteClickListener {
    private val navArgs by navArgs<DiagnosticosFragmentArgs>()
    @get:JvmName("viewModel")
    val viewModel: MainViewModel by viewModels()
    private var clase: Clase? = null
    private var dominio: String? = null
    @JvmField var binding: FragmentDiagnosticosBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, clase and dominio stay null, and onViewCreated skips the
        // whole list setup.
        if (arguments != null) {
            clase = navArgs.clase
            val numdominio = clase!!.numdominio
            // A mutable holder is handed to the task so the task can write the domain name into an
            // object this method also reads.
            val nombreDominio = Ref.ObjectRef<String>()
            nombreDominio.element = String()
            viewModel.viewModelScope.launch(
                block = LoadDominioNameTask(viewModel, numdominio, nombreDominio)
            )
            // Toma el valor disponible justo después de lanzar la consulta
            dominio = nombreDominio.element
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiagnosticosBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            val recycler: RecyclerView = binding!!.recyclerDiagnosticos
            recycler.layoutManager = LinearLayoutManager(requireContext())

            // Both values are required. The title formats the domain number with the domain name,
            // and the subtitle formats the class number with the class name.
            if (dominio != null && clase != null) {
                (activity as AppCompatActivity).supportActionBar?.title =
                    resources.getString(
                        R.string.fullDominio, clase!!.numdominio, dominio
                    )
                (activity as AppCompatActivity).supportActionBar?.subtitle =
                    resources.getString(
                        R.string.fullClase, clase!!.numclase, clase!!.nombreclase
                    )

                viewModel._isLoading.observe(
                    viewLifecycleOwner,
                    DiagnosticosObserver(this, 0)::invoke
                )
                viewModel.diagnosticos.observe(
                    viewLifecycleOwner,
                    DiagnosticosObserver(this, 1)::invoke
                )

                // The search is keyed by both the domain number and the class number of the
                // argument class. Results arrive through the diagnosticos observer registered
                // above.
                viewModel.viewModelScope.launch(
                    block = SearchDiagnosticosTask(viewModel, clase!!.numdominio, clase!!.numclase)
                )
            }
        }catch (e: Exception) {
            (activity as MainActivity).crashlytics.recordException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not retained while the fragment is on the
        // back stack.
        binding = null
    }

    override fun onFavoriteClick(nativeImageWrapper: ImageView, item: Diagnostico) {
        // The result is observed with viewLifecycleOwner, so the observation ends with the view.
        // The handler receives both the clicked item and its ImageView.
        viewModel.toggleFavorite(item)
            .observe(viewLifecycleOwner, FavoriteToggleHandler(this, item, nativeImageWrapper, 5))
    }
}
