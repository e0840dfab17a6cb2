/*
 * Turns an error response into a ServiceError category. A 408 status returns Timeout before the
 * body is looked at. Otherwise the code of the parsed FehlerModel body is looked up in the
 * WhenMappings table, which turns each known code's ordinal into a switch case. A missing body, a
 * missing code or a code with no table entry yields null, so callers must accept a null
 * ServiceError.
 */
package app.net.jalledor;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.commons.model.ServiceError;

import app.network.errors.ErrorMapper;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import kotlin.reflect.KClass;

public final class JalledorErrorMapper implements ErrorMapper {
    @Override
    public KClass getErrorType() {
        // Names the body class this mapper expects; mapError casts getErrorModel to the same
        // class.
        return Reflection.getOrCreateKotlinClass(FehlerModel.class);
    }

    @Override
    public ServiceError mapError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerCodeModel fehlerCodeModel = null;
        // 408 Request Timeout
        if (errorWrapper.getStatusCode() == 408) {
            return ServiceError.Timeout.INSTANCE;
        }
        // A body of any other type makes this cast throw; a null body stays null.
        FehlerModel errorModel = (FehlerModel) errorWrapper.getErrorModel();
        if (errorModel != null) {
            fehlerCodeModel = errorModel.getCode();
        }
        // A null code selects -1 and an unmapped ordinal reads 0, and both reach default. Example:
        // code RETRY reads 2 from the table and returns Retry.
        switch (fehlerCodeModel == null ? -1 : WhenMappings.$EnumSwitchMapping$0[fehlerCodeModel.ordinal()]) {
            case 1:
                return ServiceError.Fatal.INSTANCE;
            case 2:
                return ServiceError.Retry.INSTANCE;
            case 3:
                return ServiceError.TokenExpired.INSTANCE;
            case 4:
                return ServiceError.Validation.INSTANCE;
            case 5:
                return ServiceError.Inconsistent.INSTANCE;
            // GKKONTEXT and UNBEKANNT both end up as Unknown.
            case 6:
            case 7:
                return ServiceError.Unknown.INSTANCE;
            // Returns null rather than a ServiceError, so unmapped codes carry no category.
            default:
                return null;
        }
    }

    // Maps each error code to its case in mapError; unmapped codes stay 0
    public abstract static class WhenMappings {
        /**
         * Indexed by FehlerCodeModel ordinal and filled once, when WhenMappings is first loaded.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] iArr = new int[FehlerCodeModel.values().length];
            // If a constant is absent at run time, NoSuchFieldError is swallowed and its slot
            // stays 0, so mapError returns null for that code.
            try {
                iArr[FehlerCodeModel.FATAL.ordinal()] = 1;
            } catch (NoSuchFieldError unused) {
            }
            try {
                iArr[FehlerCodeModel.RETRY.ordinal()] = 2;
            } catch (NoSuchFieldError unused2) {
            }
            try {
                iArr[FehlerCodeModel.TOKEN.ordinal()] = 3;
            } catch (NoSuchFieldError unused3) {
            }
            try {
                iArr[FehlerCodeModel.VALIDIERUNG.ordinal()] = 4;
            } catch (NoSuchFieldError unused4) {
            }
            try {
                iArr[FehlerCodeModel.INKONSISTENT.ordinal()] = 5;
            } catch (NoSuchFieldError unused5) {
            }
            try {
                iArr[FehlerCodeModel.GKKONTEXT.ordinal()] = 6;
            } catch (NoSuchFieldError unused6) {
            }
            try {
                iArr[FehlerCodeModel.UNBEKANNT.ordinal()] = 7;
            } catch (NoSuchFieldError unused7) {
            }
            $EnumSwitchMapping$0 = iArr;
        }
    }
}
