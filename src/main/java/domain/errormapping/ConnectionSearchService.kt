/*
 * Runs connection and best-price searches through the abo repository, first rejecting stop
 * sequences where two adjacent stops share an id, and mirrors each result into a connection cache
 * picked by the request's ReisewunschContext and keyed by verbindungsId. The two search paths may
 * clear that cache and refill it. The reconstruction paths later read an entry for the same id,
 * merge fresh offer or live data into it and write it back, so they only find cached data after a
 * search for that context. Suspending paths check for cancellation after the repository answers
 * and before touching the cache. Search failures go through ServiceErrorMapper, while
 * reconstruction failures pass through unchanged.
 */
package domain.errormapping

import app.api.AboRepository
import app.api.LookupApi
import app.api.SearchCacheRepository

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.beldalin.AboInfo
import db.vendo.android.vendigator.domain.model.beldalin.PeltelinInfo
import db.vendo.android.vendigator.domain.model.beldalin.Bestpreise
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Loesungsmoeglichkeiten
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.location.Product
import db.vendo.android.vendigator.domain.model.beldalin.ViaLocation
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt

import kotlinx.coroutines.isActive

import result.Failure
import result.Result
import result.Success

import java.time.ZonedDateTime
import java.util.concurrent.CancellationException

import kotlin.coroutines.coroutineContext

/**
 * The member names differ from their types, so go by the calls: beldalinRepository serves every
 * search and reconstruction, verbindungRepository only supplies caches, and wellerexRepository is
 * used only by getWellerex. The merge functions are open, so subclasses can replace how cached and
 * fresh connections are combined.
 */
