/*
 * Turns the code field of an order-service error body into one of the shared ServiceError
 * singletons. It reports FehlerModel as the body class it reads, and a missing or unmapped code
 * yields null.
 */
package app.mapping3;

import db.vendo.android.vendigator.data.net.models.auftraege.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.auftraege.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import network.service.ErrorResponse;

import app.network.errors.ErrorMapper;

/**
 * Maps the general error code of the order service's FehlerModel body to a ServiceError; no body or
 * no code gives null.
 */
public final class AuftragServiceErrorMapper implements ErrorMapper {

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        // The cast matches the class that getErrorType reports; an error model of any other class
        // would throw ClassCastException here.
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerCodeModel code = fehlerModel != null ? fehlerModel.getCode() : null;
        if (code == null) {
            return null;
        }
        // For example, a body with code RETRY returns ServiceError.Retry.INSTANCE, and TOKEN
        // returns ServiceError.TokenExpired.INSTANCE.
        switch (code) {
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
            // These three codes share one outcome, so callers cannot tell them apart after
            // mapping.
            case EKTOKEN:
            case GKKONTEXT:
            case UNBEKANNT:
                return ServiceError.Unknown.INSTANCE;
            default:
                // FACHLICH is left to the endpoint error mappers.
                return null;
        }
    }

    @Override
    public KClass getErrorType() {
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }
}
