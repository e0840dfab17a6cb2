/*
 * Catches an uncaught failure while loading the logged-in customer, logs it and posts a generic
 * personal-data error through the view model's getTracker() LiveData.
 */
package addressselection

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class LoadKundeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: AddressEditViewModelImpl,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        AppLogger.error(exception, "Loading logged in Kunde failed")
        viewModel.getTracker().postValue(PersonalDataError.GenericError.INSTANCE)
    }
}
