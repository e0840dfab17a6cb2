/*
 * Decides at start whether the onboarding appears, using the stored onboarding-completed flag, and
 * passes stop to the shared LifecyclePresenter helper.
 */
package app.map;

import app.api.SettingsStore;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingPresenter implements LifecyclePresenter {
    private final OnboardingView view;
    private final SettingsStore preferencesRepository;

    public OnboardingPresenter(OnboardingView view, SettingsStore preferencesRepository) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(preferencesRepository, "preferencesRepository");
        this.view = view;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * Users who finished the onboarding skip it and get it hidden. Everyone else is shown it on every start.
     */
    @Override
    public void start() {
        // The hide path calls setOnboardingVisible(false), while the show path uses the separate
        // showOnboarding rather than setOnboardingVisible(true).
        if (this.preferencesRepository.isMapsOnboardingCompleted()) {
            this.view.setOnboardingVisible(false);
        } else {
            this.view.showOnboarding();
        }
    }

    /**
     * stop passes this presenter to PresenterDefaults.stopPresenter, which forwards it to
     * Controllable.Callbacks.notifyStop.
     */
    @Override
    public void stop() {
        LifecyclePresenter.PresenterDefaults.stopPresenter(this);
    }
}
