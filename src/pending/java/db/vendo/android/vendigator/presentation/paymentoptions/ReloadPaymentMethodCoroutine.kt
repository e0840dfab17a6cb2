/*
 * Suspend lambda that runs the view model's reloadPaymentMethod use case and returns its result;
 * the scope parameter is unused.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope

internal class ReloadPaymentMethodCoroutine(
    private val model: RenrevelZusatzdatenViewModel
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        with(model) { renrevelUseCases.reloadPaymentMethod() }
}
