/*
 * Submits a customer request through the view model's KundeUseCases and returns that result as
 * Any?.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel

import usecase.KundeUseCases

internal class PersonalDataViewModelSubmitJob(
    private val model: PersonalDataViewModel,
    private val request: KundeUseCases.Request
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return model.kundeUseCases().submit(request)
    }
}
