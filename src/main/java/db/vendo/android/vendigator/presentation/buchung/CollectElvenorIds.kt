/*
 * Suspend function object that gathers every reservation position id in the cart and asks the
 * booking repository to release them for that cart inside DelayUtils.delay, using the poll delay
 * from remote config.
 */
package db.vendo.android.vendigator.presentation.buchung

import config.RemoteConfig
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.getReservierungsPositionenIds
import kotlinx.coroutines.CoroutineScope
import util.DelayUtils

internal class CollectElvenorIds(
    private val warenkorb: Warenkorb,
    private val model: TicketkaufViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each position yields a list of ids, and flatten merges them into one list; an empty cart
        // gives an empty list, which is still passed on.
        val ids = warenkorb.positionen
            .map { it.getReservierungsPositionenIds() }
            .flatten()
        val pollDelay = RemoteConfig.Companion.instance.pollDelay()
        // The call's result is whatever DelayUtils.delay returns.
        return DelayUtils.delay(pollDelay) {
            model.buchungRepository.releaseReservierungen(warenkorb.warenkorbId, ids)
        }
    }
}
