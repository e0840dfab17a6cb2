/*
 * Handles the user's choice on the map onboarding screen. activateMap and deactivateMap each
 * record an analytics action first, then store the choice as the onboarding-completed flag, then
 * post a MapNavigation event. openGoogleTerms only posts an event. The events go through a
 * SingleEventLiveData2 that is exposed as MutableLiveData.
 */
package app.map;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.SettingsStore;
import app.auth.SingleEventLiveData2;
import app.zalvimex.AnalyticsEvent;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;

import kotlin.jvm.internal.Intrinsics;

public final class MapOnboardingViewModel extends ViewModel {
    private final AnalyticsWrapper analyticsWrapper;
    private final MutableLiveData events;
    private final SettingsStore preferencesRepository;

    public MapOnboardingViewModel(SettingsStore preferencesRepository, AnalyticsWrapper analyticsWrapper) {
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        this.preferencesRepository = preferencesRepository;
        this.analyticsWrapper = analyticsWrapper;
        // Created once per view model and shared by all three action methods; setValue on it must
        // run on the main thread, as with any LiveData.
        this.events = new SingleEventLiveData2();
    }

    public final void deactivateMap() {
        // Calls the default-argument form of trackAction. Mask 12 sets bits 2 and 3, so the two
        // parameters after the event take their defaults in place of the nulls passed here.
        AnalyticsWrapper.trackAction$default(this.analyticsWrapper, Screen.MAPSONBOARDING, AnalyticsEvent.MAP_DEACTIVATED, null, null, 12, null);
        // The stored flag is written before the event is posted, so the order is analytics, then
        // persistence, then navigation.
        this.preferencesRepository.setMapsOnboardingCompleted(false);
        this.events.setValue(MapNavigation.DismissMap.INSTANCE);
    }

    public final void activateMap() {
        AnalyticsWrapper.trackAction$default(this.analyticsWrapper, Screen.MAPSONBOARDING, AnalyticsEvent.MAP_ACTIVATED, null, null, 12, null);
        this.preferencesRepository.setMapsOnboardingCompleted(true);
        this.events.setValue(MapNavigation.NavigateToMap.INSTANCE);
    }

    public final MutableLiveData getEvents() {
        return this.events;
    }

    public final void openGoogleTerms() {
        this.events.setValue(MapNavigation.NavigateToGoogleTerms.INSTANCE);
    }
}
