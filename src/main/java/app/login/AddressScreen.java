/*
 * Contract for an address form: setters take the city, street, postal code with a flag and a
 * booking mode. Observers read a navigation stream, two boolean states, email text, one-shot
 * EmailEvents and a saved flag.
 */
package app.login;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.auth.SingleEventLiveData;

public interface AddressScreen {
    public LiveData<NavigationEvent> getZipState();
    public LiveData<Boolean> getCityState();
    public LiveData<Boolean> getCountryState();
    LiveData<String> getEmailState();
    SingleEventLiveData<EmailEvent> getEvents();
    public MutableLiveData<Boolean> getSavedState();

    void start();

    void setCity(String city);

    void setStreet(String street);

    void setPostal(String postal, boolean b);

    void setMode(BookingMode bookingMode);
}
