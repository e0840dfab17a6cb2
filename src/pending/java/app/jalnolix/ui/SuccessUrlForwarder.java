package app.jalnolix.ui;

import android.net.Uri;

import lz.Function1;

import mz.Intrinsics;
import mz.Lambda;

import zy.Unit;

/**
 * Forwards a success URL from the router to the screen's callback; the URI must be non-null.
 */
final class SuccessUrlForwarder extends Lambda implements Function1 {
    final Function1 $onSuccessUrl;

    SuccessUrlForwarder(Function1 $onSuccessUrl) {
        super(1);
        this.$onSuccessUrl = $onSuccessUrl;
    }

    public final void forwardUrl(Uri it) {
        Intrinsics.h(it, "it");
        this.$onSuccessUrl.invoke(it);
    }

    @Override
    public Object invoke(Object o) {
        forwardUrl((Uri) o);
        return Unit.a;
    }
}
