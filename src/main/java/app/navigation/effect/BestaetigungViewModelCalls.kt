package app.navigation.effect

import androidx.lifecycle.MutableLiveData
import app.api.BookingSession
import app.auth.SingleEventLiveData
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import app.zalvimex.AnalyticsWrapper
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung
import rechnung.RechnungPresenter
import result.Result
import ticket.TripNotificationUiModel
import ticket.copy as copyNotification

// The names BestaetigungViewModel and its coroutines use for calls that exist under other names.

/** The LiveData getter and setter under their short library names (e = getValue, o = setValue). */
internal fun <T> MutableLiveData<T>.e(): T? = value

internal fun <T> MutableLiveData<T>.o(value: T?) {
    this.value = value
}

internal fun <T> SingleEventLiveData<T>.emit(value: T) {
    this.value = value
}

/** The confirmation of the booking just made (set by the ticket purchase). */
internal val BookingSession.auftragsbestaetigung: Auftragsbestaetigung? get() = bestaetigung

internal fun BookingSession.isCrossSellActive(): Boolean = isCrossSellPending

internal fun AnalyticsWrapper.trackCount(products: String, priceCents: Int) = sendAbTestingData(products, priceCents)

internal fun RechnungPresenter.setup(uiStrategy: rechnung.RechnungUiStrategy, auftragsnummer: String, lornenoId: String?) =
    prepare(uiStrategy, auftragsnummer, lornenoId)

internal fun KundenUseCases.syncKciStatus() = checkDeviceToken()

internal suspend fun LornenoReiseManager.loadLornenoManually(reisenummer: String, lastName: String, logTechnical: Boolean) =
    loadLornenoManually(reisenummer, lastName)

/** The order's trip [kontext] loaded again and saved; the check-in is left to the caller. */
@Suppress("UNCHECKED_CAST")
internal suspend fun LornenoReiseManager.refreshAuftrag(auftragsnummer: String, kontext: String, withDetailedData: Boolean) =
    loadAndSaveLorneno(auftragsnummer, kontext, autoCancelUpdate = withDetailedData) as Result<Lorneno?>

internal fun Ueberwachung.Companion.fromOptions(aenderungenEnabled: Boolean, erinnerungenEnabled: Boolean) =
    fromOptions(aenderungen = aenderungenEnabled, erinnerungen = erinnerungenEnabled)

internal fun TripNotificationUiModel.copy(
    aenderungenEnabled: Boolean = this.aenderungenEnabled,
    erinnerungenEnabled: Boolean = this.erinnerungenEnabled,
    benachrichtigungenSelectedTime: Int = this.benachrichtigungenSelectedTime,
    verspaetungsAlarmSelectedTime: Int = this.verspaetungsAlarmSelectedTime,
    timePickerEnabled: Boolean = this.timePickerEnabled,
): TripNotificationUiModel = copyNotification(
    aenderungenEnabled = aenderungenEnabled,
    erinnerungenEnabled = erinnerungenEnabled,
    benachrichtigungenSelectedTime = benachrichtigungenSelectedTime,
    verspaetungsAlarmSelectedTime = verspaetungsAlarmSelectedTime,
    timePickerEnabled = timePickerEnabled,
)

/** The traveller types of the master data, which the purchase tracking takes as its hints. */
internal val app.api.MasterDataReader.hinweise get() = reisendenTypen
