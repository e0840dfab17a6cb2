/*
 * Coordinates order (Lorneno) and saved-trip (QuameZa) operations over several repositories:
 * loading, refreshing, cancelling and monitoring them, mirroring their connections into the search
 * caches, and running check-in requests. Most methods pass a Result<*> from TripRepository through
 * unchanged and only act on Success, casting the untyped value to the expected model. Reads
 * through getLorneno and loadQuameZa write connections into SearchCacheRepository caches as a side
 * effect, so callers that look up the next trip also fill those caches. Time-dependent choices use
 * the injected Clock, and each successful check-in call stores the returned KciStatus in
 * KciCheckinApi.
 */
package app.lorneno

import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey
import db.vendo.android.vendigator.domain.model.reise.AuftragQuellsystem
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.LornenoSyncMetadata
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.QuameZaSyncMetadata
import db.vendo.android.vendigator.domain.model.reise.ReiseIndex
import db.vendo.android.vendigator.domain.model.reise.ResStatus
import db.vendo.android.vendigator.domain.model.reise.TicketStatus
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.domain.model.reise.getIstOrSollVerbindung
import db.vendo.android.vendigator.domain.model.reise.getNachameForManuellGeladeneReisen
import db.vendo.android.vendigator.domain.model.reise.isCompletelyStorniert
import db.vendo.android.vendigator.domain.model.reise.isPausiert
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.reise.toReisewunschContext
import db.vendo.android.vendigator.domain.model.reise.getVerbindungsInformationVerbindungsId
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.storno.StornoAnfrage
import db.vendo.android.vendigator.domain.model.storno.StornoBankverbindung
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.api.AboRepository
import app.api.CustomerApi
import app.api.KciCheckinApi
import app.api.SearchCacheRepository
import app.api.SettingsStore
import app.api.TripRepository
import result.Failure
import result.Result
import result.Success
import result.ResultFactory.error as createError
import result.ResultFactory.success as createSuccess
import java.time.Clock
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Zuständig für Aktionen auf Kundenwünschen und den verknüpften Reisen.
 */
