package permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/**
 * Asks for the notification permission where the system has one (API 33+). [onResult] gets the answer when it is
 * known at once (granted, or no permission needed) and null when it comes later through [launcher].
 * With [force] the question is asked even when the user declined it before.
 */
fun requestNotificationPermission(
    activity: Activity?,
    launcher: ActivityResultLauncher<String>,
    force: Boolean,
    onResult: (Boolean?) -> Unit,
) {
    if (activity == null) return
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
    ) {
        onResult(true)
    } else if (force || !activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        onResult(null)
    } else {
        onResult(false)
    }
}
