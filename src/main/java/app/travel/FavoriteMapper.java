/*
 * Maps saved station and route favorites to favorite action items for display, trimming the names
 * that are shown. Route favorites also get a from-to content description built from a string
 * resource, which is why the mapper holds an Android context.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.location.Location;
import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;

import de.hafas.android.db.huawei.R;

import app.beldalin.ui.FavoriteAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FavoriteMapper {
    private final Context context;

    public FavoriteMapper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The favorite name wins when it is non-empty; otherwise the location name is used. The result
     * is trimmed in both cases.
     */
    public final FavoriteAction toFavoriteItem(Location item) {
        Intrinsics.checkNotNullParameter(item, "type");
        CharSequence favoriteName = item.getFavoriteName();
        String name;
        if (favoriteName == null || favoriteName.length() == 0) {
            name = item.getName();
        } else {
            name = item.getFavoriteName() == null ? "" : item.getFavoriteName();
        }

        CharSequence trimmedName = StringsKt.trim(name);
        String trimmedString = trimmedName.toString();
        return new FavoriteAction.StationFavorite(trimmedString, item.getLocationId());
    }

    public final FavoriteAction toRouteFavoriteItem(RennoZo type) {
        Intrinsics.checkNotNullParameter(type, "type");

        String streckenName = type.getName();
        // A custom route name is used as it is, without trimming. Without one, the trimmed start
        // location name takes its place.
        if (streckenName == null || streckenName.length() <= 0) {
            streckenName = StringsKt.trim(type.getStartLocation().getName()).toString();
        }

        String destinationName = StringsKt.trim(type.getEndLocation().getName()).toString();
        String streckenNameFavorit = type.getName();
        String defaultDestinationName;
        // The destination name is passed on only when there is no custom name, so a named favorite
        // gets null here. Example: an unnamed route from A to B gives the name A and the
        // destination B.
        if (streckenNameFavorit != null && streckenNameFavorit.length() != 0) {
            defaultDestinationName = null;
        } else {
            defaultDestinationName = destinationName;
        }

        long localStreckenId = type.getLocalStreckenId();
        String streckenToAndFrom = context.getString(R.string.journeyItemContentDescriptionFromTo,
                StringsKt.trim(type.getStartLocation().getName()).toString(),
                StringsKt.trim(type.getEndLocation().getName()).toString()
        );
        Intrinsics.checkNotNullExpressionValue(streckenToAndFrom, "getString(...)");
        return new FavoriteAction.RouteFavorite(streckenName, defaultDestinationName, localStreckenId, streckenToAndFrom);
    }
}
