/*
 * Treats any uncaught exception while loading a Reise as ending the screen: it logs the error,
 * then queues a NavigateUp event for the view model.
 */
package app.mivanor

import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class ReiseLoadErrorHandler(
    key: CoroutineExceptionHandler.Key,
    val viewModel: ReiseViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        AppLogger.e(throwable, "Exception while loading Reise")
        // trySend does not suspend, which suits the non-suspending handler, but the event is
        // dropped if the channel cannot take it right now.
        viewModel.eventChannel.trySend(ReiseViewModel.ReiseEvent.NavigateUp)
    }
}
