package app.booking5;

import androidx.lifecycle.b0_2;

/**
 * Contract for a booking step screen model exposing its result stream.
 */
public interface WeldeRenView {
    b0_2 getResultLiveData();

    /**
     * beldalinPosition may be null when only the offer itself is shown.
     */
    void showAngebotPosition(int agebotPosition, Integer beldalinPosition);

    void start();
}
