/*
 * Imprint view model whose only action, openImprint, records a page view through the injected
 * analytics wrapper; it holds no other state.
 */
package legal;

import androidx.lifecycle.ViewModel;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class ImprintViewModel extends ViewModel implements ImprintNavigation {

    private final AnalyticsWrapper analyticsWrapper;

    public ImprintViewModel(AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.analyticsWrapper = analyticsWrapper;
    }

    @Override
    public void openImprint() {
        // Mask 6 leaves both null arguments at their defaults.
        AnalyticsWrapper.trackPage$default(this.analyticsWrapper, Screen.IMPRESSUM, null, null, 6, null);
    }
}
