/*
 * Passes the sheet's notification-permission request unchanged to DarkModeUtils.
 */
package app.ui2

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import app.di2.DarkModeUtils

/** The sheet's call for [DarkModeUtils.requestNotificationPermission]. */
object NotificationPermissions {
    /**
     * The arguments go on in the same order, and the callback receives a nullable Boolean.
     */
    fun requestPermission(
        activity: Activity,
        requestPermissionLauncher: ActivityResultLauncher<String>,
        conditions: Boolean,
        call: (Boolean?) -> Unit,
    ) = DarkModeUtils.requestNotificationPermission(activity, requestPermissionLauncher, conditions, call)
}
