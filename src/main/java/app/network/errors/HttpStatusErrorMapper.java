/*
 * Derives a ServiceError from the HTTP status code of the response alone.
 */
package app.network.errors;

import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class HttpStatusErrorMapper {
    public final ServiceError mapError(ErrorResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Eight codes are mapped: 401 and 403 give TokenExpired, 404, 405, 413 and 422 give Fatal,
        // and 502 and 504 give Retry. A 500 or 503, for example, returns null.
        switch(response.getStatusCode()) {
            case 401:
            case 403:
                return ServiceError.TokenExpired.INSTANCE;
            case 404:
            case 405:
                return ServiceError.Fatal.INSTANCE;
            case 413:
            case 422:
                return ServiceError.Fatal.INSTANCE;
            case 502:
            case 504:
                return ServiceError.Retry.INSTANCE;
        }
        return null;
    }
}
