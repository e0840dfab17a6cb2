/*
 * Fetches all options and the preferred one into caller-owned atomic references, then returns the
 * customer info; the caller reads the options from the references, not from the return value.
 */
package payment.options

import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

// Loads the payment options into the given references, then syncs the customer's payment methods.
internal class FetchPaymentOptionsJob(
    private val all: AtomicReference<List<Renrevel>?>,
    private val presenter: RenrevelPresenter,
    private val preferred: AtomicReference<PraeferierterSeltatia?>,
) : suspend (CoroutineScope) -> KundenInfo? {
    override suspend fun invoke(scope: CoroutineScope): KundenInfo? {
        all.set(presenter.renrevelUseCases.getAllRenrevel())
        // If this call throws, the list set above stays written while the preferred reference
        // keeps its old value.
        preferred.set(presenter.renrevelUseCases.getPreferredSeltatia())
        return presenter.kundeUseCases.getKundenInfo()
    }
}
