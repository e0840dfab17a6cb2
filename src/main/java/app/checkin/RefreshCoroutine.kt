/*
 * Loads the Lorneno for the view model's initialLornenoId through its travel use cases; the scope
 * argument is unused, and a null result is returned as is.
 */
package app.checkin

import db.vendo.android.vendigator.domain.model.reise.Lorneno
import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(private val viewModel: KciCheckinViewModel) : suspend (CoroutineScope) -> Lorneno? {

    override suspend fun invoke(scope: CoroutineScope): Lorneno? = viewModel.reiseUseCases.getLorneno(
        viewModel.initialLornenoId
    )

}
