/*
 * Turns saved routes and saved locations into one FavoriteContent summary: the first route wins,
 * otherwise the first location, otherwise NoFavorites. Each summary also carries a count of the
 * further entries beyond the one shown.
 */
package app.travel;

import app.ui.model.FavoriteContent;
import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class StreckenTitleResolver {
    public final FavoriteContent resolveTitle(
            List<RennoZo> strecken,
            List<Location> locations) {
        RennoZo rennoZo = CollectionsKt.firstOrNull(strecken);
        if (rennoZo != null) {
            String title = rennoZo.getName();
            // The route's own name is used only when it is non-empty, and it is not trimmed. A
            // null or empty name falls back to the trimmed start location name.
            if (title != null) {
                if (title.length() <= 0) {
                    title = null;
                }
                if (title == null) {

                    title = StringsKt.trim(rennoZo.getStartLocation().getName()).toString();
                }
            } else {
                title = StringsKt.trim(rennoZo.getStartLocation().getName()).toString();
            }
            // Counts every other route plus all locations; for example, 3 routes and 2 locations
            // give 2 + 2 = 4.
            int additionalPlacesCount = strecken.size() - 1 + locations.size();
            String stationNameValue = StringsKt.trim(rennoZo.getEndLocation().getName()).toString();
            String rennoZoValue;
            CharSequence name = rennoZo.getName();
            // The trimmed end location name is passed only for unnamed routes, so a named route
            // carries null here.
            if (name == null || name.length() == 0) {
                rennoZoValue = stationNameValue;
            } else {
                rennoZoValue = null;
            }
            return new FavoriteContent.RennoZoContentModel(title, rennoZoValue, additionalPlacesCount);
        } else {
            FavoriteContent locationContent = buildLocationTitle(locations);
            return locationContent == null ? FavoriteContent.NoFavorites.INSTANCE : locationContent;
        }
    }

    /**
     * One location gives a count of 0. An empty list returns null, which the caller turns into
     * NoFavorites.
     */
    private final FavoriteContent buildLocationTitle(List<Location> locations) {
        Location firstLocation = CollectionsKt.firstOrNull(locations);
        if (firstLocation != null) {
            return new FavoriteContent.FavoriteContentModel(firstLocation.getPrimaryName(), locations.size() - 1);
        }
        return null;
    }
}
