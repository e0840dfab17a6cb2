/*
 * Handles uncaught coroutine failures by logging each one with the failing coroutine's name and
 * then showing a generic error text through the view model's bank message.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import db.vendo.android.vendigator.R
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import rc.UiText
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineExceptionLogger(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SelbenorViewModel,
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // name of the failing coroutine, null if it has none
        val coroutineName = context[CoroutineName]?.name
        // When the context carries no CoroutineName, the name is formatted as the text null
        // instead of failing the log call.
        Timber.e(exception, "Exception in coroutine %s", coroutineName)
        viewModel.setBankMessage(UiText.TextResource(R.string.common_message_error))
    }
}
