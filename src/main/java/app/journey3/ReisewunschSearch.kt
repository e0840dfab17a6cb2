/*
 * Builds connection-search parameters from the current journey-request view state, for either the
 * outward or the return trip. searchVerbindungen takes a snapshot of the ReisewunschState in the
 * view-state holder. The helpers then turn search options into filters, sending a non-null value
 * only when an option differs from SearchOptions.default. It resolves origin and destination,
 * picks the paging context for earlier or later loads, and adds the travel-unit and status checks.
 * Every method casts the holder's state to ReisewunschState, so any other state type there throws
 * ClassCastException.
 */
package app.journey3

import app.api.SearchCacheRepository
import app.api.SelectionState
import app.api.ViewStateHolder
import app.api.isKioskMode
import app.api.isReservation
import app.briroto.PelteLinRepository
import app.bridebex.usecase.KundenBridebexUseCase
import app.journey2.ReisewunschState
import app.journey2.getReturnTime
import app.journey2.resolveKlasse
import app.journey2.resolveZeitpunktArt
import app.beldalin.SearchLoadMode
import app.beldalin.SearchResultState
import app.travel.PeltelinMapper
import db.vendo.android.vendigator.domain.model.location.Product
import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.option.getSelectedGarnetia
import db.vendo.android.vendigator.domain.model.option.list
import db.vendo.android.vendigator.domain.model.beldalin.PeltelinInfo
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import db.vendo.android.vendigator.domain.model.beldalin.ViaLocation
import domain.errormapping.ConnectionSearchService
import java.time.Clock
import java.time.LocalDate

/**
 * The clock only supplies today's date when the status info is mapped, so tests can fix that date.
 */
