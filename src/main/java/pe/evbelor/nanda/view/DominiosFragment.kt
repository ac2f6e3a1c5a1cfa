/*
 * Top-level screen listing every domain. It shows the app name and subname in the action bar,
 * observes loading state and the domain list from the view model, and launches the load of all
 * domains. A click navigates to the classes screen with the chosen domain.
 */
package pe.evbelor.nanda.view

import app.ui.adapter.ItemAdapter
import adapter.OnDominioClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.evbelor.nanda.R
import pe.evbelor.nanda.databinding.FragmentDominiosBinding
import pe.evbelor.nanda.domain.model.Dominio
import pe.evbelor.nanda.viewmodel.MainViewModel
import nanda.tasks.LoadDominiosTask
import app.menu.DominiosObserver
import app.menu.SearchMenuProvider

@AndroidEntryPoint(Fragment::class)
class DominiosFragment : Hilt_DominiosFragment(), OnDominioClickListener {
    private val viewModel: MainViewModel by viewModels()
    @JvmField var binding: FragmentDominiosBinding? = null
    @JvmField var adapter: ItemAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDominiosBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.title =
            getString(R.string.app_name)
        (activity as AppCompatActivity).supportActionBar?.subtitle =
            getString(R.string.app_subname)

        val recycler = binding!!.recyclerDominios
        recycler.layoutManager = LinearLayoutManager(requireContext())
        // Observers are bound to viewLifecycleOwner, so they detach with the view and are
        // registered fresh on each onViewCreated.
        viewModel._isLoading.observe(viewLifecycleOwner, DominiosObserver(this, 0)::invoke)
        viewModel.dominios.observe(
            viewLifecycleOwner, DominiosObserver(this, 1)::invoke
        )

        // This is launched on every onViewCreated, so returning from the classes screen loads the
        // list again.
        viewModel.viewModelScope.launch(block = LoadDominiosTask(viewModel))

        // Tying the provider to viewLifecycleOwner removes it with the view, so revisiting this
        // screen does not stack menu providers.
        requireActivity().addMenuProvider(SearchMenuProvider(1), viewLifecycleOwner)
    }

    override fun onDominioClick(dominio: Dominio) {
        // The key "dominio" matches the argument that ClasesFragment reads as navArgs.dominio.
        findNavController().navigate(R.id.action_dominiosFragment_to_clasesFragment, bundleOf("dominio" to dominio))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not kept alive.
        binding = null
    }
}
