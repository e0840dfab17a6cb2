package permissions

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import app.di2.DarkModeUtils

/**
 * Asks for the notification permission through the app's [DarkModeUtils.requestNotificationPermission]: [onResult] gets
 * the answer when it is known at once and null when it comes later through [launcher]; with [withSettingsDialog] a
 * permission declined before leads to the settings dialog.
 */
fun requestNotificationPermission(
    activity: Activity?,
    launcher: ActivityResultLauncher<String>,
    withSettingsDialog: Boolean,
    onResult: (Boolean?) -> Unit,
) = DarkModeUtils.requestNotificationPermission(activity, launcher, withSettingsDialog) { granted: Boolean? -> onResult(granted) }
