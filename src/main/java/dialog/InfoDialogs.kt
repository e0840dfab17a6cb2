package dialog

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.di2.DarkModeUtils

/** Kotlin call forms of the dialogs in DarkModeUtils. */

/** A shown dialog with title, message and one button; [onPositive] runs on that button. */
fun Context.showInfoDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes positiveLabel: Int,
    cancelable: Boolean = true,
    onPositive: (() -> Unit)? = null,
): AlertDialog = DarkModeUtils.showDialog(this, title, message, positiveLabel, cancelable, onPositive)

/** Explains why the location permission is needed and offers the app settings. */
fun showLocationPermissionRationale(context: Context): AlertDialog = DarkModeUtils.showLocationPermissionDialog(context)
