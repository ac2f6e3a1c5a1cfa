/*
 * Shows the user's favourite diagnoses as a vertical list with dividers, and sets the host
 * activity's action bar title and subtitle. The binding exists only between onCreateView and
 * onDestroyView, and onViewCreated hands off to setupViews. setupViews registers its observers on
 * the fragment-scoped MainViewModel before it calls loadFavoritos, then adds a menu provider tied
 * to the view's lifecycle. Every favourites list the view model emits replaces the list adapter
 * and shows or hides the empty message. A tap on a favourite icon comes back through
 * onFavoriteClick and is sent to the view model's toggleFavorite.
 */
package pe.evbelor.nanda.view

import app.support.FavoriteToggleHandler
import app.ui.adapter.DiagnosticoAdapter
import app.ui.adapter.OnFavoriteClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import pe.evbelor.nanda.R
import pe.evbelor.nanda.databinding.FragmentFavoritosBinding
import pe.evbelor.nanda.domain.model.Diagnostico
import pe.evbelor.nanda.viewmodel.MainViewModel

@AndroidEntryPoint(Fragment::class)
class FavoritosFragment : Hilt_FavoritosFragment(), OnFavoriteClickListener {

    /**
     * From Java the getter is called viewModel() rather than getViewModel(). viewModels() scopes
     * the model to this fragment.
     */
    @get:JvmName("viewModel")
    val viewModel: MainViewModel by viewModels()

    /**
     * Non-null only while the fragment's view exists, so setupViews and anything else that uses
     * binding!! must run inside that window.
     */
    @JvmField var binding: FragmentFavoritosBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = FragmentFavoritosBinding.inflate(inflater, container, false)
        // The binding was assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null // Release binding to prevent memory leaks
    }

    /**
     * Throws ClassCastException if the host activity is not an AppCompatActivity.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set up action bar
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.lista_favoritos)
        (activity as AppCompatActivity).supportActionBar?.subtitle = getString(R.string.app_subname)

        // Set up RecyclerView
        setupViews()
    }

    private fun setupViews() {

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding!!.recyclerFavoritos.layoutManager = layoutManager

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The vertical divider matches the vertical LinearLayoutManager set just above.
        binding!!.recyclerFavoritos.addItemDecoration(dividerItemDecoration)

        // Setup Observers
        viewModel.favoritos.observe(viewLifecycleOwner) { favoritos ->
            binding?.recyclerFavoritos?.adapter = DiagnosticoAdapter(requireContext(), favoritos, this, false, "")
            // Each emitted list gets a new adapter instead of updating the old one. An empty list
            // shows the no-favourites text and any other list hides it.
            binding?.tvNoneFavoritos?.visibility = if (favoritos.isEmpty()) View.VISIBLE else View.GONE
        }
        // Any search result hides the progress bar, whatever the result contains.
        viewModel.searchResult.observe(viewLifecycleOwner) {
            binding?.progressBarFavoritos?.visibility = View.GONE
        }

        // Load data
        viewModel.loadFavoritos()

        // Menu provider
        requireActivity().addMenuProvider(
                object : MenuProvider {
                    // The provider is bound to viewLifecycleOwner, so it is removed when this
                    // fragment's view is destroyed. It inflates no menu items of its own.
                    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    }

                    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                        // Returning true marks import and export as handled here. Any other item
                        // returns false, so other menu providers can still handle it.
                        return when (menuItem.itemId) {
                            R.id.action_import -> true
                            R.id.action_export -> true
                            else -> false
                        }
                    }
                }, viewLifecycleOwner
        )
    }

    override fun onFavoriteClick(view: ImageView, diagnostico: Diagnostico) {
        // Each click starts its own observation, tied to the view lifecycle. The handler removes
        // or adds the favourite by the returned value and sets the icon to match.
        viewModel.toggleFavorite(diagnostico).observe(viewLifecycleOwner, FavoriteToggleHandler(this, diagnostico, view, 6))
    }

}
