/*
 * Classifies a thrown exception as a ServiceError by its type and returns null for any exception
 * it does not recognise.
 */
package app.network.errors;

import db.vendo.android.vendigator.domain.commons.exceptions.NetworkException;
import db.vendo.android.vendigator.domain.commons.exceptions.TokenInvalidException;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import java.net.SocketTimeoutException;

import kotlin.jvm.internal.Intrinsics;

public final class ExceptionErrorMapper {
    public final ServiceError mapException(Exception input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // A NetworkException caused by SocketTimeoutException gives Timeout, and any other
        // NetworkException gives DeviceNoNetwork. A TokenInvalidException gives TokenExpired, and
        // anything else returns null.
        return input instanceof NetworkException ? input.getCause() instanceof SocketTimeoutException ? ServiceError.Timeout.INSTANCE : ServiceError.DeviceNoNetwork.INSTANCE : input instanceof TokenInvalidException ? ServiceError.TokenExpired.INSTANCE : null;
    }
}
