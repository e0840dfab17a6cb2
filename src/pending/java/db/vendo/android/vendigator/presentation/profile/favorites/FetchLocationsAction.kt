/*
 * Wraps the model's location fetch as a suspend function, calling the location use cases with the
 * model's current location id and passing back the untyped result.
 */
package db.vendo.android.vendigator.presentation.profile.favorites

internal class FetchLocationsAction(private val model: FavoriteDetailsViewModel) :
    suspend () -> Any? {

    override suspend operator fun invoke(): Any? =
        model.locationUseCases.fetchLocation(model.locationId)
}
