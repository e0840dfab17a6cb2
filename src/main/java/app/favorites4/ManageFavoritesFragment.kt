/*
 * Shows the user's location favorites and route favorites in two lists and turns the view model's
 * states into screen changes and navigation. After the view is created, three LiveData streams are
 * observed: content state (fill lists or show the empty container), a banner flag (error toast)
 * and a details event (open location search or hand off to the host activity). Taps on list items
 * go to the view model, and navigation happens only when the matching details event comes back.
 * The search is cleared on each start and whenever the fragment is unhidden.
 */
package app.favorites4

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import ui.compose.setComposeContent
import app.ui.binding2.FavoritesBinding as FragmentManageFavoritesBinding
import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import app.ui.model.FavoriteUiModel.LocationFavoriteUiModel
import app.ui.model.FavoriteUiModel.RennoZoUiModel
import app.ui.view.ToastHelper
import util.hide
import util.show
import ui.extensions.viewBindingLazy
import util.visibilityOf
import app.favorite.FavoriteContentState
import app.favorite.FavoriteDetails
import app.favorite.FavoritesViewModel
import app.favorite.ManageFavoritesViewModel

class ManageFavoritesFragment : BaseBindingFragment(R.layout.fragment_manage_favorites) {

    /**
     * Created as ManageFavoritesViewModel through viewModels, so it is scoped to this fragment,
     * but used only through the FavoritesViewModel type.
     */
    internal val viewModel: FavoritesViewModel by viewModels<ManageFavoritesViewModel>()

    // The binding is created through the generated class's static bind method, looked up by its compiled name.
    private val binding by viewBindingLazy(
        {
            // invoke gets a null receiver because bind is static; requireView means the binding
            // can only be read after the view exists, and viewLifecycleOwner is handed to
            // viewBindingLazy alongside it.
            FragmentManageFavoritesBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, requireView()) as FragmentManageFavoritesBinding
        },
        { viewLifecycleOwner },
    )

    /**
     * Both adapters are created once per fragment instance rather than per view, and onViewCreated
     * attaches them to each new list.
     */
    private val favoritesAdapter = FavoritesAdapter()

    private val routeAdapter = RouteFavoritesAdapter()

    private fun onEmptyActionClicked(view: View) {
        viewModel.onBack()
    }

    private fun onRetryClicked(view: View) {
        viewModel.onBack()
    }

    private fun observeViewModel() {
        // Content states fill the route list before the location list, and both calls switch from
        // the empty container to the content container; any other state leaves the screen
        // unchanged.
        viewModel.getErrorState().observe(
            viewLifecycleOwner
        ) { state ->
            when (state) {
                is FavoriteContentState.EmptyState -> showEmptyState()
                is FavoriteContentState.FavoriteContent -> {
                    // Example: an empty streckenFavorites with two favorites hides the route list
                    // and tooltip, shows the route empty text and shows the location list.
                    showRouteFavorites(state.streckenFavorites)
                    showLocationFavorites(state.favorites)
                }

                else -> {}
            }
        }
        // Only a true value shows the toast, and false does nothing.
        viewModel.getFavoritesBanner().observe(
            viewLifecycleOwner
        ) { value ->
            if (value) showErrorToast()
        }
        viewModel.getStreckenState().observe(
            viewLifecycleOwner
        ) { favoriteDetails ->
            when (favoriteDetails) {
                is FavoriteDetails.AddFavorite -> openLocationSearch()
                is FavoriteDetails.LocationFavoriteDetails -> openMainWithQuery(favoriteDetails.locationId)
                is FavoriteDetails.RennoZoDetails -> openMainWithId(favoriteDetails.localStreckenId)
            }
        }

    }

    private fun showEmptyState() {
        show(binding.manageFavoritesEmptyContainer)
        hide(binding.manageFavoritesContainer)
    }

    private fun showErrorToast() {
        // The safe call means no toast is shown when makeText returns null.
        ToastHelper.makeText(context, R.string.errorMsgGeneric, Toast.LENGTH_SHORT)?.show()
    }

    private fun showLocationFavorites(locationFavorites: List<LocationFavoriteUiModel>) {
        favoritesAdapter.setItems(locationFavorites)
        favoritesAdapter.refresh()
        hide(binding.manageFavoritesEmptyContainer)
        show(binding.manageFavoritesContainer)
        // The list and its empty text get opposite conditions on the same list.
        binding.locationFavoritesList.visibility = visibilityOf(locationFavorites.isNotEmpty())
        binding.locationFavoritesEmptyText.visibility = visibilityOf(locationFavorites.isEmpty())
    }

    private fun showRouteFavorites(routeFavorites: List<RennoZoUiModel>) {
        routeAdapter.setItems(routeFavorites)
        routeAdapter.refresh()
        hide(binding.manageFavoritesEmptyContainer)
        show(binding.manageFavoritesContainer)
        binding.routeFavoritesList.visibility = visibilityOf(routeFavorites.isNotEmpty())
        binding.routeFavoritesEmptyText.visibility = visibilityOf(routeFavorites.isEmpty())
        binding.rennoZoTooltip.visibility = visibilityOf(routeFavorites.isNotEmpty());
        // The tooltip content is set again on every content update, even when it is hidden.
        binding.rennoZoTooltip.setComposeContent(FavoritesTooltips.StreckenTooltip.content())

    }

    private fun openLocationSearch() {
        startActivity(LocationSearchActivity.intentFavorite(requireContext()))
    }

    /**
     * The host activity must be MainActivity, or the cast throws.
     */
    private fun openMainWithQuery(query: String) {
        (activity as MainActivity).openEditLocationFavorite(query)
    }

    private fun openMainWithId(id: Long) {
        (activity as MainActivity).openEditRennoZo(id);
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment does not run onStart, so the search is cleared here too.
        if (!hidden) {
            viewModel.clearSearch()
        }
    }

    override fun onStart() {
        super.onStart()
        // dismiss runs before clearSearch on every start.
        viewModel.dismiss()
        viewModel.clearSearch()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and listeners are set before observeViewModel, so the first emitted state fills
        // adapters that are already attached.
        binding.locationFavoritesList.adapter = favoritesAdapter
        binding.routeFavoritesList.adapter = routeAdapter
        // Both lists report taps to the same onFavoriteSelected, and the resulting navigation
        // arrives through getStreckenState.
        favoritesAdapter.setOnLocationClickListener { viewModel.onFavoriteSelected(it) };
        routeAdapter.setOnRouteClickListener { viewModel.onFavoriteSelected(it) };
        // Both the empty-state button and the add button end in viewModel.onBack.
        binding.addFavoriteEmptyButton.setOnClickListener(this::onEmptyActionClicked)
        binding.addFavoriteButton.setOnClickListener(this::onRetryClicked)
        observeViewModel()
    }

    companion object {
        /**
         * Takes no arguments, so the fragment carries no arguments bundle.
         */
        fun newInstance(): ManageFavoritesFragment {
            return ManageFavoritesFragment()
        }
    }
}
