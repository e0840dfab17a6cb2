/*
 * Builds a FavoriteDetailsContentModel for two kinds of favorite: a single saved Location, or a
 * saved RennoZo with start and end locations. A Location gets its icon from TravelFormatter by
 * location type and leaves the second-location fields null and the flag false. A RennoZo uses a
 * fixed single-trip icon.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.option.SearchOptions;
import db.vendo.android.vendigator.domain.model.option.SearchOptionsKt;
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;

import de.hafas.android.db.huawei.R;

import app.ui.model.FavoriteDetailsContentModel;
import kotlin.jvm.internal.Intrinsics;

public class FavoriteItemMapper {
    public final FavoriteDetailsContentModel fromLocation(Location type) {
        Intrinsics.checkNotNullParameter(type, "type");
        int locationTypeIcon = app.travel.TravelFormatter.INSTANCE.getLocationTypeIcon(type.getLocationType());
        String favoriteName = type.getFavoriteName();
        String name = type.getName();
        String locationId = type.getLocationId();
        // Both builders use the same argument order: icon, first location id, its name, favorite
        // name, second location id, second name, custom-options flag.
        return new FavoriteDetailsContentModel(locationTypeIcon, locationId, name, favoriteName, null, null, false);
    }

    public final FavoriteDetailsContentModel fromFavorite(RennoZo type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String name = type.getName();
        String locationId = type.getStartLocation().getLocationId();
        String name2 = type.getStartLocation().getName();
        String locationId2 = type.getEndLocation().getLocationId();
        String name3 = type.getEndLocation().getName();
        // The flag is true only when the saved options differ from the defaults after they pass
        // through toStreckenSearchOptions.
        boolean hasCustomOptions = !Intrinsics.areEqual(type.getSearchOptions(), SearchOptionsKt.toStreckenSearchOptions(SearchOptions.Companion.getDefault()));
        return new FavoriteDetailsContentModel(R.drawable.ic_single_trip_grey, locationId, name2, name, locationId2, name3, hasCustomOptions);
    }
}
