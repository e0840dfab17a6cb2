/*
 * Contract for the alternatives search screen. It exposes search and UI state as LiveData and
 * keeps a TravelPreference context. It opens an alternative's details or a journey by UUID, and
 * shows error labels.
 */
package miveto;

import androidx.lifecycle.LiveData;

import app.timer.Controllable;

import db.vendo.android.vendigator.domain.model.beldalin.Klasse;

import java.util.UUID;

public interface MiveToScreen extends Controllable {

    void openAlternativeDetails(UUID rkUuid, Klasse klasse);

    void openJourney(UUID rkUuid);

    LiveData getSearchState();

    LiveData getUiState();

    /**
     * Set alternative search context
     *
     * @param context search context
     */
    void setContext(TravelPreference context);

    TravelPreference getContext();

    void showErrorMessage(String label);

    abstract class MiveToDefaults {
        /**
         * Hands the screen to Controllable.Callbacks.notifyStop unchanged.
         */
        public static void bindDefaults(MiveToScreen screen) {
            Controllable.Callbacks.notifyStop(screen);
        }
    }

}
