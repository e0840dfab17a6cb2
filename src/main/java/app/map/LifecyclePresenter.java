/*
 * Presenter contract that adds nothing to Controllable except a static helper, which
 * OnboardingPresenter.stop delegates to.
 */
package app.map;

import app.timer.Controllable;

public interface LifecyclePresenter extends Controllable {

    public static abstract class PresenterDefaults {
        public static void stopPresenter(LifecyclePresenter lifecyclePresenter) {
            Controllable.Callbacks.notifyStop(lifecyclePresenter);
        }
    }
}
