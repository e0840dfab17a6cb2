package app.beldalin

internal class ResetSearchJob(
    private val viewModel: BeldalinViewModel,
) : suspend () -> Any? {
    /**
     * Always resets with shouldReset set to true.
     */
    override suspend fun invoke(): Any? = viewModel.resetSearch(shouldReset = true)
}
