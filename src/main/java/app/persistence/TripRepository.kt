/*
 * Implements ReiseDao by passing each call to the DAOs of a ReiseDatabase and converting between
 * database rows and domain models with the injected mappers. Trip, booking and Verbindung data go
 * through reiseDao and KciStatus rows through kciStatusDao, while one boolean flag lives in
 * private SharedPreferences instead of the database. Many reads and one delete take
 * OffsetDateTime.now(clock) as their time boundary, so the injected Clock decides which rows fall
 * before or after it. Most methods are single delegations; saveReiseNotiz, saveQuameZa and
 * getReiseDokument chain several lookups and decide what to write or return from what those
 * lookups give.
 */
package app.persistence

import android.content.Context
import android.content.SharedPreferences
import app.buchung2.QuameZaState
import app.buchung2.VerbindungState
import app.kci.mapping2.KciStatusConverter
import app.lorneno.LornenoReiseManager.LocalVerbindungResult
import app.mapping.LornenoEntityMapper
import app.mapping.LornenoRemoteMapper
import app.mapping.LornenoSyncMetadataMapper
import app.mapping.QuameZaMapper
import app.mapping.QuameZaSyncMetadataMapper
import app.reise2.ReiseDao
import db.vendo.android.vendigator.domain.model.reise.LornenoSyncMetadata
import db.vendo.android.vendigator.domain.model.reise.QuameZaSyncMetadata
import db.vendo.android.vendigator.data.persistence.db.ReiseDatabase
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import java.time.Clock
import java.time.OffsetDateTime
import java.util.UUID

