package app.passwordflow;

import androidx.lifecycle.b0_2;
import app.auth.SingleEventLiveData;

/**
 * Exposes content and navigation for the view to observe, plus start and showConfirmation as
 * actions.
 */
public interface PersonalDataViewModel {

    b0_2 getContent();

    SingleEventLiveData getRepository();

    b0_2 getNavigationEvents();

    void showConfirmation();

    void start();
}
