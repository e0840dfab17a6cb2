/*
 * Recognises two business-level failures in an error body and turns them into
 * ReisewunschEndpointError values, and every other body yields null. Only a FACHLICH code is
 * inspected, and the outcome then depends on the typ string in the details.
 */
package app.beldalin.mapping;

import app.network.errors.SpecificErrorMapper;

import db.vendo.android.vendigator.data.net.models.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.reisewunsch.ReisewunschEndpointError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class ReisewunschErrorMapper implements SpecificErrorMapper {
    public static final Companion Companion;

    static {
        Companion = new Companion(null);
    }

    @Override
    public ReisewunschEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel errorModel = (FehlerModel)errorWrapper.getErrorModel();
        FehlerCodeModel fehlerCode = errorModel == null ? null : errorModel.getCode();
        if(fehlerCode == FehlerCodeModel.FACHLICH) {
            FehlerModel fehlerModel = (FehlerModel)errorWrapper.getErrorModel();
            FehlerDetailsModel details = fehlerModel == null ? null : fehlerModel.getDetails();
            // A missing details object leaves typ null, which matches neither string compared
            // below and ends in null.
            String typ = details == null ? null : details.getTyp();
            // details is non-null here, because null details would have made typ null and failed
            // this comparison.
            if(Intrinsics.areEqual(typ, "MDA-AK-MSG-1001")) {
                String anzeigeText = details.getAnzeigeText();
                // Without display text no OutsideTimetable can be built, so this case returns null
                // rather than a different error.
                return anzeigeText == null ? null : new ReisewunschEndpointError.OutsideTimetable(anzeigeText);
            }
            if(Intrinsics.areEqual(typ, "LIMIT_REACHED")) {
                return ReisewunschEndpointError.LimitReached.INSTANCE;
            }
        }
        return null;
    }

    public static final class Companion {
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
