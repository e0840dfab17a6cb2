/*
 * Contract for a screen model with content, SingleEventLiveData and navigation streams, plus
 * showConfirmation and start.
 */
package app.passwordflow;

import androidx.lifecycle.LiveData;
import app.auth.SingleEventLiveData;

public interface PersonalDataViewModel {

    LiveData getContent();

    SingleEventLiveData getRepository();

    LiveData getNavigationEvents();

    void showConfirmation();

    void start();
}
