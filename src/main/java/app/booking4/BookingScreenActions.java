/*
 * Contract for a screen controller. Callers trigger confirm, back, refresh, retry and form-offer
 * actions, and observe title, subtitle, bottom bar, details and event streams as LiveData, on top
 * of what Subscriber declares.
 */
package app.booking4;

import androidx.lifecycle.LiveData;

import booking.errors.Subscriber;

public interface BookingScreenActions
extends Subscriber {
    public void confirmBooking();

    public LiveData<Boolean> getBottomBarState();

    public LiveData<ShowAngebotDetails> getDetailsState();

    public LiveData<Boolean> getEvents();

    public LiveData<Boolean> getSubtitleText();

    public LiveData<UiEvent> getTitleText();

    public void navigateBack();

    public void openFormularangebot();

    public void refresh();

    public void retry();
}
