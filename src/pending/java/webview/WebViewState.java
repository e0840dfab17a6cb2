package webview;

import android.graphics.Bitmap;

import e2.r_2;

import mz.Intrinsics;

import u1.e1_2;
import u1.w2_2;

/**
 * Load progress and page data for one WebView, held in composer state so composables reading it
 * follow changes.
 */
public final class WebViewState {
    private final r_2 errors;
    private final e1_2 currentUrl;
    private final e1_2 webContent;
    private final e1_2 loadState;
    private final e1_2 pageTitle;
    private final e1_2 favicon;

    public WebViewState(WebContent webContent) {
        Intrinsics.h(webContent, "webContent");
        // The current URL, title and favicon start null until the client reports them. The content
        // starts as the one given, and loading starts at Initializing.
        this.currentUrl = w2_2.j(null, null, 2, null);
        this.webContent = w2_2.j(webContent, null, 2, null);
        this.loadState = w2_2.j(LoadState.Initializing.instance, null, 2, null);
        this.pageTitle = w2_2.j(null, null, 2, null);
        this.favicon = w2_2.j(null, null, 2, null);
        this.errors = w2_2.f();
    }

    public final WebContent getWebContent() {
        return (WebContent) this.webContent.getValue();
    }

    /**
     * The live error list itself is returned. AppWebView scans it for main-frame failures.
     */
    public final r_2 getErrors() {
        return this.errors;
    }

    public final LoadState getLoadState() {
        return (LoadState) this.loadState.getValue();
    }

    public final void setWebContent(WebContent webContent) {
        Intrinsics.h(webContent, "<set-?>");
        this.webContent.setValue(webContent);
    }

    public final void setCurrentUrl(String str) {
        this.currentUrl.setValue(str);
    }

    /**
     * Null is rejected. A state must always be present for the Loading check in AppWebView.
     */
    public final void setLoadState(LoadState loadState) {
        Intrinsics.h(loadState, "<set-?>");
        this.loadState.setValue(loadState);
    }

    public final void setFavicon(Bitmap bitmap) {
        this.favicon.setValue(bitmap);
    }

    public final void setPageTitle(String str) {
        this.pageTitle.setValue(str);
    }
}
