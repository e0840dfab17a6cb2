/*
 * Opens a url by handing the context and url to NetworkUtils.openUrl. Each argument, state
 * included, is null-checked first, and a null one throws.
 */
package account;

import android.content.Context;

import app.support2.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UrlOpener {
    public final void openUrl(Context context, String url, String state) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(state, "state");
        NetworkUtils.openUrl(context, url);
    }
}
