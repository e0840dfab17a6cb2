/*
 * Sends the user out of the app: to another installed app, to a store page for an app, or to an
 * update hint. openAppOrStore and openEndpointBlockedSettings both lead to openStoreForPackage,
 * which picks the store target. If the Play Store is installed and the package is this app, it
 * uses the own-app market address. Otherwise it uses a store-app address with a web fallback.
 * showConfirmDialog wraps a caller action in a non-cancelable dialog whose confirm button also
 * shows the update toast.
 */
package navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.support2.AppStrings;
import app.support2.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalAppLauncher {
    public static final ExternalAppLauncher INSTANCE = new ExternalAppLauncher();

    private ExternalAppLauncher() {
    }

    private void openStoreForPackage(Context context, String packageName) {
        // unit stays null only when packageName is null, and the check after the branch turns that
        // case into an error log.
        Unit unit = null;

        if (packageName != null) {
            ExternalAppLauncher externalAppLauncher = INSTANCE;
            if (externalAppLauncher.isStoreAppAvailable(context, packageName)) {
                externalAppLauncher.openMarketUrl(context, packageName);
            } else {
                // This branch is reached for another app's package, or for this app when the Play
                // Store is missing. Only ActivityNotFoundException switches to the web address;
                // other failures propagate.
                try {
                    Intent appStoreIntent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(context.getString(AppStrings.storeAppUrl, packageName))
                    );
                    context.startActivity(appStoreIntent);
                } catch (ActivityNotFoundException e) {
                    timber.log.Timber.Forest.d(e,
                            "An error occured while trying to navigate to the PlayStore App. Website was called instead.");
                    Intent webStoreFallbackIntent = new Intent(
                            "android.intent.action.VIEW",
                            Uri.parse(context.getString(AppStrings.storeWebUrl, packageName))
                    );
                    context.startActivity(webStoreFallbackIntent);
                }
            }
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            timber.log.Timber.Forest.e("Could not get the App Packagename");
        }
    }

    /**
     * Called only from openStoreForPackage after isStoreAppAvailable held, so packageName here is
     * the app's own.
     */
    private void openMarketUrl(Context context, String packageName) {
        Throwable failure;
        try {
            context.startActivity(new Intent(
                "android.intent.action.VIEW",
                Uri.parse(context.getString(AppStrings.ownStoreAppUrl, packageName))
            ));
            failure = null;
        } catch (Throwable e) {
            failure = e;
        }

        // Fällt bei jedem Fehler auf die Adresse ohne Paketnamen zurück.
        if (failure != null) {
            context.startActivity(new Intent(
                "android.intent.action.VIEW",
                 Uri.parse(context.getString(AppStrings.ownStoreFallbackUrl))
            ));
        }
    }

    /**
     * Both conditions must hold. For example, even with the Play Store present, a different
     * package such as one passed to openAppOrStore still gives false.
     */
    private boolean isStoreAppAvailable(Context context, String packageName) {
        return NetworkUtils.isPlayStoreInstalled(context) &&
                Intrinsics.areEqual(packageName, context.getPackageName());
    }

    /**
     * The server blocks this app version's requests (HTTP 405, ConnectivityInterceptor); the way out is an update,
     * so this opens the store page of the app itself.
     */
    public final void openEndpointBlockedSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        openStoreForPackage(context, context.getPackageName());
    }

    public final void showUpdatePrompt(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Shows the Play Store message only when the Play Store is installed, which matches the
        // store target chosen in openStoreForPackage.
        NetworkUtils.showToast(
                context,
                NetworkUtils.isPlayStoreInstalled(context)
                        ? AppStrings.updateMessagePlayStore
                        : AppStrings.updateMessageDefault
        );
    }

    public final void openAppOrStore(Context context, String appPackageName) {
        Unit unit = null;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");

        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, and that sends the user to its store page instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(appPackageName);
        if (intent != null) {
            // NEW_TASK lets this start work from a Context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            unit = Unit.INSTANCE;
        }

        if (unit == null) {
            openStoreForPackage(context, appPackageName);
        }
    }

    public final void showConfirmDialog(Context context, String message, Function0 onConfirm) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(message, "message");

        // setCancelable(false) blocks the back key and outside taps, so the dialog closes only
        // through a button. Either button runs onConfirm when it is non-null, and only the
        // positive one then adds the update toast.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
            .setTitle(AppStrings.dialogTitle)
            .setMessage(message)
            .setPositiveButton(AppStrings.dialogConfirm,
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                    INSTANCE.showUpdatePrompt(context);
                })
            .setNegativeButton(AppStrings.dialogCancel,
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    if (onConfirm != null) {
                        onConfirm.invoke();
                    }
                    dialog.dismiss();
                })
            .setCancelable(false);

        builder.show();
    }
}
