/*
 * Puts a local store of Reisen, Kundenwuensche and Rechnungen, a remote service, a certificate
 * provider, a settings store and an Abo repository behind TripRepository. Most methods pass
 * straight through to one collaborator. The rest call the remote side first and write to local
 * only when the answer is a Success, so a Failure leaves stored data as it was.
 * loadReisenuebersicht feeds the indices of a successful overview into cleanupObsoleteReiseData,
 * which deletes local entries the overview no longer lists. Calls that need a device key pass
 * along what melridexProvider.register() returns, and the injected clock supplies some of the
 * timestamps.
 */
package app.repository

import db.vendo.android.vendigator.domain.model.beldalin.alternative.AlternativeReise
import abo.ticket.AboRepository
import app.api.SettingsStore
import app.api.TripRepository
import app.lorneno.LornenoReiseManager.CreateDalreNexParams
import app.lorneno.LornenoReiseManager.CreateRechnungsAdresseParams
import app.lorneno.LornenoReiseManager.GetLornenoParams
import app.lorneno.LornenoReiseManager.GetQuamezaParams
import app.lorneno.LornenoReiseManager.GetReisenuebersichtParams
import app.lorneno.LornenoReiseManager.PutAlternativeParams
import app.reise.repository.ReiseRemoteRepository
import app.reise.repository.ReiseRepository
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen
import db.vendo.android.vendigator.domain.model.reise.AuftragsIndex
import db.vendo.android.vendigator.domain.model.reise.BestandIndex
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.LornenoSyncMetadata
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.QuameZaSyncMetadata
import db.vendo.android.vendigator.domain.model.reise.Rechnung
import db.vendo.android.vendigator.domain.model.reise.ReiseIndex
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp
import db.vendo.android.vendigator.domain.model.reise.ReisenuebersichtsList
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.domain.model.reise.VerbindungsInformation
import db.vendo.android.vendigator.domain.model.reise.impliesCertificateRequirement
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.storno.StornoAnfrage
import logging.AppLogger
import melridex.MelridexCertificates
import result.Failure
import result.Result
import result.Success
import result.ResultFactory
import java.time.Clock
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state beyond the injected collaborators; local is the only place that data is
 * persisted, and remote answers reach it only through the methods that save on Success.
 */
