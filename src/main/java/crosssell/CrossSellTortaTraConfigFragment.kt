/*
 * Shows an upsell offer from UpsellViewModel in a Compose view and turns the view model's event
 * streams into Android UI. onViewCreated loads the offer and subscribes to navigation,
 * bottom-sheet and error events on the view lifecycle. Navigation events either finish the flow or
 * start a device-auth activity. Sheet events show or dismiss a progress dialog. Error events build
 * an alert dialog whose buttons map an UpsellAction to navigation or another addUpsell call, and a
 * RESULT_OK from the auth activity also calls addUpsell again.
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
import auth.DeviceAuthIntents
import compose.createComposeView
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R
import app.ui.common.ProgressDialogFragment
import app.katalog.ui.KatalogKonfigurationComposeKt
import androidx.compose.runtime.currentComposer
import app.crosssell2.UpsellViewModel
import app.crosssell2.UpsellViewModel.UpsellAction
import app.crosssell2.UpsellViewModel.UpsellErrorDialog
import app.crosssell2.UpsellViewModel.UpsellNavigationEvent
import app.crosssell2.UpsellViewModel.UpsellSheetEvent

class CrossSellTortaTraConfigFragment : HiltFragmentBase() {

    private val viewModel: UpsellViewModel by viewModels()

    // Nur bei RESULT_OK wird das Hinzufügen erneut angestoßen; andere Ergebnisse werden ignoriert.
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.addUpsell()
        }
    }

    companion object {
        fun create() = CrossSellTortaTraConfigFragment()
    }

    // ================ LIFECYCLE ================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(requireContext()) {
            // The offer is read once through .value; while it is null the compose content renders
            // nothing.
            viewModel.upsellOffer.value?.let {
                // Only the fourth callback is wired (to addUpsell); the other three are empty
                // lambdas.
                KatalogKonfigurationComposeKt.katalogKonfigurationsContent(
                    it,
                    {},
                    {},
                    {},
                    { viewModel.addUpsell() },
                    currentComposer,
                    0
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so coming back from the auth activity tracks the configuration
        // start again.
        viewModel.trackConfigurationStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading here rather than in onCreate means every newly created view requests the offer
        // again. The observers below use viewLifecycleOwner, so they stop when the view is
        // destroyed.
        viewModel.loadUpsellOffer()
        observeNavigationEvents()
        observeFlowEvents()
        observeDialogEvents()
    }

    // ================ OBSERVERS ================

    private fun observeNavigationEvents() {
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                UpsellNavigationEvent.Back -> navigateBackToSelectedOffer()
                // The outcome of this launch arrives in resultLauncher, which calls addUpsell only
                // on RESULT_OK.
                UpsellNavigationEvent.ConfirmPasswordOnAdd -> launchTortaTraSetup()
            }
        }
    }

    private fun observeFlowEvents() {
        viewModel.bottomSheetEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                UpsellSheetEvent.Add -> showProgressDialog()
                // Hide after Add closes the dialog shown by showProgressDialog; if no dialog with
                // that tag exists, the safe cast yields null and nothing happens.
                UpsellSheetEvent.Hide -> dismissProgressFragment()
            }
        }
    }

    private fun observeDialogEvents() {
        viewModel.errorEvents.observe(viewLifecycleOwner) { event ->
            buildErrorDialog(event)
        }
    }

    // ================ DIALOG ================

    private fun showProgressDialog() {
        // The tag must match the one searched in dismissProgressFragment, or Hide cannot find this
        // dialog.
        ProgressDialogFragment.newInstance(
            R.drawable.avd_tortatra_progress,
            R.string.addingCrossSellOfferProgressMsg
        ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun dismissProgressFragment() {
        (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment)
            ?.dismiss()
    }

    // ================ DIALOG BUILDER ================

    private fun buildErrorDialog(dialog: UpsellErrorDialog) {
        // Both buttons clear the pending error before running their action. Each action is
        // optional, so a null action only closes the dialog.
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(dialog.titleRes)
            .setMessage(dialog.messageRes)
            .setPositiveButton(dialog.buttonRes) { _, _ ->
                viewModel.errorEvents.clearPending()
                dialog.primaryAction?.let { handleNavigation(it) }
            }

        // The negative button is added only when secondaryButtonRes is non-null, so single-button
        // errors show just the positive button.
        dialog.secondaryButtonRes?.let { btn ->
            builder.setNegativeButton(btn) { _, _ ->
                viewModel.errorEvents.clearPending()
                dialog.secondaryAction?.let { handleNavigation(it) }
            }
        }

        builder.show()
    }

    // ================ HILFSMETHODEN ================

    private fun navigateBackToOfferSelectionScreen() {
        (activity as? WeldeRenActivity)?.navigateToDallaTo()
    }

    /**
     * Both navigation helpers do nothing when the host activity is not a WeldeRenActivity, because
     * of the safe cast.
     */
    private fun navigateBackToSelectedOffer() {
        (activity as? WeldeRenActivity)?.finishFlow()
    }

    private fun launchTortaTraSetup() {
        val ctx = requireContext()
        resultLauncher.launch(DeviceAuthIntents.createIntent(ctx))
    }

    private fun handleNavigation(action: UpsellAction) {
        when (action) {
            UpsellAction.BACK_TO_DALLATO -> navigateBackToOfferSelectionScreen()
            UpsellAction.BACK_TO_GEWAEHLTES_ANGEBOT -> navigateBackToSelectedOffer()
            // RETRY_ADD calls addUpsell directly, with no auth step.
            UpsellAction.RETRY_ADD -> viewModel.addUpsell()
        }
    }
}
