package app.travel

import android.content.Context
import androidx.core.content.ContextCompat
import app.ui.model.FavoriteUiModel
import db.vendo.android.vendigator.domain.model.location.Location
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import de.hafas.android.db.huawei.R

/**
 * Maps the saved locations and routes to the rows of the favourites management screen.
 */
class ManageFavoritesUiMapper(private val context: Context) {

    /** The favourite's own name first (the place's name under it), else the place's name alone. */
    fun toUiModel(favoriteLocation: Location): FavoriteUiModel.LocationFavoriteUiModel =
        FavoriteUiModel.LocationFavoriteUiModel(
            favoriteLocation.locationId,
            favoriteLocation.getPrimaryName(),
            favoriteLocation.getSecondaryName(),
            TravelFormatter.INSTANCE.getLocationTypeIcon(favoriteLocation.locationType),
        )

    /** A route without a name of its own is named by its start and end. */
    fun toUiModel(rennoZo: RennoZo): FavoriteUiModel.RennoZoUiModel {
        val color = ContextCompat.getColor(context, R.color.defaultTextColorGrey)
        val start = rennoZo.startLocation.name
        val end = rennoZo.endLocation.name
        return FavoriteUiModel.RennoZoUiModel(
            rennoZo.localStreckenId,
            rennoZo.name?.takeIf { it.isNotBlank() } ?: context.getString(R.string.beldalinStations, start, end),
            start,
            color,
            end,
            color,
        )
    }
}
