/*
 * Coroutine exception handler for loading the logged-in customer. Once it is installed in a
 * coroutine context, an uncaught failure is logged and AddressErrorEvent.Generic is posted to the
 * AddressViewModel's errorEvents.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoadKundeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: AddressViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * The context argument is not used; only the exception is logged.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(exception, "Loading logged in Kunde failed")
        model.errorEvents.value = AddressErrorEvent.Generic
    }
}
