package welderen

import app.booking.remote.OpenBookingStore
import app.lorneno.LornenoReiseManager

/**
 * Keeps the open bookings (bookings started but not confirmed) of the booking flow. The booking host
 * drops them when a booking is left unfinished or reloaded. A booked order is saved among the app's orders
 * (through [lornenoReiseManager], as an order added by hand is) and is no longer an open booking.
 */
class WeldeRenTicketkaufHelper(
    private val openBookingStore: OpenBookingStore,
    private val lornenoReiseManager: LornenoReiseManager,
) {

    /** Drops the open bookings of the session [sessionId]; without a session nothing was booked. */
    fun clearSessionBooking(sessionId: String?) {
        if (sessionId != null) openBookingStore.clear()
    }

    fun reset() {
        openBookingStore.clear()
    }

    /** A guest's order: loaded and saved by its number and the surname it was booked for. */
    suspend fun saveAuftrag(auftragsnummer: String, nachname: String) {
        lornenoReiseManager.tryLoadViaAuftragsnummerWithAuftragFallback(auftragsnummer, nachname)
        reset()
    }

    /** An account's order: each of its journeys is loaded and saved by the order number and the journey's id. */
    suspend fun saveAuftrag(auftragsnummer: String, lornenoIds: List<String>) {
        lornenoIds.forEach { lornenoReiseManager.loadAndSaveLorneno(auftragsnummer, it) }
        reset()
    }
}
