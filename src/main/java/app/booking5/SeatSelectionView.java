/*
 * Contract for the seat selection screen. It exposes seat and seat-map state, reacts to a chosen
 * train or seat along with the offer position and travel direction, and can clear the selection.
 */
package app.booking5;

import androidx.lifecycle.LiveData;

import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern;
import androidx.compose.runtime.MutableState;

/**
 * UI contract for the seat selection
 */
public interface SeatSelectionView {

    LiveData getSeatState();

    MutableState<BookingErrorState> getSeatMapState();

    void onTrainSelected(String trainSpecificId);

    void onSeatSelected(String trainSpecificId, int offerPosition,
                        WagenUndSitzplatzNummern selection, TravelDirection direction);

    void clearSelection();
}
