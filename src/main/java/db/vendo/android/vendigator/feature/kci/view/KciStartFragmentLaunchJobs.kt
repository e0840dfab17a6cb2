/*
 * Launches three concurrent collectors for KciStartFragment in the given scope: one for UI state,
 * one for check-in events and one for navigation events.
 */
package db.vendo.android.vendigator.feature.kci.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class KciStartFragmentLaunchJobs(
    private val fragment: KciStartFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Launch returns at once, so invoke finishes without waiting on any collector.
        scope.launch(block = CollectUiStateAction(fragment = fragment))
        scope.launch {
            with(fragment) { collectCheckInEvents() }
        }
        scope.launch {
            with(fragment) { collectNavigationEvents() }
        }
    }
}
