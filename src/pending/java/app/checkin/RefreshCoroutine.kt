package app.checkin

import kotlinx.coroutines.CoroutineScope

class RefreshCoroutine(private val viewModel: KciCheckinViewModel) : suspend (CoroutineScope) -> Any? {

    /**
     * Loads the customer wish for the initial id, ignoring the scope.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.reiseUseCases.loadLorneno(
        viewModel.initialLornenoId
    )

}
