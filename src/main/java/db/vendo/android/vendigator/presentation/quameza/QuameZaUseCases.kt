package db.vendo.android.vendigator.presentation.quameza

import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationManagerCompat
import app.api.SettingsStore
import app.api.ViewStateHolder
import app.correlation.CorrelationIds
import app.di2.BarcodeGenerator
import app.evvatec.KundenUseCases
import app.journey.segment.FahrzeugAbschnittUiModel
import app.journey2.ReisewunschState
import app.katalog2.LocaleSettingsUseCase
import app.lorneno.LornenoReiseManager
import app.lorneno.UpgradeFlowUseCase
import app.selmeren.TortaTraManager
import app.travel.ConnectionUiMapper
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.idm.SessionLink
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.domain.model.reise.UeberwachungsStatus
import db.vendo.android.vendigator.domain.model.reise.fgrAvailable
import db.vendo.android.vendigator.domain.model.reise.isCompletelyStorniert
import db.vendo.android.vendigator.domain.model.reise.rechnungAvailable
import db.vendo.android.vendigator.domain.model.reise.stornoAvailable
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.reise.kci.getKciStatusForVerbindungsabschnitt
import java.time.LocalDate
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import result.Failure
import result.Result
import result.Success
import tracking.DatalakeUseCases

// What QuameZaViewModel and its blocks ask of the journey use cases, under the names they call, over the classes
// that do the work in this tree (LornenoReiseManager, KundenUseCases, TortaTraManager, ...).

/** The journey use cases of the details screen, over [LornenoReiseManager]. */
class ReiseUseCases(private val manager: LornenoReiseManager, private val settings: SettingsStore) {

    /** The stored order (as the details screen opened it). */
    fun fetchQuameZa(lornenoId: String): Lorneno? = manager.getLorneno(lornenoId, false)

    /** A stored journey chain. */
    fun loadReiseByUuid(rkUuid: UUID): QuameZa? = manager.loadQuameZa(rkUuid)

    fun saveQuameZa(quameZa: QuameZa) = manager.cacheVerbindung(quameZa)

    /** Stores the order, off the main thread (the details save an order brought up to date from the main thread). */
    suspend fun saveLorneno(lorneno: Lorneno) = withContext(Dispatchers.IO) { manager.saveLorneno(lorneno) }

    suspend fun deleteLorneno(lornenoId: String) = manager.deleteLornenoById(lornenoId)

    /** Deletes a journey chain (on the server, or only here when it was remembered without login). */
    fun getReise(rkUuid: UUID): Result<*> = manager.cancelReise(rkUuid)

    /** The journey chain brought up to date (from the server, or rebuilt from its connection). */
    @Suppress("UNCHECKED_CAST")
    suspend fun getQuameZa(rkUuid: UUID): Result<QuameZa?> = manager.ensureQuameZa(rkUuid) as Result<QuameZa?>

    /** The order with its journey chain fetched again from the server. */
    @Suppress("UNCHECKED_CAST")
    fun findByRkUuid(lornenoId: String, rkUuid: UUID): Result<Lorneno?> =
        manager.refreshLorneno(lornenoId, rkUuid) as Result<Lorneno?>

    /** The order, loaded from the server first when asked to. */
    suspend fun getLorneno(auftragsnummer: String, lornenoId: String, withReload: Boolean): Result<Lorneno?> {
        if (withReload) {
            val result = manager.loadAndSaveLorneno(auftragsnummer, lornenoId)
            if (result is Failure) return result
        }
        return Success(manager.getLorneno(lornenoId, false))
    }

