/*
 * Declares what a cart screen must offer, without implementing it. Besides the ReservationView and
 * Subscriber contracts, it exposes event and state streams as LiveData and receives user actions,
 * loading changes and error reports as plain method calls.
 */
package app.booking5;

import androidx.lifecycle.LiveData;

import app.reservation.ui.ReservationView;

import booking.errors.ErrorDialogState;
import booking.errors.Subscriber;

import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection;

public interface WarenkorbController extends ReservationView, Subscriber {
    void showErrorCode(int code);

    void showMessage(String message);

    LiveData getEventsLiveData();

    LiveData getStateLiveData();

    void hideKeyboard();

    void setLoading(boolean loading);

    void onVerbindungSelected(String verbindungsId);

    void updateUi();

    void onAddToWarenkorb();

    void showSeatPicker(int index);

    void onGsdSelectionChanged(GSDSelection selection);

    void onEntgeltChanged(boolean isEntgeltGalrolio);

    void handleElvenorError(ErrorDialogState error);
}
