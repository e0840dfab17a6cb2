/*
 * Looks up the model's location by its id and maps it to details-screen content, storing the
 * location's favorite name on the model along the way.
 */
package db.vendo.android.vendigator.presentation.profile.favorites

import content.FavoriteDetailsContent
import kotlinx.coroutines.CoroutineScope

internal class LoadLocationAction(private val model: FavoriteDetailsViewModel) :
    suspend (CoroutineScope) -> FavoriteDetailsContent? {

    override suspend operator fun invoke(scope: CoroutineScope): FavoriteDetailsContent? {
        // If no location is found, the action returns null and lastFavoriteName keeps its old
        // value.
        val location = model.locationUseCases.findLocation(model.locationId) ?: return null
        model.lastFavoriteName = location.favoriteName
        return model.contentMapper.map(location)
    }
}
