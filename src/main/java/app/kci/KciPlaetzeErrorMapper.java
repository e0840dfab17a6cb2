/*
 * Maps an error response to NoSeatsFound when its FehlerModel carries the FACHLICH code, and to
 * null otherwise, including when the model is missing.
 */
package app.kci;

import db.vendo.android.vendigator.data.net.models.kci.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.kci.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.kci.KciPlaetzeError;

import app.network.errors.SpecificErrorMapper;

import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class KciPlaetzeErrorMapper implements SpecificErrorMapper {
    @Override
    public KciPlaetzeError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        // A null model gives a null code, which never equals FACHLICH, so the flag is false.
        boolean isFachlich = (fehlerModel != null ? fehlerModel.getCode() : null) == FehlerCodeModel.FACHLICH;
        if (isFachlich) {
            return KciPlaetzeError.NoSeatsFound.INSTANCE;
        }
        return null;
    }
}
