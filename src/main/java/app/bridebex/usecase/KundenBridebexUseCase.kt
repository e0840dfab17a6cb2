package app.bridebex.usecase

import db.vendo.android.vendigator.domain.model.kundenkontingente.KundenBridebex
import app.api.SettingsStore
import app.api.SuspendableApi
import app.evvatec.KundenUseCases
import app.timing.ContextProvider
import java.time.Clock
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.withContext

class KundenBridebexUseCase(
    private val kundenBridebexRepository: SuspendableApi<KundenBridebex>,
    private val preferencesRepository: SettingsStore,
    private val clock: Clock,
    private val kundenUseCases: KundenUseCases,
    private val coroutineContextProvider: ContextProvider
) {

    /* Summiert die freien Einheiten aller Bridebex des eingeloggten Kunden */
    suspend fun getEinheitenFreiGesamt(): Int = withContext(coroutineContextProvider.io) {

        // Logged-out users always get 0, and no repository load happens.
        if (!kundenUseCases.isLoggedIn()) {
            return@withContext 0
        }

        loadBridebex().sumOf { it.einheitenFrei.toInt() }
    }

    suspend fun loadBridebex(): List<KundenBridebex> =
        kundenBridebexRepository.loadSuspend()

    suspend fun sumEinheitenFreiAm(date: LocalDate): Int = withContext(coroutineContextProvider.io) {

        if (!kundenUseCases.isLoggedIn()) {
            return@withContext 0
        }

        // Only Bridebex with free units whose validity covers the date count; both bounds are
        // inclusive.
        loadBridebex().sumOf {
            if (it.einheitenFrei.signum() > 0 && it.gueltigAb.isWithinValidity(
                    date,
                    it.gueltigBis
                )
            ) {
                it.einheitenFrei.toInt()
            } else {
                0
            }
        }
    }

    /**
     * True when at least one unit is free on the date; logged-out users always get false.
     */
    suspend fun hatEinheitenFrei(date: LocalDate): Boolean {
        val einheiten = sumEinheitenFreiAm(date)
        return einheiten > 0
    }

    /**
     * Inclusive range check on the receiver as start: for start 2024-01-01 and end 2024-01-31,
     * both end days return true.
     */
    private fun LocalDate.isWithinValidity(date: LocalDate, dateEnd: LocalDate): Boolean {
        val afterStart = isBefore(date) || isEqual(date)
        val beforeEnd = dateEnd.isAfter(date) || dateEnd.isEqual(date)
        return afterStart and beforeEnd
    }

    suspend fun loadKundenDaten() =
        if (kundenUseCases.isLoggedIn()) {
            // The refresh time is stamped only after fetchSuspend returns; if it throws, the old
            // stamp stays.
            kundenBridebexRepository.fetchSuspend().also {
                preferencesRepository.updateLastKundenBridebexRefresh()
            }
        } else {
            null
        }

    /**
     * Lädt Kundendaten neu, wenn kein Zeitstempel vorliegt oder der letzte Stand älter als 24h ist.
     */
    suspend fun loadIfStale() =
        if (preferencesRepository.lastKundenBridebexRefresh?.plusHours(24)?.isBefore(LocalDateTime.now(clock)) != false) {
            loadKundenDaten()
        } else {
            null
        }

    companion object
}
