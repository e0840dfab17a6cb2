/*
 * Rebuilds the search parameters through createSearchParams with force set to true.
 */
package app.beldalin

internal class ResetSearchJob(
    private val viewModel: BeldalinViewModel,
) : suspend () -> SearchParamsResult {
    override suspend fun invoke(): SearchParamsResult = viewModel.createSearchParams(force = true)
}
