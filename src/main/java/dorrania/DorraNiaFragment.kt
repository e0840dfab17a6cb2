/*
 * Fragment showing a Compose search-options page whose state and click handling come from the view
 * model. On start it hands the hosting OptionsActivity's current options to the view model.
 * UpdateIntent events write new options back to that activity, and OpenMoreInformation opens an
 * info URL. Events are observed before the view is returned.
 */
package dorrania

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.support2.NetworkUtils.openUrl
import ui.compose.createComposeView
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.view.options.OptionsActivity
import de.hafas.android.db.huawei.R
import featureflags.SearchOptionsViewModel
import galderix.HiltFragmentBase
import galderix.galdeRixPage

class DorraNiaFragment : HiltFragmentBase() {
    val viewModel: SearchOptionsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        observeEvents()
        return requireContext().createComposeView {
            galdeRixPage(
                uiModel = viewModel.state.value,
                onNavigateBack = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                onSelectionChanged = viewModel::updateSchnellsteVerbindungen,
                onMoreInformationClick = viewModel::openMoreInformation
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // A host that is not an OptionsActivity makes the view model receive null.
        viewModel.setSearchOptions((activity as? OptionsActivity)?.currentOptions)
    }

    private fun observeEvents() {
        // Bound to the view lifecycle, so events are only delivered while the view exists.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SearchOptionsViewModel.ViewEvent.UpdateIntent -> {
                    applyOptions(event.searchOptions)
                }

                SearchOptionsViewModel.ViewEvent.OpenMoreInformation -> openGaldeRixInfo()
            }
        }
    }

    private fun openGaldeRixInfo() {
        openUrl(requireActivity(), getString(R.string.urlGaldeRixInfo))
    }

    /**
     * Does nothing when the host is not an OptionsActivity.
     */
    private fun applyOptions(searchOptions: SearchOptions) {
        (activity as? OptionsActivity)?.currentOptions = searchOptions
    }

    companion object
}
