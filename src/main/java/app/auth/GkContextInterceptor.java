package app.auth;

import db.vendo.android.vendigator.domain.commons.exceptions.NetworkException;
import db.vendo.android.vendigator.domain.commons.exceptions.TokenInvalidException;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import java.io.IOException;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;
import result.Failure;
import result.Result;
import result.Success;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends a request with business-customer context and retries it once with a renewed context when
 * the server answers 403 with the GKKONTEXT error. dataFor must be called first. A null result
 * means the request needs no context or none is stored, and interceptWithRefresh dereferences the
 * data, so it expects the non-null value. Header, parsing and refresh work is all delegated to
 * GkContextHelper.
 */
public final class GkContextInterceptor {

    private final GkContextHelper gkHelper;

    public GkContextInterceptor(GkContextHelper helper) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.gkHelper = helper;
    }

    public final GkContextHelper.BusinessCustomerData dataFor(Request request) {
        if (gkHelper.needsGkContext(request)) {
            return gkHelper.buildCustomerData();
        }
        return null;
    }

    public final Response interceptWithRefresh(GkContextHelper.BusinessCustomerData data, Request originalRequest, Interceptor.Chain chain) throws IOException {

        Response response = gkHelper.proceedWithGkContext(chain, originalRequest, data.getAccessToken(), data.getGkKontext());

        Pair<Response, Boolean> handled = gkHelper.handleForbidden(response);

        response = handled.getFirst();
        boolean requestNewGkKontext = handled.getSecond();

        // The retry uses the same access token with the new context and replaces the first
        // response, so the caller gets only the retried one. At most one refresh and one retry
        // happen per call.
        if (requestNewGkKontext) {
            Result result = gkHelper.refreshGkContext(data.toParams());

            if (result instanceof Success) {
                response = gkHelper.proceedWithGkContext(
                    chain,
                    originalRequest,
                    data.getAccessToken(),
                    (String)((Success)result).getValue()
                );
            } else {
                if (result instanceof Failure) {
                    handleRefreshError((ServiceError)((Failure)result).getError());
                }
            }
        }

        return response;
    }

    /**
     * No network and an expired token become exceptions that abort the call. Any other error is
     * only logged, so the rejected 403 response, with its reattached body, is what gets returned.
     */
    private void handleRefreshError(ServiceError e) {
        if (Intrinsics.areEqual(e, ServiceError.DeviceNoNetwork.INSTANCE)) {
            throw sneakyThrow(new NetworkException());
        } else if (Intrinsics.areEqual(e, ServiceError.TokenExpired.INSTANCE)) {
            throw sneakyThrow(new TokenInvalidException());
        } else {
            AppLogger.INSTANCE.logMessage("Refreshing GK-Kontext failed: " + e);
            // response unchanged, Request will fail with previous error
        }
    }

    // rethrows the exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so the checked-exception rule does
        // not apply. The throw written in front of each call never runs, because this method
        // always throws.
        throw (T) thrown;
    }
}
