package app.di2

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import dialog.showInfoDialog

/** A shown dialog with title, message and one button (see DarkModeUtils.showDialog); [positiveAction] runs on that button. */
fun Context.showDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveTextResId: Int,
    positiveAction: () -> Unit,
): AlertDialog = showInfoDialog(title, message, positiveTextResId, onPositive = positiveAction)

/** The profile edit screens' error dialog (see DarkModeUtils.showDialog); [onPositive] runs on its button. */
fun showErrorDialog(
    context: Context,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveLabel: Int,
    cancelable: Boolean,
    onPositive: () -> Unit,
): AlertDialog = context.showInfoDialog(title, message, positiveLabel, cancelable, onPositive)
