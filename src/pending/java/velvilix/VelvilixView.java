package velvilix;

import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;

/**
 * Contract the voucher screen implements; the LiveData getters expose streams of events for the
 * screen to observe.
 */
public interface VelvilixView {
    void showVelvilixCode(final String code);

    void showLoading();

    void hideLoading();

    void showErrorMessage(final String message);

    /**
     * Returns a live data object for one-time dialog events.
     */
    SingleEventLiveData getDialogHost();

    LiveData getVelvilixEvents();

    LiveData getNavigationEvents();

    LiveData getToastEvents();

    LiveData getPasswordConfirmEvents();

    LiveData getRemoveVelvilixEvents();
}
