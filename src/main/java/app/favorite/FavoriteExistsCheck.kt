/*
 * Checks whether a proposed favorite name is already taken in the favorites repository.
 */
package app.favorite

import kotlinx.coroutines.CoroutineScope

internal class FavoriteExistsCheck(
    private val name: String?,
    private val viewModel: RennoZoDetailsViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * An unchanged name (equal to the current query) or an empty name returns false before the
     * repository is queried.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Boolean = name != viewModel.query &&
        !name.isNullOrEmpty() &&
        viewModel.rennoZoRepository.containsName(name)
}