class ReiseRepositoryImpl(
    private val local: ReiseRepository,
    private val remote: ReiseRemoteRepository,
    private val melridexProvider: MelridexCertificates,
    private val preferencesRepository: SettingsStore,
    private val aboRepository: AboRepository,
    private val clock: Clock
) :
    TripRepository {

    /**
     * Runs after a successful overview load. Example: Auftrag indices list Lorneno ids A and B,
     * Bestand indices list auftragsnummer X; stored non-manual Lornenos A (Auftrag Y), C (Auftrag
     * X) and D (Auftrag Z) give deleteIds [D], since A is indexed and C belongs to a Bestand.
     */
    fun cleanupObsoleteReiseData(
        auftragsIndizes: List<AuftragsIndex>,
        reisenIndizes: List<ReiseIndex>,
        bestandIndizes: List<BestandIndex>,
        isPartialContent: Boolean
    ) {
        // Any exception aborts the remaining steps, so a failure after the Lorneno deletion
        // leaves the Reisen untouched until the next overview load.
        try {
            // Lorneno ids referenced by any Auftrag index; these, and anything whose
            // auftragsnummer appears in a Bestand index, survive the cleanup.
            val bestandNummern = auftragsIndizes.flatMap { it.lornenoIds }
            val bestandAuftragsnummern = bestandIndizes.map { it.auftragsnummer }

            // Manually downloaded Kundenwuensche and those still listed in the indices are kept
            val deleteIds = local.allRechnungen.filter {
                // isPartialContent disables every deletion: when the overview lists only part of
                // the data, absence from the indices does not prove a Lorneno is obsolete, so
                // nothing is removed.
                !it.manualDownload &&
                    it.lornenoId !in bestandNummern &&
                    it.auftragsnummer !in bestandAuftragsnummern && !isPartialContent
            }.map { it.lornenoId }

            // Local deletion runs before the settings update, so if deleteReisen throws, settings
            // keep those ids until a later cleanup succeeds.
            local.deleteReisen(deleteIds)

            // Settings keep their own copy of Lorneno ids, so they are removed with the same
            // list to stay consistent with local storage. An empty list removes nothing.
            preferencesRepository.removeShownMobilePlusTickets(deleteIds)

            // Example: overview rkUuids [u1] with open, non-manual, non-Bestand, non-anonymous
            // Reisen u1 and u2 deletes only u2.
            val rkUuids = reisenIndizes.map { it.rkUuid }
            // Reisen downloaded manually, belonging to a Bestand, or remembered anonymously are
            // never deleted here; everything else must appear in the overview's rkUuids to
            // survive. Like the Lorneno cleanup, this step deletes nothing when isPartialContent is set.
            val delete2 = local.openReisen
                .filter { !it.isManualDownload && !it.isBestand && !it.anonymGemerkteReise && !isPartialContent }
                .map { it.rkUuid }.filter { it !in rkUuids }

            // Reisen are deleted one at a time, so an exception partway through keeps the earlier
            // deletions and skips the rest.
            delete2.forEach { local.deleteReise(it) }
        } catch (e: Exception) {
            // Do not stop synchronization
            AppLogger.w(e, "Delete obsolete Reise data failed. Continuing synchronization. Trying again next time")
        }
    }

    fun clearTrips() = local.clearAll()

    override fun clearCache() = local.clearAll()

    override suspend fun syncTrips() = local.lastSyncTimestamp

    override suspend fun syncWishes() = local.reisenAnzahl

    fun fetchTrip(lornenoId: String, vuNummer: String) =
        remote.fetchByIds(lornenoId, vuNummer)

    override fun hasTrips() = local.hasPendingSync()

    override suspend fun fetchWishes() = local.lastCheckTimestamp

    fun getArchivedTrips(): List<QuameZa> = local.openRechnungen

    override fun getPendingTrips(): List<UUID> = local.pendingReisen

    override fun observeTripUpdates() = local.flowAuftraege

    override fun observeTickets() = aboRepository.aboStateFlow as Flow<List<VerbindungsInformation>>

    override suspend fun fetchJourneys() = aboRepository.loadAboList() as Result<*>

    override fun observeWishes() = local.observeQuameZa()

    override fun getTripsFor(auftragsNummer: String) =
        local.allAuftraege.filter { it.auftragsnummer == auftragsNummer }

    override fun observeConnection(auftragsnummer: String, eTag: String?) =
        remote.checkStornoEligibility(auftragsnummer, eTag)

    override fun getVerbindungen(): List<QuameZa> = local.reisenList

    override fun loadTicketPdf(vdvBarcodeData: String) = melridexProvider.signBarcodeData(vdvBarcodeData)

    override fun observeStorno(stornoAnfrage: StornoAnfrage) = remote.createStorno(stornoAnfrage) as Result<List<Lorneno>>

    /**
     * Returns one Result for each local Reise with this kontext, in the same order, and an empty
     * list when none match. Anonymous Reisen are deleted locally at once. The others are cancelled
     * on the server first and deleted locally only after a Success, so a failed cancel keeps the
     * local copy and its Failure shows up in the list.
     */
    fun removeTripsByContext(reconContext: String) =
        local.getReisenByKontext(reconContext).map { localReise ->
            if (localReise.anonymGemerkteReise) {
                // Anonymously remembered trips only exist locally
                local.deleteReise(localReise.rkUuid)
                ResultFactory.success(Unit)
            } else {
                val result = remote.cancelDalreNex(localReise.rkUuid)
                if (result is Success) {
                    local.deleteReise(localReise.rkUuid)
                }
                result
            }
        }

    override suspend fun fetchByCode(reservierungsnummer: String) {
        local.fetchById(reservierungsnummer)
    }

    override fun setAutoSync(enable: Boolean) = local.setSyncEnabled(enable)

    override fun hasTrip(lornenoId: String) = local.hasLorneno(lornenoId)

    /**
     * Clears only the Abo repository's cache; local Reisen data is cleared by clearTrips and
     * clearCache.
     */
    override fun clearAllTrips() = aboRepository.clearCache()

    /**
     * A pending local sync answers true without contacting the Abo repository; otherwise
     * refreshAbo runs, and hasUnsyncedChanges is consulted only when that returns false.
     */
    suspend fun hasTripsOrAbos(): Boolean {
        if (local.hasPendingSync()) {
            return true
        }
        return aboRepository.refreshAbo() as Boolean || local.hasUnsyncedChanges()
    }

    override fun getUpcomingTrips(): List<LornenoSyncMetadata> = local.allRechnungen

    override fun getCachedTrips(): List<QuameZa> = local.allKundenwuensche

    @Suppress("UNCHECKED_CAST")
    override fun getExpiredWishes(): List<Lorneno> = local.reisen as List<Lorneno>

    override fun cacheTrips(
        rkUuids: List<UUID>,
        zuletztAktualisiert: OffsetDateTime
    ) = local.updateReisenSince(rkUuids, zuletztAktualisiert)

    override fun storeTrip(auftragsnummer: String, referenzId: String) =
        local.updateReferenz(auftragsnummer, referenzId)

    override fun findLorneno(lornenoId: String) =
        local.getLorneno(lornenoId)

    override fun getWish(lornenoId: String) = findLorneno(lornenoId)

    /**
     * The order changed on the server is saved together with the Rechnung id currently stored for
     * params.rkUuid; on Failure nothing is written locally.
     */
    override fun putAlternativeVerbindung(params: PutAlternativeParams): Result<*> {
        val result = remote.changeOrder(params)
        when (result) {
            is Success -> {
                local.saveQuameZa(result.value as QuameZa, getTripCode(params.rkUuid))
                Success(Unit)
            }
            is Failure -> result
        }
        return result
    }

    override fun getTripDetails(kontext: String) =
        local.getReiseContext(kontext)

    override fun getWishes(): List<Lorneno> = local.allAuftraege

    /**
     * Sends the registered key along with the remote id and creation date; the answer is returned
     * without being stored.
     */
    suspend fun syncTrip(remoteReiseId: String, erstellungsdatum: String) =
        remote.fetchByRoute(remoteReiseId, erstellungsdatum, melridexProvider.register())

    override fun refresh() = local.clearReisen()

    override fun saveUeberwachung(
        rkUuid: UUID,
        reisekettenTyp: ReisekettenTyp,
        ueberwachung: Ueberwachung
    ) =
        local.updateUeberwachung(rkUuid, reisekettenTyp, ueberwachung)

    override fun getTripCode(rkUuid: UUID) = local.getRechnungId(rkUuid)

    fun removeTrip(auftragsNummer: String) = local.deleteAuftrag(auftragsNummer)

    /**
     * Replaces an Auftrag's stored Kundenwuensche. The Auftrag is deleted first and each entry
     * saved afterwards, so an empty list simply removes the Auftrag, and a save that throws leaves
     * only the earlier entries stored.
     */
    override suspend fun updateTravelers(auftragsnummer: String, kundenwuensche: List<Lorneno>) {
        removeTrip(auftragsnummer)
        for (lorneno in kundenwuensche) {
            local.saveLorneno(lorneno)
        }
    }

    override fun getTripsOverview(): List<QuameZa> = local.reisenList

    /**
     * Uses the same cancel flow as removeTripsByContext for one rkUuid. A Reise with no local
     * record (details null) is treated as non-anonymous and sent to the server.
     */
    override fun observeTripById(rkUuid: UUID): Result<*> {
        val details = local.getQuameZa(rkUuid)
        return if (details != null && details.anonymGemerkteReise) {
            // Anonymously remembered trips only exist locally
            local.deleteReise(rkUuid)
            ResultFactory.success(Unit)
        } else {
            val result = remote.cancelDalreNex(rkUuid)
            if (result is Success) {
                local.deleteReise(rkUuid)
            }
            result
        }
    }

    /**
     * The Reise returned by the server after the monitoring change is stored without a Rechnung
     * id.
     */
    override fun observeMonitoring(rkUuid: UUID, ueberwachung: Ueberwachung) =
        remote.updateUeberwachung(rkUuid, ueberwachung).also { result ->
            if (result is Success) {
                local.saveQuameZa(result.value as QuameZa, null)
            }
        }

    fun isSyncing() = local.isOnline()

    override fun filterTrips(auftragsnummer: List<String>): List<UUID> = local.getReisenByAuftragsnummern(auftragsnummer)

    override fun observeFareCheck(
        createRechnungsAdresseParams: CreateRechnungsAdresseParams,
        kundenprofilId: String?
    ) = remote.createRechnungsAdresse(createRechnungsAdresseParams, kundenprofilId)

    override fun fetchTicketInfo(
        auftragsnummer: String,
        kundenprofilId: String?
    ): Result<*> = remote.refreshReservation(auftragsnummer, kundenprofilId)

    /**
     * Returns null without a remote call when the status needs no certificate. It also returns
     * null for statuses other than the two handled below, and for ABWEICHENDE_DEVICEID when
     * register() yields no key.
     */
    override suspend fun submitWish(lorneno: Lorneno): Result<Lorneno>? {
        if (!lorneno.mobilePlusStatus.impliesCertificateRequirement()) {
            return null
        }
        // The certificate is looked up by the ticket's validity end; below, only whether it exists
        // is used.
        val certificate = melridexProvider.fetchCertificate(lorneno.jalnolixInformationen?.ticketGueltigBis)
        val publicKey = melridexProvider.register()

        // ERSTMATERIALISIERUNG_NOTWENDIG sends a key from a second register() call only when a
        // certificate exists, and null otherwise; ABWEICHENDE_DEVICEID uses the key fetched above
        // and is skipped when that key is null.
        val result = when (lorneno.mobilePlusStatus) {
            MobilePlusStatus.ERSTMATERIALISIERUNG_NOTWENDIG ->
                remote.fetchByRoute(
                    lorneno.auftragsnummer,
                    lorneno.lornenoId,
                    // Check if had certificate at all
                    if (certificate != null) melridexProvider.register() else null,
                )
            MobilePlusStatus.ABWEICHENDE_DEVICEID ->
                publicKey?.let {
                    remote.fetchByDate(
                        lorneno.auftragsnummer,
                        lorneno.lornenoId,
                        it
                    )
                }
            else -> null
        }
        // Only a successful server answer replaces the stored Lorneno.
        if (result is Success) {
            local.saveLorneno(result.value as Lorneno)
        }
        return result as Result<Lorneno>?
    }

    override suspend fun createReservation(
        params: GetLornenoParams,
        store: Boolean
    ): Result<Lorneno> {
        // isRegistered treats a null from register() as not registered; the value goes to the
        // server in either case.
        val result = remote.fetchWithFilter(params, melridexProvider.register())
        if (result is Success) {
            val lorneno = result.value as Lorneno?
            // A null Lorneno, or store set to false, leaves local storage unchanged even on
            // success.
            if (lorneno != null && store) {
                local.saveLorneno(lorneno)
            }
        }
        return result as Result<Lorneno>
    }

    fun fetchFareOptions(auftragsnummer: String, kundenprofilId: String?) =
        remote.refreshReservation(auftragsnummer, kundenprofilId)

    /**
     * A Success with a list replaces the Auftrag's Kundenwuensche through updateTravelers. A
     * Success with a null body only stamps the Auftrag as updated now, using the injected clock. A
     * Failure changes nothing locally.
     */
    override suspend fun fetchTicketInfo(
        auftragsnummer: String,
        nachname: String,
        authKeyBestand: String?,
        eTag: String?
    ): Result<List<Lorneno>> {
        val result = remote.fetchDetails(auftragsnummer, nachname, authKeyBestand, eTag)
        if (result is Success) {
            val kundenwuensche = result.value as List<Lorneno>?
            if (kundenwuensche != null) {
                updateTravelers(auftragsnummer, kundenwuensche)
            } else {
                setTripExpiry(auftragsnummer, ZonedDateTime.now(clock).toOffsetDateTime())
            }
        }
        return result as Result<List<Lorneno>>
    }

    override fun setTripExpiry(auftragsnummer: String, zuletztAktualisiert: OffsetDateTime) {
        local.updateAuftragSince(auftragsnummer, zuletztAktualisiert)
    }

    /**
     * Handles only a first materialisation that has no certificate, and then sends a null key.
     * Blocked Lornenos and statuses without a certificate need return null before the certificate
     * lookup; an existing certificate or any other status returns null after it.
     */
    override suspend fun sendWish(lorneno: Lorneno): Result<Lorneno>? {
        if (lorneno.istGesperrt) {
            return null
        }
        if (!lorneno.mobilePlusStatus.impliesCertificateRequirement()) {
            return null
        }
        val certificate = melridexProvider.fetchCertificate(lorneno.jalnolixInformationen?.ticketGueltigBis)
        return if (certificate == null && lorneno.mobilePlusStatus == MobilePlusStatus.ERSTMATERIALISIERUNG_NOTWENDIG) {
            (remote.fetchByRoute(lorneno.auftragsnummer, lorneno.lornenoId, null) as Result<Lorneno>)
                .also { result ->
                    if (result is Success) {
                        local.saveLorneno(result.value as Lorneno)
                    }
                }
        } else {
            null
        }
    }

    override fun observeTrip(rkUuid: UUID) = remote.fetchOrder(rkUuid) as Result<AlternativeReise>

    override fun observeMonitoringFor(
        auftragsnummer: String,
        lornenoId: String,
        ueberwachung: Ueberwachung
    ) = remote.setUeberwachungByAuftrag(auftragsnummer, lornenoId, ueberwachung)

    override fun getSavedTrips(): List<QuameZaSyncMetadata> = local.openReisen

    suspend fun isRegistered() = melridexProvider.register() != null

    /**
     * With a null rkUuid, a new QuameZa with a random UUID, chain type FREI and inactive alarms is
     * stored and its id returned. With a given rkUuid, the stored Reise gets the new Verbindung
     * and a fresh timestamp. If nothing is stored under that id, nothing is saved, yet the given
     * rkUuid is still returned.
     */
    override suspend fun createLocalDalreNex(verbindung: Verbindung, rkUuid: UUID?): UUID {
        if (rkUuid == null) {
            val newRkUuid = UUID.randomUUID()
            val details = QuameZa(
                ZonedDateTime.now(clock),
                newRkUuid,
                false,
                verbindung,
                null,
                null,
                ZonedDateTime.now(),
                "FAHRBAR",
                "ALTERNATIVEN_KEINE",
                "ORGINAL",
                true,
                reisekettenTyp = ReisekettenTyp.FREI,
                ueberwachung = Ueberwachung(Alarmeinstellungen.Inaktiv)
            )
            local.saveQuameZa(details, null)
            return newRkUuid
        }
        val details = local.getQuameZa(rkUuid)
        if (details != null) {
            local.saveQuameZa(
                details.copy(zuletztAktualisiert = ZonedDateTime.now(clock), verbindung = verbindung),
                null
            )
        }
        return rkUuid
    }

    /**
     * Same behaviour as observeBookingRequest, which it calls unchanged.
     */
    override fun syncRemoteQuameZa(params: GetQuamezaParams): Result<QuameZa> = observeBookingRequest(params)

    /**
     * A Success carrying details stores them under params.lornenoId and returns them. A Success
     * with a null body instead returns the locally stored Reise, or null when there is none.
     */
    override fun observeBookingRequest(params: GetQuamezaParams): Result<QuameZa> =
        when (val result = remote.searchJourneys(params)) {
            is Success -> {
                val details = result.value as QuameZa?
                Success(
                    if (details != null) {
                        local.saveQuameZa(details, params.lornenoId)
                        details
                    } else {
                        // The new timestamp is set only on the object in memory; it is not saved
                        // back to local.
                        local.getQuameZa(params.rkUuid)?.apply {
                            zuletztAktualisiert = ZonedDateTime.now()
                        }
                    }
                )
            }
            is Failure -> result
        } as Result<QuameZa>

    /**
     * The overview result is returned as received. Cleanup runs only for a Success with a non-null
     * list, and catches its own exceptions, so they never change this result.
     */
    override fun loadReisenuebersicht(params: GetReisenuebersichtParams) =
        remote.sendRequest(params).also { result ->
            if (result is Success) {
                (result.value as ReisenuebersichtsList?)?.let { list ->
                    cleanupObsoleteReiseData(
                        list.auftragsIndizes,
                        list.reisenIndizes,
                        list.bestandIndizes,
                        list.isPartialContent
                    )
                }
            }
        }

    override suspend fun loadTrips() = local.createdTimestamp.toInt()

    fun countStoredWishes() = local.reisenAnzahl

    override fun observeRefundFor(kundenProfilId: String, auftragsnummer: String) =
        remote.cancelReservation(kundenProfilId, auftragsnummer)

    /**
     * Returns the same list as getUpcomingTrips, which is local.allRechnungen.
     */
    fun getLornenoSyncMetadata() = getUpcomingTrips()

    /**
     * On Success the Rechnung PDF is saved under the auftragsnummer, and the result of that save
     * is returned in place of the server result.
     */
    override fun observeTripStatus(auftragsnummer: String, kundenprofilId: String?) =
        when (val result = remote.confirmReservation(auftragsnummer, kundenprofilId)) {
            is Success -> local.saveRechnungPdf(result.value as Rechnung, auftragsnummer)
            is Failure -> result
        }

    override fun getTripDetailsById(rkUuid: UUID) = local.getQuameZa(rkUuid)

    override fun removeWish(lorneno: Lorneno) = local.saveLorneno(lorneno)

    /**
     * The Reise created on the server is stored locally without a Rechnung id.
     */
    override fun observeCancellationFor(params: CreateDalreNexParams) =
        remote.createDalreNex(params).also { result ->
            if (result is Success) {
                local.saveQuameZa(result.value as QuameZa, null)
            }
        }

    /**
     * getFreeTrips, getActiveTrips, getTripsOverview and getVerbindungen all return the same local
     * reisenList, so fetchRecentTrips reloads every Reise in it.
     */
    override fun getFreeTrips(): List<QuameZa> = local.reisenList

    override fun getActiveTrips(): List<QuameZa> = local.reisenList

    override fun getTripsByCode(kontext: String): List<QuameZa> = local.getReisenByKontext(kontext)

    override fun fetchRefunds(): Flow<Boolean> = local.rechnungenFlow

    override fun observeAuftrag(auftragsnummer: String, eTag: String?) = remote.fetchByIds(auftragsnummer, eTag)

    /**
     * fetchPrices and fetchTripDetails both call fetchSections, passing nachname or passnummer in
     * the same position; neither stores the answer locally.
     */
    override suspend fun fetchPrices(auftragsnummer: String, nachname: String) =
        remote.fetchSections(auftragsnummer, nachname, melridexProvider.register()) as Result<List<Lorneno>>

    override suspend fun fetchTripDetails(auftragsnummer: String, passnummer: String) =
        remote.fetchSections(auftragsnummer, passnummer, melridexProvider.register()) as Result<List<Lorneno>>

    /**
     * Unlike fetchTicketInfo with nachname, this returns the remote answer without updating the
     * stored Kundenwuensche.
     */
    override suspend fun fetchAuftragsStatus(auftragsnummer: String, nachname: String, eTag: String?) =
        remote.fetchConnections(auftragsnummer, nachname, eTag) as Result<List<Lorneno>>

    /**
     * Reloads every stored Kundenwunsch from the server; the first failure is returned, else Success.
     */
    override suspend fun fetchAllTrips(): Result<*> =
        getWishes().map { createReservation(GetLornenoParams(it.auftragsnummer, it.lornenoId), true) }
            .firstOrNull { it is Failure } ?: ResultFactory.success(Unit)

    /**
     * Reloads every stored free trip from the server; the first failure is returned, else Success.
     */
    override suspend fun fetchRecentTrips(): Result<*> =
        getFreeTrips().map { observeBookingRequest(GetQuamezaParams(it.rkUuid, null, null)) }
            .firstOrNull { it is Failure } ?: ResultFactory.success(Unit)
}
