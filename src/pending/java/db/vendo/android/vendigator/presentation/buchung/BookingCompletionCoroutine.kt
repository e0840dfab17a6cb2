/*
 * Completes the booking for a cart, sending the customer's surname as well only when the booking
 * session reports that one is needed.
 */
package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten

internal suspend fun TicketkaufViewModel.bookingCompletionCoroutine(warenkorbId: String, daten: KundenDaten) =
    if (buchungsSession.needsNachname()) {
        warenkorbUseCases.completeBookingWithNachname(
            warenkorbId,
            vertriebsweg,
            daten.nachname
        )
    } else {
        warenkorbUseCases.completeBooking(warenkorbId, vertriebsweg)
    }
