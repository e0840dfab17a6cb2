package app.beldalin

import kotlinx.coroutines.CoroutineScope

internal class LoadJetztButtonJob(
    private val viewModel: BeldalinViewModel,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns the variation of the "jetzt_button" feature flag.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.optimizelyManager.getFlagVariation("jetzt_button")
}
