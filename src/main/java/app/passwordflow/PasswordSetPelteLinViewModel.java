/*
 * Contract for a screen model with content, SingleEventLiveData and navigation streams, plus start
 * and showLoading.
 */
package app.passwordflow;

import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;

public interface PasswordSetPelteLinViewModel {

    LiveData getContent();

    SingleEventLiveData getRepository();

    LiveData getNavigationEvents();

    void start();

    void showLoading();
}
