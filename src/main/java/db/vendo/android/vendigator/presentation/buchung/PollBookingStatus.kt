/*
 * Suspend function object that calls bookingStatus for buchungsId inside DelayUtils.delay, using
 * the poll delay from remote config, and returns whatever that call yields.
 */
package db.vendo.android.vendigator.presentation.buchung

import config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import util.DelayUtils

internal class PollBookingStatus(
    private val model: TicketkaufViewModel,
    private val buchungsId: String,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val pollDelay = RemoteConfig.Companion.instance.pollDelay()
        return DelayUtils.delay(pollDelay) {
            model.buchungRepository.bookingStatus(buchungsId)
        }
    }
}
