/*
 * Backend contract for booking a Warenkorb with or without an account, and for confirming or
 * cancelling a booking, with each operation reporting its outcome as a Result.
 */
package app.booking.remote;

import app.warenkorb3.WarenkorbInteractor.BucheWarenkorbAnonymParams;
import app.warenkorb3.WarenkorbInteractor.BucheWarenkorbParams;

import result.Result;

public interface ReiseBackend {
    Result bucheWarenkorb(BucheWarenkorbParams param);

    Result cancelBooking(String buchungsnummer);

    Result confirmBooking(String abfrageschluessel, boolean returnEinzelverbindungen);

    /**
     * The anonymous confirmation identifies the booking by reference number plus surname, where
     * confirmBooking takes a query key.
     */
    Result confirmAnonymousBooking(String referenznummer, boolean returnEinzelverbindungen, String nachname);

    Result bucheWarenkorbAnonym(BucheWarenkorbAnonymParams param);
}
