/*
 * Presenter that reports one analytics screen view based on a stored context. Callers must call
 * setScreenContext before start. start throws if no context was stored, maps BOOKING and ANONYM to
 * one Screen constant and PROFILE to another, and otherwise tracks nothing.
 */
package payment.options;

import androidx.lifecycle.ViewModel;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentOptionsPresenterImpl extends ViewModel implements PaymentOptionsPresenter {
    private final AnalyticsWrapper analyticsWrapper;
    /**
     * Holds null until setScreenContext stores a value; start reads it.
     */
    private RenrevelActivity.Companion.ScreenContext screenContext;

    public PaymentOptionsPresenterImpl(AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.analyticsWrapper = analyticsWrapper;
    }

    @Override
    public void setScreenContext(RenrevelActivity.Companion.ScreenContext screenContext) {
        Intrinsics.checkNotNullParameter(screenContext, "screenContext");
        this.screenContext = screenContext;
    }

    @Override
    public void start() {
        RenrevelActivity.Companion.ScreenContext screenContext;
        screenContext = this.screenContext;
        if (screenContext == null) {
            // This throws UninitializedPropertyAccessException, so execution never reaches the
            // switch with a null context.
            Intrinsics.throwUninitializedPropertyAccessException("screenContext");
            screenContext = null;
        }

        // There is no default branch, so any context other than the three cases matches nothing
        // and no screen is tracked.
        switch (screenContext) {
            case BOOKING:
            case ANONYM:
                // Mask 6 marks the two nulls after the screen as omitted, so trackScreen uses its
                // own defaults for them.
                AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.KREDITKARTEDATENVERARBEITUNG_BUCHUNG, null, null, 6, null);
                break;
            case PROFILE:
                AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.KREDITKARTEDATENVERARBEITUNG_PROFIL, null, null, 6, null);
                break;
        }
    }
}
