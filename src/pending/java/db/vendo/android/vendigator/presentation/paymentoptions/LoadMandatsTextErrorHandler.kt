/*
 * Coroutine exception handler for loading the mandats text. It logs the failure, turns off
 * authorizeMandat in the view state and posts the dedicated MandatsTextUnavailable error event.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadMandatsTextErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: RenrevelListViewModel
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.Forest.e(exception, "Error while loading mandats text.")
        // If the view state is still null, the safe call leaves it null and creates nothing;
        // otherwise only authorizeMandat changes.
        viewModel.viewState().value = viewModel.viewState().value?.copy(
            authorizeMandat = false
        )
        viewModel.errorEvent().value = WeldeRenRepository.ErrorEvent.MandatsTextUnavailable
    }
}
