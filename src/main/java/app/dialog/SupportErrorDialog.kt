package app.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import de.hafas.android.db.huawei.R

/**
 * The shared error dialog (ErrorDialog) in the form the support errors of the journeys tab use: the
 * message, the support error id shown for reference, an optional additional id, and one action that
 * runs once the user has been informed (dialog closed or report sent).
 */
object SupportErrorDialog {
    fun showErrorDialog(
        context: Context,
        fragmentManager: FragmentManager,
        @StringRes textResId: Int,
        additionalInfo: String? = null,
        showSupport: Boolean = false,
        supportErrorId: String = "",
        onAfterInformUser: (() -> Unit)? = null,
    ) = ErrorDialog.instance.showErrorDialog(
        context, fragmentManager, supportErrorId, R.string.systemError, textResId, additionalInfo, showSupport,
        R.string.retry, null, R.string.ok, onAfterInformUser, onAfterInformUser,
    )
}
