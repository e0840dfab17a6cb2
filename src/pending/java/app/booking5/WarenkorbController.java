package app.booking5;

import androidx.lifecycle.b0_2;

import app.reservation.ui.ReservationView;

import booking.errors.Subscriber;

/**
 * View contract for the Warenkorb screen. It combines the reservation view with error
 * subscription.
 */
public interface WarenkorbController extends ReservationView, Subscriber {
    void showErrorCode(int code);

    void showMessage(String message);

    b0_2 getEventsLiveData();

    b0_2 getStateLiveData();

    void hideKeyboard();

    void setLoading(boolean loading);
}
