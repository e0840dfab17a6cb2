package app.checkin

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads the combined lists for the view model's initialLornenoId.
 */
internal class LoadCustomerCoroutine(private val viewModel: KomfortCheckinViewModel) : suspend CoroutineScope.() -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.run { checkinUseCase.loadCombinedLists(initialLornenoId) }
}
