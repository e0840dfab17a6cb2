/*
 * Coroutine exception handler for saving through AddressViewModel. It logs the failure, puts
 * loadingState back to LoadingState.Idle and then posts AddressErrorEvent.Generic to errorEvents,
 * so the progress state ends before the error shows.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SaveAddressFailureHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: AddressViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(exception, "saving address failed")
        model.loadingState.value = LoadingState.Idle
        model.errorEvents.value = AddressErrorEvent.Generic
    }
}
