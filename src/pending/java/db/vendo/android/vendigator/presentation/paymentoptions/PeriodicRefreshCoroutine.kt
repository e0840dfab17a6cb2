package db.vendo.android.vendigator.presentation.paymentoptions

import config.RemoteConfig
import kotlinx.coroutines.CoroutineScope
import util.DelayUtils

/**
 * Passes a fresh LoadRenrevelCoroutine to DelayUtils.delayWhileResumed, using the refresh
 * interval from RemoteConfig.RENREVEL_LIST.
 */
internal class PeriodicRefreshCoroutine(
    private val viewModel: RenrevelListViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        DelayUtils.delayWhileResumed(
            RemoteConfig.RENREVEL_LIST.refreshInterval(),
            LoadRenrevelCoroutine(viewModel)
        )
}
