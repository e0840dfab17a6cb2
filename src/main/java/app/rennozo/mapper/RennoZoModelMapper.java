/*
 * Adapts the RennoZo conversions to the generic Converter interface, which works on Object, so map
 * and unmap cast their argument before delegating.
 */
package app.rennozo.mapper;

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;

import app.customerprofile.FavoriteRoute;
import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

/**
 * map goes from domain favorite to profile model and unmap back; both delegate to
 * RennoZoConverter.
 */
public final class RennoZoModelMapper implements Converter {
    @Override // app.support2.Converter
    public Object map(Object rennoZo) {
        return toFavoriteModel((RennoZo) rennoZo);
    }

    @Override // app.support2.Converter
    public Object unmap(Object favoriteRoute) {
        return toFavorite((FavoriteRoute) favoriteRoute);
    }

    public FavoriteRoute toFavoriteModel(RennoZo type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return RennoZoConverter.toFavoriteModel(type);
    }

    public RennoZo toFavorite(FavoriteRoute type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return RennoZoConverter.toFavorite(type);
    }
}
