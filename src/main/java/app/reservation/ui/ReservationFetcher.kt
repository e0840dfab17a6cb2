/*
 * Suspend function object that returns whatever the view model's bonus use cases yield from
 * execute.
 */
package app.reservation.ui

import kotlinx.coroutines.CoroutineScope

internal class ReservationFetcher(
    private val viewModel: SeatSelectionViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.getBonusUseCases().execute()
}
