/*
 * Maps the generic error code of a catalogue service failure onto a shared ServiceError singleton.
 * mapError reads the FehlerModel from the ErrorResponse and switches on its code. getErrorType
 * names FehlerModel as the error body type that mapError casts to.
 */
package katalog;

import db.vendo.android.vendigator.data.net.models.katalog.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.katalog.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import network.service.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.network.errors.ErrorMapper;

public final class KatalogServiceErrorMapper implements ErrorMapper {
   @Override
   public ServiceError mapError(ErrorResponse errorWrapper) {
      Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
      FehlerModel model = (FehlerModel)errorWrapper.getErrorModel();
      FehlerCodeModel errorCode = model != null ? model.getCode() : null;
      ServiceError error;
      if (errorCode != null) {
         // Codes map one to one, with TOKEN becoming TokenExpired and VALIDIERUNG becoming
         // Validation. A missing body, a missing code or any enum constant not listed here falls
         // through and returns null.
         switch (errorCode) {
         case FATAL:
            error = (ServiceError)ServiceError.Fatal.INSTANCE;
            return error;
         case RETRY:
            error = (ServiceError)ServiceError.Retry.INSTANCE;
            return error;
         case TOKEN:
            error = (ServiceError)ServiceError.TokenExpired.INSTANCE;
            return error;
         case VALIDIERUNG:
            error = (ServiceError)ServiceError.Validation.INSTANCE;
            return error;
         case INKONSISTENT:
            error = (ServiceError)ServiceError.Inconsistent.INSTANCE;
            return error;
         case UNBEKANNT:
            error = (ServiceError)ServiceError.Unknown.INSTANCE;
            return error;
         }
      }

      error = null;
      return error;
   }

   @Override
   public KClass getErrorType() {
      // Returns the Kotlin class of FehlerModel, the same type that mapError casts the error model
      // to.
      return Reflection.getOrCreateKotlinClass(FehlerModel.class);
   }
}
