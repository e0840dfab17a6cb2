/*
 * Shows one error dialog at a time with a correlation ID, a timestamp and an optional server
 * correlation ID, and lets the user share these values as text or open a message form. A static
 * flag set by showErrorDialog and cleared by the dialog's dismiss listener blocks further dialogs
 * until the visible one closes. The $default helpers fill omitted arguments from a bit mask before
 * calling the real methods.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.sendmessage.SendMessageDialogFragment;

import app.support2.AppStrings;
import de.hafas.android.db.huawei.R;
import app.support2.NetworkUtils;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialog {
    /**
     * Single instance; the report button's listener calls shareReport through it.
     */
    public static final ErrorDialog instance = new ErrorDialog();
    public static final int maxRows = 8;

    /**
     * True from the moment a dialog is built until its dismiss listener runs; it is static, so it
     * is shared by every caller.
     */
    private static boolean dialogShown;

    private ErrorDialog() {
    }

    public final String getTimestamp() {
        // Uses the device's default time zone, drops fractions of a second and formats as
        // two-digit day and month, four-digit year, then 24-hour time with seconds.
        String format = ZonedDateTime.now().truncatedTo(ChronoUnit.SECONDS).format(DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm:ss"));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public final void shareReport(Context context, String correlationId, String timestamp, String serverCorrelationId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");

        // Null or blank values are dropped before joining with " / " in parentheses, so ID "abc",
        // timestamp "t" and no server ID give the shared text "(abc / t)".
        Iterable values = CollectionsKt.listOf(new String[]{correlationId, timestamp, serverCorrelationId});
        Collection<String> strings = new ArrayList<>();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            String str = (String) next;
            if (str != null && !StringsKt.isBlank(str)) {
                strings.add(str);
            }
        }

        NetworkUtils.shareText(context, CollectionsKt.joinToString(strings, " / ", "(", ")", -1, "...", null));
    }

    public final void showErrorDialog(Context context, final FragmentManager fragmentManager, final String correlationId,
                                            int titleRes, int messageRes, final String serverCorrelationId, final boolean showSend,
                                            int secondaryButtonRes, final Function0 secondaryAction, int dismissButtonRes,
                                            final Function0 dismissAction, final Function0 sendAction) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(correlationId, "correlationId");

        // A call while another dialog is open is ignored completely, including its actions.
        if (!dialogShown) {
            dialogShown = true;
            LayoutInflater inflater = LayoutInflater.from(context);
            final View dialogView = inflater.inflate(R.layout.error_dialog, null);
            final String timestamp = getTimestamp();
            TextView requestIdView = dialogView.findViewById(R.id.correlationIdText);
            // Each text view is filled only if the layout contains it, so a missing view just
            // leaves that line out.
            if (requestIdView != null) {
                requestIdView.setText(context.getString(R.string.correlationIdFormat, correlationId));
            }
            TextView timestampView = dialogView.findViewById(R.id.timestampText);
            if (timestampView != null) {
                timestampView.setText(context.getString(R.string.timestampFormat, timestamp));
            }
            // The server correlation ID line is filled and made visible only when a value is
            // given.
            if (serverCorrelationId != null) {
                TextView serverRequestIdView = dialogView.findViewById(R.id.serverCorrelationIdText);
                if (serverRequestIdView != null) {
                    serverRequestIdView.setText(context.getString(R.string.serverCorrelationIdFormat, serverCorrelationId));
                    serverRequestIdView.setVisibility(View.VISIBLE);
                }
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setView(dialogView).setTitle(titleRes)
                    .setMessage(messageRes).setNeutralButton(dismissButtonRes, (dialog, which) -> {
                        // The neutral button runs the optional dismissAction before closing the
                        // dialog.
                        if (dismissAction != null) {
                            dismissAction.invoke();
                        }
                        dialog.dismiss();
                    });
            // The report button is always added: with showSend it shares the report and then calls
            // sendAction, otherwise it opens SendMessageDialogFragment under the tag
            // "sendMessageTag".
            builder.setNegativeButton(R.string.errorReportButton, (dialog, which) -> {
                if (showSend) {
                    instance.shareReport(context,
                            correlationId,
                            timestamp,
                            serverCorrelationId);
                    if (sendAction != null) {
                        sendAction.invoke();
                    }
                } else {
                    new SendMessageDialogFragment().show(fragmentManager, "sendMessageTag");
                }
                dialog.dismiss();
            });
            // Without secondaryAction no positive button is added and secondaryButtonRes is
            // ignored.
            if (secondaryAction != null) {
                builder.setPositiveButton(secondaryButtonRes, (dialog, which) -> {
                    secondaryAction.invoke();
                    dialog.dismiss();
                });
            }
            // Closing the dialog by any button or by a back press triggers this listener, which
            // allows the next dialog.
            builder.setOnDismissListener(it -> dialogShown = false).create().show();
        }
    }

    /**
     * Bit 8 marks serverCorrelationId, the fourth parameter after the receiver, as omitted, making
     * it null.
     */
    public static void shareReport$default(ErrorDialog errorDialog, Context context, String correlationId, String timestamp, String serverCorrelationId, int mask, Object obj) {
        if ((mask & 8) != 0) {
            serverCorrelationId = null;
        }
        errorDialog.shareReport(context, correlationId, timestamp, serverCorrelationId);
    }
    
    public static void showErrorDialog$default(ErrorDialog errorDialog, Context context, FragmentManager fragmentManager, String correlationId, int titleRes, int messageRes, String serverCorrelationId, boolean showSend, int secondaryButtonRes, Function0 secondaryAction, int dismissButtonRes, Function0 dismissAction, Function0 sendAction, int mask, Object obj) {
        // Each bit stands for one parameter by position: 8 title (R.string.systemError), 16
        // message (R.string.errorMsgGeneric), 32 server ID (null), 64 showSend (false), 128
        // secondary button (R.string.retry), 256 secondary action (null), 512 dismiss button
        // (AppStrings.cancel), 1024 and 2048 dismiss and send actions (null). For example, mask 24
        // = 8 + 16 uses the default title and message and keeps the other arguments.
        errorDialog.showErrorDialog(context, fragmentManager, correlationId, (mask & 8) != 0 ? R.string.systemError : titleRes, (mask & 16) != 0 ? R.string.errorMsgGeneric : messageRes, (mask & 32) != 0 ? null : serverCorrelationId, (mask & 64) != 0 ? false : showSend, (mask & 128) != 0 ? R.string.retry : secondaryButtonRes, (mask & 256) != 0 ? null : secondaryAction, (mask & 512) != 0 ? AppStrings.cancel : dismissButtonRes, (mask & 1024) != 0 ? null : dismissAction, (mask & 2048) != 0 ? null : sendAction);
    }
}
