/*
 * Builds the UI shown when an endpoint is blocked: an alert dialog and a snackbar, each with an
 * action that opens the related settings through ExternalAppLauncher. showEndpointBlockedDialog
 * subscribes the dialog to ConnectivityInterceptor's network state, bound to the activity's
 * lifecycle. Each emission then shows the dialog if the activity is at least started and the
 * dialog is not already visible. observeEndpointBlocked lets callers attach their own observer to
 * the same source.
 */
package app.ui.common;

import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import app.auth.ConnectivityInterceptor;
import app.support2.AppStrings;
import app.support2.ColorRes;

import java.util.concurrent.TimeUnit;

import navigation.ExternalAppLauncher;

public abstract class EndpointBlockedUi {

	public static final AlertDialog createEndpointBlockedDialog(
		AppCompatActivity appCompatActivity) {
		AlertDialog dialog = new AlertDialog.Builder(appCompatActivity)
			.setTitle(AppStrings.endpointBlockedTitle)
			.setMessage(AppStrings.endpointBlockedMessage)
			.setPositiveButton(AppStrings.endpointBlockedAction,
				(dialogInterface, which) -> onDialogButtonClicked(appCompatActivity, dialogInterface, which))
			.setNegativeButton(AppStrings.cancel, null)
			.create();
		// Only a tap outside is blocked from dismissing the dialog; the buttons and back still
		// close it.
		dialog.setCanceledOnTouchOutside(false);

		return dialog;
	}

	private static final void onDialogButtonClicked(AppCompatActivity activity,
		DialogInterface dialog, int button) {
		// The dialog is closed first, so it is not still open when the user returns from settings.
		dialog.dismiss();
		ExternalAppLauncher.INSTANCE.openEndpointBlockedSettings(activity);
	}

	public static final Snackbar createEndpointBlockedSnackbar(
		AppCompatActivity appCompatActivity) {
		View contentView = appCompatActivity.findViewById(android.R.id.content);
		// Without a content view there is nothing to anchor the snackbar to, so null is returned
		// and callers must handle it.
		if (contentView == null) {
			return null;
		} else {
			int actionColor = appCompatActivity.getColor(ColorRes.endpointBlockedText);
			int snackbarColor = appCompatActivity.getColor(ColorRes.endpointBlockedBackground);
			// The duration is a custom 5000 ms, five seconds converted to milliseconds, rather
			// than a Snackbar length constant.
			Snackbar snackbar = Snackbar.make(contentView, AppStrings.endpointBlockedMessage, (int)
					TimeUnit.SECONDS.toMillis((long) 5)).setActionTextColor(actionColor);
			snackbar.setAction(
				AppStrings.endpointBlockedAction,
				(v) -> onSnackbarActionClicked(appCompatActivity, v));
			snackbar.getView().setBackgroundColor(snackbarColor);
			TextView textView = snackbar.getView()
				.findViewById(R.id.snackbar_text);
			// If the Material snackbar text view is not found, the whole snackbar is dropped and
			// null is returned.
			if (textView == null) {
				return null;
			} else {
				textView.setTextColor(actionColor);
				// Adds 6sp of extra line spacing with a multiplier of 1, converted to pixels for
				// the display density.
				textView.setLineSpacing(TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_SP, (float) 6, textView.getResources().getDisplayMetrics()), (float) 1);
				return snackbar;
			}
		}
	}

	private static final void onSnackbarActionClicked(AppCompatActivity activity,
		View v) {
		ExternalAppLauncher.INSTANCE.openEndpointBlockedSettings(activity);
	}

	public static final void showEndpointBlockedDialog(
		AppCompatActivity appCompatActivity,
		AlertDialog dialog) {
		// LiveData removes this observer when the activity is destroyed, so no manual unsubscribe
		// is needed.
		ConnectivityInterceptor.Companion.getNetworkState().observe(
			appCompatActivity,
			createEndpointBlockedObserver(appCompatActivity, dialog));
	}

	public static final void observeEndpointBlocked(
		AppCompatActivity appCompatActivity, androidx.lifecycle.Observer observer) {
		ConnectivityInterceptor.Companion.getNetworkState()
			.observe(appCompatActivity, observer);
	}

	private static final androidx.lifecycle.Observer createEndpointBlockedObserver(
		AppCompatActivity appCompatActivity,
		AlertDialog dialog) {
		return (androidx.lifecycle.Observer)(new androidx.lifecycle.Observer<Void>() {
			@Override
			public final void onChanged(Void blocked) {
				EndpointBlockedUi.showDialogWhenStarted(appCompatActivity, dialog, blocked);
			}
		});
	}

	private static final void showDialogWhenStarted(AppCompatActivity activity,
		AlertDialog dialog,
		Void blocked) {
		// The emitted value is ignored, so any emission counts as blocked. The dialog is skipped
		// below STARTED and when already showing, so repeated emissions never stack dialogs.
		if (activity.getLifecycle().getCurrentState()
			.isAtLeast(Lifecycle.State.STARTED)) {
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}

}
