/*
 * Renames a location favorite through the use cases and returns their result.
 */
package app.favorite

internal class SaveLocationFavorite(
    private val viewModel: RennoZoDetailsViewModel,
    private val name: String,
    private val primaryLocationId: String?
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? = viewModel.locationUseCases.renameFavorite(name, primaryLocationId)
}
