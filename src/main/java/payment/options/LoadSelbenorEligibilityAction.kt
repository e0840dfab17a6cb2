/*
 * Reports whether the current locale is supported, as a suspend block whose scope argument goes
 * unused.
 */
package payment.options

import kotlinx.coroutines.CoroutineScope

class LoadSelbenorEligibilityAction(private val viewModel: SelbenorViewModel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.languageUseCases.isLocaleSupported()
    }
}
