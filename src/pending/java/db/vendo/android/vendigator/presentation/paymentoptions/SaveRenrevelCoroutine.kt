/*
 * Chooses between deleting and saving the model's current renrevel: one with an id that is not
 * temporary is deleted by that id, and any other is passed whole to save.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import kotlinx.coroutines.CoroutineScope
import ll.RenrevelUseCases

internal class SaveRenrevelCoroutine(private val model: RenrevelDetailsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (model.renrevel.renrevelId != null && !model.renrevel.isRenrevelTemporary) {
            model.useCases.delete(RenrevelUseCases.DeleteRenrevelAction(model.renrevel.renrevelId))
        } else {
            model.useCases.save(RenrevelUseCases.SaveRenrevelAction(model.renrevel))
        }
    }
}
