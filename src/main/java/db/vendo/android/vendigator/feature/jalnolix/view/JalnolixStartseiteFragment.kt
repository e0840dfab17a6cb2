/*
 * Shows the start page for one selected Jalnolix as a Compose view, with an options menu for
 * adding or removing it as a favorite. When the view is created, the fragment registers the menu
 * provider, subscribes to the view model's navigation events and loading flag, and then asks the
 * view model to load the page for the argument. A navigation event either finishes the host
 * activity with a result or moves on to the results screen. Each change to the loading flag
 * invalidates the menu, so onPrepareMenu reads the flag again.
 */
package db.vendo.android.vendigator.feature.jalnolix.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ui.compose.createComposeView
import db.vendo.android.vendigator.core.commons.compose.DropShadowTop
import app.purchase.SearchEvent
import app.purchase.JalnolixViewModel
import app.resources2.ActionIds
import verbundresources.MenuResIds
import verbundui.jalnolixStartseiteContent

class JalnolixStartseiteFragment : JalnolixStartseiteBaseFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives recreation of the
     * fragment's view.
     */
    private val viewModel: JalnolixViewModel by viewModels()
    /**
     * selectedJalnolix from these arguments is passed to every view model call below that needs
     * it.
     */
    private val args: JalnolixStartseiteFragmentArgs by navArgs()

    private fun navigateToResults() {
        // The same selected Jalnolix passed to this screen is handed on to the results screen.
        val direction = JalnolixStartseiteFragmentDirections.actionJalnolixStartseiteFragmentToJalnolixSuchergebnisFragment(args.selectedJalnolix)
        findNavController().navigate(direction)
    }

    private fun observeState() {
        // Observing with viewLifecycleOwner stops the callbacks when the view is destroyed, even
        // if the fragment itself remains.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { navigationEvent ->
            when (navigationEvent) {
                SearchEvent.SearchConnection.INSTANCE -> {
                    // SearchConnection ends the host activity with RESULT_OK and a boolean extra
                    // "search_connection" set to true for the caller.
                    val returnIntent = Intent().apply {
                        putExtra("search_connection", true)
                    }
                    activity?.setResult(Activity.RESULT_OK, returnIntent)
                    activity?.finish()
                }
                SearchEvent.SelectTicket.INSTANCE -> {
                    navigateToResults()
                }
            }
        }
        // Each change rebuilds the options menu, which runs onPrepareMenu again.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun setupMenu() {
        // The provider is bound to the view lifecycle and is active only while RESUMED, so it is
        // removed together with the view.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuResIds.jalnolixStartseiteMenu, menu)
            }

            override fun onPrepareMenu(menu: Menu) {
                // There are three cases: true shows only removeFavorite, false shows only
                // addFavorite, and null (no value yet) hides both items.
                val loading = viewModel.loading.value
                if (loading == true) {
                    menu.findItem(ActionIds.addFavorite).isVisible = false
                    menu.findItem(ActionIds.removeFavorite).isVisible = true
                } else if (loading == false) {
                    menu.findItem(ActionIds.addFavorite).isVisible = true
                    menu.findItem(ActionIds.removeFavorite).isVisible = false
                } else {
                    menu.findItem(ActionIds.addFavorite).isVisible = false
                    menu.findItem(ActionIds.removeFavorite).isVisible = false
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    ActionIds.addFavorite -> {
                        viewModel.addFavorite()
                        return true
                    }
                    ActionIds.removeFavorite -> {
                        viewModel.removeFavorite()
                        return true
                    }
                }
                // Returning false leaves ids this menu does not own to other providers or the
                // activity.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return requireContext().createComposeView {
            Box {
                // Each callback forwards to the view model, adding the selected Jalnolix where the
                // call takes it.
                jalnolixStartseiteContent(
                    state = viewModel.uiState.value,
                    trackJalnolixPage = { viewModel.trackJalnolixPage(args.selectedJalnolix) },
                    navigateToJalnolix = { viewModel.navigateToJalnolix(args.selectedJalnolix) },
                    showConnectionError = { viewModel.showConnectionError() },
                )
                // It is drawn after the content inside the Box, so it sits on top of it.
                DropShadowTop()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The menu and observers are registered before the page load is requested.
        setupMenu()
        observeState()
        viewModel.loadPage(args.selectedJalnolix)
    }
}
