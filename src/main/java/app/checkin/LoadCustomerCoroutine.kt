package app.checkin

import db.vendo.android.vendigator.domain.model.reise.Lorneno

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the combined lists for the view model's initialLornenoId.
 */
internal class LoadCustomerCoroutine(private val viewModel: KomfortCheckinViewModel) : suspend (CoroutineScope) -> Lorneno? {
    override suspend fun invoke(scope: CoroutineScope): Lorneno? = viewModel.run { reiseUseCases.getLorneno(initialLornenoId) }
}
