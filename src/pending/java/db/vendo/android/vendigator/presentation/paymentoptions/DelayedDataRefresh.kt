/*
 * Coroutine body that waits the view model's validation delay, then sets the current BIC error
 * again so its observers see it.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedDataRefresh(
    private val viewModel: SelbenorViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(SelbenorViewModel.validationDelay())
        viewModel.setBicError(viewModel.getBicError())
    }
}
