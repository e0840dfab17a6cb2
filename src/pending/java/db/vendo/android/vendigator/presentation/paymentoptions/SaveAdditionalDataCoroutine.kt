/*
 * Parameterless suspend lambda that saves the view model's renrevelId and zusatzdaten, reading
 * both when invoked.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

internal class SaveAdditionalDataCoroutine(
    private val model: RenrevelZusatzdatenViewModel
) : suspend () -> Any? {

    override suspend fun invoke(): Any? =
        with(model) { renrevelUseCases.saveAdditionalData(renrevelId, zusatzdaten) }
}
