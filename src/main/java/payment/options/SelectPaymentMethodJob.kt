/*
 * Looks up an option by its label and, if one is found, saves it as the current one.
 */
package payment.options

import app.payment.RenrevelService
import kotlinx.coroutines.CoroutineScope

internal class SelectPaymentMethodJob(
    private val presenter: RenrevelPresenter,
    private val label: String,
) : suspend (CoroutineScope) -> Unit? {
    /**
     * Returns null when no option matches the label, and the save is skipped.
     */
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        presenter.renrevelUseCases.findRenrevel(label)?.let {
            presenter.renrevelUseCases.saveCurrentRenrevel(
                RenrevelService.SaveCurrentRenrevelParams(it)
            )
        }
}
