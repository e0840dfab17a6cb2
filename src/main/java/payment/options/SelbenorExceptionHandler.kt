/*
 * Logs any uncaught exception with the failing coroutine's name, then sets the view model's
 * description to the selbenorKreditinstitutDescriptionFailed string resource.
 */
package payment.options

import app.ui.model2.TextSource
import de.hafas.android.db.huawei.R
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName

class SelbenorExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val viewModel: SelbenorViewModel
) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        // Null when the coroutine was started without a CoroutineName, so the log then prints null
        // for the name.
        val coroutineName = context[CoroutineName]?.name
        timber.log.Timber.Forest.e(throwable, "Exception in coroutine %s", coroutineName)
        viewModel.description = TextSource.StringResource(R.string.selbenorKreditinstitutDescriptionFailed)
    }
}
