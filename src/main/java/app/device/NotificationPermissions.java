/*
 * Decides whether the app may post notifications, keyed on the POST_NOTIFICATIONS runtime
 * permission.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationPermissions {
    /**
     * Takes the context as an extension receiver; from API 33 on it returns true only when
     * checkSelfPermission reports PERMISSION_GRANTED.
     */
    public static final boolean isNotificationPermissionGranted(Context $this$isNotificationPermissionGranted) {
        Intrinsics.checkNotNullParameter($this$isNotificationPermissionGranted, "<this>");
        // Below API 33 no runtime notification permission exists, so it counts as granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission($this$isNotificationPermissionGranted, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }
}
