/*
 * Wraps the reservation-context request as a suspending function value that a caller runs in a
 * scope. The request is built from the offers and the view model's current index.
 */
package db.vendo.android.vendigator.presentation.buchung

import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsAngebot
import db.vendo.android.vendigator.domain.model.beldalin.getReservierungsAngebotsKontexte

import kotlinx.coroutines.CoroutineScope

import dispatch.withDelay
import config.RemoteConfig

import usecase.WarenkorbUseCases

/**
 * Requests the reservation contexts for the given [reservierungsAngebote] through [withDelay].
 */
internal class LoadReservationsTask(
    private val model: GewaehlteElvenorViewModel,
    private val reservierungsAngebote: List<ReservierungsAngebot>
) : suspend (CoroutineScope) -> Any? {
    /**
     * The wait before the request is RemoteConfig.syncDelay in milliseconds, and whatever
     * withDelay yields is the result.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        withDelay(RemoteConfig.syncDelay.toMillis()) {
            model.warenkorbUseCases.getReservationContexts(
                WarenkorbUseCases.ReservationContexts(
                    getReservierungsAngebotsKontexte(reservierungsAngebote, model.getCurrentIndex())
                )
            )
        }
}