class ReisewunschSearch(
    private val reisewunschRepository: ViewStateHolder,
    private val verbindungRepository: SearchCacheRepository,
    private val appModeRepository: SelectionState,
    private val kundenBridebexUseCases: KundenBridebexUseCase,
    private val pelteLinUseCases: PelteLinRepository,
    private val clock: Clock,
) {
    /**
     * An unchanged default list becomes the single wildcard Product.ALL. Otherwise only enabled
     * entries are kept, and those without a Product match are dropped, so the result can be empty.
     */
    private fun GarnetiaList.mapProducts(): List<Product> =
        if (this == SearchOptions.default.garnetia) {
            listOf(Product.ALL)
        } else {
            this.list()
                .filter { it.aktiviert }
                .mapNotNull { Product.fromGarnetia(it) }
        }

    /**
     * Returns null when either station is missing. Suspends for the station callback and the
     * travel-unit check, so the state may change while it runs.
     */
    internal suspend fun searchVerbindungen(
        loadMode: SearchLoadMode,
        context: ReisewunschContext,
        currentSearch: SearchResultState?,
        fehlendStationName: suspend () -> Pair<String?, String?>,
    ): ConnectionSearchService.SearchParams? {
        // This snapshot feeds the profile, time, class and recon fields, but each filter helper
        // re-reads state.value on its own.
        val reisewunschState =
            reisewunschRepository.state.value as ReisewunschState

        val reisendenProfil = reisewunschState.reisendenProfil
        val garnetia = getSelectedProducts(context)
        val fahrradmitnahme = getFahrradmitnahmeFilter()
        val direktverbindung = getDirektverbindungFilter()
        val prisavel = getPrisavelFilter()
        val viaLocations = getViaLocations(context)

        // NOW and REFRESH start without paging context. BEFORE and LATER reuse the matching
        // context only when the current result is a RegularSearch; any other result, or none,
        // gives null.
        val reconContext = when (loadMode) {
            SearchLoadMode.NOW -> null
            SearchLoadMode.REFRESH -> null
            SearchLoadMode.BEFORE -> (currentSearch as? SearchResultState.RegularSearch)?.beforeContext
            SearchLoadMode.LATER -> (currentSearch as? SearchResultState.RegularSearch)?.laterContext
        }

        // The flag is inverted into the economic parameter: a non-default true becomes false, and
        // the default becomes null.
        val schnellsteVerbindungen = getSchnellsteVerbindungenFilter()?.let { !it }

        val isReservierungsRechercheAnfrage = reisewunschRepository.isReservation()

        val (origin, destination) = getOriginDestination(
            context = context,
            fehlendStationName = fehlendStationName,
        )

        // This exits before the travel-unit check and status load, so neither runs for an
        // incomplete request.
        if (origin == null || destination == null) return null

        // The return trip takes its own time from the state; the outward trip uses the chosen
        // dateTime.
        val abfahrtsZeitpunkt = if (context == ReisewunschContext.RUECKFAHRT) {
            reisewunschState.getReturnTime()
        } else {
            reisewunschState.dateTime
        }

        val zeitpunktArt = if (context == ReisewunschContext.RUECKFAHRT) {
            reisewunschState.resolveZeitpunktArt()
        } else {
            reisewunschState.dateTimeType
        }

        // Only a return search carries the recon context of the connection already chosen for the
        // outward trip; it is null if none is selected.
        val nahverkehrRecon = if (context == ReisewunschContext.RUECKFAHRT) {
            verbindungRepository.getSelectedVerbindung()?.reconContext
        } else null

        // Only the calendar date of the departure time is passed to the availability check.
        val bridebexCheck = kundenBridebexUseCases.hatEinheitenFrei(abfahrtsZeitpunkt.toLocalDate())
        val peltelinInfo = getPeltelinInfo()
        // Read the selection again, the state may have changed while suspended
        val selectedFernverkehr = (reisewunschRepository.state.value as ReisewunschState).einstiegsTyp.key

        // The cache is cleared exactly for NOW and REFRESH, matching the loads that drop the
        // paging context.
        return ConnectionSearchService.SearchParams(
            clearCache = loadMode == SearchLoadMode.NOW || loadMode == SearchLoadMode.REFRESH,
            abgangsLocationId = origin,
            zielLocationId = destination,
            localDateTime = abfahrtsZeitpunkt,
            zeitpunktArt = zeitpunktArt,
            klasse = reisewunschState.resolveKlasse(),
            welvovel = reisendenProfil,
            fahrradmitnahme = fahrradmitnahme,
            maxUmstiege = direktverbindung,
            minUmsteigsdauer = prisavel,
            garnetia = garnetia,
            viaLocations = viaLocations,
            context = reconContext,
            economic = schnellsteVerbindungen,
            autonomeElvenor = isReservierungsRechercheAnfrage,
            requestContext = context,
            reconContext = nahverkehrRecon,
            einstiegsTyp = selectedFernverkehr,
            reconHin = reisewunschState.reconHin,
            reconRueck = reisewunschState.reconRueck,
            reservierungsBridebexVorhanden = bridebexCheck,
            pelteLinInfo = peltelinInfo
        )
    }

    /**
     * Null when the repository has no status; otherwise it is mapped against today's date from the
     * injected clock.
     */
    private fun getPeltelinInfo(): PeltelinInfo? {
        return pelteLinUseCases.loadStatus()
            ?.let {
                PeltelinMapper.toPeltelinInfo(
                    it,
                    LocalDate.now(clock),
                )
            }
    }

    /**
     * Returns null for the default value, so the option is left out of the request.
     */
    private fun getFahrradmitnahmeFilter(): Boolean? {
        val fahrradmitnahme =
            (reisewunschRepository.state.value as ReisewunschState).searchOptions.fahrradmitnahme
        return fahrradmitnahme.takeIf { it != SearchOptions.default.fahrradmitnahme }
    }

    private fun getDirektverbindungFilter(): Int? {
        val umstiegsfilter =
            (reisewunschRepository.state.value as ReisewunschState).searchOptions.direktverbindung
        // At the default, no transfer limit is sent.
        if (umstiegsfilter == SearchOptions.default.direktverbindung) return null
        // A non-default true means direct connections only (0 transfers). A non-default false
        // sends Int.MAX_VALUE, which sets no practical limit.
        return if (umstiegsfilter) 0 else Int.MAX_VALUE
    }

    private fun getPrisavelFilter(): Int? {
        return (reisewunschRepository.state.value as ReisewunschState).searchOptions.prisavel
            .takeIf { it != SearchOptions.default.prisavel }
    }

    private fun getSchnellsteVerbindungenFilter(): Boolean? {
        return (reisewunschRepository.state.value as ReisewunschState).searchOptions.schnellsteVerbindungen
            .takeIf { it != SearchOptions.default.schnellsteVerbindungen }
    }

    // In kiosk mode the outward stations come from the caller
    private suspend fun getOriginDestination(
        context: ReisewunschContext,
        fehlendStationName: suspend () -> Pair<String?, String?>,
    ): Pair<String?, String?> = (reisewunschRepository.state.value as ReisewunschState).let { state ->
        if (context == ReisewunschContext.RUECKFAHRT) {
            // The return trip swaps the stored stations: the destination becomes the origin.
            Pair(state.destLocationId, state.startLocationId)
        } else if (appModeRepository.isKioskMode()) {
            // The return check comes first, so this callback is used only for outward searches in
            // kiosk mode. Either value it returns may be null, which aborts the search.
            fehlendStationName()
        } else {
            Pair(state.startLocationId, state.destLocationId)
        }
    }

    /**
     * Returns [Product.ALL] when the selection equals the default. It returns null when the return
     * selection is absent, and otherwise the result of getSelectedGarnetia.
     */
    internal fun getSelectedProducts(reisewunschContext: ReisewunschContext): List<Product>? {
        val searchOptions = (reisewunschRepository.state.value as ReisewunschState).searchOptions
        val selectedGarnetia = if (reisewunschContext == ReisewunschContext.RUECKFAHRT) {
            searchOptions.rueckGarnetia
        } else {
            searchOptions.garnetia
        }
        val allProducts = if (SearchOptions.default.garnetia == selectedGarnetia) {
            listOf(Product.ALL)
        } else {
            selectedGarnetia?.getSelectedGarnetia()
        }
        return allProducts
    }

    internal fun getViaLocations(reisewunschContext: ReisewunschContext): List<ViaLocation>? {
        val searchOptions = (reisewunschRepository.state.value as ReisewunschState).searchOptions
        val zwischenhalte =
            if (reisewunschContext == ReisewunschContext.RUECKFAHRT) {
                searchOptions.rueckZwischenhalte
            } else {
                searchOptions.zwischenhalte
            }

        // Only the return trip reads its own product selection; for outward this is null.
        val moRueckfahrtSelectedProducts =
            if (reisewunschContext == ReisewunschContext.RUECKFAHRT) {
                searchOptions.rueckGarnetia?.mapProducts()
            } else null

        // A return trip with no return selection gets null here rather than falling back to the
        // outward products. Outward always falls back to the mapped outward selection.
        val moGarnetia = if (moRueckfahrtSelectedProducts == null && reisewunschContext == ReisewunschContext.RUECKFAHRT) {
            null
        } else {
            moRueckfahrtSelectedProducts
                ?: searchOptions.garnetia.mapProducts()
        }

        // An empty stop list yields null, so no via locations are sent.
        return if (zwischenhalte.isEmpty()) {
            null
        } else {
            zwischenhalte.map {
                // A stop's own product selection overrides the trip-level one; without it the stop
                // inherits moGarnetia, which may be null.
                ViaLocation(
                    locationId = it.locationId,
                    minUmstiegsdauer = it.minUmstiegsdauer,
                    garnetia = it.garnetia?.mapProducts() ?: moGarnetia
                )
            }
        }
    }
}
