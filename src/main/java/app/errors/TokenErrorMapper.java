/*
 * Turns a token request's error response into a TokenEndpointError: for status 400 or 401 the
 * body's error string picks one of six specific errors, and every other case gives Unknown.
 */
package app.errors;

import db.vendo.android.vendigator.data.net.models.TokenResponseErrorModel;
import db.vendo.android.vendigator.domain.model.error.auth.TokenEndpointError;

import app.network.errors.SpecificErrorMapper;
import network.service.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;

public final class TokenErrorMapper implements SpecificErrorMapper {

  @Override
  public TokenEndpointError mapSpecificError(ErrorResponse errorWrapper) {
    Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
    // Any other status returns Unknown before the body is read, so a 500 with "invalid_grant" in
    // its body still yields Unknown.
    if (errorWrapper.getStatusCode() != 401 && errorWrapper.getStatusCode() != 400) {
      return TokenEndpointError.Unknown.INSTANCE;
    }
    // The body must be a TokenResponseErrorModel or null; a body of another type fails this cast.
    TokenResponseErrorModel tokenResponseErrorModel = (TokenResponseErrorModel)errorWrapper.getErrorModel();
    String apiError = tokenResponseErrorModel != null ? tokenResponseErrorModel.getError() : null;
    if (apiError != null) {
      switch (apiError) {
        case "invalid_request" -> {
          return TokenEndpointError.InvalidRequest.INSTANCE;
        }
        case "invalid_client" -> {
          return TokenEndpointError.InvalidClient.INSTANCE;
        }
        case "invalid_grant" -> {
          return TokenEndpointError.InvalidGrant.INSTANCE;
        }
        case "unauthorized_client" -> {
          return TokenEndpointError.UnauthorizedClient.INSTANCE;
        }
        case "unsupported_grant_type" -> {
          return TokenEndpointError.UnsupportedGrantType.INSTANCE;
        }
        case "invalid_scope" -> {
          return TokenEndpointError.InvalidScope.INSTANCE;
        }
      }
    }
    // Also reached for a missing body, a null error string, or a string not listed above.
    return TokenEndpointError.Unknown.INSTANCE;
  }
}
