/*
 * Runs a SelectRenrevelAction for the given id through the model's use cases and returns whatever
 * execute returns.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import ll.RenrevelUseCases

internal class SelectByIdCoroutine(
    private val model: RenrevelDetailsViewModel,
    private val id: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = model.useCases.execute(RenrevelUseCases.SelectRenrevelAction(id))
}
