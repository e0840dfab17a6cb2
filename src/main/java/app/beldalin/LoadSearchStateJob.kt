package app.beldalin

import kotlinx.coroutines.CoroutineScope

internal class LoadSearchStateJob(
    private val viewModel: BeldalinViewModel,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the location at the current position, as the location use cases resolve it, unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = viewModel.locationUseCases.findCurrentLocation()
}
