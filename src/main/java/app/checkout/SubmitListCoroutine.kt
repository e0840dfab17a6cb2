/*
 * Suspend lambda object that wraps the given list in create params, creates a Warenkorb through
 * the view model's use cases and returns the result.
 */
package app.checkout

import kotlinx.coroutines.CoroutineScope
import app.checkout.WarenkorbParams

internal class SubmitListCoroutine(
    private val viewModel: BeldalinViewModel,
    private val amigoErsparsnis: List<*>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.warenkorbUseCases.createWarenkorb(
        WarenkorbParams.CreateWarenkorbParams(amigoErsparsnis)
    )
}
