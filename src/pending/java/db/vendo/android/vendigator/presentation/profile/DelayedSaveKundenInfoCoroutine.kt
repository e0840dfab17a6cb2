/*
 * After the remote-config bouncing delay, clears the profile cache, refreshes TortaTra data and
 * then saves the given KundenInfo through the view model.
 */
package db.vendo.android.vendigator.presentation.profile

import config.RemoteConfig
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope
import util.DelayUtils

internal class DelayedSaveKundenInfoCoroutine(
    private val model: ProfileViewModel,
    private val pKundenInfo: KundenInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DelayUtils.runDelayed(RemoteConfig.UPGRADE_TORTATRA_BOUNCING_DELAY.get()) {
            // These three steps run in order in one block, so if clear or refresh throws,
            // saveKundenInfo is never reached.
            model.profileCache.clear()
            model.tortaTraRepository.refresh()
            model.saveKundenInfo(pKundenInfo)
        }
    }
}
