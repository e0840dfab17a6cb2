package app.booking5;

import androidx.lifecycle.LiveData;

import app.reservation.ui.ReservationView;

import booking.errors.Subscriber;

/**
 * View contract for the Warenkorb screen. It combines the reservation view with error
 * subscription.
 */
public interface WarenkorbController extends ReservationView, Subscriber {
    void showErrorCode(int code);

    void showMessage(String message);

    LiveData getEventsLiveData();

    LiveData getStateLiveData();

    void hideKeyboard();

    void setLoading(boolean loading);
}
