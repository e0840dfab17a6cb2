/*
 * Suspend function object that ignores its scope and returns the logged-in customer's KundenInfo
 * from the view model's Kunde use cases.
 */
package app.login

import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the logged in Kunde.
 */
class LoggedInCustomerCoroutine(
    private val viewModel: PersonalDataViewModel
) : suspend (CoroutineScope) -> KundenInfo {

    override suspend fun invoke(scope: CoroutineScope): KundenInfo {
        return viewModel.kundeUseCases.getKundenInfo()
    }
}
