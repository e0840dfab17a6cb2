/*
 * Logs an uncaught exception under a message about resolving GPS coordinates to a location. It
 * then launches a new coroutine on viewModelScope that emits true to headerLoading before calling
 * showGenericError; handleException returns without waiting for either step.
 */
package app.beldalin

import androidx.lifecycle.viewModelScope
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class GpsResolveErrorHandler(key: CoroutineExceptionHandler.Key, private val viewModel: BeldalinViewModel) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.logError(exception, "An error occured while resolving gps coordinates to location")
        viewModel.viewModelScope.launch {
            viewModel.headerLoading.emit(true)
            viewModel.showGenericError()
        }
    }
}
