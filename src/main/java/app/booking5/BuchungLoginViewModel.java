/*
 * View model whose start records one page view for Screen.BUCHUNG_LOGIN_VERTEILERSEITE through the
 * injected analytics wrapper.
 */
package app.booking5;

import androidx.lifecycle.ViewModel;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import kotlin.jvm.internal.Intrinsics;

public final class BuchungLoginViewModel extends ViewModel {

    private final AnalyticsWrapper analytics;

    public BuchungLoginViewModel(final AnalyticsWrapper analyticsWrapper) {
        super();
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.analytics = analyticsWrapper;
    }

    public final void start() {
        // Mask 6 sets bits 1 and 2, so the callee's defaults replace both nulls and only the
        // screen is passed.
        AnalyticsWrapper.trackPage$default(this.analytics, Screen.BUCHUNG_LOGIN_VERTEILERSEITE, null, null, 6, null);
    }
}
