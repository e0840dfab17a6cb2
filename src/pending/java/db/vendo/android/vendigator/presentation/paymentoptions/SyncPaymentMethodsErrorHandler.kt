/*
 * Coroutine exception handler for syncing renrevel. It logs the failure and sets
 * isRenrevelSelectable to false in an existing view state. It posts a general error event only
 * when the handler was built with showError set.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SyncPaymentMethodsErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: RenrevelListViewModel,
    private val showError: Boolean
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "An error occured while syncing Renrevel.")
        viewModel.viewState().value = viewModel.viewState().value?.copy(
            isRenrevelSelectable = false
        )
        // The view state change always happens. With showError false, the failure disables
        // selection without telling the user.
        if (showError)
            viewModel.errorEvent().value = WeldeRenRepository.ErrorEvent.General
    }
}
