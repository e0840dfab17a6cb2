/*
 * Holds a WebView page's observable state in Compose snapshot holders, so composables reading it
 * update when it changes.
 */
package webview;

import android.graphics.Bitmap;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class WebViewState {
    private final SnapshotStateList errors;
    private final MutableState currentUrl;
    private final MutableState webContent;
    private final MutableState loadState;
    private final MutableState pageTitle;
    private final MutableState favicon;

    /**
     * Every holder uses structural equality, so setting a value equal to the current one does not
     * notify readers. The load state starts as Initializing, and the URL, title and favicon start
     * as null. The error list starts empty and is itself observable: ConditionsList iterates it
     * during composition, so adding or removing errors can re-run that composable.
     */
    public WebViewState(WebContent webContent) {
        Intrinsics.checkNotNullParameter(webContent, "webContent");
        this.currentUrl = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.webContent = SnapshotStateKt.mutableStateOf(webContent, SnapshotStateKt.structuralEqualityPolicy());
        this.loadState = SnapshotStateKt.mutableStateOf(LoadState.Initializing.instance, SnapshotStateKt.structuralEqualityPolicy());
        this.pageTitle = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.favicon = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.errors = SnapshotStateKt.mutableStateListOf();
    }

    public final WebContent getWebContent() {
        return (WebContent) this.webContent.getValue();
    }

    public final SnapshotStateList getErrors() {
        return this.errors;
    }

    public final LoadState getLoadState() {
        return (LoadState) this.loadState.getValue();
    }

    public final void setWebContent(WebContent webContent) {
        Intrinsics.checkNotNullParameter(webContent, "<set-?>");
        this.webContent.setValue(webContent);
    }

    public final void setCurrentUrl(String str) {
        this.currentUrl.setValue(str);
    }

    /**
     * The null check rejects null, so getLoadState always returns one of the LoadState subtypes.
     */
    public final void setLoadState(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "<set-?>");
        this.loadState.setValue(loadState);
    }

    public final void setFavicon(Bitmap bitmap) {
        this.favicon.setValue(bitmap);
    }

    public final void setPageTitle(String str) {
        this.pageTitle.setValue(str);
    }
}