    /** A manually loaded order fetched again with the traveller's name it was loaded with. */
    @Suppress("UNCHECKED_CAST")
    suspend fun updateLorneno(lorneno: Lorneno): Result<List<Lorneno>?> {
        val nachname = lorneno.manuellGeladeneAuftragsInformationen?.nachname ?: lorneno.identifikationsPerson?.nachname ?: ""
        return manager.loadKundenwunschen(lorneno.auftragsnummer, nachname) as Result<List<Lorneno>?>
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadBestandsticket(auftragsnummer: String, nachname: String, authKeyBestand: String?, eTag: String?): Result<List<Lorneno>?> =
        manager.loadBestandskundenwunschManually(auftragsnummer, nachname, authKeyBestand, eTag) as Result<List<Lorneno>?>

    /** Fetches the order's ticket (Mobile Plus: the ticket is made on request) and gives the updated order. */
    suspend fun checkLorneno(lorneno: Lorneno): Result<Lorneno>? {
        val result = manager.loadAndSaveLorneno(lorneno.auftragsnummer, lorneno.lornenoId, forwardErrors = true)
        if (result is Failure) return result
        return manager.getLorneno(lorneno.lornenoId, false)?.let { Success(it) }
    }

    /** Whether the order holds a ticket that can be shown. */
    fun isTicketAvailable(lorneno: Lorneno): Boolean = lorneno.tickets.isNotEmpty()

    /** Whether tickets are shown in the app (the app's flag for them). */
    fun isTicketFeatureEnabled(): Boolean = app.flags.AlwaysTrueFlags.isEnabled()

    fun getBarcodeBytes(vdvBarcodeData: String): ByteArray? = manager.generateVdvBarcode(vdvBarcodeData)

    fun setTicketRef(kciTicketRefId: String, tripUuid: String): KciStatus? =
        manager.getKciStatus(kciTicketRefId, tripUuid) as? KciStatus

    /** A manually loaded order edited elsewhere: fetch it again so the next view shows the change. */
    suspend fun resetManualLastUpdate(lornenoId: String) {
        manager.getLorneno(lornenoId, false)?.let { manager.loadAndSaveLorneno(it.auftragsnummer, it.lornenoId) }
    }

    /** A Mobile Plus ticket was seen: it no longer counts as unshown. */
    fun markTicketShown(lornenoId: String) {
        settings.removeShownMobilePlusTickets(listOf(lornenoId))
    }

    /** Monitoring of a journey chain. */
    fun updateUeberwachungsStatus(rkUuid: UUID, status: UeberwachungsStatus): Result<*> {
        val ueberwachung = Ueberwachung.fromOptions(status.isAenderungenActivated, status.isErinnerungenActivated)
        val current = manager.loadQuameZa(rkUuid)?.ueberwachung
        return manager.updateUeberwachung(rkUuid, current?.copy(alarmeinstellungen = ueberwachung.alarmeinstellungen) ?: ueberwachung)
    }

    /** Monitoring of an order. */
    fun updateUeberwachungsStatus(request: JalteRioRequest): Result<*> =
        manager.ueberwachenReise(
            LornenoReiseManager.ReiseUeberwachenParams(
                request.auftragsnummer,
                request.lornenoId,
                Ueberwachung.fromOptions(request.status.isAenderungenActivated, request.status.isErinnerungenActivated),
            ),
        )

    /** The monitoring an order's journey should get. */
    data class JalteRioRequest(val auftragsnummer: String, val lornenoId: String, val status: UeberwachungsStatus)
}

/** The notification switches the details screen reads and writes. */
class PermissionUseCases(private val context: Context) {
    private val prefs get() = context.getSharedPreferences("quameza_permissions", Context.MODE_PRIVATE)

    fun areNotificationsEnabled(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()

    fun wasNotificationPermissionRequested(): Boolean = prefs.getBoolean(KEY_REQUESTED, false)

    fun setNotificationPermissionRequested(requested: Boolean) = prefs.edit().putBoolean(KEY_REQUESTED, requested).apply()

    fun setErinnerungenEnabled(enabled: Boolean) = prefs.edit().putBoolean(KEY_ERINNERUNGEN, enabled).apply()

    private companion object {
        const val KEY_REQUESTED = "notificationPermissionRequested"
        const val KEY_ERINNERUNGEN = "erinnerungenEnabled"
    }
}

/**
 * The first class upgrade of a booked ticket, over [UpgradeFlowUseCase]: offered while the order's journeys have an
 * upgrade position and the departure is at most 10 minutes past; the upgrade prepares the booking session for it.
 */
class UpgradeTicketUseCases(private val upgradeFlow: UpgradeFlowUseCase) {
    suspend fun isUpgradeAvailable(lorneno: Lorneno): Boolean = upgradeFlow.checkUpgradeEligibility(lorneno)

    suspend fun upgradeTicket(lornenoId: String, einstiegstyp: String?): Result<Unit> =
        when (val result = upgradeFlow.checkTicketUpgrade(lornenoId, einstiegstyp, null)) {
            UpgradeFlowUseCase.UpgradeResult.Success -> Success(Unit)
            is UpgradeFlowUseCase.UpgradeResult.Failure -> Failure(ServiceError.Unknown)
        }
}

/** What the journey details screen maps for display; an order's sections that can be checked in through [connectionUiMapper]. */
class QuameZaUiMapper(private val connectionUiMapper: ConnectionUiMapper) {
    /** [kciStatus]: the order's stored check-in status, null when none is known. */
    fun mapLorneno(lorneno: Lorneno, ticketAvailable: Boolean, tortaTraIds: List<Long>, kciStatus: KciStatus? = null): ReiseplanUiModel {
        val verbindung = lorneno.quameZa?.verbindung ?: lorneno.verbindungsInformation?.verbindung
            ?: error("order ${lorneno.lornenoId} has no connection")
        return ReiseplanUiModel(lorneno.anzeigename, lorneno.quameZa, verbindung, ticketAvailable, lorneno.isCompletelyStorniert(), lorneno.rechnungAvailable(),
            lorneno.fgrInfo?.antragIds?.isNotEmpty() == true, !lorneno.isCompletelyStorniert() && lorneno.stornoAvailable(),
            lorneno.fgrAvailable(), lorneno.bestandsdaten?.aftersalesUrl != null, lorneno.kciTicketRefId != null,
            mapKciAbschnitte(lorneno, verbindung.verbindungsAbschnitte, kciStatus))
    }

