/*
 * Lets the user edit filter settings and return them to the screen that opened it. onCreateView
 * seeds the view model with the filterSettings navigation argument, then renders the filter
 * content from the view model's viewState. Selecting and clearing go straight to view model
 * methods. goBack writes the view model's current filterSettings into the previous back stack
 * entry's saved state, then pops.
 */
package db.vendo.android.vendigator.view.katalog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.compose.runtime.currentComposer
import app.katalog.ui.KatalogFilterComposableKt
import ui.compose.createComposeView
import app.katalog.ui.KatalogFilterFragmentArgs
import app.katalog.KatalogFilterViewModel

class KatalogFilterFragment : KatalogFilterBaseFragment() {

    private val viewModel: KatalogFilterViewModel by viewModels()
    private val navArgs by navArgs<KatalogFilterFragmentArgs>()

    // Hands the chosen filter settings back to the previous screen, then leaves.
    private fun goBack() {
        val navController = findNavController()
        // With no previous entry, the settings are dropped but the pop still happens. The
        // receiving screen must read the same "filterSettings" key.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "filterSettings",
            viewModel.filterSettings
        )
        // The value is stored before popping, so it is already in place when the previous entry
        // becomes active again.
        navController.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Called on each view creation with the original argument, not with the selections made
        // since.
        viewModel.applyFilterSettings(navArgs.filterSettings)
        return requireContext().createComposeView {
            KatalogFilterComposableKt.KatalogFilterContent(
                viewModel.viewState.value,
                viewModel::selectAuspraegung,
                ::goBack,
                viewModel::clearSelection,
                currentComposer,
                0,
            )
        }
    }
}
