package app.beldalin

import kotlinx.coroutines.CoroutineScope

internal class LoadJetztButtonJob(
    private val viewModel: BeldalinViewModel,
) : suspend (CoroutineScope) -> Any? {
    /**
     * Returns whether the "jetzt_button" feature flag is enabled.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.optimizelyManager.getFlagVariation("jetzt_button")
}
