package welderen

import app.booking.remote.OpenBookingStore

/**
 * Keeps the open bookings (bookings started but not confirmed) of the booking flow. The booking host
 * drops them when a booking is left unfinished or reloaded.
 */
class WeldeRenTicketkaufHelper(private val openBookingStore: OpenBookingStore) {

    /** Drops the open bookings of the session [sessionId]; without a session nothing was booked. */
    fun clearSessionBooking(sessionId: String?) {
        if (sessionId != null) openBookingStore.clear()
    }

    fun reset() {
        openBookingStore.clear()
    }
}
