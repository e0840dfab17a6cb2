/*
 * Coroutine exception handler for saving an address in AddressValidationViewModel. It logs the
 * failure, sets saveLiveData back to SaveState.Idle and then emits EffectEvent.ShowError, so
 * observers see saving end before the error effect arrives.
 */
package db.vendo.android.vendigator.feature.personaldata.viewmodel.address

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SaveAddressExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: AddressValidationViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ErrorLogger.log(exception, "Saving address failed")
        model.saveLiveData.value = SaveState.Idle
        model.effectEvents.value = EffectEvent.ShowError
    }
}
