package app.booking5;

import androidx.lifecycle.LiveData;

/**
 * Contract for a booking step screen model exposing its result stream.
 */
public interface WeldeRenView {
    LiveData<app.ticketui.ConditionsUiModel> getResultLiveData();

    /**
     * beldalinPosition may be null when only the offer itself is shown.
     */
    void showAngebotPosition(int agebotPosition, Integer beldalinPosition);

    void start();
}
