/*
 * WebView helpers that force dark rendering in night mode, load a string as base64 data, and
 * switch off scripts and network access.
 */
package app.support2;

import android.util.Base64;
import android.webkit.WebView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class WebViewUtils {

    public static final void enableForceDark(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        // Keeps only the night bits of uiMode and checks for night-yes; in day mode nothing
        // changes, so earlier settings stay.
        if ((webView.getResources().getConfiguration().uiMode & 48) == 32) {
            // Each setting is applied only when the installed WebView reports the feature, since
            // WebSettingsCompat rejects unsupported ones.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                WebSettingsCompat.setForceDark(webView.getSettings(), 2);
            }
            if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
                WebSettingsCompat.setForceDarkStrategy(webView.getSettings(), 1);
            }
        }
    }

    public static final void loadBase64Data(WebView webView, String data, String mimeType) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        byte[] bytes = data.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        String strEncodeToString = Base64.encodeToString(bytes, 1);
        Intrinsics.checkNotNullExpressionValue(strEncodeToString, "encodeToString(...)");
        // Base64 keeps characters such as # and % in the content from being read as URL syntax by
        // loadData.
        webView.loadData(strEncodeToString, mimeType, "base64");
    }

    public static final void disableScriptsAndNetwork(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "<this>");
        // Content from loadBase64Data still renders, but without scripts or remote loads.
        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setBlockNetworkImage(true);
        webView.getSettings().setBlockNetworkLoads(true);
    }
}
