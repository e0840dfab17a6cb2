/*
 * Wraps the location availability check for the view model's entry reference as a suspend function
 * of a scope, so a coroutine launcher can run it, and returns its Boolean result.
 */
package db.vendo.android.vendigator.presentation.belvavik

import config.RemoteConfig
import delay.runWithDelay
import kotlinx.coroutines.CoroutineScope

internal class DelayedCheckCoroutine(
    private val viewModel: BelvavikViewModel,
) : suspend (CoroutineScope) -> Boolean {

    // Runs the check with the delay configured remotely
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        runWithDelay(RemoteConfig.DETAILS_DELAY.value) {
            // The reference is read from the view model when the block runs, not when this object
            // is built.
            viewModel.locationUseCases.checkAvailability(viewModel.uiEntryModel.locationReference)
        }
}
