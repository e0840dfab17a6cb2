/*
 * Suspend function object that calls cancelBookingTransaction for one transaction id inside
 * withMinimumDuration, given Controllable.DEFAULT_INTERVAL in milliseconds, and returns its
 * result.
 */
package app.booking5

import app.timer.Controllable
import app.timing.withMinimumDuration
import kotlinx.coroutines.CoroutineScope

internal class DelayedBookingCoroutine(
    private val viewModel: TicketBuchungViewModel,
    private val transactionId: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return withMinimumDuration(Controllable.DEFAULT_INTERVAL.millis()) {
            viewModel.cancelBookingTransaction(transactionId)
        }
    }
}
