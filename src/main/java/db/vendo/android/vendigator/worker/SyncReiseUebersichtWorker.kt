/*
 * Runs a WorkManager coroutine job that brings the locally stored trips in line with the remote
 * trip service and turns the outcome into a WorkManager result. doWork resolves the customer
 * profile, builds the combined sync flow through syncReisen and drains it with a collector that
 * keeps the running SyncAllReisenResult in an AtomicReference. It then maps that final value, or
 * the exception that stopped the run, to a Result with boolean output flags. The per-item methods
 * each return a cold flow that catches its own errors and emits SyncReisenResult values, which
 * collectSyncErrors can fold into failure lists and flags. The companion object schedules, cancels
 * and observes the job as unique work under one fixed name.
 */
package db.vendo.android.vendigator.worker

import abo.ticket.AboNumberNormalizer
import abo.ticket.AboRepository
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.zalvimex.trackEvent
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import concurrency.ConcurrencySizeProvider
import db.vendo.android.vendigator.domain.commons.exceptions.NetworkException
import db.vendo.android.vendigator.domain.commons.exceptions.TokenInvalidException
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.abo.AboTicketHuelle
import db.vendo.android.vendigator.domain.model.abo.AboTicketStatus
import db.vendo.android.vendigator.domain.model.reise.AuftragsIndex
import db.vendo.android.vendigator.domain.model.reise.BestandIndex
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.LornenoSyncMetadata
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.ReiseIndex
import db.vendo.android.vendigator.domain.model.reise.ReisenuebersichtsList
import db.vendo.android.vendigator.domain.model.reise.getNachameForManuellGeladeneReisen
import db.vendo.android.vendigator.domain.model.reise.isBdNvsAbo
import db.vendo.android.vendigator.domain.model.reise.isVergangen
import db.vendo.android.vendigator.domain.model.reise.shouldRefreshManual
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import app.timing.ContextProvider
import app.ixlelio.KciRequestParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import app.api.SettingsStore
import app.api.TripRepository
import result.Failure
import result.Success
import results.asServiceError
import results.asSuccess
import timber.log.Timber
import java.time.Clock
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference

/**
 * Receives all collaborators through its constructor, so whoever creates the worker must supply
 * them. Many members are internal rather than private, which lets the flow bodies that take the
 * worker as an argument reach them.
 */
