/*
 * Hands withDelay the configured delay in milliseconds and a block that reloads through the
 * model's use cases, returning withDelay's result.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import cd.withDelay
import kotlinx.coroutines.CoroutineScope
import sc.RemoteConfig

internal class DelayedReloadCoroutine(private val model: RenrevelDetailsViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = withDelay(RemoteConfig.R.delayMillis()) { model.useCases.reload() }
}
