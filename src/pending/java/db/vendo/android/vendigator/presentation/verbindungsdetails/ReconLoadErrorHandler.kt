/*
 * Coroutine exception handler for loading a connection by recon. It logs the throwable through
 * Timber and then reports a load error to the view model.
 */
package db.vendo.android.vendigator.presentation.verbindungsdetails

import db.vendo.android.vendigator.domain.commons.model.ServiceError
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ReconLoadErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val verbindungsdetailsViewModel: VerbindungsdetailsViewModel,
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(
        coroutineContext: CoroutineContext,
        throwable: Throwable
    ) {
        Timber.e(
            throwable,
            "Error while loading a connection by recon"
        )
        // The real throwable is not passed on, so every failure reaches the view model as
        // ServiceError.Unknown.
        verbindungsdetailsViewModel.forwardLoadError(ServiceError.Unknown)
    }
}