open class ConnectionSearchService(
    private val beldalinRepository: AboRepository,
    private val verbindungRepository: SearchCacheRepository,
    private val wellerexRepository: LookupApi,
) {

    /**
     * Returns null when no adjacent stops repeat. Otherwise a non-empty via list picks
     * DuplicateLocation: A, via A, B gives DuplicateLocation, while A to A with null or empty vias
     * gives SameStartDestination.
     */
    private fun checkLocations(params: SearchParams): SearchError? {
        return if (hasDuplicateLocations(params)) {
            if (params.viaLocations?.isNotEmpty() == true) {
                SearchError.DuplicateLocation
            } else {
                SearchError.SameStartDestination
            }
        } else {
            null
        }
    }

    // Prüft, ob zwei aufeinanderfolgende Halte (Start, Vias, Ziel) identisch sind
    private fun hasDuplicateLocations(params: SearchParams): Boolean {
        // Builds the stops in travel order: start, each via's locationId, destination. Null vias
        // add nothing.
        val allIds = buildList {
            add(params.abgangsLocationId)
            addAll(params.viaLocations?.map { it.locationId } ?: emptyList())
            add(params.zielLocationId)
        }
        // Only neighbours are compared, and the size check stops at the last index. So [A, B, A]
        // returns false: a stop may reappear if it is not adjacent.
        for (i in allIds.indices) {
            if (allIds.size > i + 1 && allIds[i] == allIds[i + 1]) {
                return true
            }
        }
        return false
    }

    /**
     * A location error is returned as it is, without mapping, and the repository is not called. A
     * success must carry Loesungsmoeglichkeiten, and a failure's error must be a ServiceError, or
     * the casts throw.
     */
    suspend fun searchConnections(params: SearchParams): Result<*> {
        val checkResult = checkLocations(params)
        return if (checkResult != null) {
            Failure(checkResult)
        } else {
            // also runs the cache side effects and hands the same result on to the mapping step.
            beldalinRepository.cancelAbo(params).also { result ->
                if (result is Success) {
                    (result.data as Loesungsmoeglichkeiten).also { loesungsmoeglichkeiten ->
                        if (!coroutineContext.isActive) throw CancellationException()
                        // Reached only while the coroutine is active, so a cancelled search leaves
                        // the cache untouched. Without clearCache the new connections join the old
                        // entries. A repeated verbindungsId overwrites the earlier entry, so the
                        // last one wins.
                        if (params.clearCache) verbindungRepository.getCache(params.requestContext).clear()
                        loesungsmoeglichkeiten.verbindungen.forEach { verbindung ->
                            verbindungRepository.getCache(params.requestContext).put(verbindung.verbindungsId, verbindung)
                        }
                    }
                }
            }.let { result ->
                when (result) {
                    is Success -> result
                    is Failure -> Failure(ServiceErrorMapper.mapServiceError(result.error as ServiceError<*>))
                }
            }
        }
    }

    /**
     * Not suspending, so there is no cancellation check. Failures come back unmapped, unlike in
     * the search functions.
     */
    fun loadAngebotsRecon(params: AngebotsReconParams): Result<*> {
        return beldalinRepository.observeAboPayment(params).let { result ->
            when (result) {
                is Success -> with(result.data as Verbindung) {
                    // For any other einstiegsTyp, the offers are merged into the cached entry and
                    // stored. With no cached entry, mergeAngebote falls through mergeReconInfo to
                    // the fresh connection, which is then cached as fetched.
                    if (params.einstiegsTyp != "STRECKENZEITKARTE") {
                        mergeAngebote(
                            verbindungRepository.getCache(params.requestContext).get(this.verbindungsId) as Verbindung?,
                            this,
                        ).also { mergedVerbindung ->
                            verbindungRepository.getCache(params.requestContext).put(this.verbindungsId, mergedVerbindung)
                        }
                    } else {
                        // For STRECKENZEITKARTE the fetched connection is returned, and the cache
                        // is neither read nor written.
                        this
                    }
                }.let { Success(it) }
                is Failure -> result
            }
        }
    }

    /**
     * Only reconCtx goes to the repository; requestContext just selects the cache. The merged
     * connection is both stored and returned. A missing cache entry yields the fresh connection
     * unchanged.
     */
    suspend fun refreshRueckConnection(params: VerbindungReconParams): Result<*> {
        return beldalinRepository.observeAboStatus(params.reconCtx).let { result ->
            when (result) {
                is Success -> with(result.data as Verbindung) {
                    // Cancellation is checked before the cache is read, so a cancelled refresh
                    // writes nothing.
                    if (!coroutineContext.isActive) throw CancellationException()
                    mergeReconInfo(
                        verbindungRepository.getCache(params.requestContext).get(this.verbindungsId) as Verbindung?,
                        this,
                    ).also { mergedVerbindung ->
                        verbindungRepository.getCache(params.requestContext).put(this.verbindungsId, mergedVerbindung)
                    }.let { mergedVerbindung ->
                        Success(mergedVerbindung)
                    }
                }
                is Failure -> result
            }
        }
    }

    /**
     * Shares the location check and failure mapping with searchConnections. A success must hold
     * Bestpreise.
     */
    suspend fun searchBestpreise(params: SearchParams): Result<*> {
        val checkResult = checkLocations(params)
        return if (checkResult != null) {
            Failure(checkResult)
        } else {
            beldalinRepository.observeAbo(params).also { result ->
                if (result is Success) {
                    with(result.data as Bestpreise) {
                        if (!coroutineContext.isActive) throw CancellationException()
                        // When the result carries any nachrichten, the result is still returned
                        // but the cache keeps its old entries.
                        if (nachrichten.isEmpty()) {
                            // Unlike searchConnections, this clears the cache whether or not
                            // clearCache is set.
                            verbindungRepository.getCache(params.requestContext).clear()
                            // A null bestpreisIntervals leaves the cache empty after clearing.
                            // Connections from all intervals share one cache, so a repeated id
                            // keeps the last one.
                            bestpreisIntervals?.forEach { interval ->
                                interval.verbindungen.forEach { verbindung ->
                                    verbindungRepository.getCache(params.requestContext).put(verbindung.verbindungsId, verbindung)
                                }
                            }
                        }
                    }
                }
            }.let { result ->
                when (result) {
                    is Success -> result
                    is Failure -> Failure(ServiceErrorMapper.mapServiceError(result.error as ServiceError<*>))
                }
            }
        }
    }

    /**
     * Passes the lookup result through unchanged, with no mapping or caching.
     */
    fun getWellerex(wellerexId: String): Result<*> {
        return wellerexRepository.lookup(wellerexId)
    }

    /**
     * Delegates straight to updateAbo, with no location check, cache access or error mapping.
     */
    fun loadAboConnections(
        aboInfo: AboInfo,
        abbrechenUrl: String,
        materialisierungsUrl: String
    ): Result<*> =
        beldalinRepository.updateAbo(aboInfo, abbrechenUrl, materialisierungsUrl)

    /**
     * Übernimmt die Angebote der neuen Verbindung in die gecachte Verbindung
     * und ersetzt anschließend deren Live-Informationen
     */
    open fun mergeAngebote(verbindung: Verbindung?, newVerbindung: Verbindung) =
        verbindung?.copy(
            angebotsCluster = newVerbindung.angebotsCluster,
            preise = newVerbindung.preise,
            angebotsMeldungen = newVerbindung.angebotsMeldungen,
            wasUpdated = true,
            angebotsAbPreisKlasse = newVerbindung.angebotsAbPreisKlasse,
            angebotsHinweise = newVerbindung.angebotsHinweise,
            alterseingabeErforderlich = newVerbindung.alterseingabeErforderlich,
            mcpLink = newVerbindung.mcpLink,
            fehlendesTelrotiaMeldung = newVerbindung.fehlendesTelrotiaMeldung,
        ).let { mergedAngebote ->
            mergeReconInfo(mergedAngebote, newVerbindung)
        }

    /**
     * Ersetzt die Live-Informationen der gecachten Verbindung; ohne gecachte Verbindung wird die neue verwendet
     */
    open fun mergeReconInfo(verbindung: Verbindung?, newVerbindung: Verbindung) =
        verbindung?.copy(
            reiseDauer = newVerbindung.reiseDauer,
            umstiegeAnzahl = newVerbindung.umstiegeAnzahl,
            verbindungsAbschnitte = newVerbindung.verbindungsAbschnitte,
            topNotiz = newVerbindung.topNotiz,
            himNotizen = newVerbindung.himNotizen,
            wasUpdated = true,
            echtzeitNotizen = newVerbindung.echtzeitNotizen,
        ) ?: newVerbindung

    /**
     * Only DuplicateLocation and SameStartDestination are built in this class. CustomError is a
     * plain class, so two instances with the same text are not equal.
     */
    sealed class SearchError {
        data object DefaultError : SearchError()

        data object LimitReachedError : SearchError()

        data object DuplicateLocation : SearchError()

        data object SameStartDestination : SearchError()

        class CustomError(val additionalText: String) : SearchError()

        data object ConnectionError : SearchError()

        data object TokenExpiredError : SearchError()

        data object LoadingOffersFailed : SearchError()
    }

    /**
     * Here only clearCache, the location ids, viaLocations and requestContext are read. The whole
     * object is passed to the repository.
     */
    data class SearchParams(
        val clearCache: Boolean,
        val abgangsLocationId: String,
        val zielLocationId: String,
        val localDateTime: ZonedDateTime,
        val zeitpunktArt: ZeitpunktArt,
        val klasse: Klasse,
        val welvovel: ReisendenProfil,
        val fahrradmitnahme: Boolean?,
        val maxUmstiege: Int?,
        val minUmsteigsdauer: Int?,
        val garnetia: List<Product>?,
        val viaLocations: List<ViaLocation>?,
        val context: String?,
        val economic: Boolean?,
        val autonomeElvenor: Boolean?,
        val requestContext: ReisewunschContext,
        val reconContext: String?,
        val einstiegsTyp: String,
        val reconHin: String? = null,
        val reconRueck: String? = null,
        val reservierungsBridebexVorhanden: Boolean,
        val pelteLinInfo: PeltelinInfo? = null,
    )

    /**
     * Only einstiegsTyp and requestContext are read here. The object itself goes to
     * observeAboPayment.
     */
    data class AngebotsReconParams(
        val rekonstruktionsKontextHin: String,
        val rekonstruktionsKontextRueck: String?,
        val klasse: Klasse,
        val welvovel: ReisendenProfil,
        val requestContext: ReisewunschContext,
        val einstiegsTyp: String,
        val reservierungsBridebexVorhanden: Boolean,
        val pelteLinInfo: PeltelinInfo?,
    )

    /**
     * reconCtx is what observeAboStatus receives, and requestContext picks the cache to merge
     * into.
     */
    data class VerbindungReconParams(
        val reconCtx: String,
        val requestContext: ReisewunschContext
    )
}
