package app.checkin

import kotlinx.coroutines.CoroutineScope

class ReloadCoroutine(private val viewModel: KciCheckinViewModel) : suspend (CoroutineScope) -> Any? {

    /**
     * Same load as the refresh, again for the initial id.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.reiseUseCases.loadLorneno(viewModel.initialLornenoId)
}
