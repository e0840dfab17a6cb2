/*
 * Declares what a checkout view controller exposes: LiveData streams for navigation and UI state,
 * progress and display calls, and lifecycle hooks. Because it extends Subscriber, DefaultImpls
 * offers start and stop helpers that register and unregister the instance.
 */
package app.checkout;

import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;
import app.basket.model.OptionTileUiModel;
import app.booking.details.Direction;
import booking.errors.Subscriber;

public interface View2 extends Subscriber {
    LiveData getNavigationEvents();

    SingleEventLiveData getNavigator();

    LiveData getUiState();

    void hideProgress();

    void initialize();

    void navigateBack();

    void onResume();

    void showDisplayState(OptionTileUiModel optionTileUiModel);

    void showProgress();

    void showSelection(Direction direction);

    abstract class DefaultImpls {
        /**
         * Pair this with onStopDefault, so that a subscription made on start is removed on stop.
         */
        public static void onStartDefault(View2 view2) {
            Subscriber.Subscriptions.subscribe(view2);
        }

        public static void onStopDefault(View2 view2) {
            Subscriber.Subscriptions.unsubscribe(view2);
        }
    }
}
