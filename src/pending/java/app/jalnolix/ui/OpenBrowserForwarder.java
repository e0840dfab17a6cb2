/*
 * Adapts onOpenBrowser to a one-argument function taking a Uri, which ShopUrlRouter calls when a
 * URL should open outside the web view. It always returns Unit.
 */
package app.jalnolix.ui;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OpenBrowserForwarder extends Lambda implements Function1 {
    final Function1 $onOpenBrowser;

    OpenBrowserForwarder(Function1 $onOpenBrowser) {
        super(1);
        this.$onOpenBrowser = $onOpenBrowser;
    }

    public final void forwardUrl(Uri it) {
        // A null Uri is rejected with an exception before onOpenBrowser is called, so the callback
        // only ever receives a non-null Uri.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onOpenBrowser.invoke(it);
    }

    @Override
    public Object invoke(Object o) {
        forwardUrl((Uri) o);
        return Unit.INSTANCE;
    }
}
