/*
 * Context helpers that copy text to the clipboard with a toast, report whether system animations
 * run, and open a URI in a browser or PDF viewer after checking that some app can take it.
 */
package app.support2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextActionsKt {
    public static final void copyToClipboard(final Context context, int labelResId, String content) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(content, "content");
        Object systemService = context.getSystemService("clipboard");
        // The clip is still built when this cast gives null, but it is stored only if a
        // ClipboardManager was found.
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        String string = context.getString(labelResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ClipData clipData = ClipData.newPlainText(string, content);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(clipData);
        }
        // The toast text is always stringLowerV; labelResId only labels the clip.
        Toast toast = Toast.makeText(context, AppStrings.stringLowerV, Toast.LENGTH_SHORT);
        if (toast != null) {
            toast.show();
        }
    }

    public static final boolean isAnimationEnabled(Context context) {
        ContentResolver contentResolver;
        // Returns true unless the global animator duration scale is exactly 0. A null context, a
        // null resolver or an unset value (default 1.0) counts as enabled, and a scale of 0.5, for
        // example, also gives true.
        return !(context != null && (contentResolver = context.getContentResolver()) != null && Settings.Global.getFloat(contentResolver, "animator_duration_scale", 1.0f) == 0.0f);
    }

    public static final void openInBrowser(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
            return;
        }
        // When no browser resolves the intent, nothing starts and only this error is logged.
        timber.log.Timber.Forest.e("Context - No browser app available on device!");
    }

    public static final void openPdf(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        // setDataAndType sets the same URI again and adds the PDF MIME type, so only PDF-capable
        // viewers match; without one, nothing happens.
        intent.setDataAndType(uri, "application/pdf");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
