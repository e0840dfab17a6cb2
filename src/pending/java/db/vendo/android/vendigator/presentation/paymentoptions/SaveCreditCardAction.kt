/*
 * A suspend function object whose invocation returns the result of the model's use-case
 * prepareSave.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope

internal class SaveCreditCardAction(
    private val model: AddCreditCardViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = model.useCases.prepareSave()
}
