// Stand-in for androidx.webkit:webkit (not on Maven Central): WebView settings beyond the platform's API level. Force
// dark goes to the platform's WebSettings where it has it (see WebViewFeature); the strategy has no platform
// counterpart and is not kept.
package androidx.webkit;

import android.webkit.WebSettings;

public final class WebSettingsCompat {

    private WebSettingsCompat() {
    }

    @SuppressWarnings("deprecation")
    public static void setForceDark(WebSettings settings, int forceDarkMode) {
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            settings.setForceDark(forceDarkMode);
        }
    }

    public static void setForceDarkStrategy(WebSettings settings, int forceDarkStrategy) {
    }
}
