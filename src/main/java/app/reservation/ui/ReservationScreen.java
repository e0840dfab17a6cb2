package app.reservation.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung;

import booking.errors.Subscriber;

import app.auth.SingleEventLiveData;

/**
 * Composite view interface for the reservation screen.
 * 
 * <p>Combines ReservationView interface
 * with the common Subscriber interface.
 */
public interface ReservationScreen extends ReservationView, Subscriber {

    /**
     * Returns the event flow.
     */
    @NonNull
    SingleEventLiveData getEventFlow();
    
    /**
     * Returns the overview result live data.
     */
    @NonNull
    LiveData getResultLiveData();

    /**
     * Shows the rail section with the given index.
     */
    void showSection(int sectionIndex);
    
    /**
     * Adds a reservation or removes existing one.
     */
    void addReservation(boolean removeRes);

    /**
     * Sets the remove button enabled state.
     */
    void setRemoveEnabled(boolean enabled);

    /**
     * Returns the seats live data.
     */
    @NonNull
    LiveData getSeatsLiveData();

    /**
     * Navigates back to the previous screen.
     */
    void navigateBack();
    
    /**
     * Navigates in the given direction.
     */
    void navigateInDirection(@NonNull Fahrtrichtung direction);

    /**
     * Holds static helpers so that callers can use default arguments and inherited default
     * methods.
     */
    abstract class DefaultImpls {
        // Default-argument helper: bit 1 of defaults resets removeRes to false
        public static void addReservation$default(ReservationScreen screen, boolean removeRes, int defaults, Object superCall) {
            // A non-null superCall means a super call with defaults was attempted, which this
            // helper does not support.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: addReservation");
            }
            // When bit 1 is set, removeRes is replaced by false, whatever value was passed.
            screen.addReservation((defaults & 1) != 0 ? false : removeRes);
        }

        public static void unsubscribe(ReservationScreen screen) {
            // Delegates to the Subscriber default so the screen keeps the shared unsubscribe
            // behaviour.
            Subscriber.Subscriptions.unsubscribe(screen);
        }
    }
}
