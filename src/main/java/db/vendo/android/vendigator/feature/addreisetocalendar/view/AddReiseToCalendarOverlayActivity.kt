/*
 * Runs a short-lived screen that asks AddReiseToCalendarViewModel for a journey's calendar entry
 * and reacts to each CalendarIntentState it emits. onCreate collects the view model's state while
 * the screen is started. On first creation only, it also requests the entry for the connection id
 * and the optional order id read from the intent extras. show turns each state into UI: a progress
 * dialog, the system calendar, the login screen, or a retry or error dialog. The calendar path and
 * both dialog buttons clear the view model's state before finishing, and a successful login
 * requests the entry again.
 */
package db.vendo.android.vendigator.feature.addreisetocalendar.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.calendar2.CalendarIntentState
import app.support2.AppStrings
import app.ui.common.ProgressDialogFragment
import auth.DeviceAuthIntents
import calendar2.CalendarIntents
import db.vendo.android.vendigator.feature.addreisetocalendar.viewmodel.AddReiseToCalendarViewModel
import kotlinx.coroutines.launch
import resources.AppDrawables
import ui.extensions.showProgressDialog

/**
 * The overlay of "save to the calendar" (like its sibling, the share overlay LorviNorOverlayActivity): it has the view model make the journey's calendar entry
 * and hands it to the system's calendar, then closes. Started through navigation.ReiseCalendarIntents' action.
 */
class AddReiseToCalendarOverlayActivity : AddReiseToCalendarOverlayActivityBase() {

    /**
     * Obtained through viewModels(), so it outlives a configuration change and keeps a running
     * request's state for the recreated activity.
     */
    private val viewModel: AddReiseToCalendarViewModel by viewModels()

    /**
     * The last retry or error dialog; show checks it so that a state delivered again while its
     * dialog is open does not stack a second dialog.
     */
    private var stateDialog: AlertDialog? = null

    /**
     * Read from the intent on every access; a missing extra throws IllegalStateException with this
     * message, so whoever starts the overlay must put EXTRA_VERBINDUNGS_ID.
     */
    private val verbindungsId: String
        get() = checkNotNull(intent.getStringExtra(EXTRA_VERBINDUNGS_ID)) { "Can't start without verbindungsId" }

    /**
     * May be null; it is passed to the view model unchanged on every request.
     */
    private val lornenoId: String?
        get() = intent.getStringExtra(EXTRA_LORNENO_ID)

    /** A successful login tries again; any other result closes the overlay. */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) viewModel.addReiseToCalendar(verbindungsId, lornenoId) else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and resumes when it starts again, so
            // dialogs and activity starts only happen while it is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getState().collect { state -> show(state) }
            }
        }
        // After recreation the retained view model already holds the request and its state, so the
        // entry is only requested on first creation.
        if (savedInstanceState == null) {
            viewModel.addReiseToCalendar(verbindungsId, lornenoId)
        }
    }

    private fun show(state: CalendarIntentState?) {
        when (state) {
            is CalendarIntentState.Loading ->
                supportFragmentManager.showProgressDialog(AppDrawables.progress, AppStrings.progressMessage)
            is CalendarIntentState.CalendarIntentCreated -> {
                hideProgressDialog()
                // The state is cleared before the calendar starts, so this state is not handled a
                // second time if collection runs again.
                viewModel.resetState()
                // The calendar intent is filled on a fresh empty Intent from the model the view
                // model built.
                startActivity(CalendarIntents.fillCalendarEvent(Intent(), state.addReiseToCalendarIntentModel))
                finish()
            }
            is CalendarIntentState.LoginRequired -> {
                hideProgressDialog()
                viewModel.resetState()
                // The result of the login screen comes back in loginLauncher.
                loginLauncher.launch(DeviceAuthIntents.createLoginIntent(this))
            }
            is CalendarIntentState.NoNetwork -> {
                hideProgressDialog()
                // The progress dialog is hidden either way; only the dialog itself is kept from
                // appearing twice.
                if (stateDialog?.isShowing == true) return
                stateDialog = AlertDialog.Builder(this)
                    .setTitle(AppStrings.cancelDialogTitle)
                    .setMessage(AppStrings.cancelDialogMessage)
                    .setPositiveButton(AppStrings.retry) { _, _ ->
                        viewModel.resetState()
                        // Retry first clears the no-network state, then sends the same ids again.
                        viewModel.addReiseToCalendar(verbindungsId, lornenoId)
                    }
                    .setNegativeButton(AppStrings.close) { _, _ -> close() }
                    .show()
            }
            is CalendarIntentState.GenericError -> {
                hideProgressDialog()
                if (stateDialog?.isShowing == true) return
                stateDialog = AlertDialog.Builder(this)
                    .setTitle(AppStrings.errorDialogTitle)
                    .setMessage(AppStrings.errorDialogMessage)
                    .setNegativeButton(AppStrings.close) { _, _ -> close() }
                    .show()
            }
            else -> Unit
        }
    }

    /**
     * Used by the dialog buttons: clears the state so it is not shown again, then ends the
     * overlay.
     */
    private fun close() {
        viewModel.resetState()
        finish()
    }

    /**
     * Does nothing when no fragment has that tag or the fragment is not a ProgressDialogFragment.
     */
    private fun hideProgressDialog() {
        (supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_FRAGMENT) as? ProgressDialogFragment)?.dismiss()
    }

    companion object {
        /**
         * Extra keys; the intent that starts this activity must use exactly these names.
         */
        private const val EXTRA_VERBINDUNGS_ID = "EXTRA_VERBINDUNGS_ID"
        private const val EXTRA_LORNENO_ID = "EXTRA_LORNENO_ID"
        private const val PROGRESS_DIALOG_FRAGMENT = "PROGRESS_DIALOG_FRAGMENT"
    }
}
