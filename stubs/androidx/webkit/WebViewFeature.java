// Stand-in for androidx.webkit:webkit (not on Maven Central): which WebView features can be used. Here only those the
// platform's own WebSettings offers: FORCE_DARK from Android 10 (API 29) to 12L (API 32); no other feature.
package androidx.webkit;

import android.os.Build;

public final class WebViewFeature {

    public static final String FORCE_DARK = "FORCE_DARK";

    private WebViewFeature() {
    }

    public static boolean isFeatureSupported(String feature) {
        return FORCE_DARK.equals(feature) && Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT <= 32;
    }
}
