/*
 * Declares FehlerModel as the error body type it handles and maps that model's code to a shared
 * ServiceError singleton. A missing model or code leaves the result null.
 */
package app.reise.mapping;

import db.vendo.android.vendigator.data.net.models.freiereisen.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import network.service.ErrorResponse;

public final class ServiceErrorMapper implements ErrorMapper {
	@Override
	public KClass getErrorType() {
		// Reports FehlerModel as a Kotlin class, the same type that mapError casts the error model
		// to.
		return Reflection.getOrCreateKotlinClass(FehlerModel.class);
	}

	@Override
	public ServiceError mapError(final ErrorResponse errorWrapper) {
		ServiceError error = null;
		FehlerModel model = (FehlerModel) errorWrapper.getErrorModel();
		FehlerCodeModel code;
		if (model != null) {
			code = model.getCode();
		} else {
			code = null;
		}

		// Switching on a null enum would throw NullPointerException, so a null code skips the
		// switch.
		if (code != null) {
			// GKKONTEXT and UNBEKANNT both map to Unknown; FATAL is the last case, so it needs no
			// break.
			switch (code) {
				case TOKEN:
					error = ServiceError.TokenExpired.INSTANCE;
					break;
				case RETRY:
					error = ServiceError.Retry.INSTANCE;
					break;
				case VALIDIERUNG:
					error = ServiceError.Validation.INSTANCE;
					break;
				case GKKONTEXT:
				case UNBEKANNT:
					error = ServiceError.Unknown.INSTANCE;
					break;
				case INKONSISTENT:
					error = ServiceError.Inconsistent.INSTANCE;
					break;
				case FATAL:
					error = ServiceError.Fatal.INSTANCE;
			}
		}

		return error;
	}
}
