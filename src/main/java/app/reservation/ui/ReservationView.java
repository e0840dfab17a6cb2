package app.reservation.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection;

import app.auth.SingleEventLiveData;

/**
 * View interface for the reservation flow.
 * 
 * <p>Navigation is handled via SingleEventLiveData navigation events.
 */
public interface ReservationView {
    /** Returns the UI state live data. */
    @NonNull LiveData getUiState();
    /** Returns the navigation events flow for navigation commands. */
    @NonNull SingleEventLiveData getNavigationEvents();

    /** Returns the dialog events flow for one-shot dialog commands. */
    @NonNull SingleEventLiveData getDialogEvents();


    /**
     * Closes whatever dialog is currently shown.
     */
    void dismissDialog();

    /**
     * Shows the GSD selection screen.
     * 
     * @param gsdSelection the GSD selection to show
     */
    void showGsdSelection(@NonNull GSDSelection gsdSelection);
}
