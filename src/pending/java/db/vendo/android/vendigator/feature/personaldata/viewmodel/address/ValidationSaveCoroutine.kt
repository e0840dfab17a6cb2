/*
 * Suspending block with a CoroutineScope receiver that ignores the scope and returns the model's
 * kundeUseCases.getKundenInfo result.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import kotlinx.coroutines.CoroutineScope

internal class ValidationSaveCoroutine(
    private val model: AddressValidationViewModel
) : suspend CoroutineScope.() -> Any? {

    override suspend fun invoke(scope: CoroutineScope) = model.kundeUseCases.getKundenInfo()
}
