/*
 * Controllable view model exposing a countries LiveData; the helper forwards the view model to
 * Callbacks.notifyStop.
 */
package addressselection;

import androidx.lifecycle.LiveData;

import app.timer.Controllable;

public interface LifecycleViewModel extends Controllable {

    LiveData countries();

    abstract class LifecycleViewModelHelper {

        public static final void attachLifecycle (LifecycleViewModel lifecycleViewModel) {
            Callbacks.notifyStop(lifecycleViewModel);
        }
    }
}