class SyncReiseUebersichtWorker(
    context: Context,
    params: WorkerParameters,
    internal val kundeUseCases: KundenUseCases,
    internal val reiseUseCases: LornenoReiseManager,
    internal val reiseRepository: TripRepository,
    private val kciAnalyticsMapper: KciRequestParams,
    internal val preferencesRepository: SettingsStore,
    private val analyticsWrapper: AnalyticsWrapper,
    private val coroutineContextProvider: ContextProvider,
    internal val concurrencySizeProvider: ConcurrencySizeProvider,
    private val clock: Clock,
    private val aboRepository: AboRepository,
) : CoroutineWorker(context, params) {

    /**
     * Tells whether a trip overview was loaded or not, so a missing overview is passed as its own
     * case rather than as null.
     */
    sealed class ReisenuebersichtData {
        data class Available(val reisenuebersicht: ReisenuebersichtsList) : ReisenuebersichtData()
        data object NotAvailable : ReisenuebersichtData()
    }

    /**
     * Built in doWork: Kundenprofil carries the id of the first profile, and NoKundenprofil covers
     * a missing customer or a missing id.
     */
    sealed class KundenprofilData {
        data class Kundenprofil(val kundenprofilId: String) : KundenprofilData()
        data object NoKundenprofil : KundenprofilData()
    }

    /**
     * Copied into the success output under KEY_NVS_ABOS. The shown code only ever sets it to true,
     * in syncBestandsauftrag when a loaded Lorneno passes isBdNvsAbo.
     */
    internal var nvsAbosSynced = false

    /** Auftragsnummern and rkUuids whose sync failed in this run, reported by onSyncFinished. */
    internal val failedAuftraege = mutableListOf<String>()
    internal val failedRkUuids = mutableListOf<UUID>()

    /**
     * Ends a completed run: the local trips of the failed Aufträge and the failed rkUuids are
     * cached, and the sync time is stored.
     */
    internal fun onSyncFinished() {
        // Resolves each failed Auftragsnummer to its stored trips and flattens the results, so two
        // failed Aufträge holding 1 and 2 trips pass 3 trips. toList hands over a copy of the
        // failed rkUuids rather than the live list.
        reiseUseCases.reportFailedSync(failedAuftraege.flatMap { reiseRepository.getTripsFor(it) }, failedRkUuids.toList())
    }

    internal fun buildNoInternetResult(): ListenableWorker.Result {
        val output = Data.Builder()
            .putBoolean(KEY_NO_INTERNET, true)
            .build()
        // A failed Result carries its output Data to observers, so the UI can tell a missing
        // network apart from other failures by checking KEY_NO_INTERNET.
        return ListenableWorker.Result.failure(output)
    }

    /**
     * Same pattern as buildNoInternetResult, but the output is flagged with KEY_USER_UNAUTHORIZED.
     * doWork returns it when TokenInvalidException escapes the sync.
     */
    internal fun buildUnauthorizedResult(): ListenableWorker.Result {
        val output = Data.Builder()
            .putBoolean(KEY_USER_UNAUTHORIZED, true)
            .build()
        return ListenableWorker.Result.failure(output)
    }

    /**
     * Packs the percentage and the overview-loading flag under the same keys that observers read
     * from the progress Data.
     */
    internal fun buildProgressData(syncResult: SyncAllReisenResult): Data {
        return Data.Builder()
            .putInt(KEY_PROGRESS_IN_PERCENT, syncResult.progressInPercent)
            .putBoolean(KEY_LOADING_OVERVIEW, syncResult.isLoadingUebersicht)
            .build()
    }

    /**
     * Reports success even when single items failed; the failures travel as flags and the
     * failedAuftraege array instead. That array is taken from syncResult, not from this worker's
     * failedAuftraege field.
     */
    internal fun buildSuccessResult(syncResult: SyncAllReisenResult): ListenableWorker.Result {
        return ListenableWorker.Result.success(
            Data.Builder()
                .putBoolean(KEY_ENCOUNTERED_SYNC_ERROR, syncResult.encounteredSyncError)
                .putBoolean(KEY_ENCOUNTERED_NETWORK_ERROR, syncResult.encounteredNetworkError)
                .putStringArray(KEY_FAILED_AUFTRAEGE, syncResult.failedAuftraege.toTypedArray())
                .putBoolean(KEY_NVS_ABOS, nvsAbosSynced)
                .build(),
        )
    }

    /**
     * Nothing runs until the returned flow is collected; the flow body is the SyncSuspendLambda
     * object built from these arguments and the worker.
     */
    internal suspend fun runSyncWithLocalData(
        reisenuebersicht: ReisenuebersichtData,
        manuallyAddedKundenwuensche: List<Lorneno>,
        localFreieReisen: List<QuameZa>,
    ): Flow<SyncAllReisenResult> = flow(
        SyncSuspendLambda(manuallyAddedKundenwuensche, localFreieReisen, this, reisenuebersicht),
    )

    // A missing sync entry counts as inactive as well
    internal fun LornenoSyncMetadata?.isMobilePlusInactive(): Boolean {
        // An entry counts as inactive when it is null or its status is KEIN_MOBILEPLUS or
        // KEINE_MATERIALISIERUNG_MOEGLICH. Callers combine this with && before isUpToDate, so any
        // other MobilePlus status forces a reload.
        return this == null || this.mobilePlusStatus == MobilePlusStatus.KEIN_MOBILEPLUS || this.mobilePlusStatus == MobilePlusStatus.KEINE_MATERIALISIERUNG_MOEGLICH
    }

    /**
     * The return type Nothing lets it stand as a when branch. DeviceNoNetwork and Timeout become
     * NetworkException, which the callers' fold turns into FAILED_WITH_NETWORK_ERROR. Every other
     * error becomes a plain Exception whose message names the job, for example "getBestandsauftrag
     * failed with …".
     */
    internal fun throwSyncError(error: Failure, job: String): Nothing {
        throw when (error.asServiceError()) {
            is ServiceError.DeviceNoNetwork,
            is ServiceError.Timeout,
                -> NetworkException()

            else -> Exception("$job failed with $error")
        }
    }

    /**
     * Uses the same network mapping as throwSyncError, but with a fixed label for loading local
     * free trips.
     */
    internal fun throwLocalFreieReisenError(error: Failure): Nothing {
        throw when (error.asServiceError()) {
            is ServiceError.DeviceNoNetwork,
            is ServiceError.Timeout,
                -> NetworkException()

            else -> Exception("loadLocalFreieReisen failed with $error")
        }
    }

    /**
     * Uses the same network mapping as throwSyncError, but with a fixed label for loading manually
     * added customer wishes.
     */
    internal fun throwManuellKundenwuenscheError(error: Failure): Nothing {
        throw when (error.asServiceError()) {
            is ServiceError.DeviceNoNetwork,
            is ServiceError.Timeout,
                -> NetworkException()

            else -> Exception("loadManuellKundenwuensche failed with $error")
        }
    }

    data class SyncReiseUebersichtErrors(
        val syncError: Boolean,
        val networkError: Boolean,
    )

    /**
     * Appends to the lists passed in and returns flags for a single result. Duplicates are kept:
     * syncKundenwuensche emits one result per lornenoId, all carrying the same Auftragsnummer, so
     * an Auftrag with two failed Lornenos is added twice.
     */
    internal fun collectSyncErrors(syncReisenResult: SyncReisenResult, failedAuftraege: MutableList<String>, failedRkUuids: MutableList<UUID>): SyncReiseUebersichtErrors {
        var encounteredSyncError = false
        /**
         * The when is an expression whose Boolean value is the network flag. For example,
         * FAILED_WITH_NETWORK_ERROR with auftragnummer "A1" and a null rkUUID appends "A1" and
         * returns (true, true). SUCCESS returns (false, false) and leaves both lists untouched.
         */
        when (syncReisenResult.status) {
            SyncStatus.FAILED -> {
                syncReisenResult.auftragnummer?.let { failedAuftraege.add(it) }
                syncReisenResult.processedRkUUID?.let { failedRkUuids.add(it) }
                encounteredSyncError = true
                false
            }

            SyncStatus.FAILED_WITH_NETWORK_ERROR -> {
                syncReisenResult.auftragnummer?.let { failedAuftraege.add(it) }
                syncReisenResult.processedRkUUID?.let { failedRkUuids.add(it) }
                encounteredSyncError = true
                true
            }

            SyncStatus.SUCCESS -> false
        }.let { networkError ->
            return SyncReiseUebersichtErrors(encounteredSyncError, networkError)
        }
    }

    suspend fun syncReisen(kundenprofilData: SyncReiseUebersichtWorker.KundenprofilData): Flow<SyncAllReisenResult> {
        val now = ZonedDateTime.now(clock)
        // Keeps a manual wish only when it is not yet past at now. It must also either have a
        // MobilePlus status other than KEIN_MOBILEPLUS or report shouldRefreshManual. Both lists
        // are read as soon as syncReisen is called, before the flow is collected.
        val manuelleKuWus = reiseUseCases.getKundenwuensche().filter {
            it.isManuellGeladen &&
                !it.isVergangen(now) &&
                (it.mobilePlusStatus != MobilePlusStatus.KEIN_MOBILEPLUS || it.shouldRefreshManual(now))
        }
        // Logged at error level although the call only records data.
        Timber.e("ManuelleKuWus: %s", manuelleKuWus)
        val localFreieReisen = reiseUseCases.getFreieReisen()
        Timber.e("LocalFreieReisen: %s", localFreieReisen)
        // The stored overview eTag is passed only when trips exist locally; otherwise null is
        // passed, so the server answers with the full overview.
        val klientId = if (!reiseRepository.hasTrips()) {
            null
        } else {
            preferencesRepository.reiseUebersichtEtag
        }
        // The flow is cold; SyncAllReisenCoroutine receives the profile, the local data and the
        // eTag chosen above and runs only on collection.
        return flow(
            SyncAllReisenCoroutine(kundenprofilData, this, localFreieReisen, manuelleKuWus, klientId),
        )
    }

    suspend fun syncBestandsauftrag(bestandIndex: BestandIndex): Flow<SyncReisenResult> {
        return flow {
            // Read once when collection starts; every lookup in this flow uses this snapshot.
            val localBookings = reiseRepository.upcomingTrips
            val exception = runCatching {
                // When several entries share the Auftragsnummer, only the first one decides
                // freshness and supplies the eTag.
                val localIndizeForBookings = localBookings.firstOrNull { it.auftragsnummer == bestandIndex.auftragsnummer }
                val isUpToDate = localIndizeForBookings.isMobilePlusInactive() &&
                    reiseUseCases.isUpToDate(bestandIndex.aenderungsDatum, localIndizeForBookings)
                if (!isUpToDate) {
                    val etag = localIndizeForBookings?.eTag
                    // The eTag is null when nothing is stored locally.
                    val result = reiseUseCases.loadAuftrag(bestandIndex.auftragsnummer, etag)
                    when (result) {
                        is Success<*> -> {
                            // The value is cast without a check. A null list saves nothing and
                            // still yields SUCCESS.
                            val kundenwuensche = result.value as List<Lorneno>?
                            if (kundenwuensche != null) {
                                kundenwuensche.forEach {
                                    // NVS Abo entries go through syncManualLorneno and set
                                    // nvsAbosSynced. Other entries are stored by saveAboTickets
                                    // under this Auftragsnummer.
                                    if (it.isBdNvsAbo()) {
                                        nvsAbosSynced = true
                                        syncManualLorneno(it)
                                    } else {
                                        reiseUseCases.saveAboTickets(bestandIndex.auftragsnummer, kundenwuensche)
                                    }
                                    // Counts as a first load only when the snapshot held no entry
                                    // for this Auftrag; no KCI status is passed here.
                                    trackReiseLoaded(isFirstTimeLoaded = localIndizeForBookings == null, it, null)
                                }
                            }
                            Unit
                        }

                        is Failure -> {
                            // The thrown exception is caught by the surrounding runCatching and
                            // turned into a status below rather than ending the flow.
                            throwSyncError(result, "getBestandsauftrag")
                        }
                    }
                }
            }

            // A normal completion, including an Auftrag that is already up to date, maps to
            // SUCCESS. NetworkException maps to FAILED_WITH_NETWORK_ERROR and any other error to
            // FAILED.
            val status = exception.fold(
                onSuccess = { SyncStatus.SUCCESS },
                onFailure = { error ->
                    Timber.e(error, "Failure while trying to load Bestandsauftrag.")
                    if (error is NetworkException) {
                        SyncStatus.FAILED_WITH_NETWORK_ERROR
                    } else {
                        SyncStatus.FAILED
                    }
                },
            )

            // Exactly one result is emitted per Bestandsauftrag. It carries the Auftragsnummer and
            // no rkUUID, so collectSyncErrors records a failure under failedAuftraege.
            emit(
                SyncReisenResult(
                    auftragnummer = bestandIndex.auftragsnummer,
                    processedRkUUID = null,
                    status = status,
                ),
            )
        }
    }

    suspend fun syncKundenwuensche(auftragsIndex: AuftragsIndex): Flow<SyncReisenResult> {
        return flow {
            val localBookings = reiseRepository.upcomingTrips
            // Each Lorneno id is handled and emitted separately, so one failure does not stop the
            // rest; an empty id list emits nothing.
            auftragsIndex.lornenoIds.forEach { lornenoId ->
                val exception = runCatching {
                    val localIndizeForLorneno = localBookings.firstOrNull { it.lornenoId == lornenoId }
                    // Same rule as for Bestandsaufträge: an active MobilePlus Lorneno is
                    // always reloaded, even if the Änderungsdatum is unchanged.
                    val isUpToDate = localIndizeForLorneno.isMobilePlusInactive() &&
                        reiseUseCases.isUpToDate(auftragsIndex.aenderungsDatum, localIndizeForLorneno)
                    if (!isUpToDate) {
                        // Checked before the reservation call, since that call writes the
                        // Lorneno and would make it look cached.
                        val isFirstTimeLoaded = !reiseUseCases.isLornenoCached(lornenoId)
                        val params = LornenoReiseManager.GetLornenoParams(auftragsIndex.auftragsnummer, lornenoId, localIndizeForLorneno?.eTag)
                        // The Lorneno is requested with the stored eTag, or with null when no
                        // local entry exists.
                        val result = reiseRepository.createReservation(params, true)
                        when (result) {
                            is Success -> {
                                // A null value means nothing new was returned; no wish is sent and
                                // the status stays SUCCESS.
                                result.value?.let {
                                    reiseRepository.sendWish(it)
                                    // The KCI ticket is updated after sendWish, and its status
                                    // goes into the analytics event only on a first load.
                                    val kciStatus = reiseUseCases.updateKciTicket(it)
                                    trackReiseLoaded(isFirstTimeLoaded, it, kciStatus?.asSuccess())
                                }
                                Unit
                            }

                            is Failure -> {
                                throwSyncError(result, "loadRemoteLorneno")
                            }
                        }
                    }
                }

                val status = exception.fold(
                    onSuccess = { SyncStatus.SUCCESS },
                    onFailure = { error ->
                        Timber.e(error, "Failure while trying to load Lorneno.")
                        if (error is NetworkException) {
                            SyncStatus.FAILED_WITH_NETWORK_ERROR
                        } else {
                            SyncStatus.FAILED
                        }
                    },
                )

                // Emitted once per Lorneno id, always with the Auftragsnummer of the index and no
                // rkUUID.
                emit(
                    SyncReisenResult(
                        auftragnummer = auftragsIndex.auftragsnummer,
                        processedRkUUID = null,
                        status = status,
                    ),
                )
            }
        }
    }

    /**
     * Not suspend; it only wraps the ReloadLocalDalreNexCoroutine object in a cold flow.
     */
    fun syncDalreNexFlow(dalreNex: QuameZa): Flow<SyncReisenResult> {
        return flow(ReloadLocalDalreNexCoroutine(dalreNex, this))
    }

    /**
     * Not suspend; it only wraps the LoadLornenoCoroutine object in a cold flow.
     */
    fun syncLornenoFlow(lorneno: Lorneno): Flow<SyncReisenResult> {
        return flow(LoadLornenoCoroutine(lorneno, this))
    }

    suspend fun syncQuameZa(reiseIndex: ReiseIndex): Flow<SyncReisenResult> {
        return flow {
            val savedTrips = reiseRepository.savedTrips
            val exception = runCatching {
                val localQuameZa = savedTrips.find { it.rkUuid == reiseIndex.rkUuid }
                // Freshness is decided by isReiseIndexUpToDate alone; unlike the Auftrag paths,
                // MobilePlus status plays no part here.
                val isUpToDate = reiseUseCases.isReiseIndexUpToDate(reiseIndex, localQuameZa)
                if (!isUpToDate) {
                    val params = LornenoReiseManager.GetQuamezaParams(reiseIndex.rkUuid, reiseIndex.lornenoId, localQuameZa?.eTag)
                    // The success value is ignored; only the failure case changes the outcome.
                    when (val result = reiseRepository.syncRemoteQuameZa(params)) {
                        is Success -> Unit
                        is Failure -> {
                            throwSyncError(result, "syncRemoteQuameZa")
                        }
                    }
                }
            }

            val status = exception.fold(
                onSuccess = { SyncStatus.SUCCESS },
                onFailure = { error ->
                    Timber.e(error, "Failure while trying to load QuameZa.")
                    if (error is NetworkException) {
                        SyncStatus.FAILED_WITH_NETWORK_ERROR
                    } else {
                        SyncStatus.FAILED
                    }
                },
            )

            // Carries the rkUuid and no Auftragsnummer, so a failure here ends up in failedRkUuids
            // rather than failedAuftraege.
            emit(
                SyncReisenResult(
                    auftragnummer = null,
                    processedRkUUID = reiseIndex.rkUuid,
                    status = status,
                ),
            )
        }
    }

    internal fun trackReiseLoaded(
        isFirstTimeLoaded: Boolean,
        lorneno: Lorneno,
        status: KciStatus?,
    ) {
        // Repeat loads send no event; only the first load of a trip reaches analytics.
        if (isFirstTimeLoaded) {
            analyticsWrapper.trackEvent(
                screen = Screen.BEVORSTEHENDEREISEN_IN_SYNCWORKER,
                event = AnalyticsEvent.REISE_GELADEN,
                contextData = kciAnalyticsMapper.buildEventParams(lorneno, status),
            )
        }
    }

    suspend fun syncManualLorneno(lorneno: Lorneno) {
        val auftragsnummer = lorneno.auftragsnummer
        // Without a surname the Abo cannot be looked up, so the Lorneno is saved as a ticket
        // directly.
        lorneno.getNachameForManuellGeladeneReisen()?.also { nachname ->
            aboRepository.updateAbo(AboNumberNormalizer.normalize(auftragsnummer), nachname)
                .asSuccess<AboTicketHuelle>()
                ?.takeIf {
                    // Only OPEN_REQUIRED and EMPTY tickets are saved. Any other status, or an
                    // updateAbo failure, leaves the Lorneno unsaved, since the elvis fallback
                    // below does not run once a surname exists.
                    it.ticketStatus == AboTicketStatus.OPEN_REQUIRED ||
                        it.ticketStatus == AboTicketStatus.EMPTY
                }
                ?.let { ticket ->
                    reiseUseCases.saveAboTickets(auftragsnummer, listOf(lorneno))
                    if (ticket.ticketStatus == AboTicketStatus.OPEN_REQUIRED) {
                        // Only OPEN_REQUIRED tickets also store their referenzId under the
                        // Auftragsnummer as it was passed in, not the normalized one.
                        reiseUseCases.saveReferenzId(auftragsnummer, ticket.referenzId)
                    }
                }
        } ?: also {
            // Reached only when the surname is null, because also returns the non-null surname
            // otherwise.
            reiseUseCases.saveAboTickets(auftragsnummer, listOf(lorneno))
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        Timber.e("doWork() called")
        // All sync work, including the catches, runs in the background context provided by
        // coroutineContextProvider.
        return withContext(coroutineContextProvider.backgroundContext) {
            try {
                // Starts from the default result: 0 percent, no errors and no failed Aufträge.
                // CompleteResultCollector receives this reference.
                val syncAllReisenResult = AtomicReference<SyncAllReisenResult?>(SyncAllReisenResult())
                val kundenprofil = kundeUseCases.getKundenInfo()
                // An empty profile list also leads to NoKundenprofil, since firstOrNull then
                // yields null.
                val kundenprofilId = kundenprofil?.kundenProfile?.firstOrNull()?.kundenprofilId
                val kundenprofilData = if (kundenprofil == null) {
                    KundenprofilData.NoKundenprofil
                } else if (kundenprofilId == null) {
                    KundenprofilData.NoKundenprofil
                } else {
                    KundenprofilData.Kundenprofil(kundenprofilId = kundenprofilId)
                }
                // collect with an empty body only drives the flow; all effects happen in the
                // collector passed to onEach.
                syncReisen(
                    kundenprofilData = kundenprofilData,
                ).onEach(CompleteResultCollector(this, syncAllReisenResult, this@SyncReiseUebersichtWorker))
                    .collect {}
                // If the reference holds null at this point, the NullPointerException from !! ends
                // in the generic catch as a plain failure.
                buildSuccessResult(syncAllReisenResult.get()!!)
            } catch (e: NetworkException) {
                // The specific catches must stay before the general Exception catch, which would
                // otherwise take these cases and lose their output flags.
                Timber.w(e, "No network while trying to sync ReiseÜbersicht.")
                buildNoInternetResult()
            } catch (e: TokenInvalidException) {
                Timber.e(e, "User unauthorized while trying to sync ReiseÜbersicht.")
                buildUnauthorizedResult()
            } catch (e: Exception) {
                Timber.e(e, "Sync Reisen failed!")
                // Returns a failure with no output Data, so observers see none of the flags.
                ListenableWorker.Result.failure()
            }
        }
    }

    companion object SyncScheduler {

        /**
         * One unique-work name links enqueueSync, cancelSync and observeSync to the same job.
         */
        private const val SYNC_REISEN_WORKER = "SYNC_REISEN_WORKER"
        /**
         * These keys are the contract with the code that reads the work output and progress;
         * changing a string breaks that code.
         */
        private const val KEY_NO_INTERNET = "NO_INTERNET"
        private const val KEY_USER_UNAUTHORIZED = "USER_UNAUTHORIZED"
        private const val KEY_PROGRESS_IN_PERCENT = "PROGRESS_IN_PERCENT"
        private const val KEY_LOADING_OVERVIEW = "LOADING_OVERVIEW"
        private const val KEY_ENCOUNTERED_SYNC_ERROR = "ENCOUNTERED_SYNC_ERROR"
        private const val KEY_ENCOUNTERED_NETWORK_ERROR = "ENCOUNTERED_NETWORK_ERROR"
        private const val KEY_FAILED_AUFTRAEGE = "KEY_FAILED_AUFTRAEGE"
        private const val KEY_NVS_ABOS = "NVS_ABOS"

        fun cancelSync(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(SYNC_REISEN_WORKER)
        }

        fun enqueueSync(context: Context) {
            // A one-time request with no constraints or input data.
            val request = OneTimeWorkRequest.Builder(SyncReiseUebersichtWorker::class.java)
                .build()
            // With KEEP, a new request is dropped while work under this name is still pending or
            // running, so at most one sync runs at a time.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(SYNC_REISEN_WORKER, ExistingWorkPolicy.KEEP, request)
        }

        /**
         * Returns LiveData with the WorkInfo list for the unique name, including output and
         * progress Data.
         */
        fun observeSync(context: Context) =
            WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData(SYNC_REISEN_WORKER)

        /** The forms the trips list (start, observeStatus) and the profile screen (enqueue) call. */
        fun start(context: Context) = enqueueSync(context)

        /**
         * Plain alias of enqueueSync, so all entry points share the KEEP policy.
         */
        fun enqueue(context: Context) = enqueueSync(context)

        /**
         * Plain alias of observeSync.
         */
        fun observeStatus(context: Context) = observeSync(context)
    }

    /**
     * In the shown producers exactly one id is set: Auftrag paths fill auftragnummer, and
     * syncQuameZa fills processedRkUUID.
     */
    data class SyncReisenResult(
        val auftragnummer: String?,
        val processedRkUUID: UUID?,
        val status: SyncStatus,
    )

    /**
     * Fields are mostly var so that the run can be updated in place; isLoadingUebersicht is fixed
     * when the object is created.
     */
    data class SyncAllReisenResult(
        var progressInPercent: Int = 0,
        var encounteredSyncError: Boolean = false,
        var encounteredNetworkError: Boolean = false,
        val isLoadingUebersicht: Boolean = false,
        var failedAuftraege: List<String> = emptyList(),
    )

    /**
     * FAILED_WITH_NETWORK_ERROR is chosen only for NetworkException, which throwSyncError raises
     * for DeviceNoNetwork and Timeout.
     */
    enum class SyncStatus {
        SUCCESS,
        FAILED,
        FAILED_WITH_NETWORK_ERROR,
    }
}
