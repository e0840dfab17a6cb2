/*
 * Opens the system share dialog for a connection, passing a universal link. The activity reads the
 * mandatory connection id from its intent, asks the activity-scoped view model to create the link,
 * and collects the view model's state while at least STARTED. Each state drives the UI: a progress
 * dialog while loading, the share chooser on success, an error or retry dialog on failure or no
 * network, and a login screen when login is required. The first link request is made only on a
 * fresh start; after recreation the collected state drives the screen. The activity finishes after
 * sharing, after a dialog is closed, or after a login that does not succeed.
 */
package db.vendo.android.vendigator.feature.lorvinor.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import auth.DeviceAuthIntents
import app.ui.common.ProgressDialogFragment
import app.feature.ShareTravelViewModel
import kotlinx.coroutines.launch
import app.lorvinor.LorviNorState
import lorvinor.ShareItem
import resources.AppDrawables
import app.support2.AppStrings
import shareintent.ShareIntentFactory
import ui.extensions.showProgressDialog

/**
 * Overlay activity of the LorviNor feature.
 * It creates a universal link and triggers the system's share dialog.
 */
class LorviNorOverlayActivity : LorviNorOverlayBaseActivity() {

    /**
     * Scoped to this activity by viewModels(), so it outlives configuration changes and keeps the
     * request state across recreation.
     */
    private val viewModel: ShareTravelViewModel by viewModels()

    /**
     * Holds the last error or retry dialog so a repeated emission does not stack a second dialog
     * while one is still showing.
     */
    private var stateDialog: AlertDialog? = null

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * reaches STARTED.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleActivityResult(result)
    }

    /**
     * A successful login retries link creation with the same id, and any other result code closes
     * the overlay.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            viewModel.createUniversalLink(getVerbindungsId())
        } else {
            finish()
        }
    }

    /**
     * The extra is mandatory; if it is missing, checkNotNull throws IllegalStateException with
     * this message, which fails onCreate.
     */
    private fun getVerbindungsId(): String =
        checkNotNull(intent.getStringExtra(EXTRA_VERBINDUNGS_ID)) {
            "Can't start without verbindungsId"
        }

    private fun collectEvents(verbindungsId: String) {
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and restarts on the next start, so
            // no dialogs are shown from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    when (state) {
                        is LorviNorState.Loading -> showProgressDialog()
                        is LorviNorState.UniversalLinkCreated -> {
                            hideProgressDialog()
                            // Reset happens before leaving to share, while the error states are
                            // reset only from their dialog buttons.
                            viewModel.resetState()
                            shareItem(state.lorviNorIntentModel)
                        }
                        is LorviNorState.GenericError -> {
                            hideProgressDialog()
                            showErrorDialog()
                        }
                        is LorviNorState.LoginRequired -> {
                            hideProgressDialog()
                            viewModel.resetState()
                            launchResultScreen()
                        }
                        is LorviNorState.NoNetwork -> {
                            hideProgressDialog()
                            showCancelDialog(verbindungsId)
                        }
                        // A null state has nothing to display.
                        null -> Unit
                    }
                }
            }
        }
    }

    private fun shareItem(item: ShareItem) {
        startActivity(
            Intent.createChooser(
                ShareIntentFactory.create(Intent(), item),
                item.title
            )
        )
        // The chooser runs as its own activity, so the overlay can close right after launching it.
        finish()
    }

    private fun showCancelDialog(verbindungsId: String) {
        // Returns early if a dialog is already visible, for example when the same state arrives
        // again after a restart.
        if (stateDialog?.isShowing == true) return
        stateDialog = AlertDialog.Builder(this)
            .setTitle(AppStrings.cancelDialogTitle)
            .setMessage(AppStrings.cancelDialogMessage)
            .setPositiveButton(AppStrings.retry) { _, _ -> onCancelConfirmed(verbindungsId) }
            .setNegativeButton(AppStrings.close) { _, _ -> onCancelRejected() }
            .show()
    }

    /**
     * Clears the no-network state first, then requests a new link for the same id.
     */
    private fun onCancelConfirmed(verbindungsId: String) {
        viewModel.resetState()
        viewModel.createUniversalLink(verbindungsId)
    }

    private fun onCancelRejected() {
        viewModel.resetState()
        finish()
    }

    private fun showErrorDialog() {
        if (stateDialog?.isShowing == true) return
        stateDialog = AlertDialog.Builder(this)
            .setTitle(AppStrings.errorDialogTitle)
            .setMessage(AppStrings.errorDialogMessage)
            .setNegativeButton(AppStrings.close) { _, _ -> onErrorDialogConfirmed() }
            .show()
    }

    private fun onErrorDialogConfirmed() {
        viewModel.resetState()
        finish()
    }

    private fun launchResultScreen() {
        val intent = DeviceAuthIntents.createLoginIntent(this)
        resultLauncher.launch(intent)
    }

    private fun showProgressDialog() {
        supportFragmentManager.showProgressDialog(AppDrawables.progress, AppStrings.progressMessage)
    }

    /**
     * Does nothing if no ProgressDialogFragment is registered under the tag.
     */
    private fun hideProgressDialog() {
        (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT) as? ProgressDialogFragment)
            ?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val verbindungsId = getVerbindungsId()
        collectEvents(verbindungsId)

        // On recreation the view model already holds the request, so link creation is not started
        // again.
        if (savedInstanceState == null) {
            viewModel.createUniversalLink(verbindungsId)
        }
    }

    companion object {
        private const val EXTRA_VERBINDUNGS_ID = "EXTRA_VERBINDUNGS_ID"
        private const val PROGRESS_DIALOG_FRAGMENT = "PROGRESS_DIALOG_FRAGMENT"
    }
}
