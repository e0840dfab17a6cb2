package app.booking4;

import androidx.lifecycle.b0_2;

import booking.errors.Subscriber;

/**
 * Screen contract: getters expose observable state and events, the void methods are user actions.
 */
public interface BookingScreenActions
extends Subscriber {
    public void confirmBooking();

    public b0_2 getBottomBarState();

    public b0_2 getDetailsState();

    public b0_2 getEvents();

    public b0_2 getSubtitleText();

    public b0_2 getTitleText();

    public void navigateBack();

    public void openFormularangebot();

    public void refresh();

    public void retry();
}