open class LornenoReiseManager(
    private val reiseRepository: TripRepository,
    private val preferencesRepository: SettingsStore,
    private val verbindungRepository: SearchCacheRepository,
    private val kciRepository: KciCheckinApi,
    private val kundeRepository: CustomerApi,
    private val clock: Clock,
    private val beldalinRepository: AboRepository,
    private val coroutineContextProvider: ContextProvider,
) {

    /**
     * Request key for one order entry; eTag defaults to null, so callers that omit it get no
     * conditional request data.
     */
    data class GetLornenoParams(
        val auftragsNummer: String,
        val lornenoId: String,
        val eTag: String? = null,
    )

    /**
     * lornenoId is null when only the saved trip itself is refreshed (ensureQuameZa) and set when
     * an order entry is refreshed with it (refreshLorneno).
     */
    data class GetQuamezaParams(val rkUuid: UUID, val lornenoId: String?, val eTag: String?)

    data class GetReisenuebersichtParams(
        val kundenProfilId: String,
        val eTag: String?,
    )

    /**
     * Answer to getLocalVerbindungResult: whether a connection context exists locally, whether it
     * came from an order, whether it is cancelled, and the saved trip id if any.
     */
    data class LocalVerbindungResult(
        val isLocalVerbindung: Boolean,
        val isFromLorneno: Boolean,
        val isStorniert: Boolean,
        val idGemerkteReisekette: UUID?,
    )

    fun getFreieReisen() = reiseRepository.getFreeTrips()

    fun getAbgelaufeneReisen() = reiseRepository.getCachedTrips()

    /** The orders whose validity has ended. */
    fun getAbgelaufeneKundenwuensche() = reiseRepository.getExpiredWishes()

    fun fetchAuftragsInfo(auftragsnummer: String, eTag: String?) =
        reiseRepository.observeTripStatus(auftragsnummer, eTag)

    fun loadQuameZa(rkUuid: UUID): QuameZa? {
        /**
         * A found trip also has its connection put into the default search cache; a missing trip
         * returns null and caches nothing.
         */
        return reiseRepository.getTripDetailsById(rkUuid)?.also(::cacheVerbindung)
    }

    fun loadStornoOptionen(auftragsnummer: String, eTag: String?) =
        reiseRepository.observeConnection(auftragsnummer, eTag)

    fun getLocalVerbindungResult(kontext: String): LocalVerbindungResult =
        reiseRepository.getTripDetails(kontext)

    suspend fun syncAllKundenwuensche() =
        reiseRepository.fetchAllTrips()

    suspend fun isAnonymeBuchung(lornenoId: String): Boolean {
        // Runs on the background context because getLorneno reads the repository and writes to the
        // search caches.
        return withContext(coroutineContextProvider.backgroundContext()) {
            // isFromGemerkteReise is false, so the current connection is not written into the
            // context cache; an unknown id yields false.
            getLorneno(lornenoId, false).run { this?.anonymeBuchung ?: false }
        }
    }

    suspend fun syncReisen() = reiseRepository.fetchRecentTrips()

    /**
     * True when the cache holds more than one entry with the same order number, e.g. two journeys
     * booked under one order.
     */
    fun hasMehrereAuftraege(lorneno: Lorneno) = findLornenoByAuftrag(
        lorneno.auftragsnummer,
    ).size > 1

    fun kciCheckin(request: KciCheckinAnfrage): Result<*> {
        val result = kciRepository.requestCheckin(request)
        if (result is Success) {
            // The cast assumes a successful check-in result always carries a KciStatus; any other
            // value throws ClassCastException.
            val status = result.value as KciStatus
            kciRepository.setCheckinStatus(status)
        }
        return result
    }

    fun kciCheckinPlatzwechsel(request: KciCheckinPlatzwechselAnfrage): Result<*> {
        val result = kciRepository.requestSeatChange(request)
        if (result is Success) {
            // Same status handling as kciCheckin, so a seat change updates the stored check-in
            // status the same way.
            val status = result.value as KciStatus
            kciRepository.setCheckinStatus(status)
        }
        return result
    }

    fun isLornenoCached(lornenoId: String) = reiseRepository.hasTrip(lornenoId)

    /**
     * True only if metadata exists, was not a manual download, has a server refresh time, and the
     * change date is not after it; e.g. a change at 10:00 with last refresh 10:05 is up to date,
     * one at 10:06 is not.
     */
    fun isUpToDate(aenderungsdatum: ZonedDateTime, metadata: LornenoSyncMetadata?): Boolean {
        return metadata != null && metadata.manualDownload.not()
            && metadata.serverLastRefresh != null
            && (aenderungsdatum <= metadata.serverLastRefresh)
    }

    suspend fun loadAndSaveLorneno(
        auftragsNummer: String,
        lorneNoId: String,
        autoCancelUpdate: Boolean = true,
        forwardErrors: Boolean = false,
    ): Result<*> {
        // The second argument is passed as true on every call from this method.
        val kwResponse = reiseRepository.createReservation(
            GetLornenoParams(auftragsNummer, lorneNoId),
            true,
        )
        // Any failure is returned as is, before KCI data or the wish is touched.
        if (kwResponse !is Success) return kwResponse

        val lorneno = kwResponse.value as Lorneno?
        // Suche nach KCI
        if (autoCancelUpdate && lorneno != null)
            // The KCI update runs before sendWish and its result is ignored, so a failed check-in
            // lookup never stops the load.
            updateKciTicket(lorneno)
        // A successful but empty response is returned unchanged without sending a wish.
        lorneno ?: return kwResponse
        val sendWishResponse = reiseRepository.sendWish(lorneno)
        // A sendWish failure is swallowed unless forwardErrors is set; then its ServiceError
        // replaces the successful load result.
        if (sendWishResponse is Failure && forwardErrors) {
            return createError(sendWishResponse.error as ServiceError<*>)
        }
        return kwResponse
    }

    suspend fun loadKundenwunschen(auftragsNummer: String, nachname: String) =
        reiseRepository.fetchPrices(auftragsNummer, nachname)

    suspend fun loadBestandskundenwunschManually(
        auftragsNummer: String,
        nachname: String,
        authKeyBestand: String? = null,
        eTag: String? = null,
    ) = reiseRepository.fetchTicketInfo(auftragsNummer, nachname, authKeyBestand, eTag)

    suspend fun loadLornenoManually(
        auftragsnummer: String,
        passnummer: String,
        shouldPersistAuftrag: Boolean = false,
    ): Result<*> {
        // The pass number is passed in the surname position of fetchTripDetails.
        val kuwuResponse = reiseRepository.fetchTripDetails(auftragsnummer, passnummer)
        if (kuwuResponse !is Success) return kuwuResponse

        (kuwuResponse.value as List<Lorneno>).forEach { lorneno ->
            reiseRepository.removeWish(lorneno)

            // Per entry, removeWish runs before sendWish, and the KCI update follows both.
            reiseRepository.sendWish(lorneno)
            // Update KCI-Daten
            updateKciTicket(lorneno)
        }

        // Only after every entry has been handled is the order number stored, and only when the
        // caller asks for it.
        if (shouldPersistAuftrag) preferencesRepository.setSelectedTheme(auftragsnummer)
        return kuwuResponse
    }

    /**
     * Loads an order that the user adds by number and surname (add-order screen): first as an order
     * of this system, and when that fails as an older (Bestand) order.
     */
    suspend fun tryLoadViaAuftragsnummerWithAuftragFallback(auftragsnummer: String, nachname: String): Result<*> {
        val result = loadLornenoManually(auftragsnummer, nachname)
        // Any non-Success result of the first attempt, not only a not-found answer, triggers the
        // Bestand lookup.
        return if (result is Success) result else loadBestandskundenwunschManually(auftragsnummer, nachname)
    }

    suspend fun loadModitiLornenoManually(
        auftragsnummer: String,
        passNummer: String,
        eTag: String? = null,
    ): Result<*> {
        // On success the order's entries are replaced by the returned list; the cast assumes the
        // value is a List<Lorneno>.
        val response = reiseRepository.fetchAuftragsStatus(auftragsnummer, passNummer, eTag)
        if (response is Success) {
            reiseRepository.updateTravelers(auftragsnummer, response.value as List<Lorneno>)
        }
        return response
    }

    suspend fun ensureQuameZa(rkUuid: UUID): Result<*> {
        val quameZa = reiseRepository.getTripDetailsById(rkUuid)
        // Also true when no trip is stored, so an unknown rkUuid is fetched from the server with a
        // null eTag.
        return if (quameZa?.anonymGemerkteReise != true) {

            val updateResponse = reiseRepository.observeBookingRequest(
                GetQuamezaParams(
                    rkUuid = rkUuid,
                    lornenoId = null,
                    eTag = quameZa?.eTag,
                ),
            )
            // The refresh result value is ignored; the trip is re-read locally, which also caches
            // its connection, and Success may wrap null.
            if (updateResponse is Success) {
                val result = updateResponse.value.run { loadQuameZa(rkUuid) }
                Success(result)
            } else {
                updateResponse
            }
        } else {
            // Here quameZa is non-null, since anonymGemerkteReise == true requires it; an
            // anonymously saved trip is rebuilt from its recon context.
            val ensureReconContext2 = createReiseFromVerbindung(
                quameZa.verbindung.reconContext,
                rkUuid,
            )
            if (ensureReconContext2 is Success) {
                // The local trip is loaded by the UUID returned from createLocalDalreNex, which
                // is not necessarily rkUuid.
                val reconId = ensureReconContext2.value as UUID
                createSuccess(loadQuameZa(reconId))
            } else {
                // Failures are reduced by mapServiceError to no-network, timeout or unknown before
                // being returned.
                createError(mapServiceError((ensureReconContext2 as Failure).error as ServiceError<*>))
            }
        }
    }

    /**
     * Synchronous counterpart to ensureQuameZa for one order entry: refreshes the trip with the
     * entry id and the locally stored eTag.
     */
    fun refreshLorneno(lornenoId: String, rkUuid: UUID): Result<*> {
        val quameZa = reiseRepository.getTripDetailsById(rkUuid)
        val response =
            reiseRepository.observeBookingRequest(
                GetQuamezaParams(
                    rkUuid = rkUuid,
                    lornenoId = lornenoId,
                    eTag = quameZa?.eTag,
                ),
            )
        return if (response is Success) {
            // getLorneno also refreshes the search caches; a missing entry gives Success(null) and
            // skips the KCI update.
            val kuwu = getLorneno(lornenoId)?.let { kuwu ->
                updateKciTicket(kuwu)
                kuwu
            }
            Success(kuwu)
        } else {
            response
        }
    }

    /**
     * Builds a cancellation request from the chosen cancellation option and returns the repository
     * result unchanged.
     */
    fun aufragStornieren(
        auftragsnummer: String,
        portalid: String,
        reportingid: String,
        stornoOptionId: String,
        eTag: String?,
        bankverbindung: StornoBankverbindung? = null,
    ): Result<*> {
        val storno = StornoAnfrage(
            auftragsnummer,
            portalid,
            reportingid,
            stornoOptionId,
            eTag,
            bankverbindung,
        )

        val result = reiseRepository.observeStorno(storno)
        if (result is Success) {
            // Cached entries are read after the cancellation call, before the returned entries are
            // handled.
            val cachedWishes = reiseRepository.getTripsFor(auftragsnummer)
            (result.value as List<Lorneno>).forEach { newTicket ->
                val wishInfo = cachedWishes
                    .firstOrNull { old -> old.lornenoId == newTicket.lornenoId }
                    ?.manuellGeladeneAuftragsInformationen
                // Manuelle Auftragsbedaten übernehmen
                val ticket = wishInfo?.let { manuellGeladeneAuftragsinformationen ->
                    newTicket.copy(manuellGeladeneAuftragsInformationen = manuellGeladeneAuftragsinformationen)
                } ?: newTicket
                // Each returned entry keeps the manually loaded order data of the cached entry
                // with the same lornenoId; entries without a match are passed on as returned.
                reiseRepository.removeWish(ticket)
            }
        }
        return result
    }

    suspend fun cancelLornenoAndCleanup(lorneno: Lorneno): Result<*> {
        // Each source system is re-read through its own endpoint after a cancellation; the surname
        // falls back to an empty string when none is stored.
        return when (lorneno.quellsystem) {
            AuftragQuellsystem.MOVAS -> {
                val completeAuftrag = reiseRepository.fetchTripDetails(
                    lorneno.auftragsnummer,
                    lorneno.getNachameForManuellGeladeneReisen().orEmpty(),
                )
                // Each returned entry is passed to removeWish; on failure nothing local changes
                // and the failure is returned.
                if (completeAuftrag is Success) {
                    (completeAuftrag.value as List<Lorneno>).forEach { wunsch ->
                        reiseRepository.removeWish(wunsch)
                    }
                }
                completeAuftrag
            }

            AuftragQuellsystem.BESTAND -> {
                // The !! requires manually loaded order data on every BESTAND entry; without it
                // this throws NullPointerException.
                val completeAuftrag = reiseRepository.fetchTicketInfo(
                    lorneno.auftragsnummer,
                    lorneno.getNachameForManuellGeladeneReisen().orEmpty(),
                    lorneno.manuellGeladeneAuftragsInformationen!!.authKeyBestand,
                    lorneno.eTag,
                )
                if (completeAuftrag is Success) {
                    // A successful but null list marks the whole order as expired at the current
                    // clock time.
                    val wuensche = completeAuftrag.value as List<Lorneno>?

                    if (wuensche == null) {
                        val expiryTimestamp = ZonedDateTime.now(clock).toOffsetDateTime()
                        reiseRepository.setTripExpiry(lorneno.auftragsnummer, expiryTimestamp)
                    } else {
                        reiseRepository.updateTravelers(lorneno.auftragsnummer, wuensche)
                    }
                }
                completeAuftrag
            }

            AuftragQuellsystem.NVS -> {
                // NVS orders are re-read with their eTag and the stored entries of the order
                // replaced by the answer.
                val completeAuftrag = reiseRepository.fetchAuftragsStatus(
                    lorneno.auftragsnummer,
                    lorneno.getNachameForManuellGeladeneReisen().orEmpty(),
                    lorneno.eTag,
                )
                if (completeAuftrag is Success) {
                    reiseRepository.updateTravelers(
                        lorneno.auftragsnummer,
                        completeAuftrag.value as List<Lorneno>,
                    )
                }
                completeAuftrag
            }
        }
    }

    suspend fun syncLorneno(lorneno: Lorneno) =
        reiseRepository.submitWish(lorneno)

    /**
     * Übernimmt die Überwachung der bestehenden Reise für die alternative Verbindung.
     */
    fun createAlternativeVerbindung(rkUuid: UUID, verbindungsId: String): Result<*>? {
        val alternativVerbindung = verbindungRepository.findVerbindung(verbindungsId)
        val verbindung = reiseRepository.getTripDetailsById(rkUuid)
        // Returns null, not a failure, when the alternative has no recon context or the saved trip
        // is unknown.
        return if (alternativVerbindung?.reconContext != null && verbindung != null) {
            val alternativRecon = alternativVerbindung.reconContext
            // The monitoring settings of the existing trip are carried over to the alternative
            // connection.
            val request = PutAlternativeParams(
                rkUuid = rkUuid,
                recon = alternativRecon,
                ueberwachung = verbindung.ueberwachung,
            )
            return reiseRepository.putAlternativeVerbindung(request)
        } else {
            null
        }
    }

    fun isReiseIndexUpToDate(
        reiseIndex: ReiseIndex,
        metadata: QuameZaSyncMetadata?,
    ): Boolean {
        // The metadata null check is inside the safe call, so a null metadata or missing refresh
        // time gives false; equal timestamps count as up to date.
        return (metadata?.serverLastRefresh != null) && (reiseIndex.aenderungsDatum <= metadata.serverLastRefresh)
    }

    fun createDalreNex(params: CreateDalreNexParams): Result<*> {
        return reiseRepository.observeCancellationFor(params)
    }

    fun cancelReise(rkUuid: UUID) = reiseRepository.observeTripById(rkUuid)

    fun getVerbindungen() = reiseRepository.getTripsOverview()

    fun saveReferenzId(auftragsnummer: String, referenzId: String) {
        return reiseRepository.storeTrip(auftragsnummer, referenzId)
    }

    fun refreshQuameZa(rkUuid: UUID) = reiseRepository.observeTrip(rkUuid)

    fun loadAuftrag(auftragsnummer: String, eTag: String?) =
        reiseRepository.observeAuftrag(auftragsnummer, eTag)

    fun getReisenDetails() = reiseRepository.getVerbindungen()

    fun getReisenByKontext(kontext: String) = reiseRepository.getTripsByCode(kontext)

    fun getReconContext2(rkUuid: UUID): String? = reiseRepository.getTripCode(rkUuid)

    /**
     * Registers monitoring on the server first; local storage follows only on success.
     */
    fun ueberwachenReise(params: ReiseUeberwachenParams): Result<*> {
        val result = reiseRepository.observeMonitoringFor(
            params.auftragsnummer,
            params.lornenoId,
            params.ueberwachung,
        )
        if (result is Success) {
            // Only entries with a linked saved trip get their monitoring stored locally, keyed by
            // that trip's id and type.
            reiseRepository.findLorneno(params.lornenoId)?.quameZa?.let { quameZa ->
                reiseRepository.saveUeberwachung(
                    quameZa.rkUuid,
                    quameZa.reisekettenTyp,
                    params.ueberwachung,
                )
            }
        }
        return result
    }

    fun updateUeberwachung(rkUuid: UUID, ueberwachung: Ueberwachung): Result<*> {
        val result = reiseRepository.observeMonitoring(rkUuid, ueberwachung)
        // The repository value is dropped, so callers only see Success(Unit) or the unchanged
        // failure.
        return if (result is Success) {
            Success(Unit)
        } else {
            result
        }
    }

    fun createRechnungsAdresse(
        params: CreateRechnungsAdresseParams,
        eTag: String?,
    ): Result<*> {
        return reiseRepository.observeFareCheck(params, eTag)
    }

    suspend fun clearVerbindungCache() {
        // The filtered list is computed before the flag is reset, and both happen before
        // loadHistory receives the list.
        val ganzekuwu = preferencesRepository.filterRecentSearches(getKundenwuensche())
        preferencesRepository.setHasUnshownMobilePlusTripsWithoutTicket(false)
        preferencesRepository.loadHistory(ganzekuwu)
    }

    fun getKundenwuensche() = reiseRepository.getWishes()

    /**
     * Looking up an entry also writes its connections into the search caches; null means no such
     * entry and no caching.
     */
    fun getLorneno(lornenoId: String, isFromGemerkteReise: Boolean = true): Lorneno? {
        return reiseRepository.findLorneno(lornenoId)
            ?.also { saveVerbindungFromLornenoToCache(it, isFromGemerkteReise) }
    }

    /**
     * Speichert von einem Lorneno die Elvenor, Verbindung und Alternative Verbindung
     * im Search Cache.
     */
    fun saveVerbindungFromLornenoToCache(
        lorneno: Lorneno,
        isFromGemerkteReise: Boolean = true,
    ) {
        // Nothing is cached when the entry has neither a current nor a planned connection.
        val verbindung = lorneno.getIstOrSollVerbindung()
        if (verbindung != null) {
            val reisewunschContext = lorneno.fahrtrichtung.toReisewunschContext()
            lorneno.verbindungsInformation?.let {
                // The alternative connection from verbindungsInformation is stored under
                // lornenoConnectionId, not under its own connection id.
                lorneno.lornenoConnectionId?.let { id -> verbindungRepository.getCache(reisewunschContext)[id] = it.verbindung }
            }
            // Callers pass false to keep the current connection out of the context cache, as
            // isAnonymeBuchung does.
            if (isFromGemerkteReise) {
                verbindungRepository.getCache(reisewunschContext)[verbindung.verbindungsId] = verbindung
            }
            // Reservations stay in the search cache only while the entry is neither cancelled nor
            // blocked; otherwise the cached entry for that connection is removed.
            if (lorneno.resStatus != ResStatus.STORNIERT && lorneno.istGesperrt.not()) {
                verbindungRepository.getSearchCache()[verbindung.verbindungsId] = lorneno.reservierungen
            } else {
                verbindungRepository.getSearchCache().remove(verbindung.verbindungsId)
            }
        }
    }

    /**
     * Stores the trip's connection in the default cache under its connection id, replacing any
     * earlier one.
     */
    fun cacheVerbindung(quameZa: QuameZa) {
        quameZa.verbindung.let {
            val cache = verbindungRepository.getDefaultCache()
            cache[it.verbindungsId] = it
        }
    }

    suspend fun saveLorneno(lorneno: Lorneno) {
        val auftragsNummer = lorneno.auftragsnummer
        // The entry is handled by removeWish before its id is stored, then the order number is
        // saved in preferences.
        reiseRepository.removeWish(lorneno)
        persistLornenoIds(lorneno.lornenoId)
        preferencesRepository.setRegion(auftragsNummer)
    }

    data class CreateRechnungsAdresseParams(
        val auftragsnummer: String,
        val anrede: FormOfAddressKey?,
        val titel: String?,
        val vorname: String?,
        val nachname: String?,
        val postfach: String?,
        val strasse: String?,
        val adresszusatz: String?,
        val plz: String?,
        val ort: String?,
        val land: String?,
        val firma: String?,
    )

    data class CreateDalreNexParams(
        val kontext: String,
        val ueberwachung: Ueberwachung,
    )

    data class PutAlternativeParams(
        val rkUuid: UUID,
        val recon: String,
        val ueberwachung: Ueberwachung,
    )

    data class ReiseUeberwachenParams(
        val auftragsnummer: String,
        val lornenoId: String,
        val ueberwachung: Ueberwachung,
    )

    /**
     * Stores the id together with the current list of wishes from the repository.
     */
    suspend fun persistLornenoIds(lornenoId: String) {
        preferencesRepository.storeFilters(lornenoId, getKundenwuensche())
    }

    fun hasCachedReisen(): Boolean = reiseRepository.hasTrips()

    suspend fun deleteLornenoById(lornenoId: String) {
        reiseRepository.fetchByCode(lornenoId)
    }

    fun getNaechsteReise(): QuameZa? {
        // Despite its name, min60 is one hour ahead of now, while min15 is fifteen minutes back.
        val now = ZonedDateTime.now(clock)
        val min15 = now.minusMinutes(15)
        val min60 = now.plusMinutes(60)

        // Paused trips are left out; sorting by first departure with nulls first makes firstOrNull
        // pick the earliest matching trip.
        val reisen = reiseRepository.getActiveTrips()
            .filter { !it.ueberwachung.isPausiert(clock) }
            .sortedWith(DepartureDateComparator(Comparator.nullsFirst(Comparator.naturalOrder())))

        // Running or imminent: departs before now plus 60 minutes and arrives after now; at 10:00
        // a trip 10:40 to 12:00 matches.
        val laufendeReise = reisen.filter { it.verbindung.isActiveDuring(min60, now) }.firstOrNull()
        // Recently arrived: same departure bound, arrival after now minus 15 minutes; at 10:00 a
        // trip that arrived at 09:50 matches, one at 09:40 does not.
        val kuerzlichAngekommeneReise = reisen.filter { it.verbindung.isActiveDuring(min60, min15) }.firstOrNull()

        val nextReise = laufendeReise ?: kuerzlichAngekommeneReise
        // The chosen trip's connection is put into the default cache before it is returned.
        nextReise?.verbindung?.let {
            verbindungRepository.getDefaultCache()[it.verbindungsId] = it
        }
        return nextReise
    }

    // Abfahrt vor [before] und (Echtzeit-)Ankunft nach [after]
    private fun Verbindung.isActiveDuring(before: ZonedDateTime, after: ZonedDateTime): Boolean {
        val isDepartureBefore = verbindungsAbschnitte.first().abgangsDatum.isBefore(before)
        // The real-time arrival of the last leg wins over the planned one; first() and last()
        // throw on an empty leg list.
        val isArrivalAfter = verbindungsAbschnitte.last().let { abschnitt ->
            abschnitt.ezAnkunftsDatum ?: abschnitt.ankunftsDatum
        }.isAfter(after)

        return isDepartureBefore && isArrivalAfter
    }

    suspend fun observeReisen(): Flow<ReisenResult> {
        // combineTransform emits only after each of the four flows has emitted once, then again on
        // every later emission of any of them.
        return kotlinx.coroutines.flow.combineTransform(
            reiseRepository.observeWishes(),
            reiseRepository.observeTripUpdates(),
            reiseRepository.fetchRefunds(),
            reiseRepository.observeTickets(),
            CombinedListsFlowLambda(),
        )
    }

    /**
     * aboTickets holds the connection information list from observeTickets, and hasPastReisen the
     * flag from fetchRefunds.
     */
    data class ReisenResult(
        val kundenwuensche: List<Lorneno>,
        val reisenDetails: List<QuameZa>,
        val aboTickets: List<Any>,
        val hasPastReisen: Boolean,
    )

    suspend fun fetchLornenoData(auftragsNummer: String, lornenoId: String) =
        withContext(coroutineContextProvider.backgroundContext()) {
            kciRepository.loadCheckinDetails(auftragsNummer, lornenoId)
        }

    fun getKciStatus(kciTicketRefId: String, tripUuid: String) =
        kciRepository.getCheckinStatus(kciTicketRefId, tripUuid)

    private fun findLornenoByAuftrag(auftragsnummer: String) = reiseRepository.getTripsFor(
        auftragsnummer,
    )

    fun findNaechsteLorneno(): BaseTicket? {
        val now = ZonedDateTime.now(clock)
        val min15 = now.minusMinutes(15)
        val min60 = now.plusMinutes(60)
        // The filters leave only active, unblocked entries that have a connection and a running,
        // unpaused monitored trip, so the !! below cannot fail.
        val kundenwuensche = reiseRepository.getWishes()
            .asSequence()
            .filter { !it.isCompletelyStorniert() }
            .filter { !it.istGesperrt }
            .filter { it.getIstOrSollVerbindung() != null }
            .filter { it.quameZa != null }
            .filter { lorneno ->
                val ueberwachung = lorneno.quameZa?.ueberwachung
                ueberwachung != null && !ueberwachung.isPausiert(clock)
            }
            .toList()
            .sortedWith(LornenoDepartureComparator(Comparator.nullsFirst(Comparator.naturalOrder())))

        // Uses the same two time windows as getNaechsteReise; an entry in the running window wins
        // over a recently arrived one.
        val nextWunsch = kundenwuensche.firstOrNull {
            val verbindung = it.getIstOrSollVerbindung()!!
            verbindung.isActiveDuring(min60, now)
        } ?: kundenwuensche.firstOrNull {
            val verbindung = it.getIstOrSollVerbindung()!!
            verbindung.isActiveDuring(min60, min15)
        }
        // The chosen entry is paired with its base or upgrade order before it is returned.
        return nextWunsch?.findLornenoPair(kundenwuensche)
    }

    private fun Lorneno.findLornenoPair(kundenwuensche: List<Lorneno>): BaseTicket? {
        // An entry without basisAuftragsnummer is a base; its upgrade is an entry whose
        // basisAuftragsnummer is this order number on the same connection id.
        val (first, second) = if (basisAuftragsnummer == null) {
            val upgrade =
                kundenwuensche.find {
                    auftragsnummer == it.basisAuftragsnummer &&
                        getVerbindungsInformationVerbindungsId() == it.getVerbindungsInformationVerbindungsId()
                }
            // The upgrade, or null, comes first and the base second, the order createTicketPair
            // expects.
            upgrade to this
        } else {
            val basis =
                kundenwuensche.find {
                    basisAuftragsnummer == it.auftragsnummer &&
                        getVerbindungsInformationVerbindungsId() == it.getVerbindungsInformationVerbindungsId()
                }
            // An upgrade whose base is missing is returned alone as the second value.
            if (basis == null) {
                null to this
            } else {
                this to basis
            }
        }

        // Both entries are read again through getLorneno. This also stores their connections
        // in the search cache.
        return BaseTicket.createTicketPair(
            first?.let { getLorneno(it.lornenoId) },
            getLorneno(second.lornenoId),
        )
    }

    fun reportFailedSync(
        failedAuftraege: List<Lorneno>,
        failedQuameZa: List<UUID>,
    ) {
        // Orders of failed wishes, pending trips and failed saved trips are merged and
        // de-duplicated before caching.
        val gemerkteReisenToCache = reiseRepository.filterTrips(failedAuftraege.map { it.auftragsnummer })
        val abgelaufeneReisenToCache = reiseRepository.getPendingTrips()
        val verbindungToCache =
            (gemerkteReisenToCache + abgelaufeneReisenToCache + failedQuameZa).distinct()

        // One timestamp serves both as last sync time in epoch milliseconds and as the cache
        // expiry.
        val expiresAt = ZonedDateTime.now(clock).also {
            preferencesRepository.setLastSyncTimestamp(it.toInstant().toEpochMilli())
        }
        reiseRepository.cacheTrips(verbindungToCache, expiresAt.toOffsetDateTime())
    }

    suspend fun saveAboTickets(auftragsNummer: String, tickets: List<Lorneno>) {
        reiseRepository.updateTravelers(auftragsNummer, tickets)
    }

    suspend fun savePreferenceValue(value: String) {
        preferencesRepository.saveSearch(value)
    }

    suspend fun savePreferenceValues(values: List<*>) {
        preferencesRepository.loadHistory(values.filterIsInstance<String>())
    }

    fun setSyncEnabled(isEnabled: Boolean) {
        reiseRepository.setAutoSync(isEnabled)
    }

    suspend fun loadFreieReisen() = reiseRepository.fetchJourneys()

    /**
     * The four repository counts are read in sequence; only the last one is converted to Long.
     */
    suspend fun getAnalyticsResult(): AnalyticsResult {
        val kundenwuensche = reiseRepository.syncWishes()
        val freieReisen = reiseRepository.syncTrips()
        val stornierteReisen = reiseRepository.fetchWishes()
        val aboTickets = reiseRepository.loadTrips()

        return AnalyticsResult(
            kundenwuenscheCount = kundenwuensche,
            freieReisenCount = freieReisen,
            stornierteReisenCount = stornierteReisen,
            manuellHinzugefuegteReisen = aboTickets.toLong(),
        )
    }

    suspend fun saveVerbindung(content: Verbindung) =
        reiseRepository.createLocalDalreNex(content)

    suspend fun createReiseFromVerbindung(
        reconContext: String,
        rkUuid: UUID?,
    ): Result<*> {
        // The connection is fetched by its recon context; a failure is returned before anything is
        // stored locally.
        val verbindungResult = beldalinRepository.observeAboStatus(reconContext)
        if (verbindungResult !is Success) return verbindungResult
        val verbindung = verbindungResult.value as Verbindung
        val result = reiseRepository.createLocalDalreNex(verbindung, rkUuid)
        // Whatever createLocalDalreNex returns, ensureQuameZa reads it as the UUID of the local
        // trip, is wrapped in Success.
        return Success(result)
    }

    fun fetchLornenoForProfil(auftragsnummer: String): Result<*> {
        // Uses the first customer profile; no customer data or no profile returns a TokenExpired
        // error without calling the server.
        val kundenProfilId = kundeRepository.getKundenInfo()?.kundenProfile?.firstOrNull()?.kundenprofilId
            ?: return createError(ServiceError.TokenExpired)
        return reiseRepository.observeRefundFor(kundenProfilId, auftragsnummer)
    }

    /** The booking customer data of a manually loaded order, opened with its journey's id ([lornenoId]). */
    fun fetchAuftragsStatus(auftragsnummer: String, lornenoId: String?): Result<*> =
        reiseRepository.fetchTicketInfo(auftragsnummer, lornenoId)

    fun generateVdvBarcode(vdvBarcodeData: String): ByteArray {
        return reiseRepository.loadTicketPdf(vdvBarcodeData)
    }

    fun clearCache() = reiseRepository.clearAllTrips()

    /**
     * Keeps no-network and timeout and turns every other error into Unknown.
     */
    private fun mapServiceError(serviceError: ServiceError<*>): ServiceError<*> {
        return when (serviceError) {
            is ServiceError.DeviceNoNetwork -> ServiceError.DeviceNoNetwork
            is ServiceError.Timeout -> ServiceError.Timeout
            else -> ServiceError.Unknown
        }
    }

    /**
     * Next-journey result: either one order entry or an upgrade paired with its base order.
     */
    sealed class BaseTicket(private val initialLorneno: Lorneno) {
        /**
         * The entry shown for the ticket; for a pair this is always the upgrade.
         */
        abstract val lorneno: Lorneno

        abstract fun updateLorneno(updatedKuwu: Lorneno)

        /**
         * Mutable so updateLorneno can replace the held entry in place.
         */
        data class SingleTicket(
            var targetKuwu: Lorneno,
        ) : BaseTicket(targetKuwu) {
            override val lorneno: Lorneno
                get() = targetKuwu

            override fun updateLorneno(updatedKuwu: Lorneno) {
                targetKuwu = updatedKuwu
            }
        }

        data class BaseTicketWithUpgrade(
            var kuwu1KlasseUpgrade: Lorneno,
            var kuwu2Klasse: Lorneno,
        ) : BaseTicket(kuwu1KlasseUpgrade) {
            override val lorneno: Lorneno
                get() = kuwu1KlasseUpgrade

            override fun updateLorneno(updatedKuwu: Lorneno) {
                // Matching is by order number; an update matching neither entry changes nothing,
                // and one matching both replaces both.
                if (kuwu1KlasseUpgrade.auftragsnummer == updatedKuwu.auftragsnummer) {
                    kuwu1KlasseUpgrade = updatedKuwu
                }
                if (kuwu2Klasse.auftragsnummer == updatedKuwu.auftragsnummer) {
                    kuwu2Klasse = updatedKuwu
                }
            }
        }

        companion object {
            fun createTicketPair(
                first: Lorneno?,
                second: Lorneno?,
            ): BaseTicket? {
                return when {
                    // With two entries, first becomes the upgrade and second the base; with one
                    // the result is a SingleTicket, with none null.
                    first != null && second != null -> BaseTicketWithUpgrade(first, second)

                    first != null -> SingleTicket(first)

                    second != null -> SingleTicket(second)

                    else -> null
                }
            }
        }
    }

    companion object

    /**
     * Helper class for Analytics evaluation
     */
    data class AnalyticsResult(
        val kundenwuenscheCount: Long,
        val freieReisenCount: Long,
        val stornierteReisenCount: Long,
        val manuellHinzugefuegteReisen: Long,
    )

    fun updateKciTicket(lorneno: Lorneno): Result<*>? {
        /**
         * Fully cancelled or blocked entries, and entries without a KCI ticket reference or trip
         * UUID, skip check-in and return null.
         */
        val isStornoOrCanceled = lorneno.isCompletelyStorniert() || lorneno.istGesperrt
        val kciTicketRefId = lorneno.kciTicketRefId
        val tortaTraTicketId = lorneno.verbindungsInformation?.tripUuid
        if (isStornoOrCanceled || kciTicketRefId == null || tortaTraTicketId == null) {
            return null
        }
        /**
         * Starts the check-in for this entry with its KCI reference and trip UUID; a successful
         * status is stored before the result is returned.
         */
        return kciRepository.startCheckin(
            kciTicketRefId,
            tortaTraTicketId,
            lorneno.lornenoId,
        ).also { result ->
            if (result is Success) {
                kciRepository.setCheckinStatus(result.value as KciStatus)
            }
        }
    }

    /**
     * Keeps entries whose source system is not NVS.
     */
    private object NotNvsFilter : (Lorneno) -> Boolean {
        override fun invoke(it: Lorneno): Boolean =
            it.quellsystem != AuftragQuellsystem.NVS
    }

    /**
     * Keeps entries that have connection information, which LornenoDepartureComparator needs.
     */
    private object HasVerbindungsInformationFilter : (Lorneno) -> Boolean {
        override fun invoke(it: Lorneno): Boolean =
            it.verbindungsInformation != null
    }

    /**
     * Keeps entries that are not blocked.
     */
    private object NotBlockedFilter : (Lorneno) -> Boolean {
        override fun invoke(it: Lorneno): Boolean =
            !it.istGesperrt
    }

    /**
     * Keeps entries whose ticket status is not STORNIERT.
     */
    private object NotCancelledFilter : (Lorneno) -> Boolean {
        override fun invoke(it: Lorneno): Boolean =
            it.ticketStatus != TicketStatus.STORNIERT
    }

    // Combines the collected lists into one result and emits it
    private class CombinedListsFlowLambda :
        suspend (FlowCollector<ReisenResult>, List<Lorneno>, List<QuameZa>, Boolean, List<VerbindungsInformation>) -> Unit {
        override suspend fun invoke(
            collector: FlowCollector<ReisenResult>,
            kundenwuensche: List<Lorneno>,
            quameZa: List<QuameZa>,
            flag: Boolean,
            verbindungsInformationen: List<VerbindungsInformation>
        ) {
            // The third flow (a Boolean) fills hasPastReisen and the fourth fills aboTickets, so
            // the argument order here has to follow the flow order in observeReisen.
            collector.emit(ReisenResult(kundenwuensche, quameZa, verbindungsInformationen, flag))
        }
    }

    class LornenoDepartureComparator(
        private val comparator: Comparator<ZonedDateTime>
    ) : Comparator<Lorneno> {
        /**
         * Prefers the first leg of quameZa and falls back to verbindungsInformation, which is
         * force-unwrapped, so sort only wishes that pass HasVerbindungsInformationFilter or have a
         * first leg in quameZa. Empty leg lists throw.
         */
        override fun compare(o: Lorneno, other: Lorneno): Int =
            comparator.compare(
                (o.quameZa?.verbindung?.verbindungsAbschnitte?.firstOrNull()?.abgangsDatum
                    ?: o.verbindungsInformation!!.verbindung.verbindungsAbschnitte.first().abgangsDatum),
                (other.quameZa?.verbindung?.verbindungsAbschnitte?.firstOrNull()
                    ?.abgangsDatum
                    ?: other.verbindungsInformation!!.verbindung.verbindungsAbschnitte.first().abgangsDatum)
            )
    }

    /**
     * Orders saved trips by the departure of their first leg using the given date comparator; a
     * trip with no legs throws NoSuchElementException.
     */
    class DepartureDateComparator(
        private val comparator: Comparator<ZonedDateTime>
    ) : Comparator<QuameZa> {
        override fun compare(o1: QuameZa, o2: QuameZa): Int =
            comparator.compare(
                o1.verbindung.verbindungsAbschnitte.first().abgangsDatum,
                o2.verbindung.verbindungsAbschnitte.first().abgangsDatum
            )
    }
}
