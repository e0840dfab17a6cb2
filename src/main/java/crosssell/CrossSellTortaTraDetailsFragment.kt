/*
 * Shows a cross-sell offer's details as a Compose view and turns CrossSellViewModel events into
 * dialogs, a progress indicator and navigation. onCreateView initializes the view model and
 * renders its current crossSellState, routing the remove action back into the view model.
 * onViewCreated then subscribes to navigation, progress and dialog events, all tied to the view
 * lifecycle. A removal that needs confirmation launches a device re-authentication intent, and
 * only an OK result repeats the removal.
 */
package crosssell

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import navigation.DeviceAuthIntents
import app.crosssell2.CrossSellViewModel
import app.katalog.ui.KatalogDetailsComposeKt
import androidx.compose.runtime.currentComposer
import app.katalog3.KatalogDetailsUiModel
import app.ui.common.ProgressDialogFragment
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import ui.compose.createComposeView

class CrossSellTortaTraDetailsFragment : HiltFragmentBaseAlt() {

    companion object {
        /**
         * Erstellt eine neue Instanz
         */
        fun newInstance(): CrossSellTortaTraDetailsFragment {
            return CrossSellTortaTraDetailsFragment()
        }
    }

    private val viewModel by viewModels<CrossSellViewModel>()

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires; any result other than RESULT_OK leaves the offer in place.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.removeCrossSell()
        }
    }

    private fun observeDialogs() {
        viewModel.dialogEvents.observe(viewLifecycleOwner) { showDialog(it) }
    }

    private fun observeNavigation() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                CrossSellViewModel.UiEvent.Back -> {
                    navigateToSelectedOffer()
                }

                // This event starts re-authentication rather than sharing anything; the removal
                // itself happens in resultLauncher's callback, and all other events are ignored.
                CrossSellViewModel.UiEvent.ConfirmPasswordOnRemove -> launchShare()

                else -> {}
            }
        }
    }

    private fun observeProgress() {
        viewModel.progressState.observe(viewLifecycleOwner) {
            // Progress states other than Remove and Hide leave any visible progress dialog as it
            // is.
            if (it == CrossSellViewModel.BottomSheetAction.Remove) {
                showProgressDialog()
            } else if (it == CrossSellViewModel.BottomSheetAction.Hide) {
                dismissProgressDialog()
            }
        }
    }

    private fun showDialog(dialog: CrossSellViewModel.ErrorDialog) {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(dialog.titleRes)
            .setMessage(dialog.messageRes)
            .setPositiveButton(dialog.buttonRes) { _, _ ->
                viewModel.dialogEvents.clearPending()
                dialog.dismissAction?.let { handleAction(it) }
            }
        // The negative button appears only when the dialog supplies a secondary label, and it runs
        // retryAction instead of dismissAction.
        dialog.secondaryButtonRes?.let {
            builder.setNegativeButton(it) { _, _ ->
                viewModel.dialogEvents.clearPending()
                dialog.retryAction?.let { action -> handleAction(action) }
            }
        }
        builder.show()
    }

    private fun showProgressDialog() {
        // The tag must match the one dismissProgressDialog searches for, otherwise the dialog
        // could not be found to close it.
        ProgressDialogFragment.newInstance(R.drawable.avd_purchase_progress, R.string.removingCrossSellOfferProgressMsg)
            .show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun launchShare() {
        resultLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    private fun handleAction(action: CrossSellViewModel.RemoveFollowUp) {
        when (action) {
            CrossSellViewModel.RemoveFollowUp.BACK_TO_DALLATO -> navigateToOfferSelection()
            CrossSellViewModel.RemoveFollowUp.BACK_TO_GEWAEHLTES_ANGEBOT -> navigateToSelectedOffer()
            CrossSellViewModel.RemoveFollowUp.RETRY_REMOVE -> viewModel.removeCrossSell()
        }
    }

    private fun dismissProgressDialog() {
        // Looked up in the parent fragment manager, where showProgressDialog placed it; if it is
        // absent or of another type, nothing happens.
        val prevFragment = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT")
        if (prevFragment is ProgressDialogFragment) {
            prevFragment.dismiss()
        }
    }

    /**
     * When the host is not a WeldeRenActivity, both navigation helpers silently do nothing.
     */
    private fun navigateToOfferSelection() {
        (activity as? WeldeRenActivity)?.navigateToDallaTo()
    }

    private fun navigateToSelectedOffer() {
        (activity as? WeldeRenActivity)?.finishFlow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.initialize()
        return createComposeView(requireContext()) {
            // The content reads crossSellState's current value during composition, so nothing is
            // drawn while it is null.
            val it = viewModel.crossSellState.value
            if (it != null) {
                KatalogDetailsComposeKt.katalogDetailsContent(
                    it,
                    viewModel::removeCrossSell,
                    { (activity as WeldeRenActivity).openTortaTraConfig() },
                    currentComposer,
                    0,
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every onStart, so coming back to the screen records it again.
        viewModel.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are attached here once the view exists and are
        // detached when the view is destroyed.
        observeNavigation()
        observeProgress()
        observeDialogs()
    }
}
