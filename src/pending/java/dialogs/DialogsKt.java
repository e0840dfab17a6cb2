/*
 * Shows three kinds of AlertDialog on a given Context: a confirmation with a fixed message, a
 * quantity dialog whose message is a plural string, and a non-cancelable message dialog. In the
 * first two, the OK button dismisses the dialog and then invokes the supplied consumer; the
 * message dialog's button only dismisses it. The $default variants swap in a do-nothing consumer
 * when a mask bit marks the consumer as omitted.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;

import app.ids.DialogStrings;
import app.ids.PluralRes;

import app.support2.AppStrings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public abstract class DialogsKt {
    public static final void showDialog(final Context context, final Function0 dialogEventConsumer) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(dialogEventConsumer, "dialogEventConsumer");
        new androidx.appcompat.app.AlertDialog.Builder(context).setMessage(DialogStrings.confirmMessage).setPositiveButton(AppStrings.okButton, (dialogInterface, which) -> DialogsKt.onDialogConfirmed(dialogEventConsumer, dialogInterface, which)).show();
    }

    /**
     * Bit 0x1 marks the consumer as omitted; other mask bits and the marker are ignored.
     */
    public static void showDialog$default(Context context, Function0 dialogEventConsumer, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dialogEventConsumer = DefaultDialogEventConsumer.INSTANCE;
        }
        showDialog(context, dialogEventConsumer);
    }

    /**
     * Dismisses before invoking, so the dialog is already closed even if the consumer throws.
     */
    private static final void onDialogConfirmed(Function0 dialogEventConsumer, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogEventConsumer, "$dialogEventConsumer");
        dialogInterface.dismiss();
        dialogEventConsumer.invoke();
    }

    public static final void showQuantityDialog(Context context, long amount, int quantity, final Function0 dialogEventConsumer) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(dialogEventConsumer, "dialogEventConsumer");
        // quantity selects the plural form, and amount, boxed as a Long, fills the format argument
        // of the chosen form.
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(DialogStrings.quantityTitle).setMessage(context.getResources().getQuantityString(PluralRes.quantityMessage, quantity, Long.valueOf(amount))).setPositiveButton(AppStrings.okButton, (dialogInterface, which) -> DialogsKt.onQuantityDialogConfirmed(dialogEventConsumer, dialogInterface, which)).show();
    }

    public static void showQuantityDialog$default(Context context, long amount, int quantity, Function0 dialogEventConsumer, int mask, Object marker) {
        // Bit 0x4 marks the consumer as omitted; amount and quantity have no defaults here, so
        // other bits change nothing.
        if ((mask & 4) != 0) {
            dialogEventConsumer = DefaultQuantityDialogEventConsumer.INSTANCE;
        }
        showQuantityDialog(context, amount, quantity, dialogEventConsumer);
    }

    private static final void onQuantityDialogConfirmed(Function0 dialogEventConsumer, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(dialogEventConsumer, "$dialogEventConsumer");
        dialogInterface.dismiss();
        dialogEventConsumer.invoke();
    }

    public static final void showMessageDialog(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(message, "message");
        // setCancelable(false) keeps back presses and outside touches from closing the dialog,
        // leaving OK as the way out.
        new androidx.appcompat.app.AlertDialog.Builder(context).setTitle(DialogStrings.messageDialogTitle).setMessage(message).setPositiveButton(AppStrings.okButton, (dialogInterface, which) -> DialogsKt.dismissDialog(dialogInterface, which)).setCancelable(false).show();
    }

    private static final void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
