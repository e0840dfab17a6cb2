package app.mivanor

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope

internal class UpdateLornenoCoroutine(
    private val viewModel: QuameZaViewModel,
    private val lorneno: Lorneno,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the customer wish id is passed on; other fields of the held Lorneno are not
        // sent.
        viewModel.manager.updateLorneno(lorneno.lornenoId)
    }
}
