/*
 * Coroutine body that loads the TortaTra page for pageId through DelayUtils.runDelayed, reading
 * the remote-config bouncing delay again on each run.
 */
package db.vendo.android.vendigator.presentation.profile

import config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import util.DelayUtils

internal class DelayedLoadCoroutine(
    private val model: ProfileViewModel,
    private val pageId: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = DelayUtils.runDelayed(
        RemoteConfig.UPGRADE_TORTATRA_BOUNCING_DELAY.get()
    ) { model.tortaTraRepository.loadPage(pageId) }
}
