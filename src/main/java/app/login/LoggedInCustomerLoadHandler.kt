/*
 * Exception handler for loading the logged-in customer. It logs the throwable and reports a
 * generic edit error through the view model's events.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber.Forest

/**
 * Handles any exceptions that arise while fetching the logged in Kunde.
 */
class LoggedInCustomerLoadHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: PersonalDataViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Forest.e(exception, "Loading logged in Kunde failed")
        // LiveData's postValue, unlike setting value directly, may be called from a background
        // thread.
        viewModel.events.postValue(EditProfileScreen.EditError.Generic)
    }
}
