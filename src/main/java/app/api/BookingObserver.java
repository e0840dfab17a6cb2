package app.api;

import result.Result;

/**
 * Opens booking-related screens.
 */
public interface BookingObserver {

    /**
     * Opens the ticket of a booking.
     *
     * @param angebot offer or booking selection
     * @param context call context
     */
    Result observeBooking(String angebot, String context);

    /**
     * Opens the ticket of an order via its order number.
     *
     * @param auftragsnummer order number
     */
    Result observeOrder(String auftragsnummer);

    /**
     * Opens the transfer screen for an existing booking.
     *
     * @param buchungsId booking identifier
     * @param auftragsnummer order number
     * @param anschlussIndex index of the connection
     * @param context call context
     */
    Result observeTransfer(String buchungsId, String auftragsnummer, String anschlussIndex, String context);

    /**
     * Opens the cancellation screen for a booking.
     *
     * @param buchungsId booking identifier
     */
    Result observeCancellation(String buchungsId);
}
