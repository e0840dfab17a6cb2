package app.profile

import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope

/**
 * Looks up the TortaTra data for today's date.
 */
class TodayLookup(
    private val presenter: TravelSearchPresenter
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The date is read from the system clock on each call.
        return presenter.tortaTraUseCases.getTortaTraNumbers(LocalDate.now())
    }
}
