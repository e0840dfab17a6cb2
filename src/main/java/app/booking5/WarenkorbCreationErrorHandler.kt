/*
 * Coroutine exception handler for Warenkorb creation: it logs the failure as an error, then has
 * the presenter cancel the booking with the short correlation id taken from monitoring at that
 * moment.
 */
package app.booking5

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

class WarenkorbCreationErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val presenter: WarenkorbPresenter
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(exception, "An error occured while creating the Warenkorb")
        presenter.emitCancelBuchung(presenter.monitoringUseCases.getShortCorrelationId())
    }
}
