/*
 * Maps a QCRM error response to a QCRMEndpointError: the body, read as FehlerModel, yields
 * NotFound when its code is EKTOKEN or FACHLICH, and null otherwise.
 */
package app.valvitia;

import db.vendo.android.vendigator.data.net.models.qcrm.FehlerCodeModel;
import db.vendo.android.vendigator.data.net.models.qcrm.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.qcrm.QCRMEndpointError;

import app.network.errors.SpecificErrorMapper;
import network.service.ErrorResponse;

import kotlin.jvm.internal.Intrinsics;

public final class QcrmEndpointErrorMapper implements SpecificErrorMapper {
    @Override
    public QCRMEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        FehlerCodeModel fehlerCodeModel = null;
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        if (fehlerModel != null) {
            fehlerCodeModel = fehlerModel.getCode();
        }
        // A missing body, a null code, or any other code such as FATAL all return null.
        return (fehlerCodeModel == FehlerCodeModel.EKTOKEN || fehlerCodeModel == FehlerCodeModel.FACHLICH) ? QCRMEndpointError.NotFound.INSTANCE : null;
    }
}
