/*
 * Turns the events of a ReservationView view model into alert dialogs, a progress dialog and calls
 * to subclass hooks. onViewCreated subscribes to three observable streams on the view lifecycle.
 * navigationEvents picks the error or info dialog, dialogEvents shows or hides the progress dialog
 * and reports completion, and uiState forwards system errors or sends the user back to the
 * overview. Subclasses supply the view model and four abstract callbacks that these dialogs and
 * events lead into. A GSD selection that arrives before the fragment is resumed is held and
 * applied in onResume.
 */
package app.reservation

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.booking5.BookingFlowNavigator
import app.booking5.CancelBuchungBehaviour
import app.dialog.SeatReservationErrorDialog
import app.reservation.ui.DialogCommand
import app.reservation.ui.ReservationProgressEffect
import app.reservation.ui.ReservationView
import app.reservation.ui.WarenkorbEffect
import app.ui.common.ProgressDialogFragment
import booking.errors.SystemErrorListener
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import de.hafas.android.db.huawei.R
import logging.AppLogger

abstract class BaseReservationFragment : Fragment(), SystemErrorListener {

    /**
     * Read in onViewCreated, so a subclass must be able to return it by the time the view is
     * created.
     */
    abstract val viewModel: ReservationView

    /**
     * Holds at most one deferred action. A second applySelection before resuming replaces the
     * first, so only the latest selection is shown.
     */
    private var pendingResumeAction: (() -> Unit)? = null

