package app.ui.model

import db.vendo.android.vendigator.domain.model.option.SearchOptions
import db.vendo.android.vendigator.domain.model.option.toStreckenSearchOptions
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo
import db.vendo.android.vendigator.domain.model.rennozo.StreckenLocation

/**
 * The route favourite the screen content describes: primary location as start, secondary as end,
 * no intermediate stops and the default search options; null when start or end is incomplete.
 * The local id is 0 (not stored yet); callers keep the id of a favourite they edit.
 */
fun FavoriteDetailsContentModel.toRennoZo(): RennoZo? {
    val startId = primaryLocationId ?: return null
    val startName = primaryLocationName ?: return null
    val endId = secondaryLocationId ?: return null
    val endName = secondaryLocationName ?: return null
    return RennoZo(
        name = favoriteName,
        localStreckenId = 0L,
        startLocation = StreckenLocation(startName, startId, null, null),
        zwischenhaltLocation1 = null,
        zwischenhaltLocation2 = null,
        endLocation = StreckenLocation(endName, endId, null, null),
        searchOptions = SearchOptions.default.toStreckenSearchOptions()
    )
}
