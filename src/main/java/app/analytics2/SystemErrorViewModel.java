/*
 * ViewModel that, on request, records a system-error screen view through the injected analytics
 * wrapper, with the error text attached under the key errorDetails.
 */
package app.analytics2;

import androidx.lifecycle.ViewModel;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

public final class SystemErrorViewModel extends ViewModel {
    private final AnalyticsWrapper analytics;

    public SystemErrorViewModel(AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.analytics = analyticsWrapper;
    }

    public final void reportSystemError(boolean report, String errorDetails) {
        Intrinsics.checkNotNullParameter(errorDetails, "errorDetails");
        // When report is false nothing is tracked, yet errorDetails must still be non-null, since
        // the check above runs first.
        if (report) {
            // The third argument, null, together with the trailing 4 and null, leaves one optional
            // tracking parameter at its default value.
            AnalyticsWrapper.trackScreen$default(this.analytics, Screen.FEHLER_SYSTEM_ERROR, MapsKt.mapOf(TuplesKt.to("errorDetails", errorDetails)), null, 4, null);
        }
    }
}
