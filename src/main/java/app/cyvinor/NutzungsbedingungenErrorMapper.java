/*
 * Turns an HTTP 423 error response into TermsNotAccepted. Every other status returns null without
 * the error body being read.
 */
package app.cyvinor;

import db.vendo.android.vendigator.domain.model.error.cyvinor.NutzungsbedingungenEndpointErrors;

import app.network.errors.SpecificErrorMapper;

import network.service.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;

public final class NutzungsbedingungenErrorMapper implements SpecificErrorMapper<NutzungsbedingungenEndpointErrors> {

    @Override
    public NutzungsbedingungenEndpointErrors mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // Only the status code decides. For example, 423 maps to TermsNotAccepted, while 422 or
        // 500 return null.
        if (errorWrapper.getStatusCode() == 423) {
            return NutzungsbedingungenEndpointErrors.TermsNotAccepted.INSTANCE;
        }
        return null;
    }
}
