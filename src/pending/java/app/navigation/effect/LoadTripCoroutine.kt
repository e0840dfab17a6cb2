package app.navigation.effect

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that returns whatever getReisenByKontext yields for the given kontext, typed as
 * Any?.
 */
internal class LoadTripCoroutine(
    private val viewModel: BestaetigungViewModel,
    private val kontext: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.reiseUseCases.getReisenByKontext(kontext)
    }
}
