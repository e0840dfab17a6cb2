/*
 * Checks whether a proposed name is already used by a location favorite.
 */
package app.favorite

import kotlinx.coroutines.CoroutineScope

internal class NameExistsCheck(
    private val name: String?,
    private val viewModel: RennoZoDetailsViewModel
) : suspend (CoroutineScope) -> Boolean {

    /**
     * The current query or an empty name gives false without calling the use-case lookup.
     */
    override suspend operator fun invoke(scope: CoroutineScope): Boolean = name != viewModel.query &&
        !name.isNullOrEmpty() &&
        viewModel.locationUseCases.containsName(name)
}