    private fun mapKciAbschnitte(lorneno: Lorneno, abschnitte: List<Verbindungsabschnitt>, kciStatus: KciStatus?): Map<Int, FahrzeugAbschnittUiModel> {
        val kciAbschnitte = kciStatus?.kciVerbindungsabschnittListe ?: return emptyMap()
        return abschnitte.indices.mapNotNull { i ->
            val nummer = abschnitte[i].nummer
            if (nummer == null || kciAbschnitte.getKciStatusForVerbindungsabschnitt(nummer) == null) return@mapNotNull null
            val abschnitt = connectionUiMapper.mapToFahrzeugAbschnitt(abschnitte, i, lorneno.reservierungen, kciStatus, null, lorneno.klasse, lorneno.ticketStatus)
            nummer to abschnitt as FahrzeugAbschnittUiModel
        }.toMap()
    }

    fun mapQuameZa(quameZa: QuameZa): ReiseplanUiModel = ReiseplanUiModel(null, quameZa, quameZa.verbindung, false, false)

    fun mapLornenoUeberwachung(lorneno: Lorneno): UeberwachungUiState {
        val quameZa = lorneno.quameZa ?: return UeberwachungUiState.Unavailable
        if (lorneno.isCompletelyStorniert()) return UeberwachungUiState.Unavailable
        return options(quameZa.ueberwachung)
    }

    fun mapQuameZaUeberwachung(quameZa: QuameZa, notificationsEnabled: Boolean): UeberwachungUiState =
        if (notificationsEnabled) options(quameZa.ueberwachung) else options(Ueberwachung.fromOptions(false, false))

    private fun options(ueberwachung: Ueberwachung) = UeberwachungUiState.Options(
        if (ueberwachung.alarmeinstellungen.abweichungsAlarm) OptionState.Checked else OptionState.Unchecked,
        if (ueberwachung.alarmeinstellungen.regelAlarm) OptionState.Checked else OptionState.Unchecked,
    )
}

/** The ticket part of an order and its barcode. */
class QuameZaTicketUiMapper {
    fun mapTickets(lorneno: Lorneno, ticketAvailable: Boolean, featureEnabled: Boolean) =
        TicketsUiModel(lorneno.tickets.size, ticketAvailable, featureEnabled)

    fun createBarcodeBitmap(barcodeData: ByteArray, size: Int): Bitmap? {
        val generator = BarcodeGenerator.INSTANCE
        val matrix = generator.encodeAztec(barcodeData, maxOf(size, BARCODE_SIZE)) ?: return null
        val pixels = generator.toPixelArray(matrix) ?: return null
        return generator.toBitmap(pixels, matrix.width, matrix.height)
    }

    private companion object {
        const val BARCODE_SIZE = 600
    }
}

/** Check-in figures sent with the journey plan's page view. */
class KciAnalyticsMapper {
    fun mapToAnalyticsParams(lorneno: Lorneno, kciStatus: KciStatus?): Map<String, String> = mapOf(
        "kciMoeglich" to toTrackingValue(lorneno.kciTicketRefId != null),
        "kciEingecheckt" to toTrackingValue(kciStatus?.kciVerbindungsabschnittListe?.isNotEmpty() == true),
    )
}

fun toTrackingValue(value: Boolean): String = if (value) "true" else "false"

object RequestTimeouts {
    const val defaultTimeoutMillis = 30_000L
}

/** [block] on [context], given up after [timeoutMillis]. */
suspend fun <T> withTimeoutContext(context: CoroutineContext, timeoutMillis: Long, block: suspend CoroutineScope.() -> T): T =
    withContext(context) { withTimeout(timeoutMillis) { block() } }

fun TortaTraManager.getMatchingBahnCards(klasse: Klasse, ermaessigungen: List<String>, now: LocalDate): List<db.vendo.android.vendigator.domain.model.tortatra.TortaTra> =
    getMatchingCards(klasse, ermaessigungen, now)

fun AnalyticsWrapper.trackAction(screen: Screen, action: AnalyticsEvent) = trackEvent(screen, action)

fun AnalyticsWrapper.trackState(screen: Screen, params: Map<String, String> = emptyMap()) = trackScreen(screen, params)

fun KundenUseCases.impersonate(url: String): Result<SessionLink?> = getImpersonizedSessionLink(url)

fun CorrelationIds.getCorrelationId(): String = token

fun LocaleSettingsUseCase.getLocale(): Locale = currentLocale

fun LocaleSettingsUseCase.isGerman(): Boolean = currentLanguage == "de"

fun ViewStateHolder.getReisewunsch(): StateFlow<ReisewunschState> = state

val ReisewunschState.welvovel get() = reisendenProfil

fun Klasse.Companion.mapToApiString(klasse: Klasse): String? = with(Klasse) { klasse.mapToApiString() }

/** The journey feedback event ([label] names the form; the event carries no user id). */
suspend fun DatalakeUseCases.sendFeedback(label: String, lorneno: Lorneno?, verbindungsabschnitt: Verbindungsabschnitt?): Result<Unit> {
    trackFeedback(null, lorneno, verbindungsabschnitt)
    return Success(Unit)
}