class TripRepository(
    private val reiseDatabase: ReiseDatabase,
    private val lornenoLocalMapper: LornenoEntityMapper,
    private val lornenoWithoutTicketLocalMapper: LornenoRemoteMapper,
    private val quamezaLocalMapper: QuameZaMapper,
    private val kciStatusLocalMapper: KciStatusConverter,
    private val lornenoSyncMetadataMapper: LornenoSyncMetadataMapper,
    private val quameZaSyncMetadataMapper: QuameZaSyncMetadataMapper,
    private val clock: Clock,
    context: Context
) : ReiseDao {

    /**
     * Opened once at construction with MODE_PRIVATE; only the didWorkerFinish boolean is kept in
     * it, read by isSyncEnabled and written by setSyncEnabled.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("db.vendo.android.vendigator.reisen", Context.MODE_PRIVATE)

    override fun linkReiseToKunde(auftragsnummer: String, referenzId: String) {
        reiseDatabase.reiseDao.updateStatus(
            auftragsnummer,
            referenzId
        )
    }

    override fun hasPendingChanges(): Boolean {
        return reiseDatabase.reiseDao.hasTrips()
    }

    override fun getReiseCode(rkUuid: UUID): String? {
        return reiseDatabase.reiseDao.getStatus(rkUuid)
    }

    override fun isSyncEnabled(): Boolean {
        // Gives false when the key has never been written.
        return sharedPreferences.getBoolean("didWorkerFinish", false)
    }

    override fun setSyncEnabled(didWorkerFinish: Boolean) {
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a later isSyncEnabled call already sees the new value.
        sharedPreferences.edit().putBoolean("didWorkerFinish", didWorkerFinish).apply()
    }

    override fun updateValidUntil(auftragsnummer: String, zuletztAktualisiert: OffsetDateTime) {
        reiseDatabase.reiseDao.updateLastSuccess(auftragsnummer, zuletztAktualisiert)
    }

    override fun markExpired(rkUuids: List<UUID>, zuletztAktualisiert: OffsetDateTime) {
        reiseDatabase.reiseDao.markForDeletion(rkUuids, zuletztAktualisiert)
    }

    override fun saveReisen(reisekettenIdsrkUuids: List<UUID>) {
        reiseDatabase.reiseDao.markAllForDeletion(reisekettenIdsrkUuids)
    }

    override fun getReisenAnzahl(): Long {
        return reiseDatabase.reiseDao.countTrips()
    }

    override fun saveKciStatus(kciStatus: KciStatus) {
        // The domain KciStatus is turned into its database form with mapToModel; getKciStatus
        // turns rows back with mapToStatus.
        reiseDatabase.kciStatusDao.saveCompleteKciStatus(kciStatusLocalMapper.mapToModel(kciStatus))
    }

    override fun getPendingReisen(): List<Lorneno> {
        // The cutoff instant comes from the injected clock when the call is made, so a fixed Clock
        // gives repeatable results. Rows are converted with the LornenoRemoteMapper, not with
        // lornenoLocalMapper as in getLorneno.
        return reiseDatabase.reiseDao.listFrom(OffsetDateTime.now(clock))
            .map(lornenoWithoutTicketLocalMapper::toLorneno)
    }

    override fun deleteReisen(lornenoIds: List<String>) {
        reiseDatabase.reiseDao.deleteAll(lornenoIds)
    }

    override fun getQuameZa(rkUuid: UUID): QuameZa? {
        // When no detail row exists for the UUID, null is returned and the mapper is not called.
        return reiseDatabase.reiseDao.loadReiseDetailByUuid(rkUuid)?.let(quamezaLocalMapper::toQuameZa)
    }

    override fun observeQuameZa(): Flow<List<Lorneno>> {
        // The cutoff is fixed when this method runs, not when the Flow is collected, so a
        // collector that stays active keeps the original instant. Each emitted list is converted
        // element by element.
        return reiseDatabase.reiseDao.findLatestTrip(OffsetDateTime.now(clock))
            .map {
                it.map(lornenoWithoutTicketLocalMapper::toLorneno)
            }
    }

    override fun isSyncPending(): Boolean {
        return reiseDatabase.reiseDao.hasChanges()
    }

    override fun getOffeneKundenwuensche(): List<Lorneno> {
        return reiseDatabase.reiseDao.listUntil(OffsetDateTime.now(clock))
            .map(lornenoWithoutTicketLocalMapper::toLorneno)
    }

    override fun deleteReiseByCode(auftragsnummer: String) {
        reiseDatabase.reiseDao.deleteByCode(auftragsnummer)
    }

    override fun getAbgeschlosseneReisen(): List<QuameZa> {
        return reiseDatabase.reiseDao.listAll()
            .map(quamezaLocalMapper::toQuameZa)
    }

    override fun filterReisen(auftragsnummer: List<String>): List<UUID> {
        return reiseDatabase.reiseDao.listByIds(auftragsnummer)
    }

    override fun getLastCheckTimestamp(): Long {
        return reiseDatabase.reiseDao.countSegments()
    }

    /**
     * The return type is inferred from the DAO call, as in the next method and
     * getReiseUebersichten.
     */
    override fun getLastSyncTimestamp() = reiseDatabase.reiseDao.countAll()

    override fun getCreatedTimestamp() = reiseDatabase.reiseDao.countTripsFrom(OffsetDateTime.now(this.clock))

    override fun saveReiseNotiz(lornenoId: String, token: String) {
        val existingReise = reiseDatabase.reiseDao.loadBooking(lornenoId)
        // Nothing is written if no booking matches lornenoId or the booking has no lornenoKontakt.
        // The copy call passes the receiver's own properties and token by position, so their order
        // must match the parameter order of copy exactly.
        existingReise?.lornenoKontakt
            ?.apply {
                val updatedReise = this.copy(
                    localId, token, letzterGeltungszeitpunkt, privaterKundenkontobezug, rechnungsausstellung, lastUpdate, authKeyBestand, nachname, lornenoKey
                )
                reiseDatabase.reiseDao.saveCarrier(updatedReise)
            }
    }

    override suspend fun fetchByIdSuspend(lornenoId: String) {
        val reiseDao = reiseDatabase.reiseDao
        // Loads the booking and deletes the trip keyed by its lorneno.localId; an unknown
        // lornenoId deletes nothing.
        reiseDao.loadBooking(lornenoId)?.let {
            reiseDao.deleteTrip(it.lorneno.localId)
        }
    }

    override fun saveUeberwachung(
        rkuuid: UUID,
        reisekettenTyp: ReisekettenTyp,
        ueberwachung: Ueberwachung
    ) {
        // hysterese and wiederholend are nullable, so a Ueberwachung without them passes null for
        // ueberwachungsVorlauf, minimaleVerspaetung, wochentage and pausiertBis, while both alarm
        // flags and the name are always passed.
        reiseDatabase.reiseDao.updateTripDetails(
            rkuuid,
            reisekettenTyp,
            ueberwachung.alarmeinstellungen.abweichungsAlarm,
            ueberwachung.alarmeinstellungen.regelAlarm,
            ueberwachung.hysterese?.ueberwachungsVorlauf,
            ueberwachung.hysterese?.minimaleVerspaetung,
            ueberwachung.wiederholend?.wochentage,
            ueberwachung.wiederholend?.pausiertBis,
            ueberwachung.name
        )
    }

    override fun getAllReisen(): List<Lorneno> {
        return reiseDatabase.reiseDao.listAllBindings()
            .map(lornenoWithoutTicketLocalMapper::toLorneno)
    }

    override fun observeReisen(): Flow<Boolean> =
        reiseDatabase.reiseDao.findTripsStartingAt(OffsetDateTime.now(clock))

    override fun getReiseketten(): List<QuameZaSyncMetadata> {
        return reiseDatabase.reiseDao.loadAllBindings()
            .map(quameZaSyncMetadataMapper::toSyncMetadata)
    }

    override fun clearReisen() {
        // Uses the current clock instant as the boundary, so rows on either side of it are judged
        // at the time of the call.
        reiseDatabase.reiseDao.deleteTripsBefore(OffsetDateTime.now(clock))
    }

    override fun deleteAll() {
        // Empties every table of the ReiseDatabase, KciStatus rows included; the didWorkerFinish
        // flag in SharedPreferences is left unchanged.
        reiseDatabase.clearAllTables()
    }

    override fun getReiseUebersichten() = reiseDatabase.reiseDao.listPending()

    override fun observeAktiveReisen(): Flow<List<QuameZa>> {
        // map data on the fly
        class MappedFlow(val flow: Flow<List<QuameZaState>>): Flow<List<QuameZa>> {
            inner class MappedFlowCollector(val collector: FlowCollector<List<QuameZa>>):
                FlowCollector<List<QuameZaState>> {
                override suspend fun emit(value: List<QuameZaState>) {
                    collector.emit(value.map(quamezaLocalMapper::toQuameZa))
                }
            }

            /**
             * Wraps the downstream collector so that conversion happens on each emit rather than
             * once for the whole stream.
             */
            override suspend fun collect(collector: FlowCollector<List<QuameZa>>) {
                flow.collect(MappedFlowCollector(collector = collector))
            }
        }

        // The cutoff instant is taken here, once, when observeAktiveReisen is called.
        return MappedFlow(reiseDatabase.reiseDao.findTripFrom(OffsetDateTime.now(clock)))
    }

    override fun saveQuameZa(quameZa: QuameZa, rdsId: String?) {
        var databaseId: Long? = null

        if (rdsId != null) {
            // The localId of the booking's lorneno becomes the foreign id; if the booking or its
            // lorneno is missing, databaseId stays null and the else branch below is taken.
            databaseId = reiseDatabase.reiseDao.loadBooking(rdsId)?.lorneno?.localId
        }

        // With a null rdsId the details are saved with a null databaseId. With a non-null rdsId
        // they are saved only when a matching Lorneno row gives a localId. An unknown rdsId
        // is logged and nothing is written.
        if (rdsId == null || databaseId != null) {
            reiseDatabase.reiseDao.saveReiseDetailBinding(quamezaLocalMapper.toQuameZaDto(quameZa), databaseId)
        } else {
            timber.log.Timber.Forest.e("Tried to save QuameZa for a Lorneno that doesn't exist in the DB!")
        }
    }

    override fun getAktiveReisen(): List<QuameZa> {
        return reiseDatabase.reiseDao.listReisen().map(quamezaLocalMapper::toQuameZa)
    }

    override fun deleteExpired() {
        reiseDatabase.reiseDao.clearCache()
    }

    override fun getKundenwuensche(): List<QuameZa> {
        return reiseDatabase.reiseDao.listTripsUntil(OffsetDateTime.now(clock))
            .map(quamezaLocalMapper::toQuameZa)
    }

    override fun isReiseStored(lornenoId: String): Boolean {
        return reiseDatabase.reiseDao.existsByCode(lornenoId)
    }

    override fun saveLorneno(lorneno: Lorneno) {
        // Uses the same lornenoLocalMapper as getLorneno, so a saved Lorneno is read back through
        // the matching conversion.
        reiseDatabase.reiseDao.saveLorneno(lornenoLocalMapper.toEntity(lorneno))
    }

    override fun isReiseListLoaded(): Boolean {
        return reiseDatabase.reiseDao.isSynced()
    }

    override fun getReisenFuerKunde(kontext: String): List<QuameZa> {
        return reiseDatabase.reiseDao.loadBindings(kontext)
            .map(quamezaLocalMapper::toQuameZa)
    }

    override fun getVerlaufReisen(): List<LornenoSyncMetadata> {
        return reiseDatabase.reiseDao.listTripsFrom()
            .map(lornenoSyncMetadataMapper::toSyncMetadata)
    }

    override fun deleteReise(rkUuid: UUID) {
        reiseDatabase.reiseDao.deleteByUuid(rkUuid)
    }

    override fun getReiseDokument(kontext: String): LocalVerbindungResult {
        // The list is read once and then passed to both helpers below, which make further
        // single-row reads per entry.
        val verbindungen = reiseDatabase.reiseDao.listTripsByCode(kontext)
        // The arguments are, in order: whether any Verbindung exists, whether any of them is tied
        // to a Lorneno, whether all tied Kundenwuensche are cancelled, and the first Reise
        // found without one. Every value comes from the same list, read once.
        return LocalVerbindungResult(
            verbindungen.isNotEmpty(),
            verbindungen.any { it.verbindung.lornenoKey != null },
            areAllKundenwuenscheStorniert(verbindungen),
            findReiseOhneLorneno(verbindungen)
        )
    }

    // True if every Verbindung that points to a Lorneno points to a cancelled one
    private fun areAllKundenwuenscheStorniert(verbindungen: List<VerbindungState>): Boolean {
        return verbindungen
            .filter { it.verbindung.lornenoKey != null }
            .all {
                // The filter above already drops null keys. Because all is inline, this return
                // false would leave areAllKundenwuenscheStorniert as a whole. Example: keys [a, b]
                // where a loads as STORNIERT and b as anything else give false.
                val localId = it.verbindung.lornenoKey ?: return false
                // A Lorneno that can no longer be loaded counts as not cancelled, so a single
                // missing row makes the result false. If no Verbindung references a Lorneno,
                // all() is true on the empty list.
                reiseDatabase.reiseDao.loadVerbindung(localId)?.lorneno?.ticketStatus == "STORNIERT"
            }
    }

    // rkUuid of the first Reise, reached from a Verbindung without Lorneno, that has no lornenoId itself
    private fun findReiseOhneLorneno(verbindungen: List<VerbindungState>): UUID? {
        for (entry in verbindungen.filter { it.verbindung.lornenoKey == null }) {
            // A Verbindung without a quameZaId has nothing to follow, so the loop moves on to
            // the next entry.
            val quameZaId = entry.verbindung.quameZaKey ?: continue
            // Follows the Verbindung to its Reise detail; a missing detail row gives null, which
            // the check below skips.
            val reise = reiseDatabase.reiseDao.loadReiseDetail(quameZaId)?.quameZa
            // Matches only a Reise that has an rkUuid but no lornenoId. A missing Reise fails
            // the rkUuid check and is skipped.
            if (reise?.lornenoKey == null && reise?.rkUuid != null) {
                return reise.rkUuid
            }
        }
        return null
    }

    override fun getKciStatus(kciTicketRefId: String, tripUuid: String): KciStatus? {
        // A row must match both kciTicketRefId and tripUuid; when none does, null is returned
        // without calling the mapper.
        return reiseDatabase.kciStatusDao.findKciStatus(kciTicketRefId, tripUuid)
            ?.let(kciStatusLocalMapper::mapToStatus)
    }

    override fun getLorneno(lornenoId: String): Lorneno? {
        // Converts with lornenoLocalMapper, unlike the list reads, which use the
        // LornenoRemoteMapper; an unknown lornenoId gives null.
        return reiseDatabase.reiseDao.loadBooking(lornenoId)
            ?.let(lornenoLocalMapper::toLorneno)
    }
}