    fun applySelection(selection: GSDSelection?) {
        // A null selection is ignored and leaves any already pending action untouched.
        selection ?: return
        // Shown at once only when RESUMED. A fragment that is only STARTED or CREATED stores the
        // call and runs it in the next onResume.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            viewModel.showGsdSelection(selection)
        } else {
            pendingResumeAction = {
                viewModel.showGsdSelection(selection)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pendingResumeAction?.let { action ->
            action.invoke()
            // Cleared after running so that a later resume does not show the same selection again.
            pendingResumeAction = null
        }
    }

    private fun observeReservationEvents() {
        // Bound to viewLifecycleOwner, so the subscription ends when the view is destroyed and is
        // made again by onViewCreated for a new view.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                DialogCommand.ShowPartlyReserverationDialog -> {
                    showPartialReservationErrorDialog()
                }
                DialogCommand.ShowLmskReserverationDialog -> {
                    showPremiumNotAvailableDialog()
                }
                DialogCommand.ShowConnectionErrorDialog -> {
                    showConnectionErrorDialog()
                }
                is DialogCommand.ShowSeatsNotAvailableErrorDialog -> {
                    // The two flags choose both the message and the way out of the dialog. See
                    // showReservationErrorDialog.
                    showReservationErrorDialog(event.canChangeAuswahl, event.backToReise)
                }
                is DialogCommand.ShowLmskSeatsNotAvailableErrorDialog -> {
                    showPremiumNotAvailableErrorDialog(event.canChangeAuswahl, event.backToReise)
                }
                is DialogCommand.ShowSeatReservationFailedErrorDialog -> {
                    // Shows the support error id as the dialog text, with no follow-up hook after
                    // it is dismissed.
                    showMessageDialog(event.supportErrorId)
                }
                is DialogCommand.ShowSystemErrorDialog -> {
                    // Unlike the branch above, dismissing this dialog calls onErrorAcknowledged.
                    showErrorMessageDialog(event.supportErrorId)
                }
            }
        }
    }

    private fun observeBookingEvents() {
        viewModel.dialogEvents.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ReservationProgressEffect.ShowReservationProgress -> {
                    showProgressDialog(event.drawableResId, event.title)
                }
                ReservationProgressEffect.HideReservationProgress -> {
                    dismissProgressDialog()
                }
                is ReservationProgressEffect.FinishedWarenkorbUpdate -> {
                    // A finished Warenkorb update is passed to the subclass with its success flag.
                    onReservationCompleted(event.successfully)
                }
            }
        }
    }

    private fun observeErrorEvents() {
        viewModel.uiState.observe(viewLifecycleOwner) { event ->
            when (event) {
                is WarenkorbEffect.ShowSystemError -> {
                    showSystemError(event.error, event.supportErrorId)
                }
                WarenkorbEffect.ConfirmPasswordForPrepareWarenkorb -> {
                    // The password-confirmation effect is handled only by going back to the
                    // overview.
                    navigateBackToOverview()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three subscriptions are made after super.onViewCreated, so viewLifecycleOwner is
        // available when observe is called.
        observeReservationEvents()
        observeErrorEvents()
        observeBookingEvents()
    }

    private fun showConnectionErrorDialog() {
        // Retry runs the subclass hook. Cancel has no callback and only dismisses the dialog.
        showDialog(
            titleId = R.string.connectionErrorTitle,
            msgId = R.string.connectionErrorMessage,
            positiveBtnTextId = R.string.errorRetry,
            positiveBtnCallback = { onConnectionRetry() },
            negativeBtnTextId = R.string.cancel
        )
    }

    /**
     * Example: with canChangeAuswahl=false and backToReise=true, the dialog has no positive
     * button, uses the back-to-overview-only message, and its negative button goes to the Reise.
     */
    private fun showReservationErrorDialog(canChangeAuswahl: Boolean, backToReise: Boolean) {
        val buttonTextId = if (canChangeAuswahl) {
            R.string.auswahl_aendern
        } else {
            null
        }
        val msgId = if (canChangeAuswahl) {
            R.string.reservationNotAvailableErrorChangeSelectionOrBackToOverviewDialogMsg
        } else {
            R.string.reservationNotAvailableErrorOnlyBackToOverviewDialogMsg
        }

        if (backToReise) {
            showErrorDialogBackToTrip(R.string.reservationErrorDialogTitle, msgId, buttonTextId)
        } else {
            showErrorDialogBackToOverview(R.string.reservationErrorDialogTitle, msgId, buttonTextId)
        }
    }

    private fun showPremiumNotAvailableErrorDialog(canChangeAuswahl: Boolean, backToReise: Boolean) {
        val buttonTextId = if (canChangeAuswahl) {
            R.string.auswahl_aendern
        } else {
            null
        }

        // Same button logic as showReservationErrorDialog, but the premium-customer message is
        // always used whatever canChangeAuswahl is.
        if (backToReise) {
            showErrorDialogBackToTrip(R.string.reservationErrorDialogTitle, R.string.reservationForPremiumCustomerNotAvailable, buttonTextId)
        } else {
            showErrorDialogBackToOverview(R.string.reservationErrorDialogTitle, R.string.reservationForPremiumCustomerNotAvailable, buttonTextId)
        }
    }

    private fun showPartialReservationErrorDialog() {
        // The OK button is given no callback, so pressing it only dismisses the dialog.
        showDialog(
            titleId = R.string.reservationErrorDialogTitle,
            msgId = R.string.reservationPartlyMsg,
            positiveBtnTextId = R.string.ok,
            negativeBtnCallback = {
                onReservationCompleted(false)
            }
        )
    }

    private fun showPremiumNotAvailableDialog() {
        showDialog(
            titleId = R.string.reservationErrorDialogTitle,
            msgId = R.string.reservationForPremiumCustomerNotAvailable,
            positiveBtnTextId = R.string.ok,
            negativeBtnCallback = {
                onReservationCompleted(false)
            }
        )
    }

    /**
     * The positive button, when present, pops back through the activity's back dispatcher. The
     * negative button cancels the booking with a reload of the Verbindungsuebersicht.
     */
    private fun showErrorDialogBackToOverview(titleId: Int, messageId: Int, positiveButtonTextId: Int?) {
        showDialog(
            titleId = titleId,
            msgId = messageId,
            positiveBtnTextId = positiveButtonTextId,
            positiveBtnCallback = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            },
            negativeBtnTextId = R.string.zurVerbindungsuebersicht,
            negativeBtnCallback = {
                (activity as? BookingFlowNavigator)?.cancelBuchung(
                    cancelBuchungBehaviour = CancelBuchungBehaviour.BACK_TO_VERBINDUNGSUEBERSICHT_WITH_RELOAD,
                    bestpriceAlreadyWorked = false,
                    cancelHimReise = false
                )
            }
        )
    }

    /**
     * Matches showErrorDialogBackToOverview except for the negative label and the FINISH_WELDEREN
     * cancel behaviour.
     */
    private fun showErrorDialogBackToTrip(titleId: Int, messageId: Int, positiveButtonTextId: Int?) {
        showDialog(
            titleId = titleId,
            msgId = messageId,
            positiveBtnTextId = positiveButtonTextId,
            positiveBtnCallback = {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            },
            negativeBtnTextId = R.string.zurReise,
            negativeBtnCallback = {
                (activity as? BookingFlowNavigator)?.cancelBuchung(
                    cancelBuchungBehaviour = CancelBuchungBehaviour.FINISH_WELDEREN,
                    bestpriceAlreadyWorked = false,
                    cancelHimReise = false
                )
            }
        )
    }

    /**
     * Each button is added only when its text id is non-null, so a callback passed without a text
     * id is never reachable. A callback runs before its dialog is dismissed.
     */
    fun showDialog(
        titleId: Int,
        msgId: Int,
        positiveBtnTextId: Int? = null,
        positiveBtnCallback: (() -> Unit)? = null,
        negativeBtnTextId: Int? = null,
        negativeBtnCallback: (() -> Unit)? = null
    ) {
        // This runs before the context check, so it happens even when no dialog ends up shown.
        viewModel.navigationEvents.clearPending()
        this.context?.let {
            val dialog = AlertDialog.Builder(it)
                .setTitle(titleId)
                .setMessage(msgId)

            positiveBtnTextId?.let { id ->
                dialog.setPositiveButton(id) { dialogInterface, _ ->
                    positiveBtnCallback?.invoke()
                    dialogInterface.dismiss()
                }
            }

            negativeBtnTextId?.let { id ->
                dialog.setNegativeButton(id) { dialogInterface, _ ->
                    negativeBtnCallback?.invoke()
                    dialogInterface.dismiss()
                }
            }
            // let returns the builder, so show() runs only when a context exists. A null context
            // falls through the elvis to the log call.
            dialog
        }?.show() ?: AppLogger.d("Context for displaying reservation error dialog was null")
    }

    private fun showErrorMessageDialog(message: String) {
        // Same pending-event clearing as showDialog, but with a null context nothing is logged.
        viewModel.navigationEvents.clearPending()
        this.context?.let {
            SeatReservationErrorDialog
                .showErrorDialog(it, childFragmentManager, message, afterDismiss = { onErrorAcknowledged() })
        }
    }

    private fun showMessageDialog(message: String) {
        viewModel.navigationEvents.clearPending()
        this.context?.let {
            SeatReservationErrorDialog
                .showErrorDialog(it, childFragmentManager, message)
        }
    }

    private fun showProgressDialog(@DrawableRes drawableResId: Int, title: String) {
        // Shown in parentFragmentManager under a fixed tag, which is the tag dismissProgressDialog
        // looks up.
        ProgressDialogFragment.newInstance(
            drawableResId = drawableResId,
            messageResId = R.string.loadingAddReservation,
            progressTitle = title
        ).show(parentFragmentManager, "PROGRESS_DIALOG_FRAGMENT")
    }

    private fun dismissProgressDialog() {
        // If no fragment has that tag, or it is not a ProgressDialogFragment, nothing is
        // dismissed.
        val progressDialog = this.parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT")
        (progressDialog as? ProgressDialogFragment)?.dismiss()
    }

    /**
     * Called for the uiState effect that asks for a password confirmation before the Warenkorb is
     * prepared.
     */
    abstract fun navigateBackToOverview()

    /**
     * Called from the Retry button of the connection error dialog.
     */
    abstract fun onConnectionRetry()

    /**
     * Called after the system error dialog has been dismissed.
     */
    abstract fun onErrorAcknowledged()

    /**
     * Called from dialogEvents with the update's result.
     */
    abstract fun onReservationCompleted(successfully: Boolean)
}
