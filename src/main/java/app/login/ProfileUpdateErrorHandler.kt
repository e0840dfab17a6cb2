/*
 * Exception handler for a failed Kundendatensatz update in the profile. It logs the error, posts
 * false to firstNameState and then posts a generic edit error.
 */
package app.login

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber.Forest

/**
 * Handles any exceptions that arise while updating the logged in Kunde.
 */
class ProfileUpdateErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: PersonalDataViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Forest.e(exception, "Update Kundendatensatz in profile failed")
        // Both updates use LiveData's postValue, which may be called from any thread.
        viewModel.firstNameState.postValue(false)
        viewModel.events.postValue(EditProfileScreen.EditError.Generic)
    }
}
