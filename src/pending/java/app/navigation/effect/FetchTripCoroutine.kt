package app.navigation.effect

import kotlinx.coroutines.CoroutineScope

/**
 * Returns the getKundenInfo result untyped as Any?, leaving casting to the caller.
 */
internal class FetchTripCoroutine(
    private val viewModel: BestaetigungViewModel
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return viewModel.kundeUseCases.getKundenInfo()
    }
}
