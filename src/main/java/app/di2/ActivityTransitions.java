/*
 * Static helpers for Activity: reading intent extras without nulls, choosing the
 * transition-override API by platform release, and showing a blocking dialog when the app is
 * locked. The locked dialog wires two handlers. Dismissing it finishes the task's activities and
 * exits the process. Its positive button is rebound after the dialog is shown, so a press opens
 * the update prompt while the dialog stays up.
 */
package app.di2;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import de.hafas.android.db.huawei.R;

import navigation.ExternalAppLauncher;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityTransitions {
    public static final Bundle getIntentExtras(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intent intent = activity.getIntent();
        // A missing intent and an intent without extras both lead to a fresh empty Bundle, so
        // callers never get null; writes to that fresh Bundle do not reach the intent.
        Bundle extras = intent != null ? intent.getExtras() : null;
        return extras == null ? new Bundle() : extras;
    }

    public static final void overrideActivityTransition(Activity activity, boolean z, int i, int i2) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Only releases newer than UPSIDE_DOWN_CAKE take the first branch; that release and older
        // ones use overridePendingTransition. In both calls i is the enter animation and i2 the
        // exit animation, and z true selects the open transition while false selects the close
        // one.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(!z ? Activity.OVERRIDE_TRANSITION_CLOSE : Activity.OVERRIDE_TRANSITION_OPEN, i, i2);
        } else {
            activity.overridePendingTransition(i, i2);
        }
    }

    /** The name the contextual wagon-order and coach-sequence screens call {@link #overrideActivityTransition} by. */
    public static final void overrideTransition(Activity activity, boolean z, int i, int i2) {
        overrideActivityTransition(activity, z, i, i2);
    }

    public static final void showAppLockedDialog(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // The positive button gets a null listener here because its real click handler can only be
        // attached once the dialog is shown; getButton has no button before then.
        final AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(R.string.appLockedTitle).setMessage(R.string.appLockedMessage).setPositiveButton(R.string.appLockedPositiv, null).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                ActivityTransitions.showAppLockedDialog$lambda$0(activity, dialogInterface);
            }
        }).create();
        Intrinsics.checkNotNullExpressionValue(dialog, "create(...)");
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public final void onShow(DialogInterface dialogInterface) {
                ActivityTransitions.showAppLockedDialog$lambda$3(dialog, activity, dialogInterface);
            }
        });
        // Outside touches no longer close the dialog, but the dialog stays cancelable, so the back
        // key still dismisses it and reaches the exit in the dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    // Closing the dialog terminates the whole app
    private static final void showAppLockedDialog$lambda$0(Activity this_showAppLockedDialog, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this_showAppLockedDialog, "$this_showAppLockedDialog");
        // finishAffinity runs before System.exit, so the activities in this task are finished
        // before the process stops.
        this_showAppLockedDialog.finishAffinity();
        System.exit(0);
    }

    // Replaces the positive button's handler so that pressing it does not dismiss the dialog
    private static final void showAppLockedDialog$lambda$3(AlertDialog dialog, final Activity this_showAppLockedDialog, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this_showAppLockedDialog, "$this_showAppLockedDialog");
        View button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ActivityTransitions.showAppLockedDialog$lambda$3$lambda$2$lambda$1(this_showAppLockedDialog, view);
                }
            });
        }
    }

    private static final void showAppLockedDialog$lambda$3$lambda$2$lambda$1(Activity this_showAppLockedDialog, View view) {
        Intrinsics.checkNotNullParameter(this_showAppLockedDialog, "$this_showAppLockedDialog");
        ExternalAppLauncher externalAppLauncher = ExternalAppLauncher.INSTANCE;
        externalAppLauncher.showUpdatePrompt(this_showAppLockedDialog);
    }
}
