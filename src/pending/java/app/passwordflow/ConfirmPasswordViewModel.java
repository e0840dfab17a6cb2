/*
 * Contract for the confirm-password screen: content, error and navigation streams, plus start,
 * showDialog, showError and navigateBack.
 */
package app.passwordflow;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.g0_2;
import app.auth.SingleEventLiveData;

public interface ConfirmPasswordViewModel {

    b0_2 getContent();

    g0_2 getErrorEvents();

    SingleEventLiveData getRepository();

    g0_2 getNavigationEvents();

    void start();

    void showDialog();

    void showError();

    void navigateBack();

}
