/*
 * View model for the legal-information screen. Three actions post a navigation target to a single
 * navigation stream created per instance, while openLegalNotices only records a page view through
 * the analytics wrapper and posts nothing.
 */
package legal;

import androidx.lifecycle.ViewModel;

import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import app.auth.SingleEventLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LegalViewModel extends ViewModel implements LegalContract {

    private final AnalyticsWrapper analyticsWrapper;
    /**
     * Created in the constructor and never replaced, so observers attached through getNavigation
     * keep receiving later targets.
     */
    private final SingleEventLiveData navigation;

    public LegalViewModel(AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.analyticsWrapper = analyticsWrapper;
        this.navigation = new SingleEventLiveData();
    }

    @Override
    public SingleEventLiveData getNavigation() {
        return this.navigation;
    }

    /**
     * setValue is the LiveData main-thread setter, so these navigation actions must be called on
     * the main thread.
     */
    @Override
    public void openGeneralTerms() {
        ((SingleEventLiveData) getNavigation()).setValue(LegalNavigationTarget.ToAgbTarget.INSTANCE);
    }

    @Override
    public void openLegalNotices() {
        AnalyticsWrapper.trackPage$default(this.analyticsWrapper, Screen.RECHTLICHES, null, null, 6, null);
    }

    @Override
    public void openLicenses() {
        ((SingleEventLiveData) getNavigation()).setValue(
                LegalNavigationTarget.ToLizenzenTarget.INSTANCE
        );
    }

    @Override
    public void openTermsOfUse() {
        ((SingleEventLiveData) getNavigation()).setValue(
                LegalNavigationTarget.ToTermsOfUseTarget.INSTANCE
        );
    }
}
