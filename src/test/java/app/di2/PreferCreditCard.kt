package app.di2

import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** Loads the signed-in customer's payment methods and makes the stored credit card the preferred one; returns it. */
fun preferCreditCard(app: VendigatorApplication): CreditCard = runBlocking(Dispatchers.IO) {
    val renrevelService = (app.generatedComponent() as AppComponent2).renrevelService()
    renrevelService.syncRenrevel()
    (renrevelService.renrevelList.first { it is CreditCard } as CreditCard).also { renrevelService.setPreferredRenrevel(it) }
}
