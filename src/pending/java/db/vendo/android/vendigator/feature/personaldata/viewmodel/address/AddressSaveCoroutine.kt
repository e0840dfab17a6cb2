/*
 * Suspending function object that passes the stored updateRequest to the model's
 * kundeUseCases.updateKunde and returns that call's result.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import usecases.KundeUseCases

internal class AddressSaveCoroutine(
    private val model: AddressViewModel,
    private val updateRequest: KundeUseCases.UpdateRequest
) : suspend () -> Any? {

    override suspend fun invoke() = model.kundeUseCases.updateKunde(updateRequest)
}
