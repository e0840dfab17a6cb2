/*
 * Returns the platform's default WebView user-agent string for the stored context, asking
 * WebSettings again on every call.
 */
package webview;

import android.content.Context;
import android.webkit.WebSettings;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgentProvider {
    private final Context context;

    public UserAgentProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getUserAgent() {
        return WebSettings.getDefaultUserAgent(this.context);
    }
}
