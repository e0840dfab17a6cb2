/*
 * Coroutine body that emits false into the view model's tokenRefreshFlow when launched.
 */
package app.checkin

import kotlinx.coroutines.CoroutineScope

internal class EmitFalseCoroutine(private val viewModel: KomfortCheckinViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.run { tokenRefreshFlow.emit(false) }
}
