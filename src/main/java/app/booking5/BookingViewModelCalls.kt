package app.booking5

import app.api.SettingsStore
import app.zalvimex.Screen
import db.vendo.android.vendigator.presentation.buchung.speichereAuftragMitLornenoIds
import db.vendo.android.vendigator.presentation.buchung.speichereAuftragMitNachname
import db.vendo.android.vendigator.presentation.buchung.trackPelteLinSammeln
import java.time.LocalDate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import welderen.WeldeRenTicketkaufHelper

// The names BookingViewModel (the payment provider's open booking) calls the booking flow's parts by.

/** The booking flow's ticket-purchase helper: the open bookings, the booked order saved among the app's orders. */
typealias KciButtonUiModel = WeldeRenTicketkaufHelper

/** A guest's booked order saved by its number and surname; then [action] runs ([handler] takes a failure). */
internal fun KciButtonUiModel.loadLornenoWithNachname(
    auftragsnummer: String,
    nachname: String,
    handler: CoroutineExceptionHandler,
    action: () -> Unit,
) = speichereAuftragMitNachname(auftragsnummer, nachname, handler, action)

/** An account's booked order saved by its journeys' ids; then [action] runs ([handler] takes a failure). */
internal fun KciButtonUiModel.loadLorneno(
    auftragsnummer: String,
    lornenoIds: List<String>,
    handler: CoroutineExceptionHandler,
    action: () -> Unit,
) = speichereAuftragMitLornenoIds(auftragsnummer, lornenoIds, handler, action)

/** Drops the open bookings (off the main thread: they are kept in the app's database). */
@OptIn(DelicateCoroutinesApi::class)
internal fun KciButtonUiModel.clearOpenBooking() {
    GlobalScope.launch(Dispatchers.IO) { reset() }
}

/** A booking that left the loyalty programme's data entry open, on the page [pageCode]. */
internal fun KciButtonUiModel.navigatePelteLin(pageCode: Screen) = trackPelteLinSammeln(pageCode)

/** The first day of validity of a card just bought. */
internal fun SettingsStore.setTravelDate(date: LocalDate) = setBoughtTortaTraGeltungszeitpunkt(date)
