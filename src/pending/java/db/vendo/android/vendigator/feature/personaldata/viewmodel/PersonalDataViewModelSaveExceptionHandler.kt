/*
 * Serves as the coroutine exception handler for saving personal data: it logs the failure, clears
 * the view model's loading flag and emits a SaveError event.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class PersonalDataViewModelSaveExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: PersonalDataViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * Runs only for exceptions that are not caught inside the coroutine.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "saving personal data failed")
        model.isLoading().o(false)
        model.events().o(
            PersonalDataEvent.SaveError
        )
    }
}
