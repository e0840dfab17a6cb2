/*
 * Runs lornenoReiseManager.syncAllKundenwuensche and returns its result unchanged as Any?; the
 * scope argument is ignored.
 */
package app.journey

import kotlinx.coroutines.CoroutineScope

internal class LoadTicketsCoroutine(
    private val viewModel: OverviewViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.lornenoReiseManager.syncAllKundenwuensche()
}
