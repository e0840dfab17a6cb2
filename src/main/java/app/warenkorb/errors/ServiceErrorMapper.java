/*
 * Maps a cart service error response to a general ServiceError in three tiers. The first tier is
 * the code in the FehlerModel body, the second a status mapping that depends on the operation
 * fixed at construction, and the third a status mapping shared by every operation. The first
 * non-null result wins, and if all three give null, mapError returns null.
 */
package app.warenkorb.errors;

import app.network.errors.ErrorMapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.warenkorb.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

public final class ServiceErrorMapper implements ErrorMapper {

	private final ServiceErrorMapper.Operation operation;

	public ServiceErrorMapper(ServiceErrorMapper.Operation operation) {
		this.operation = operation;
	}

	// Tries the error code first, then the operation, then the plain status code.
	@Override
	public ServiceError mapError(final ErrorResponse errorWrapper) {
		Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
		// A missing body leaves code null, so the result then comes from the status code alone.
		FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
		FehlerCodeModel code;
		if (errorModel != null) {
			code = errorModel.getCode();
		} else {
			code = null;
		}

		ServiceError result = this.mapCode(code);
		if (result == null) {
			// Example: status 422 with no body on UPDATE_WARENKORB gives Unknown here; on
			// GET_WARENKORB this step gives null and mapStatusCode gives Fatal. Status 408 on
			// GET_WARENKORB gets null from all three tiers.
			result = this.mapOperationStatus(errorWrapper.getStatusCode());
			if (result == null) {
				result = this.mapStatusCode(errorWrapper.getStatusCode());
			}
		}

		return result;
	}

	@Override
	public KClass getErrorType() {
		return Reflection.getOrCreateKotlinClass(FehlerModel.class);
	}

	public final ServiceError mapStatusCode(int statusCode) {
		ServiceError result;
		// 404, 405, 413 and 422 give Fatal, 502 and 504 give Retry, and any other status, such as
		// 500, gives null.
		if (statusCode != 404 && statusCode != 405 && statusCode != 413 && statusCode != 422) {
			if (statusCode != 502 && statusCode != 504) {
				result = null;
			} else {
				result = (ServiceError) ServiceError.Retry.INSTANCE;
			}
		} else {
			result = (ServiceError) ServiceError.Fatal.INSTANCE;
		}

		return result;
	}

	public final ServiceError mapOperationStatus(int statusCode) {
		ServiceError result = null;
		// Only 408, 422 and 502 are mapped per operation. The GET, ADD_VELVILIX and
		// ADD_ZAHLUNGSART operations give null, so the plain status mapping decides.
		if (statusCode == 408 || statusCode == 422 || statusCode == 502) {
			// Because this step runs before mapStatusCode, a 502 on CREATE_WARENKORB yields Fatal
			// rather than the Retry the shared mapping would give.
			switch (this.operation) {
			case CREATE_WARENKORB:
				result = (ServiceError) ServiceError.Fatal.INSTANCE;
				break;
			case UPDATE_WARENKORB:
			case DELETE_WARENKORB:
				result = (ServiceError) ServiceError.Unknown.INSTANCE;
				break;
			case GET_WARENKORB:
			case ADD_VELVILIX:
			case ADD_ZAHLUNGSART:
				break;
			default:
				// Each of the six constants has its own case, so no current value reaches this
				// branch.
				throw new NoWhenBranchMatchedException();
			}

		}

		return result;
	}

	/**
	 * GKKONTEXT and UNBEKANNT both give Unknown, and a null code gives null.
	 */
	private final ServiceError mapCode(FehlerCodeModel code) {
		ServiceError result;
		if (code == null) {
			result = null;
		} else {
			switch (code) {
				case FATAL:
					result = (ServiceError) ServiceError.Fatal.INSTANCE;
					break;
				case RETRY:
					result = (ServiceError) ServiceError.Retry.INSTANCE;
					break;
				case TOKEN:
					result = (ServiceError) ServiceError.TokenExpired.INSTANCE;
					break;
				case VALIDIERUNG:
					result = (ServiceError) ServiceError.Validation.INSTANCE;
					break;
				case INKONSISTENT:
					result = (ServiceError) ServiceError.Inconsistent.INSTANCE;
					break;
				case GKKONTEXT:
				case UNBEKANNT:
					result = (ServiceError) ServiceError.Unknown.INSTANCE;
					break;
				default:
					result = null;
			}
		}

		return result;
	}

	public static enum Operation {

		CREATE_WARENKORB,
		GET_WARENKORB,
		UPDATE_WARENKORB,
		DELETE_WARENKORB,
		ADD_VELVILIX,
		ADD_ZAHLUNGSART;
	}
}
