package app.beldalin

import kotlinx.coroutines.CoroutineScope

internal class LoadSearchStateJob(
    private val viewModel: BeldalinViewModel,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the search state loaded by the location use cases unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.locationUseCases.findCurrentLocation()
}
