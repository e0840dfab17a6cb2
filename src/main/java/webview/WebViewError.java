/*
 * Pairs a failed WebResourceRequest with its WebResourceError. ConditionsList reads the request to
 * pick out main-frame failures.
 */
package webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewError {
    private final WebResourceError error;
    private final WebResourceRequest request;

    /**
     * The request may be null, but the error may not; hashCode and equals allow for a null
     * request.
     */
    public WebViewError(WebResourceRequest webResourceRequest, WebResourceError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.request = webResourceRequest;
        this.error = error;
    }

    public final WebResourceRequest getRequest() {
        return this.request;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebViewError)) {
            return false;
        }
        WebViewError webViewError = (WebViewError) o;
        if (!Intrinsics.areEqual(this.request, webViewError.request)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, webViewError.error);
    }

    public int hashCode() {
        WebResourceRequest webResourceRequest = this.request;
        // A null request contributes 0, so two errors without a request hash by their error alone.
        return ((webResourceRequest == null ? 0 : webResourceRequest.hashCode()) * 31) + this.error.hashCode();
    }

    public String toString() {
        return "WebViewError(request=" + this.request + ", error=" + this.error + ')';
    }
}
