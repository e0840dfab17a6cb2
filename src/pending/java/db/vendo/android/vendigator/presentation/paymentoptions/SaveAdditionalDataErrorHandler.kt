/*
 * Exception handler for a failed additional-data save. It logs the error, passes false to the view
 * model's loading holder, and then sets the UI state to Error.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SaveAdditionalDataErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: RenrevelZusatzdatenViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Timber.e(exception, "Error saving saving additional data")

        // Unlike PaymentMethodErrorHandler, this handler touches loading before it reports Error.
        model.loading.o(false)

        model.state.value = RenrevelZusatzdatenUiState.Error
    }
}
