package app.navigation.effect

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that returns whatever getReisenByKontext yields for the given kontext, typed as
 * a list.
 */
internal class LoadTripCoroutine(
    private val viewModel: BestaetigungViewModel,
    private val kontext: String
) : suspend (CoroutineScope) -> List<*> {
    override suspend fun invoke(scope: CoroutineScope): List<*> {
        return viewModel.reiseUseCases.getReisenByKontext(kontext)
    }
}
