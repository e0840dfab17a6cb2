/*
 * A suspend function object that fetches the credit card hash through the model's use cases,
 * wrapped by DelayUtils.withDelay.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import cd.DelayUtils
import kotlinx.coroutines.CoroutineScope
import sc.RemoteConfig

internal class HashFetchDelay(
    private val model: AddCreditCardViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The delay is read on each invocation instead of being stored in this object.
        val delay = RemoteConfig.instance.creditCardHashDelay()
        return DelayUtils.withDelay(delay) { model.useCases.fetchHash() }
    }
}
