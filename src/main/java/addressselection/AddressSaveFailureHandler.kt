/*
 * Catches an uncaught failure of an address-save coroutine on AddressEditViewModelImpl, logs it
 * and posts hide-progress and a generic personal-data error.
 */
package addressselection

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class AddressSaveFailureHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AddressEditViewModelImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        AppLogger.error(exception, "saving address failed")
        viewModel.observeMessages().postValue(ProgressState.HideProgress.INSTANCE)
        // Nothing is rethrown, so the exception ends here once it has been logged and reported.
        viewModel.getTracker().postValue(PersonalDataError.GenericError.INSTANCE)
    }
}
