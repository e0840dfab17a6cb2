/*
 * Context helpers for a notification-permission flow, settings shortcuts and dialogs, choosing and
 * joining resource strings, a FileProvider view intent, and notification and night-mode checks.
 * requestNotificationPermission decides by API level and activity, then
 * handleNotificationPermission reports through a callback that receives true, false or null. Null
 * means the system prompt was launched and the answer arrives through the caller's
 * ActivityResultLauncher. The dialog helpers send button clicks to private handlers, which dismiss
 * the dialog and open app or notification settings. The $default methods fill omitted arguments
 * from a bit mask before delegating.
 */
package app.di2;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import app.support2.ContextActionsKt;
import app.support2.NetworkUtils;

import kotlin.collections.ArraysKt;

import de.hafas.android.db.huawei.R;

import androidx.activity.result.ActivityResultLauncher;

import timber.log.Timber;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public abstract class DarkModeUtils {

	/**
	 * Below API 33 notifications need no runtime permission, so the callback gets true at once. On
	 * newer versions a null activity is logged and reported as false without asking.
	 */
	public static final void requestNotificationPermission(Activity activity, ActivityResultLauncher<String> notificationListener, boolean withSettingsDialog, Function1 call) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
			call.invoke(true);
		} else if (activity != null) {
			handleNotificationPermission(activity, withSettingsDialog, notificationListener, call);
		} else {
			Timber.Forest.e("Activity was null while trying to use current location");
			call.invoke(false);
		}
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context. The package is put under
	 * both the app_package/app_uid keys and android.provider.extra.APP_PACKAGE, so a settings
	 * screen reading either set finds it.
	 */
	public static final void openNotificationSettings(Context $this$openNotificationSettings) {
		Intrinsics.checkNotNullParameter($this$openNotificationSettings, "<this>");
		Intent intent = new Intent();
		intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("app_package", $this$openNotificationSettings.getPackageName());
		intent.putExtra("app_uid", $this$openNotificationSettings.getApplicationInfo().uid);
		intent.putExtra("android.provider.extra.APP_PACKAGE", $this$openNotificationSettings.getPackageName());
		$this$openNotificationSettings.startActivity(intent);
	}

	/**
	 * Shows the dialog at once and returns it. The only button is the positive one: its click runs
	 * onPositive when that is non-null, then dismisses. cancelable controls dismissal by back
	 * press or outside touch.
	 */
	public static final AlertDialog showDialog(final Context $this$showDialog, final int titleResId, int messageResId, int positiveTextResId, boolean cancelable, Function0 onPositive) {
		Intrinsics.checkNotNullParameter($this$showDialog, "<this>");
		AlertDialog show = new AlertDialog.Builder($this$showDialog)
			.setTitle(titleResId)
			.setMessage(messageResId)
			.setPositiveButton(positiveTextResId, (dialog, which) -> onDialogButtonClick(onPositive, dialog, which))
			.setCancelable(cancelable)
			.show();
		Intrinsics.checkNotNullExpressionValue(show, "show(...)");
		return show;
	}

	/**
	 * Each set bit in mask restores one default: 8 makes cancelable true and 16 clears onPositive;
	 * marker is not read. For example, mask 24 gives a cancelable dialog with no positive action.
	 */
	public static AlertDialog showDialog$default(Context context, int titleResId, int messageResId, int positiveTextResId, boolean cancelable, Function0 onPositive, int mask, Object marker) {
		if ((mask & 8) != 0) {
			cancelable = true;
		}

		if ((mask & 16) != 0) {
			onPositive = null;
		}

		return showDialog(context, titleResId, messageResId, positiveTextResId, cancelable, onPositive);
	}

	/**
	 * Shown at once and not cancelable, so the user must press a button. The positive button
	 * dismisses the dialog and opens app settings through NetworkUtils.openAppSettings; the
	 * negative button has no listener and only closes the dialog.
	 */
	public static final AlertDialog showLocationPermissionDialog(Context $this$showLocationPermissionDialog) {
		Intrinsics.checkNotNullParameter($this$showLocationPermissionDialog, "<this>");
		AlertDialog show = new AlertDialog.Builder($this$showLocationPermissionDialog)
			.setTitle(R.string.permissionLocationDialogTitle)
			.setMessage(R.string.permissionLocationDialogMsg)
			.setPositiveButton(R.string.permissionSettingsBtn, (dialog, which) -> onLocationSettingsClick($this$showLocationPermissionDialog, dialog, which))
			.setNegativeButton(R.string.cancel, null)
			.setCancelable(false)
			.show();
		Intrinsics.checkNotNullExpressionValue(show, "show(...)");
		return show;
	}

	private static final void onLocationSettingsClick(Context context, DialogInterface dialog, int which) {
		Intrinsics.checkNotNullParameter(context, "context");
		dialog.dismiss();
		NetworkUtils.openAppSettings(context);
	}

	/**
	 * Unlike the other dialog helpers, this only builds the dialog, and the caller must call
	 * show(), as handleNotificationPermission does.
	 */
	public static final AlertDialog createNotificationPermissionDialog(Context $this$createNotificationPermissionDialog) {
		Intrinsics.checkNotNullParameter($this$createNotificationPermissionDialog, "<this>");
		AlertDialog create = new AlertDialog.Builder($this$createNotificationPermissionDialog)
			.setTitle(R.string.permissionNotificationDialogTitle)
			.setMessage(R.string.permissionNotificationDialogMsg)
			.setPositiveButton(R.string.permissionSettingsBtn, (dialog, which) -> onNotificationSettingsClick($this$createNotificationPermissionDialog, dialog, which))
			.setNegativeButton(R.string.cancel, null)
			.setCancelable(false)
			.create();
		Intrinsics.checkNotNullExpressionValue(create, "create(...)");
		return create;
	}

	private static final void onNotificationSettingsClick(Context context, DialogInterface dialogInterface, int i) {
		Intrinsics.checkNotNullParameter(context, "context");
		dialogInterface.dismiss();
		openNotificationSettings(context);
	}

	/**
	 * A null onClick leaves only the dismissal; otherwise the action runs first and the dialog
	 * closes afterwards.
	 */
	private static final void onDialogButtonClick(Function0 onClick, DialogInterface dialog, int which) {
		if (onClick != null) {
			onClick.invoke();
		}

		dialog.dismiss();
	}

	/**
	 * Starts from the first resource and appends the separator plus each further string in array
	 * order. For ids of A, B, C with separator " " the result is "A B C". An empty array makes
	 * ArraysKt.first throw NoSuchElementException.
	 */
	public static final String joinStrings(Context context, int[] stringRes, String seperator) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(stringRes, "stringRes");
		Intrinsics.checkNotNullParameter(seperator, "seperator");

		String joinedString = context.getString(ArraysKt.first(stringRes));
		int length = stringRes.length;
		for (int index = 1; index < length; index++) {
			joinedString = joinedString + seperator + context.getString(stringRes[index]);
		}

		return joinedString;
	}

	/**
	 * Mask bit 2 stands for the separator, which then defaults to a single space.
	 */
	public static String joinStrings$default(Context context, int[] stringRes, String seperator, int mask, Object marker) {
		if ((mask & 2) != 0) {
			seperator = " ";
		}

		return joinStrings(context, stringRes, seperator);
	}

	public static final String getStringOrAlt(Context context, boolean condition, @StringRes int mainRes, @StringRes int altRes) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		int value = condition ? mainRes : altRes;
		String string = context.getString(value);
		Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		return string;
	}

	/**
	 * When condition is true the plural resource is used, with quantity only choosing the plural
	 * form and no format arguments passed. When false, the singular string is returned and
	 * quantity is ignored.
	 */
	public static final String getQuantityOrString(Context context, boolean condition, @PluralsRes int plural, @StringRes int singular, int quantity) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		final Resources resource = context.getResources();
		final String string;
		if (condition) {
			string = resource.getQuantityString(plural, quantity);
			Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
		} else {
			string = resource.getString(singular);
			Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
		}
		return string;
	}

	/**
	 * Both ids must be plurals resources; quantity picks the form within whichever one is chosen,
	 * again with no format arguments.
	 */
	public static final String getQuantityStringOrAlt(Context $this$getQuantityStringOrAlt, boolean condition, @PluralsRes int mainRes, @PluralsRes int altRes, int quantity) {
		Intrinsics.checkNotNullParameter($this$getQuantityStringOrAlt, "<this>");
		int value = condition ? mainRes : altRes;
		String string = $this$getQuantityStringOrAlt.getResources().getQuantityString(value, quantity);
		Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
		return string;
	}

	public static final Intent createFileOpenIntent(Context context, File file) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(file, "file");

		// getUriForFile needs this authority to match a FileProvider declared in the manifest and
		// the file to lie under its configured paths; otherwise it throws
		// IllegalArgumentException. No MIME type is set, only the data URI.
		Uri uri = FileProvider.getUriForFile(context, "de.hafas.android.db.huawei.fileprovider", file);
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(uri);
		// FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read the content URI.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		return intent;
	}

	public static final boolean areNotificationsEnabled(Context context, String channelId) {
		Intrinsics.checkNotNullParameter(context, "<this>");
		Intrinsics.checkNotNullParameter(channelId, "channelId");
		NotificationManagerCompat manager = NotificationManagerCompat.from(context);
		Intrinsics.checkNotNullExpressionValue(manager, "from(...)");
		NotificationChannelCompat channel = manager.getNotificationChannelCompat(channelId);

		// App-level notifications being off always gives false. With them on, only a channel that
		// exists and has IMPORTANCE_NONE gives false; an unknown channel id yields a null channel
		// and counts as enabled.
		if (!manager.areNotificationsEnabled() || channel != null && channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Checked in order. A granted permission reports true. A pending rationale means the user
	 * declined before, so the optional settings dialog is shown and false is reported. Otherwise
	 * the system request is launched and the callback gets null.
	 * shouldShowRequestPermissionRationale is also false on the very first request and after a
	 * permanent denial, so both cases reach the launch branch.
	 */
	private static final void handleNotificationPermission(Activity activity, boolean withSettingsDialog, ActivityResultLauncher<String> notificationListener, Function1 call) {
		if (NetworkUtils.hasNotificationPermission(activity)) {
			Timber.Forest.e("permission was already granted");
			call.invoke(true);
		} else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
			Timber.Forest.e("permission was already denied");
			if (withSettingsDialog) {
				createNotificationPermissionDialog(activity).show();
			}
			call.invoke(false);
		} else {
			Timber.Forest.e("request permission");
			notificationListener.launch("android.permission.POST_NOTIFICATIONS");
			call.invoke(null);
		}
	}

	public static final boolean isDarkModeEnabled(Context context) {
		boolean darkMode = false;
		if (context != null) {
			Resources resources = context.getResources();
			Configuration currentConfig = resources != null ? resources.getConfiguration() : null;
			if (currentConfig != null) {
				// A null context or configuration gives false.
				int nightModeFlags = currentConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
				if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
					darkMode = true;
				}
			}
		}

		return darkMode;
	}

	public static final boolean isConnected(Context $this$isConnected) {
		// Returns whatever ContextActionsKt.isAnimationEnabled reports for this context;
		// TicketUiHelper uses it to decide whether to animate.
		return ContextActionsKt.isAnimationEnabled($this$isConnected);
	}

	/** getQuantityStringOrAlt under the name the seat reservation's mappers call it by (bike places or seats). */
	public static final String pluralizedPlaces(Context context, boolean condition, @PluralsRes int mainRes, @PluralsRes int altRes, int quantity) {
		return getQuantityStringOrAlt(context, condition, mainRes, altRes, quantity);
	}

	/** getQuantityOrString under the name the seat reservation's mappers call it by. */
	public static final String pluralizedPlacesOrDefault(Context context, boolean condition, @PluralsRes int plural, @StringRes int singular, int quantity) {
		return getQuantityOrString(context, condition, plural, singular, quantity);
	}

	/** getQuantityStringOrAlt under the name the seat reservation's error texts call it by. */
	public static final String pluralFor(Context context, boolean condition, @PluralsRes int mainRes, @PluralsRes int altRes, int quantity) {
		return getQuantityStringOrAlt(context, condition, mainRes, altRes, quantity);
	}

	/** getStringOrAlt under the name the seat reservation's error texts call it by. */
	public static final String stringFor(Context context, boolean condition, @StringRes int mainRes, @StringRes int altRes) {
		return getStringOrAlt(context, condition, mainRes, altRes);
	}
}
