package app.dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import de.hafas.android.db.huawei.R

/**
 * Named call form of [ErrorDialog.showErrorDialog] with a single button: [positiveText] (cancel when not given),
 * which runs [positiveAction], or [dismissAction] when only that is given. [exceptionMessage] is the correlation id
 * that the dialog shows.
 */
fun ErrorDialog.showSimpleErrorDialog(
    context: Context,
    fragmentManager: FragmentManager,
    exceptionMessage: String,
    @StringRes title: Int,
    @StringRes messageId: Int,
    @StringRes positiveText: Int = R.string.cancel,
    positiveAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
) = showErrorDialog(
    context, fragmentManager, exceptionMessage, title, messageId, null, false,
    R.string.retry, null, positiveText, positiveAction ?: dismissAction, null,
)
