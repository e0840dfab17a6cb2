/*
 * Shows an alert about camera permission whose positive button opens the app's system settings.
 * Both showCameraPermissionDialog$default and show lead into showCameraPermissionDialog, which
 * returns the dialog already on screen.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.support2.AppStrings;
import app.support2.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class CameraPermissionDialog {

    public static final AlertDialog showCameraPermissionDialog(Context context, DialogInterface.OnDismissListener onDismissListener) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Because setCancelable(false) stops back presses and outside taps, the dialog closes only
        // through a button, and the dismiss listener runs after that; the positive button
        // dismisses first, then opens the settings.
        AlertDialog shownDialog = new AlertDialog.Builder(context).setTitle(AppStrings.cameraPermissionTitle).setMessage(AppStrings.cameraPermissionMessage).setPositiveButton(AppStrings.cameraPermissionPositive, (dialog, which) -> {
            dialog.dismiss();
            NetworkUtils.openAppSettings(context
            );
        }).setNegativeButton(AppStrings.cancel, null).setCancelable(false).setOnDismissListener(onDismissListener).show();
        Intrinsics.checkNotNullExpressionValue(shownDialog, "show(...)");
        return shownDialog;
    }

    /**
     * Bit 1 of mask means the listener was omitted, so null is used instead.
     */
    public static AlertDialog showCameraPermissionDialog$default(Context context, DialogInterface.OnDismissListener onDismissListener, int mask, Object obj) {
        if ((mask & 1) != 0) onDismissListener = null;
        return showCameraPermissionDialog(context, onDismissListener);
    }

    /** The same as showCameraPermissionDialog (AboOrderWebActivity calls it by this name). */
    public static AlertDialog show(Context context, DialogInterface.OnDismissListener onDismissListener) {
        return showCameraPermissionDialog(context, onDismissListener);
    }
}
