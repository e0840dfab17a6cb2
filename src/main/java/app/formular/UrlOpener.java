/*
 * Rejects a null context or URL with NullPointerException, then passes both on to
 * NetworkUtils.openUrl.
 */
package app.formular;

import android.content.Context;

import app.support2.NetworkUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UrlOpener {

	public final void openUrl(Context context, String url) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(url, "url");
		NetworkUtils.openUrl(context, url);
	}
}
