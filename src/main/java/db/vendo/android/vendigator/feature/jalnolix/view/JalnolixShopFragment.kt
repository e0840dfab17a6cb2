/*
 * Hosts a Compose shop screen and drives it from a PurchaseViewModel, starting with the
 * navigation-argument params once the view exists. LiveData observers turn view-model output into
 * UI. Error events open dialogs, the loading flag shows or hides a progress dialog found by tag,
 * and navigation events start other activities or move through the back stack. Results from login
 * and re-authentication retry the purchase only on RESULT_OK. Any return from the booking flow
 * starts the purchase again with the same params.
 */
package db.vendo.android.vendigator.feature.jalnolix.view

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import navigation.DeviceAuthIntents
import common.AppAnimations
import app.support2.AppStrings
import common.openUri
import ui.compose.createComposeView
import db.vendo.android.vendigator.core.commons.compose.DropShadowTop
import db.vendo.android.vendigator.view.buchung.WeldeRenActivity
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import app.ui.common.ProgressDialogFragment
import verbundres.JalnolixIds
import verbundres.JalnolixStrings
import app.purchase.ConnectionError
import app.purchase.NavigationEvent
import app.purchase.PurchaseViewModel
import app.purchase.clear
import app.purchase.onCloseClicked
import app.purchase.onLinkClicked
import app.purchase.startPurchase
import verbundui.JalnolixShopContent

class JalnolixShopFragment : JalnolixShopBaseFragment() {

    private val viewModel by viewModels<PurchaseViewModel>()

    private val argsDelegate by navArgs<JalnolixShopArgs>()

    /**
     * The lookup is by tag in parentFragmentManager, so this finds a dialog shown by an earlier
     * view of this fragment too; it yields null when nothing with the tag exists or it is not a
     * ProgressDialogFragment.
     */
    private fun findProgressDialog(): ProgressDialogFragment? =
        parentFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? ProgressDialogFragment

    private fun dismissProgressDialog() = findProgressDialog()?.dismiss()

    /**
     * Only RESULT_OK retries; a cancelled or any other result code leaves the purchase state
     * untouched.
     */
    private fun onResultOk(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                viewModel.retryPurchase()
            }
        }
    }

    private fun observeViewModel() {
        // A connectivity error offers retry or cancel, while a system error offers only leaving
        // the screen.
        viewModel.errorEvents.observe(viewLifecycleOwner) { error ->
            when (error) {
                ConnectionError.ConnectivityError.INSTANCE -> showCancelDialog()
                ConnectionError.SystemError.INSTANCE -> showExitDialog()
            }
        }

        // A null value shows no dialog and hides none.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            when (isLoading) {
                true -> showProgressDialog()
                false -> dismissProgressDialog()
                null -> {}
            }
        }
    }

    private fun observeNavigation() {
        viewModel.navigationState.observe(viewLifecycleOwner) { event ->
            when (event) {
                NavigationEvent.Back.INSTANCE -> findNavController().navigateUp()
                NavigationEvent.ConfirmPassword.INSTANCE -> launchPasswordConfirmation()
                NavigationEvent.Login.INSTANCE -> launchLogin()
                NavigationEvent.StartWeldeRen.INSTANCE -> launchBookingFlow()
                // inclusive = false pops back to the Jalnolix page and leaves that page on the back
                // stack.
                NavigationEvent.BackToJalnolixPage.INSTANCE -> findNavController().popBackStack(JalnolixIds.jalnolixPage, inclusive = false)
            }
        }
    }

    private fun showCancelDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(AppStrings.retryDialogTitle)
            .setMessage(AppStrings.retryDialogMessage)
            .setPositiveButton(AppStrings.retryButton, ::onCancelConfirmed)
            .setNegativeButton(AppStrings.cancelButton, ::onCancelDismissed)
            .show()
    }

    private fun onCancelConfirmed(dialog: DialogInterface, button: Int) {
        // Each dialog button handler clears errorEvents before acting, whichever button was
        // pressed.
        viewModel.errorEvents.clear()
        viewModel.retryPurchase()
    }

    private fun onCancelDismissed(dialog: DialogInterface, button: Int) {
        viewModel.errorEvents.clear()
    }

    private fun showProgressDialog() {
        // Because of this tag check, repeated true values or a recreated view never stack a second
        // progress dialog.
        if (findProgressDialog() == null) {
            ProgressDialogFragment
                .newInstance(AppAnimations.loading, AppStrings.progressMessage)
                .show(parentFragmentManager, PROGRESS_DIALOG_TAG)
        }
    }

    private fun showExitDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(AppStrings.errorDialogTitle)
            .setMessage(AppStrings.errorDialogMessage)
            .setPositiveButton(JalnolixStrings.confirmButton, ::onExitConfirmed)
            .show()
    }

    /**
     * This exit dialog has no negative button, so confirming is the only way on, and it leaves the
     * screen.
     */
    private fun onExitConfirmed(dialog: DialogInterface, button: Int) {
        viewModel.errorEvents.clear()
        findNavController().navigateUp()
    }

    // region flow handover

    fun launchBookingFlow() {
        // CallContext.JALNOLIX_SHOP is passed so the booking activity receives this screen as its
        // caller.
        val intent = WeldeRenActivity.createIntent(requireContext(), callContext = CallContext.JALNOLIX_SHOP)
        secondaryLauncher.launch(intent)
    }

    private fun launchPasswordConfirmation() {
        primaryLauncher.launch(DeviceAuthIntents.INSTANCE.createReauthIntent(requireContext()))
    }

    private fun launchLogin() {
        primaryLauncher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(requireContext(), false))
    }

    /**
     * Launchers are created in property initializers so they are registered while the fragment is
     * constructed, which the Activity Result API requires before the fragment reaches the CREATED
     * state.
     */
    private val primaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onResultOk)

    /**
     * The result code is ignored, so a completed or cancelled booking alike restarts the purchase
     * with the nav-args params.
     */
    private fun onLaunchResult(result: ActivityResult) {
        viewModel.startPurchase(argsDelegate.params)
    }

    private val secondaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onLaunchResult)

    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // The callbacks are passed in this order: close, login, link click, opening a URI, and
        // register.
        return context.createComposeView {
            Box(Modifier.testTag(TEST_TAG_JALNOLIX_SHOP)) {
                JalnolixShopContent(
                    viewModel.codeState.value,
                    { viewModel.onCloseClicked() },
                    { viewModel.onLoginClicked() },
                    { uri -> viewModel.onLinkClicked(uri) },
                    { uri -> this@JalnolixShopFragment.context?.let { openUri(it, uri) } },
                    { viewModel.onRegisterClicked() },
                )
                DropShadowTop()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        observeNavigation()
        // The code is submitted only after both observers are attached, so the loading, error and
        // navigation values it produces reach this view.
        viewModel.onCodeSubmitted(argsDelegate.params)
    }

    companion object {
        /**
         * The show path and the find path use the same tag, which lets a dialog shown earlier be
         * found again and dismissed.
         */
        private const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_FRAGMENT"
        private const val TEST_TAG_JALNOLIX_SHOP = "TEST_TAG_JALNOLIX_SHOP"
    }
}
