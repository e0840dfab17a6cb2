/*
 * Reads the typ field from the details of a FehlerModel error body and maps three known values to
 * Reiseketten endpoint errors: chain not found, repeating-chain limit reached, and journey in the
 * past. A missing error model, missing details, missing typ or any unrecognised typ yields null.
 */
package app.reise;

import db.vendo.android.vendigator.data.net.models.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.reise.ReisekettenEndpointError;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

import app.network.errors.SpecificErrorMapper;

public final class ReisekettenErrorMapper implements SpecificErrorMapper {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @Override
    public ReisekettenEndpointError mapSpecificError(ErrorResponse errorWrapper) {
        String typ;
        Intrinsics.checkNotNullParameter(errorWrapper, "errorWrapper");
        ReisekettenEndpointError reisekettenEndpointError = null;
        // The cast assumes the error body was parsed as FehlerModel; a body of another type throws
        // ClassCastException.
        FehlerModel fehlerModel = (FehlerModel) errorWrapper.getErrorModel();
        FehlerDetailsModel details = fehlerModel != null ? fehlerModel.getDetails() : null;
        if (details != null && (typ = details.getTyp()) != null) {
            // The hash code is compared first to pick a branch cheaply. equals then confirms the
            // exact string, so a different string whose hash collides still falls through to null.
            int iHashCode = typ.hashCode();
            if (iHashCode != 513340912) {
                if (iHashCode != 1246957907) {
                    if (iHashCode == 1381845484 && typ.equals("MAX_ANZAHL_WIEDERHOLENDER_REISEKETTEN_ERREICHT")) {
                        reisekettenEndpointError = ReisekettenEndpointError.WiederholendeReisenLimitErreicht.INSTANCE;
                    }
                } else if (typ.equals("REISEKETTE_NICHT_GEFUNDEN")) {
                    reisekettenEndpointError = ReisekettenEndpointError.ReiseketteNotFound.INSTANCE;
                }
            } else if (typ.equals("REISE_VERGANGENHEIT")) {
                reisekettenEndpointError = ReisekettenEndpointError.ConnectionInPast.INSTANCE;
            }
        }
        return reisekettenEndpointError;
    }
}
