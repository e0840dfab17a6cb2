/*
 * Turns a parsed favorites response list into FavoritLocations, pairing the locations with the
 * response's Etag header. parseResponse casts the body to List, so a body of any other type throws
 * ClassCastException. The status code plays no part.
 */
package app.favorites;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.domain.model.location.FavoritLocations;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class FavoriteLocationsConverter implements ResponseParser {

  public FavoritLocations toFavoriteLocations(List response, Headers headers, int statusCode) {
    Intrinsics.checkNotNullParameter(response, "response");
    Intrinsics.checkNotNullParameter(headers, "header");

    // OkHttp matches header names case-insensitively and returns null when the header is absent,
    // so the etag may be null.
    return LocationMappers.toFavoritLocations(response, headers.get("Etag"));
  }

  @Override
  public Object parseResponse(Object response, Headers headers, int statusCode) {
    return toFavoriteLocations((List) response, headers, statusCode);
  }


}
