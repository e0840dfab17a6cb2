/*
 * Maps version-check responses by HTTP status alone: 423 gives AppLocked, 408, 413 and 504 give
 * CheckFailed, and every other status gives null.
 */
package app.errors2;

import db.vendo.android.vendigator.domain.model.error.versioncheck.VersionCheckEndpointError;

import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import app.network.errors.SpecificErrorMapper;

public final class VersionCheckErrorMapper implements SpecificErrorMapper {
    @Override
    public VersionCheckEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        int statusCode = errorWrapper.getStatusCode();
        // 408 and 413 skip the inner tests and fall straight through to CheckFailed. For example,
        // 500 is neither 423 nor 504, so it returns null.
        if (statusCode != 408 && statusCode != 413) {
            if (statusCode == 423) {
                return VersionCheckEndpointError.AppLocked.INSTANCE;
            }
            if (statusCode != 504) {
                return null;
            }
        }
        return VersionCheckEndpointError.CheckFailed.INSTANCE;
    }
}
