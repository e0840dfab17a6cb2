package app.passwordflow;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.auth.SingleEventLiveData;

/**
 * The navigation, error and content streams are exposed as LiveData types for the view to observe.
 */
public interface ConfirmPasswordViewModel {

    LiveData getContent();

    MutableLiveData getErrorEvents();

    SingleEventLiveData getRepository();

    MutableLiveData getNavigationEvents();

    void start();

    void showDialog();

    void showError();

    void navigateBack();

}
