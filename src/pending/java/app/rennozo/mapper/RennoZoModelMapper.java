package app.rennozo.mapper;

import db.vendo.android.vendigator.domain.model.rennozo.RennoZo;

import app.customerprofile.FavoriteRoute;
import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

/**
 * map goes from domain favorite to profile model and unmap back; both delegate to
 * RennoZoConverter.
 */
public final class RennoZoModelMapper implements Converter<FavoriteRoute, RennoZo> {
    @Override // app.support2.Converter
    public FavoriteRoute map(RennoZo rennoZo) {
        // Null input fails in toFavoriteModel's parameter check rather than passing null on.
        return toFavoriteModel(rennoZo);
    }

    @Override // app.support2.Converter
    public RennoZo unmap(FavoriteRoute favoriteRoute) {
        return toFavorite(favoriteRoute);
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
