/*
 * Adapts onSuccessUrl to a one-argument function taking a Uri, which ShopUrlRouter calls on a
 * success URL. The return value is always Unit.
 */
package app.jalnolix.ui;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SuccessUrlForwarder extends Lambda implements Function1 {
    final Function1 $onSuccessUrl;

    SuccessUrlForwarder(Function1 $onSuccessUrl) {
        super(1);
        this.$onSuccessUrl = $onSuccessUrl;
    }

    public final void forwardUrl(Uri it) {
        // A null Uri fails here with an exception, so onSuccessUrl never sees null.
        Intrinsics.checkNotNullParameter(it, "it");
        this.$onSuccessUrl.invoke(it);
    }

    @Override
    public Object invoke(Object o) {
        forwardUrl((Uri) o);
        return Unit.INSTANCE;
    }
}
