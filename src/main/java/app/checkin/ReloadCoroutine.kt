/*
 * Runs the same lookup as RefreshCoroutine: it fetches the Lorneno for initialLornenoId, ignores
 * the passed scope and returns null unchanged.
 */
package app.checkin

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope

class ReloadCoroutine(private val viewModel: KciCheckinViewModel) : suspend (CoroutineScope) -> Lorneno? {

    override suspend fun invoke(scope: CoroutineScope): Lorneno? =
        viewModel.reiseUseCases.getLorneno(viewModel.initialLornenoId)
}
