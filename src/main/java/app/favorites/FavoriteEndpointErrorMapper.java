/*
 * Maps an error response to a favorites-specific error. HTTP status 400 becomes
 * VersionInkonsistent, and any other status, such as 404 or 500, yields null.
 */
package app.favorites;

import app.network.errors.SpecificErrorMapper;

import db.vendo.android.vendigator.domain.model.error.favorite.FavoriteEndpointError;

import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class FavoriteEndpointErrorMapper implements SpecificErrorMapper {

  @Override
  public FavoriteEndpointError mapSpecificError(ErrorResponse errorWrapper) {
    Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");

    return errorWrapper.getStatusCode() == 400 ?
        FavoriteEndpointError.VersionInkonsistent.INSTANCE :
        null;
  }
}
