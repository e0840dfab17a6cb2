/*
 * Screen contract for one alternative connection. It opens details from a connection id, a UUID, a
 * travel preference and a class. It exposes UI and search state as LiveData, the details parameter
 * as SingleEventLiveData, and can show loading or close.
 */
package miveto;

import androidx.lifecycle.LiveData;

import app.timer.Controllable;
import app.auth.SingleEventLiveData;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.util.UUID;

public interface AlternativeDetailsScreen extends Controllable {

    /**
     * Open details for an alternative
     */
    void openAlternativeDetails(String verbindungsId, UUID rkUuid, TravelPreference travelPreference, Klasse klasse);

    void closeScreen();

    LiveData getUiState();

    LiveData getSearchState();

    SingleEventLiveData getDetailsParameter();

    void showLoading();

    abstract class AlternativeDetailsDefaults {
        public static void bindDefaults(AlternativeDetailsScreen screen) {
            // Forwards the given screen unchanged; implementers can call this from stop.
            Controllable.Callbacks.notifyStop(screen);
        }
    }

}
