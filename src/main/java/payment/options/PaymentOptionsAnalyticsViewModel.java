/*
 * Records one analytics screen view, choosing the Screen constant from a stored context.
 * setScreenContext must run before start: start reads the field, throws if it was never set,
 * reports BOOKING and ANONYM as the same screen and PROFILE as another, and reports nothing for
 * any other context.
 */
package payment.options;

import androidx.lifecycle.ViewModel;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsAnalyticsViewModel extends ViewModel {

    private final AnalyticsWrapper analyticsWrapper;
    /**
     * Null until setScreenContext runs; start depends on it being set.
     */
    private RenrevelActivity.Companion.ScreenContext screenContext;

    public PaymentOptionsAnalyticsViewModel(AnalyticsWrapper analyticsWrapper2) {
        Intrinsics.checkNotNullParameter(analyticsWrapper2, "analyticsWrapper");
        this.analyticsWrapper = analyticsWrapper2;
    }

    public final void setScreenContext(RenrevelActivity.Companion.ScreenContext screenContext2) {
        Intrinsics.checkNotNullParameter(screenContext2, "screenContext");
        this.screenContext = screenContext2;
    }

    public final void start() {
        RenrevelActivity.Companion.ScreenContext screenContext2 = this.screenContext;
        if (screenContext2 == null) {
            // This throws UninitializedPropertyAccessException, so the switch below never receives
            // null.
            Intrinsics.throwUninitializedPropertyAccessException("screenContext");
            screenContext2 = null;
        }
        switch (screenContext2) {
            case BOOKING:
            case ANONYM:
                // The mask 6 sets bits 1 and 2, which marks the two null arguments after the
                // screen as omitted, so they take trackScreen's defaults.
                AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.KREDITKARTEPRUEFNUMMER_BUCHUNG, null, null, 6, null);
                break;
            case PROFILE:
                AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.KREDITKARTEPRUEFNUMMER_PROFIL, null, null, 6, null);
                break;
            // Any other context value tracks nothing.
            default:
                break;
        }
    }
}
