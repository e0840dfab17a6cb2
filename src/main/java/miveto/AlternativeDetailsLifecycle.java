/*
 * Lifecycle contract whose nested helper lets implementers hand stop handling to
 * Controllable.Callbacks.notifyStop.
 */
package miveto;

import app.timer.Controllable;

public interface AlternativeDetailsLifecycle extends Controllable {

    abstract class AlternativeDetailsLifecycleDefaults {
        public static void bindDefaults(AlternativeDetailsLifecycle lifecycle) {
            Controllable.Callbacks.notifyStop(lifecycle);
        }
    }
}
