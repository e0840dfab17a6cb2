package app.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import de.hafas.android.db.huawei.R

/**
 * The shared error dialog (ErrorDialog) in the form the seat reservation calls it: the support error id [message],
 * [onNeutralButtonClick] on a "retry" button when given, and [onDismiss] / [afterDismiss] once the dialog is closed.
 */
object SeatReservationErrorDialog {
    fun showErrorDialog(
        context: Context,
        fragmentManager: FragmentManager,
        message: String?,
        onDismiss: (() -> Unit)? = null,
        onNeutralButtonClick: (() -> Unit)? = null,
        afterDismiss: (() -> Unit)? = null,
    ) = ErrorDialog.instance.showErrorDialog(
        context, fragmentManager, message.orEmpty(), R.string.systemError, R.string.systemErrorMessageTryAgain, null, false,
        R.string.retry, onNeutralButtonClick, R.string.ok, onDismiss ?: afterDismiss, null,
    )
}
