package app.passwordflow;

import androidx.lifecycle.b0_2;
import app.auth.SingleEventLiveData;

/**
 * The view observes content and navigation through these LiveData types, and the view model
 * exposes start and showLoading as actions.
 */
public interface PasswordSetPelteLinViewModel {

    b0_2 getContent();

    SingleEventLiveData getRepository();

    b0_2 getNavigationEvents();

    void start();

    void showLoading();
}
