package app.login;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.g0_2;
import app.auth.SingleEventLiveData;

/**
 * Address form contract; setPostal takes an extra flag whose meaning is defined by
 * implementations.
 */
public interface AddressScreen {
    public b0_2 getZipState();
    public b0_2 getCityState();
    public b0_2 getCountryState();
    b0_2 getEmailState();
    SingleEventLiveData getEvents();
    public g0_2 getSavedState();

    void start();

    void setCity(String city);

    void setStreet(String street);

    void setPostal(String postal, boolean b);

    /**
     * Takes DisplayMode, not BookingMode, so guest booking is not a value here.
     */
    void setMode(DisplayMode bookingMode);
}
