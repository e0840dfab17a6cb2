/*
 * Handles uncaught exceptions in any coroutine whose context includes it. It logs the throwable
 * with the coroutine's name, or null when the context has no name, and then sets the view model's
 * bank description to the failure text, replacing any loading message.
 */
package app.mivanor

import app.ui.model2.TextSource
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BankAccountExceptionHandler(
    private val viewModel: BankAccountViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, e: Throwable) {
        timber.log.Timber.Forest.e(
            e,
            "Exception in coroutine %s",
            *arrayOf(context[CoroutineName]?.name)
        )
        viewModel.setDescription(
            source = TextSource.StringResource(R.string.selbenorKreditinstitutDescriptionFailed)
        )
    }
}
