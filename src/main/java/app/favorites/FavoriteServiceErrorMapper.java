/*
 * Turns an error response whose body was parsed as FehlerModel into a shared ServiceError chosen
 * by the body's code. GKKONTEXT and UNBEKANNT both give Unknown, and the other listed codes map
 * one to one. A missing body, a missing code or an unlisted code gives null. getErrorType reports
 * FehlerModel as the body class this mapper works with.
 */
package app.favorites;

import app.network.errors.ErrorMapper;

import db.vendo.android.vendigator.data.net.models.favoriten.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.favoriten.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

public final class FavoriteServiceErrorMapper implements ErrorMapper {

  @Override
  public ServiceError mapError(ErrorResponse errorWrapper) {
    Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");

    // The cast throws ClassCastException if the stored error model has another type; a null model
    // passes through to the null result.
    FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
    FehlerCodeModel type = errorModel != null ? errorModel.getCode() : null;

    if (type != null) {
      return switch (type) {
        case GKKONTEXT, UNBEKANNT -> ServiceError.Unknown.INSTANCE;
        case VALIDIERUNG -> ServiceError.Validation.INSTANCE;
        case INKONSISTENT -> ServiceError.Inconsistent.INSTANCE;
        case RETRY -> ServiceError.Retry.INSTANCE;
        case FATAL -> ServiceError.Fatal.INSTANCE;
        case TOKEN -> ServiceError.TokenExpired.INSTANCE;
        // Codes not named above yield null rather than throwing.
        default -> null;
      };
    }
    return null;
  }

  @Override
  public KClass getErrorType() {
    return Reflection.getOrCreateKotlinClass(FehlerModel.class);
  }
}
