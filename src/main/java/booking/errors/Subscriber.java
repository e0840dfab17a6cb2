/*
 * Adds an error-dialog event callback to Controllable, with static helpers that pass a subscriber
 * to Callbacks' start or stop notification.
 */
package booking.errors;

import app.timer.Controllable;

public interface Subscriber extends Controllable {

    abstract class Subscriptions {
        public static void subscribe(Subscriber subscriber) {
            Callbacks.notifyStart(subscriber);
        }

        public static void unsubscribe(Subscriber subscriber) {
            Callbacks.notifyStop(subscriber);
        }
    }

    void handleEvent(ErrorDialogState event);

    
}
