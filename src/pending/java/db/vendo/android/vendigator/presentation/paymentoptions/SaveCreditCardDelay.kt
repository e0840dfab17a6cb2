/*
 * A suspend function object that saves the credit card request given at construction through the
 * model's use cases, wrapped by DelayUtils.withDelay.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import cd.DelayUtils
import kotlinx.coroutines.CoroutineScope
import ll.RenrevelUseCases
import sc.RemoteConfig

internal class SaveCreditCardDelay(
    private val model: AddCreditCardViewModel,
    private val request: RenrevelUseCases.CreditCardRequest
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The save uses the same creditCardHashDelay setting as the hash fetch, read each time.
        val delay = RemoteConfig.instance.creditCardHashDelay()
        val creditCard = request
        return DelayUtils.withDelay(delay) { model.useCases.saveCreditCard(creditCard) }
    }
}
