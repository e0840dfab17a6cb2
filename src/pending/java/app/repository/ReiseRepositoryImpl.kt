package app.repository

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
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.ReiseIndex
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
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

class ReiseRepositoryImpl(
    private val local: ReiseRepository,
    private val remote: ReiseRemoteRepository,
    private val melridexProvider: MelridexCertificates,
    private val preferencesRepository: SettingsStore,
    private val aboRepository: AboRepository,
    private val clock: Clock
) :
    TripRepository {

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
            val deleteIds = local.getLornenoSyncMetadata().filter {
                // isPartialContent disables every deletion: when the overview lists only part of
                // the data, absence from the indices does not prove a Lorneno is obsolete, so
                // nothing is removed.
                !it.manualDownload &&
                    it.lornenoId !in bestandNummern &&
                    it.auftragsnummer !in bestandAuftragsnummern && !isPartialContent
            }.map { it.lornenoId }

            local.deleteLornenoByIds(deleteIds)

            // Settings keep their own copy of Lorneno ids, so they are removed with the same
            // list to stay consistent with local storage. An empty list removes nothing.
            preferencesRepository.removeLornenoIds(deleteIds)

            val rkUuids = reisenIndizes.map { it.rkUuid }
            // Reisen downloaded manually, belonging to a Bestand, or remembered anonymously are
            // never deleted here; everything else must appear in the overview's rkUuids to
            // survive. Unlike the Lorneno cleanup, this step ignores isPartialContent.
            val delete2 = local.getQuameZaSyncMetadata()
                .filter { !it.isManualDownload && !it.isBestand && !it.anonymGemerkteReise }
                .map { it.rkUuid }.filter { it !in rkUuids }

            local.deleteReisen(delete2)
        } catch (e: Exception) {
            // Do not stop synchronization
            AppLogger.w(e, "Delete obsolete Reise data failed. Continuing synchronization. Trying again next time")
        }
    }

    override fun clearTrips() = local.clearAll()

    override fun clearCache() = local.clearCache()

    override suspend fun syncTrips() = local.getTripsToSync()

    override suspend fun syncWishes() = local.getWishesToSync()

    override suspend fun fetchTrip(lornenoId: String, vuNummer: String) =
        remote.getTrip(lornenoId, vuNummer)

    override fun hasTrips() = local.hasTrips()

    override suspend fun fetchWishes() = local.fetchWishes()

    override fun getArchivedTrips() = local.getArchivedTrips()

    override fun getPendingTrips() = local.getPendingTrips()

    override fun observeTripUpdates() = local.observeWishModifications()

    override fun observeTickets() = aboRepository.aboListUpdates

    override suspend fun fetchJourneys() = aboRepository.fetchAboList()

    override fun observeWishes() = local.observeWishes()

    override fun getTripsFor(auftragsNummer: String) =
        local.getWishes().filter { it.auftragsnummer == auftragsNummer }

    override suspend fun observeConnection(
        reisevorgangsnummer: String,
        erstellungsdatum: String,
        bribelor: String?
    ) = remote.getVorgangDetails(reisevorgangsnummer, erstellungsdatum, bribelor)

    override fun getAllTrips() = local.getAllVorgaenge()

    override fun loadTicketPdf(vdvBarcodeData: String) = melridexProvider.signBarcodeData(vdvBarcodeData)

    override fun observeStorno(stornoAnfrage: StornoAnfrage) = remote.cancelReise(stornoAnfrage)

    /**
     * Returns one Result per matching Reise; an empty list means no Reise had this recon context.
     */
    override fun removeTripsByContext(reconContext: String) =
        local.getReisenByReconContext(reconContext).map { localReise ->
            if (localReise.anonymGemerkteReise) {
                // Anonymously remembered trips only exist locally
                local.removeById(localReise.rkUuid)
                ResultFactory.Success(Unit)
            } else {
                // Server-backed trips are removed locally only after the remote delete succeeds,
                // so a failed request keeps the local copy and the caller receives the Failure.
                val result = remote.deleteReise(localReise.rkUuid)
                if (result is Success) {
                    local.removeById(localReise.rkUuid)
                }
                result
            }
        }

    override suspend fun fetchByCode(reservierungsnummer: String) {
        local.fetchByCode(reservierungsnummer)
    }

    override fun setAutoSync(enable: Boolean) = local.autoSync(enable)

    override fun hasTrip(lornenoId: String) = local.hasTrip(lornenoId)

    override fun clearAllTrips() = aboRepository.resetAboList()

    override suspend fun hasTripsOrAbos(): Boolean {
        // Local Reisen are checked first so the abo lookup is skipped when it is not needed.
        if (local.hasReisen()) {
            return true
        }
        return aboRepository.hasAbos() || local.hasKundenwuensche()
    }

    override fun getUpcomingTrips() = local.getUpcomingTrips()

    override fun getCachedTrips() = local.getCachedTrips()

    override fun cacheTrips(
        rkUuids: List<UUID>,
        zuletztAktualisiert: OffsetDateTime
    ) = local.setReisenZuletztAktualisiert(rkUuids, zuletztAktualisiert)

    override fun cacheTrip(auftragsnummer: String, referenzId: String) =
        local.saveReferenzId(auftragsnummer, referenzId)

    override fun getLorneno(lornenoId: String) =
        local.getLorneno(lornenoId)

    override fun putAlternative(params: PutAlternativeParams): Result<QuameZa> {
        val result = remote.putAlternative(params)
        when (result) {
            is Success -> {
                // The Kontext is read from local storage before saving, so it belongs to the
                // rkUuid that was already stored.
                local.saveQuameZa(result.value, getKontext(params.rkUuid))
                Success(Unit)
            }
            is Failure -> result
        }
        return result
    }

    override fun getTripDetails(kontext: String) =
        local.getTripDetails(kontext)

    override fun getWishes() = local.getWishes()

    override suspend fun syncTrip(remoteReiseId: String, erstellungsdatum: String) =
        remote.getSavedReise(remoteReiseId, erstellungsdatum, melridexProvider.register())

    override fun refresh() = local.forceRefresh()

    override fun updateMonitoring(
        rkUuid: UUID,
        reisekettenTyp: ReisekettenTyp,
        ueberwachung: Ueberwachung
    ) =
        local.updateUeberwachung(rkUuid, reisekettenTyp, ueberwachung)

    override fun getKontext(rkUuid: UUID) = local.getKontext(rkUuid)

    override fun removeTrip(auftragsNummer: String) = local.deleteAuftrag(auftragsNummer)

    override suspend fun updateTravelers(auftragsnummer: String, kundenwuensche: List<Lorneno>) {
        // All Kundenwuensche of the Auftrag are deleted before the new ones are saved; an empty
        // list therefore leaves the Auftrag with none.
        removeTrip(auftragsnummer)
        for (lorneno in kundenwuensche) {
            local.saveLorneno(lorneno)
        }
    }

    override fun getTripCache() = local.getTripCache()

    override fun removeReise(rkUuid: UUID): Result<Unit> {
        val details = local.getQuameZa(rkUuid)
        // Unknown rkUuids (details null) are treated as server trips and go to the remote delete.
        return if (details != null && details.anonymGemerkteReise) {
            // Anonymously remembered trips only exist locally
            local.removeById(rkUuid)
            ResultFactory.Success(Unit)
        } else {
            val result = remote.deleteReise(rkUuid)
            if (result is Success) {
                local.removeById(rkUuid)
            }
            result
        }
    }

    override fun updateReiseUeberwachung(rkUuid: UUID, ueberwachung: Ueberwachung) =
        remote.updateReiseUeberwachung(rkUuid, ueberwachung).also { result ->
            if (result is Success) {
                local.saveQuameZa(result.value, null)
            }
        }

    override fun isSyncing() = local.isSyncing()

    override fun filterTrips(auftragsnummer: List<String>) = local.filterTrips(auftragsnummer)

    override fun createRechnungsAdresse(
        createRechnungsAdresseParams: CreateRechnungsAdresseParams,
        kundenprofilId: String?
    ) = remote.createRechnungsAdresse(createRechnungsAdresseParams, kundenprofilId)

    override fun fetchTicketInfo(
        auftragsnummer: String,
        kundenprofilId: String?
    ) = remote.getTicketInfo(auftragsnummer, kundenprofilId)

    override suspend fun submitWish(lorneno: Lorneno): Result<Lorneno>? {
        // Null signals that nothing had to be sent, which callers can tell apart from a Failure.
        if (!lorneno.mobilePlusStatus.impliesCertificateRequirement()) {
            return null
        }
        val certificate = melridexProvider.fetchCertificate(lorneno.jalnolixInformationen?.ticketGueltigBis)
        val publicKey = melridexProvider.register()

        val result = when (lorneno.mobilePlusStatus) {
            // ERSTMATERIALISIERUNG_NOTWENDIG sends the registered public key only when a
            // certificate exists; otherwise null is passed.
            MobilePlusStatus.ERSTMATERIALISIERUNG_NOTWENDIG ->
                remote.materializeLorneno(
                    lorneno.auftragsnummer,
                    lorneno.lornenoId,
                    // Check if had certificate at all
                    if (certificate != null) melridexProvider.register() else null,
                )
            // ABWEICHENDE_DEVICEID needs a registered key; without one the result is null and
            // nothing is sent.
            MobilePlusStatus.ABWEICHENDE_DEVICEID ->
                publicKey?.let {
                    remote.updateDeviceId(
                        lorneno.auftragsnummer,
                        lorneno.lornenoId,
                        it
                    )
                }
            else -> null
        }
        // Only a successful server answer replaces the stored Lorneno.
        if (result is Success) {
            local.saveLorneno(result.value)
        }
        return result
    }

    override suspend fun loadLorneno(
        params: GetLornenoParams,
        store: Boolean
    ): Result<Lorneno?> {
        val result = remote.fetchLorneno(params, melridexProvider.register())
        if (result is Success) {
            val lorneno = result.value
            // A null Lorneno, or store set to false, leaves local storage unchanged even on
            // success.
            if (lorneno != null && store) {
                local.saveLorneno(lorneno)
            }
        }
        return result
    }

    override fun fetchFareOptions(auftragsnummer: String, kundenprofilId: String?) =
        remote.getFareOptions(auftragsnummer, kundenprofilId)

    override suspend fun fetchPrices(
        auftragsnummer: String,
        qid: String,
        lornenoId: String,
        signedRueckgabedaten: String
    ): Result<List<Lorneno>?> {
        val result = remote.fetchKundenwuensche(auftragsnummer, qid, lornenoId, signedRueckgabedaten)
        if (result is Success) {
            val kundenwuensche = result.value
            // Null from the server means no new Kundenwuensche; the Auftrag is only stamped with
            // the current time so it counts as refreshed.
            if (kundenwuensche != null) {
                updateTravelers(auftragsnummer, kundenwuensche)
            } else {
                setTripExpiry(auftragsnummer, ZonedDateTime.now(clock).toOffsetDateTime())
            }
        }
        return result
    }

    override fun setTripExpiry(auftragsnummer: String, zuletztAktualisiert: OffsetDateTime) {
        local.setAuftragZuletztAktualisiert(auftragsnummer, zuletztAktualisiert)
    }

    override suspend fun sendWish(lorneno: Lorneno): Result<Lorneno>? {
        // Locked Kundenwuensche are never sent.
        if (lorneno.istGesperrt) {
            return null
        }
        if (!lorneno.mobilePlusStatus.impliesCertificateRequirement()) {
            return null
        }
        val certificate = melridexProvider.fetchCertificate(lorneno.jalnolixInformationen?.ticketGueltigBis)
        // Only the first materialization without an existing certificate is handled here; every
        // other combination returns null without a request.
        return if (certificate == null && lorneno.mobilePlusStatus == MobilePlusStatus.ERSTMATERIALISIERUNG_NOTWENDIG) {
            remote.materializeLorneno(lorneno.auftragsnummer, lorneno.lornenoId, null)
                .also { result ->
                    if (result is Success) {
                        local.saveLorneno(result.value)
                    }
                }
        } else {
            null
        }
    }

    override fun fetchReise(rkUuid: UUID) = remote.getReise(rkUuid)

    override fun updateLornenoUeberwachung(
        auftragsnummer: String,
        lornenoId: String,
        ueberwachung: Ueberwachung
    ) = remote.updateLornenoUeberwachung(auftragsnummer, lornenoId, ueberwachung)

    override fun getQuameZaSyncMetadata() = local.getQuameZaSyncMetadata()

    /**
     * Registration counts as present whenever register() yields a non-null key.
     */
    override suspend fun isRegistered() = melridexProvider.register() != null

    override suspend fun saveVerbindung(verbindung: Verbindung, rkUuid: UUID?): UUID {
        // A null rkUuid creates a new free trip with a random UUID and an inactive alarm; the
        // generated UUID is returned so the caller can refer to it.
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
        // For an unknown rkUuid nothing is saved, but the given rkUuid is still returned.
        val details = local.getQuameZa(rkUuid)
        if (details != null) {
            local.saveQuameZa(
                details.copy(letzteAenderung = ZonedDateTime.now(clock), verbindung = verbindung),
                null
            )
        }
        return rkUuid
    }

    override fun loadQuameZa(params: GetQuamezaParams): Result<QuameZa?> =
        when (val result = remote.getQuameZa(params)) {
            is Success -> {
                val details = result.value
                Success(
                    if (details != null) {
                        local.saveQuameZa(details, params.kontext)
                        details
                    } else {
                        local.getQuameZa(params.rkUuid)?.apply {
                            zuletztAktualisiert = ZonedDateTime.now()
                        }
                    }
                )
            }
            is Failure -> result
        }

    override fun loadReisenuebersicht(params: GetReisenuebersichtParams) =
        remote.getReisenuebersicht(params).also { result ->
            if (result is Success) {
                // A successful but null overview skips cleanup entirely.
                result.value?.let { list ->
                    cleanupObsoleteReiseData(
                        list.auftragsIndizes,
                        list.reisenIndizes,
                        list.bestandIndizes,
                        list.isPartialContent
                    )
                }
            }
        }

    override suspend fun countStoredTrips() = local.countStoredTrips()

    override suspend fun countStoredWishes() = local.countStoredWishes()

    override fun fetchAuftrag(kundenprofilId: String, auftragsnummer: String) =
        remote.getAuftrag(kundenprofilId, auftragsnummer)

    override fun getLornenoSyncMetadata() = local.getLornenoSyncMetadata()

    override fun fetchRechnung(auftragsnummer: String, kundenprofilId: String?) =
        when (val result = remote.getRechnung(auftragsnummer, kundenprofilId)) {
            is Success -> local.saveRechnung(result.value, auftragsnummer)
            is Failure -> result
        }

    override fun getQuameZa(rkUuid: UUID) = local.getQuameZa(rkUuid)

    override fun saveLorneno(lorneno: Lorneno) = local.saveLorneno(lorneno)

    override fun createDalreNex(params: CreateDalreNexParams) =
        remote.createDalreNex(params).also { result ->
            if (result is Success) {
                local.saveQuameZa(result.value, null)
            }
        }
}
