/*
 * Maps an error response to a ReisekettenEndpointError by reading the type string from the error
 * model's details. REISE_VERGANGENHEIT becomes ConnectionInPast and REISEKETTE_NICHT_GEFUNDEN
 * becomes ReiseketteNotFound. A missing model, missing details, a null type or any other type
 * yields null.
 */
package app.reise.mapping;

import db.vendo.android.vendigator.data.net.models.freiereisen.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.reise.ReisekettenEndpointError;

import app.network.errors.SpecificErrorMapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class ReisekettenErrorMapper implements SpecificErrorMapper {
	public static final ErrorMapperCompanion companion = new ErrorMapperCompanion(null);

	@Override
	public ReisekettenEndpointError mapSpecificError(final ErrorResponse errorWrapper) {
		// The cast expects the wrapper to carry a FehlerModel; a model of another type throws
		// ClassCastException.
		FehlerModel model = (FehlerModel) errorWrapper.getErrorModel();
		ReisekettenEndpointError error;
		if (model == null) {
			error = null;
		} else {
			FehlerDetailsModel details = model.getDetails();
			if (details == null) {
				error = null;
			} else {
				String typ = details.getTyp();
				if (typ == null) {
					error = null;
				} else if (Intrinsics.areEqual(typ, "REISE_VERGANGENHEIT")) {
					error = ReisekettenEndpointError.ConnectionInPast.INSTANCE;
				} else if (Intrinsics.areEqual(typ, "REISEKETTE_NICHT_GEFUNDEN")) {
					error = ReisekettenEndpointError.ReiseketteNotFound.INSTANCE;
				} else {
					error = null;
				}
			}
		}

		return error;
	}

	/**
	 * The companion holds no members; only the static companion field creates it.
	 */
	public static final class ErrorMapperCompanion {
		private ErrorMapperCompanion() {
		}

		public ErrorMapperCompanion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
