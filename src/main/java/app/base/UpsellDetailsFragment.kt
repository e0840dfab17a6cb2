/*
 * Shows the upsell details Compose screen and turns the view model's events into UI work. Dialog
 * events become AlertDialogs, content-state actions start a device password confirmation, and
 * message actions show or hide a shared progress dialog. The "direction" argument set by
 * newInstance picks the preselected tab. Password confirmations come back through two result
 * launchers, and only RESULT_OK goes on to the view model's showError or remove. Dialog buttons
 * map ErrorAction values to host-activity navigation or to retries, and all observers follow the
 * view lifecycle from onViewCreated.
 */
package app.base

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import auth.DeviceAuthIntents
import app.booking.details.Direction
import app.booking.state.ErrorAction
import app.booking.state.ErrorDialog
import app.booking.state.ErrorHandlingView
import app.booking.state.ListItemAction
import app.booking.state.PasswordConfirmAction
import app.booking.state.UpsellViewModel
import app.ui.common.ProgressDialogFragment
import ui.compose.createComposeView
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import de.hafas.android.db.huawei.R

internal class UpsellDetailsFragment : HiltBaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the exact value "rueck" selects RUECK. A missing bundle, a missing key (which
        // yields the default "hin") or any other string gives HIN, so "hin" and null arguments
        // both map to HIN.
        val direction = if (arguments?.getString("direction", "hin") == "rueck") {
            Direction.RUECK
        } else {
            Direction.HIN
        }
        return createComposeView(requireContext()) {
            UpsellDetailsScreen(
                preselectedTab = direction,
                onToolbarTitleChanged = { title -> activity?.title = title },
            )
        }
    }

    /**
     * The owner is the fragment itself, so the store, extras and factory below all come from this
     * fragment. The lazy is unsynchronized.
     */
    private val viewModelStoreOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) { this }

    // View model scoped to this fragment
    private val viewModel: ErrorHandlingView by createViewModelLazy(
        viewModelClass = UpsellViewModel::class,
        storeProducer = { viewModelStoreOwner.viewModelStore },
        extrasProducer = {
            if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        },
        factoryProducer = {
            (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        },
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeDialogEvents()
        observeActions()
        // Each observer is bound to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again for each new view.
        observeNavigation()
    }

    private fun handleAddResult(result: ActivityResult) {
        // A cancelled or failed confirmation leaves the view model untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.showError()
        }
    }

    /**
     * The launcher is created as a property initializer so that it is registered before the
     * fragment starts, which the Activity Result API requires.
     */
    private val addLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleAddResult(it)
    }

    private fun handleRemoveResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.remove()
        }
    }

    private val removeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleRemoveResult(it)
    }

    /**
     * Has no effect unless the hosting activity is a WeldeRenActivity.
     */
    private fun backToOfferSelection() {
        val activity = activity
        if (activity is WeldeRenActivity) activity.navigateToDallaTo()
    }

    /**
     * Ends the booking flow only when hosted in a WeldeRenActivity; with any other host, this
     * does nothing.
     */
    private fun backToSelectedOffer() {
        val activity = activity
        if (activity is WeldeRenActivity) activity.finishFlow()
    }

    private fun observeDialogEvents() {
        viewModel.eventChannel.observe(viewLifecycleOwner) { showDialog(it) }
    }

    private fun observeActions() {
        // Content states other than the three password-confirm actions are ignored here.
        viewModel.contentState.observe(viewLifecycleOwner) { action ->
            when (action) {
                is PasswordConfirmAction.Back -> backToSelectedOffer()
                is PasswordConfirmAction.ConfirmPasswordOnAdd -> launchAddFlow()
                is PasswordConfirmAction.ConfirmPasswordOnRemove -> launchRemoveFlow()
                else -> {}
            }
        }
    }

    private fun observeNavigation() {
        // The Add and Remove actions each show their own progress dialog, and Hide closes
        // whichever one is showing.
        viewModel.message.observe(viewLifecycleOwner) { action ->
            when (action) {
                is ListItemAction.Add -> showAddingProgress()
                is ListItemAction.Hide -> dismissProgressDialog()
                is ListItemAction.Remove -> showUpdatingProgress()
                else -> {}
            }
        }
    }

    private fun showDialog(dialog: ErrorDialog) {
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(dialog.titleRes)
            .setMessage(dialog.messageRes)
            .setPositiveButton(dialog.buttonRes) { _, _ -> onDialogPositive(dialog) }
        // When secondaryButtonRes is null, the dialog has only the positive button.
        val secondaryButton = dialog.secondaryButtonRes
        if (secondaryButton != null) {
            builder.setNegativeButton(secondaryButton) { _, _ -> onDialogNegative(dialog) }
        }
        builder.show()
    }

    private fun onDialogPositive(dialog: ErrorDialog) {
        // Only the positive path clears pending dialog events before it dispatches. The negative
        // path dispatches without clearing.
        viewModel.eventChannel.clearPending()
        val action = dialog.primaryAction
        if (action != null) {
            dispatchAction(action)
        }
    }

    private fun onDialogNegative(dialog: ErrorDialog) {
        val action = dialog.secondaryAction
        if (action != null) {
            dispatchAction(action)
        }
    }

    private fun launchAddFlow() {
        addLauncher.launch(DeviceAuthIntents.createConfirmPasswordIntent(requireContext()))
    }

    private fun launchRemoveFlow() {
        removeLauncher.launch(DeviceAuthIntents.createConfirmPasswordIntent(requireContext()))
    }

    private fun dispatchAction(action: ErrorAction) {
        // RETRY_ADD and RETRY_REMOVE repeat the same view model calls that a confirmed password
        // triggers. Any other action value does nothing.
        when (action) {
            ErrorAction.BACK_TO_DALLATO -> backToOfferSelection()
            ErrorAction.BACK_TO_GEWAEHLTES_ANGEBOT -> backToSelectedOffer()
            ErrorAction.RETRY_ADD -> viewModel.showError()
            ErrorAction.RETRY_REMOVE -> viewModel.remove()
            else -> {}
        }
    }

    private fun showAddingProgress() {
        // Both progress dialogs use the same tag on the parent fragment manager, so
        // dismissProgressDialog can find whichever one was shown.
        ProgressDialogFragment.newInstance(R.drawable.avd_loading_1_klasse, R.string.addingUpsellOfferProgressMsg)
            .show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun showUpdatingProgress() {
        ProgressDialogFragment.newInstance(R.drawable.avd_purchase_progress, R.string.updatingOfferProgressMsg)
            .show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun dismissProgressDialog() {
        (parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment)?.let {
            it.dismiss()
        }
    }

    companion object {
        fun newInstance(direction: String): UpsellDetailsFragment {
            val fragment = UpsellDetailsFragment()
            // The string is stored as given. onCreateView treats "rueck" as RUECK and anything
            // else as HIN.
            fragment.arguments = Bundle().apply {
                putString("direction", direction)
            }
            return fragment
        }
    }
}
