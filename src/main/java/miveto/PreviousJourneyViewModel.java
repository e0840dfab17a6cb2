/*
 * ViewModel whose start records a screen view of Screen.TICKETS_URSPRUENGLICHER_REISEPLAN through
 * the injected analytics wrapper. Its stop is handed to the shared lifecycle helper.
 */
package miveto;

import androidx.lifecycle.ViewModel;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class PreviousJourneyViewModel extends ViewModel implements AlternativeDetailsLifecycle {

    private final AnalyticsWrapper analyticsWrapper;

    public PreviousJourneyViewModel(AnalyticsWrapper analyticsWrapper) {
        // A null wrapper is rejected here, so start can use the field without checking it.
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.analyticsWrapper = analyticsWrapper;
    }

    @Override
    public void start() {
        // Only the wrapper and the screen are passed as real values; the rest are nulls plus the
        // mask 6.
        AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.TICKETS_URSPRUENGLICHER_REISEPLAN, null, null, 6, null);
    }

    @Override
    public void stop() {
        // Passes this ViewModel to the helper, which forwards it to
        // Controllable.Callbacks.notifyStop.
        AlternativeDetailsLifecycle.AlternativeDetailsLifecycleDefaults.bindDefaults(this);
    }
}
