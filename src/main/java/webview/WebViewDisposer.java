/*
 * Function1 singleton used as the WebView disposal callback in ConditionsList.
 */
package webview;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class WebViewDisposer extends Lambda implements Function1 {
    public static final WebViewDisposer instance = new WebViewDisposer();

    WebViewDisposer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        destroyWebView((WebView) obj);
        return Unit.INSTANCE;
    }

    /**
     * Clears form data, history and cache, with true also removing disk files, and only then
     * destroys the view, since a destroyed WebView must not be used further.
     */
    public final void destroyWebView(WebView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        it.clearFormData();
        it.clearHistory();
        it.clearCache(true);
        it.destroy();
    }
}
