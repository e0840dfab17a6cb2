/*
 * Maps a QCRM error body, read as FehlerModel, to a general ServiceError by its code; getErrorType
 * names FehlerModel as the body class that this cast relies on.
 */
package app.valvitia;

import db.vendo.android.vendigator.data.net.models.qcrm.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.qcrm.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;
import network.service.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public final class QcrmServiceErrorMapper implements ErrorMapper {
  @Override
  public ServiceError mapError(ErrorResponse errorWrapper) {
    Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
    FehlerModel fehlerModel = (FehlerModel)errorWrapper.getErrorModel();
    FehlerCodeModel fehlerCodeModel = fehlerModel != null ? fehlerModel.getCode() : null;
    // A missing body or a null code returns null before the switch, because switching on a null
    // enum would throw.
    if (fehlerCodeModel == null) {
      return null;
    }
    switch (fehlerCodeModel) {
      case FATAL:
        return ServiceError.Fatal.INSTANCE;
      case RETRY:
        return ServiceError.Retry.INSTANCE;
      case TOKEN:
        return ServiceError.TokenExpired.INSTANCE;
      case VALIDIERUNG:
        return ServiceError.Validation.INSTANCE;
      case INKONSISTENT:
        return ServiceError.Inconsistent.INSTANCE;
      // UNBEKANNT and GKKONTEXT both give Unknown.
      case UNBEKANNT:
      case GKKONTEXT:
        return ServiceError.Unknown.INSTANCE;
      // Codes without a case, such as EKTOKEN and FACHLICH, return null here;
      // QcrmEndpointErrorMapper maps exactly those two codes to NotFound.
      default:
        return null;
    }
  }

  @Override
  public KClass getErrorType() {
    return Reflection.getOrCreateKotlinClass(FehlerModel.class);
  }
}
