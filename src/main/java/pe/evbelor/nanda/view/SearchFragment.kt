/*
 * Shows a list of Diagnostico search results handed over in the fragment arguments and lets the
 * user toggle favourites on them. Both onAttach overloads build a component context wrapper and
 * request the generated component once, and getContext and the layout inflater both hand out that
 * wrapper. onCreate reads the list and the query, which onViewCreated then needs for the action
 * bar texts and the RecyclerView adapter, so arguments must be set before the fragment is created.
 * Favourite clicks go to the view model, and each result is observed for as long as the view
 * lives.
 */
package pe.evbelor.nanda.view

import app.support.FavoriteToggleHandler
import app.ui.adapter.DiagnosticoAdapter
import app.ui.adapter.OnFavoriteClickListener
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.FragmentSearchBinding
import common.SearchFragmentInjector
import app.menu.SearchMenuProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import decoration.ListItemDecoration
import pe.evbelor.nanda.R
import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.viewmodel.MainViewModel

class SearchFragment: Fragment(), OnFavoriteClickListener, GeneratedComponentManager<Any> {

    /**
     * Non-null only between onCreateView and onDestroyView, and the binding getter throws outside
     * that window.
     */
    @JvmField var _binding: FragmentSearchBinding? = null
    private val binding get() = _binding!!

    @JvmField val viewModelLazy = viewModels<MainViewModel>()
    private val viewModel: MainViewModel by viewModelLazy

    /**
     * Assigned in onCreate only when arguments exist, and read in onViewCreated.
     */
    private lateinit var lista: ArrayList<Diagnostico>
    private var resultSize = 0
    private lateinit var query: String

    private var componentContext: ContextWrapper? = null
    /**
     * Holds the result of isFragmentGetContextFixDisabled, taken when the wrapper is first built.
     */
    private var contextChecked = false

    override val defaultViewModelProviderFactory: Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Returns null while the fragment is detached unless the flag was set, and otherwise builds
     * the wrapper if needed and returns it instead of the host context.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !contextChecked) null else {
            injectIfNeeded()
            componentContext
        }
    }

    /**
     * Builds the wrapper once, so later calls keep returning the same instance.
     */
    private fun injectIfNeeded() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(
                super.getContext(), this
            )
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = componentContext
        // On a repeated attach the earlier wrapper must belong to the same activity, otherwise
        // check throws IllegalStateException with this message.
        check(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        injectIfNeeded()
        // Both onAttach overloads may run for one attach, so the flag makes the component get
        // requested only once.
        if (!injected) {
            injected = true
            // The component must provide this fragment's injector
            generatedComponent() as SearchFragmentInjector
        }
    }

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock = Any()
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectIfNeeded()
        if (!injected) {
            injected = true
            // The component must provide this fragment's injector
            generatedComponent() as SearchFragmentInjector
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside the lock stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // API 33 and up uses the typed lookup and older releases use the deprecated one; the
            // !! throws if the key is missing.
            lista = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments!!.getParcelableArrayList(
                    "argum",
                    Diagnostico::class.java)
            }else{
                @Suppress("DEPRECATION")
                arguments!!.getParcelableArrayList<Diagnostico>("argum")
            })!!
            resultSize = lista.size

            // A missing key gives the string "null" here, since toString on a null String returns
            // it.
            query = arguments!!.getString("argum1").toString()
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Inflated views get the component wrapper as their context rather than the plain host
        // context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (activity as AppCompatActivity).supportActionBar?.subtitle =
            getString(R.string.search_results, resultSize.toString())

        (activity as AppCompatActivity).supportActionBar?.title =
            resources.getString(R.string.search_results1, query)

        binding.recyclerSearch.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerSearch.addItemDecoration(ListItemDecoration(requireContext()))

        // The fragment itself is passed as the favourite click listener.
        binding.recyclerSearch.adapter = DiagnosticoAdapter(requireContext(), lista, this, true, query)

        // Tied to viewLifecycleOwner, so the menu provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(SearchMenuProvider(3), viewLifecycleOwner)
    }

    companion object {

        const val INITIAL_INDEX = 0
    }

    override fun onFavoriteClick(view: ImageView, diagnostico: Diagnostico) {
        try {
            // Every click adds another observer, tied to the view lifecycle so it goes away with
            // the view. The handler removes or adds the favourite by the returned value.
            viewModel.toggleFavorite(diagnostico).observe(viewLifecycleOwner, FavoriteToggleHandler(this, diagnostico, view, 7))
        } catch (ex: java.lang.Exception) {
            // Failures from the toggle or from registering the observer are printed and recorded,
            // so a click never crashes the screen.
            ex.printStackTrace()
            (activity as MainActivity).crashlytics.recordException(ex)
        }
    }
}
