/*
 * Hosts a Compose options screen backed by SearchOptionsViewModel. onCreateView loads the options
 * from the hosting OptionsActivity, or SearchOptions.default when there are none. After that,
 * every uiState emission pushes viewModel.currentOptions back to the activity. Callbacks from the
 * screen map one to one onto view-model calls. A ShowDialog effect opens a confirmation dialog;
 * both of its buttons clear the pending effect, and only confirm also resets the stops. onStart
 * calls viewModel.start each time the fragment starts.
 */
package app.options.garnetia

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.view.options.OptionsActivity
import de.hafas.android.db.huawei.R
import legacy.SearchOptionsViewModel
import ui.compose.createComposeView

class GarnetiaFragment: BaseHiltFragment() {
    lateinit var adapter: GarnetiaAdapter

    private val viewModel by viewModels<SearchOptionsViewModel>()

    /**
     * Does nothing when the fragment is not attached to an OptionsActivity.
     */
    private fun applyOptions(options: SearchOptions) {
        (activity as? OptionsActivity)?.let { activity ->
            activity.setCurrentOptions(options)
        }
    }



    private fun showTravelAlert() {
        // Shows no dialog when the fragment has no context, for example after it has been
        // detached.
        context?.let { nonNullContext ->
            AlertDialog.Builder(nonNullContext)
                .setTitle(R.string.gesamteReiseAlertTitle)
                .setMessage(R.string.gesamteReiseAlertText)
                .setNegativeButton(R.string.cancel, ::onAlertCancel)
                .setPositiveButton(R.string.gesamteReiseAlertButton, ::onAlertConfirm)
                .show()
        }
    }

    /**
     * Clears the pending effect before dismissing, so the ShowDialog effect is settled whichever
     * button is pressed.
     */
    private fun onAlertCancel(di: DialogInterface, @Suppress("UNUSED_PARAMETER") i: Int) {
        viewModel.effects.clearPending()
        di.dismiss()
    }

    private fun onAlertConfirm(di: DialogInterface, @Suppress("UNUSED_PARAMETER") i: Int) {
        viewModel.effects.clearPending()
        viewModel.resetStops()
        di.dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded; the Compose view built below is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)

        val currentOptions = (activity as? OptionsActivity)?.getCurrentOptions()
        // Runs before the observers are registered, so the first uiState they see already reflects
        // these options.
        viewModel.loadOptions(currentOptions ?: SearchOptions.default)
        viewModel.uiState.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the activity receives the view model's currentOptions
            // instead.
            applyOptions(viewModel.currentOptions)
        }
        viewModel.effects.observe(viewLifecycleOwner) { effect ->
            if (effect == SearchOptionsViewModel.Effect.ShowDialog) {
                showTravelAlert()
            }
        }


        val context = requireContext()
        return context.createComposeView {
            val uiState by viewModel.uiState.observeAsState()
            // Draws nothing until uiState holds a value.
            val state = uiState ?: return@createComposeView
            GarnetiaAuswahlScreen(
                uiState = state,
                onTransportFilterSelected = { filter ->
                    when (filter) {
                        TransportFilter.ALL -> viewModel.selectAll()
                        TransportFilter.REGIO -> viewModel.selectRegio()
                        TransportFilter.FERN -> viewModel.selectFern()
                        else -> Unit
                    }
                },
                onMerkmalToggled = { item ->
                    viewModel.toggleGarnetia(item)
                },
                onNavigateBack = {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                },
                onHaltPositionSelected = { index ->
                    viewModel.onStopIndexSelected(index)
                },
                onHinRueckTabSelected = { direction ->
                    viewModel.setHinRueckTabState(direction)
                })
        }

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including each return to the foreground, not only the first one.
        viewModel.start()
    }

    companion object

}
