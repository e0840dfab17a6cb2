/*
 * Shows a Compose list of subscription entries that a view model loads, and routes each tapped
 * entry either to a confirm call or to a navigation action. In onViewCreated the fragment observes
 * three view-model streams. Navigation events open a login screen, a fallback resource URL or an
 * order screen. Network state shows a confirm dialog when there is no connection. Dialog events
 * show or hide one tagged progress dialog. The login result can retry confirm, and the
 * order-screen result decides whether to jump to the main activity.
 */
package db.vendo.android.vendigator.feature.jalnolix.view

import app.abo.AboOrderIntentFactory
import app.abo.AboAction.AddAboWithAbonummerAndName
import android.app.Activity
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.common.ProgressDialogFragment
import ui.compose.createComposeView
import db.vendo.android.vendigator.core.commons.compose.DropShadowTop
import navigation.DeviceAuthIntents
import navigation.MainActivityIntents as NavigationIntents
import app.purchase.AboNavigation
import app.purchase.DialogEvent
import app.purchase.NetworkState
import app.purchase.AboViewModel
import app.support2.AppStrings
import app.support2.NetworkUtils
import app.support2.WagensitzplatzreservierungenEntity
import app.jalnolix.ui.JalnolixListContent

class JalnolixListFragment : JalnolixListBaseFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes but is
     * not shared with the host activity.
     */
    private val viewModel: AboViewModel by viewModels()

    /**
     * Registered as a field initializer because result launchers must exist before the fragment is
     * started; only the ForceAboLogin event launches it.
     */
    private val ticketLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onLoginResult(result)
        }

    /**
     * Launched only for OpenAboUrl events, and its result is passed to handleActivityResult.
     */
    private val deeplinkLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    private fun onLoginResult(result: ActivityResult) {
        // Only a successful login retries confirm; a cancelled login leaves the view model
        // untouched until the user acts again.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.confirm()
        }
    }

    private fun navigateToReiseFragment() {
        val activity = requireActivity()
        val intent = NavigationIntents.createMainIntent(activity, "reiseFragment")
        activity.startActivity(intent)
        // Finishes this activity so Back does not return to the Jalnolix list after the jump to the
        // main screen.
        activity.finish()
    }

    private fun handleDeeplink(deeplink: String) {
        // The DEEPLINK_DTV token is not a destination: it starts the same confirm call as the
        // dialog's positive button, and every other string becomes a navigation action argument.
        if (deeplink == DEEPLINK_DTV) {
            viewModel.confirm()
        } else {
            findNavController().navigate(JalnolixListFragmentDirections.factory.action(deeplink))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = requireContext().createComposeView {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            // The retry lambda reloads data, and each tapped item's string goes to handleDeeplink.
            JalnolixListContent(viewModel.state.value, { viewModel.loadData()}) { item ->
                handleDeeplink(item)
            }
            // Declared after the content inside the Box, so the shadow is drawn on top of the
            // list.
            DropShadowTop()
        }
    }

    /**
     * Unlike the progress dialog, this one is not looked up first, so each NoInternetConnection
     * emission builds a new dialog.
     */
    private fun showConfirmDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(AppStrings.confirmDialogTitle)
            .setMessage(AppStrings.confirmDialogMessage)
            .setPositiveButton(AppStrings.confirmDialogPositive) { _, _ -> onConfirmClicked() }
            .setNegativeButton(AppStrings.confirmDialogNegative) { _, _ -> onDismissClicked() }
            .show()
    }

    private fun onConfirmClicked() {
        viewModel.confirm()
    }

    private fun onDismissClicked() {
        viewModel.networkState.clearPending()
    }

    private fun showProgressDialog() {
        // Repeated ShowLoadingDialog events therefore leave a single dialog; the tag and fragment
        // manager must match findProgressDialog's.
        if (findProgressDialog() != null) {
            return
        }
        ProgressDialogFragment.newInstance(
            WagensitzplatzreservierungenEntity.progressIcon,
            AppStrings.progressMessage,
        ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun hideProgressDialog() {
        // Does nothing when no dialog with the tag is shown.
        findProgressDialog()?.dismiss()
    }

    private fun findProgressDialog(): ProgressDialogFragment? =
        parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") as? ProgressDialogFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again when it is recreated.
        viewModel.navigation.observe(viewLifecycleOwner) { viewModelNavigationEvent ->
            val context = requireContext()
            when (viewModelNavigationEvent) {
                AboNavigation.ForceAboLogin.INSTANCE -> ticketLauncher.launch(DeviceAuthIntents.INSTANCE.createLoginIntent(context, false))
                AboNavigation.OpenAboFallback.INSTANCE -> context?.let { NetworkUtils.openUrlFromResource(it, AppStrings.fallbackMessage) }
                is AboNavigation.OpenAboUrl -> deeplinkLauncher.launch(AboOrderIntentFactory.instance.createAboOrderIntent(context, viewModelNavigationEvent.url))
            }
        }

        viewModel.networkState.observe(viewLifecycleOwner) { networkState ->
            if (networkState == NetworkState.NoInternetConnection.INSTANCE) {
                showConfirmDialog()
            }
        }

        viewModel.dialogEvents.observe(viewLifecycleOwner) { dialogEvent ->
            when (dialogEvent) {
                DialogEvent.HideLoadingDialog.INSTANCE -> hideProgressDialog()
                DialogEvent.ShowLoadingDialog.INSTANCE -> showProgressDialog()
            }
        }

        // Called on every view creation, after the observers are registered, so the events it
        // causes reach them.
        viewModel.loadData()
    }

    /**
     * Runs when the subscription-order screen returns. A cancel flagged with TARGET_MEINE_REISEN,
     * or an OK result that lacks the number or the surname, both go to the trip overview. Any
     * other cancel does nothing. Assumes the host activity is a JalnolixActivity, otherwise the
     * cast throws.
     */
    private fun handleActivityResult(activityResult: ActivityResult) = with(activity as JalnolixActivity) {
        // For example, a cancel with the flag true opens the trip screen, an OK result with
        // abonummer "123" but no surname does the same, and an OK result with both extras starts
        // the main activity instead.
        if (activityResult.resultCode == Activity.RESULT_CANCELED
            && activityResult.data?.extras?.getBoolean(TARGET_MEINE_REISEN) == true
        ) {
            navigateToReiseFragment()
        } else if (activityResult.resultCode == Activity.RESULT_OK) {
            val abonummer = activityResult.data?.getStringExtra(ABONUMMER)
            val userName = activityResult.data?.getStringExtra(NACHNAME)
            if (abonummer != null && userName != null) {
                // Here this is the JalnolixActivity receiver of with, and the bundle carries the
                // number and surname under REISEN_UEBERSICHT_DEEPLINK.
                NavigationIntents.startMainActivity(this, bundleOf(REISEN_UEBERSICHT_DEEPLINK to AddAboWithAbonummerAndName(abonummer, userName)))
            } else {
                navigateToReiseFragment()
            }
        }
    }

    companion object {
        /**
         * Compared by exact string equality against the tapped item.
         */
        private const val DEEPLINK_DTV = "#dticket_dtv#"
        /**
         * Result-intent extra keys read in handleActivityResult, plus the bundle key passed on to
         * the main activity.
         */
        private const val TARGET_MEINE_REISEN = "target_meine_reisen"
        private const val ABONUMMER = "abonummer"
        private const val NACHNAME = "nachname"
        private const val REISEN_UEBERSICHT_DEEPLINK = "reisenUebersichtDeeplink"
    }
}
