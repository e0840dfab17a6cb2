package account;

import android.content.Context;

import app.support2.NetworkUtils;

import mz.q_2;

public final class UrlOpener {
    /**
     * state must be non-null but only the url is used; it opens in a browser.
     */
    public final void openUrl(Context context, String url, String state) {
        q_2.h(context, "context");
        q_2.h(url, "url");
        q_2.h(state, "state");
        NetworkUtils.openInBrowser(context, url);
    }
}
