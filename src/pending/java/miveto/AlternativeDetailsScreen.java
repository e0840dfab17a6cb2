package miveto;

import androidx.lifecycle.b0_2;

import app.timer.Controllable;
import app.auth.SingleEventLiveData;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.util.UUID;

/**
 * Contract for the alternative details screen; stop handling comes from the shared Controllable
 * defaults.
 */
public interface AlternativeDetailsScreen extends Controllable {

    /**
     * Open details for an alternative
     */
    void openAlternativeDetails(String verbindungsId, UUID rkUuid, TravelPreference travelPreference, Klasse klasse);

    void closeScreen();

    b0_2 getUiState();

    b0_2 getSearchState();

    SingleEventLiveData getDetailsParameter();

    void showLoading();

    abstract class AlternativeDetailsDefaults {
        /**
         * Shared stop behaviour: it only forwards to the common stop notification.
         */
        public static void bindDefaults(AlternativeDetailsScreen screen) {
            Controllable.Callbacks.notifyStop(screen);
        }
    }

}
