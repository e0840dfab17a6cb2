/*
 * Turns a favorite details model into a RennoZo route when both secondary location values are
 * present, and into null otherwise.
 */
package app.ui.model;

import db.vendo.android.vendigator.domain.model.option.SearchOptions;
import db.vendo.android.vendigator.domain.model.option.SearchOptionsKt;
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;
import db.vendo.android.vendigator.domain.model.rennozo.StreckenLocation;
import db.vendo.android.vendigator.domain.model.rennozo.StreckenSearchOptions;

import kotlin.jvm.internal.Intrinsics;

public abstract class FavoriteDetailsMapper {
    public static final RennoZo toRennoZo(FavoriteDetailsContentModel favoriteDetailsContentModel) {
        Intrinsics.checkNotNullParameter(favoriteDetailsContentModel, "<this>");
        RennoZo rennoZo = null;
        // Both the secondary id and name must be non-null; if either is missing the method returns
        // the initial null and builds nothing.
        if (!(favoriteDetailsContentModel.getSecondaryLocationId() == null || favoriteDetailsContentModel.getSecondaryLocationName() == null)) {
            String favoriteName = favoriteDetailsContentModel.getFavoriteName();
            String primaryLocationName = favoriteDetailsContentModel.getPrimaryLocationName();
            String primaryLocationId = favoriteDetailsContentModel.getPrimaryLocationId();
            // Each StreckenLocation gets the name first and the id second, with the two trailing
            // arguments left null.
            StreckenLocation streckenLocation = new StreckenLocation(primaryLocationName, primaryLocationId, null, null);
            String secondaryLocationName = favoriteDetailsContentModel.getSecondaryLocationName();
            String secondaryLocationId = favoriteDetailsContentModel.getSecondaryLocationId();
            StreckenLocation secondaryStreckenLocation = new StreckenLocation(secondaryLocationName, secondaryLocationId, null, null);
            // Search options are the defaults converted by toStreckenSearchOptions, not values
            // taken from the details model.
            StreckenSearchOptions searchOptions = SearchOptionsKt.toStreckenSearchOptions(SearchOptions.Companion.getDefault());
            // favoriteName may be null and is passed through unchanged; 0L and the two null
            // arguments are fixed values.
            rennoZo = new RennoZo(favoriteName, 0L, streckenLocation, null, null, secondaryStreckenLocation, searchOptions);
        }
        return rennoZo;
    }
}
