/*
 * Turns an error response into an AlternativenEndpointError by reading the type string from the
 * error model's details: both FAHR_WEITER and ALTERNATIVE_NICHT_GEFUNDEN become NoAlternatives,
 * and any other type gives null.
 */
package app.reise.mapping;

import db.vendo.android.vendigator.data.net.models.freiereisen.FehlerDetailsModel;
import db.vendo.android.vendigator.data.net.models.freiereisen.FehlerModel;
import db.vendo.android.vendigator.domain.model.error.reise.AlternativenEndpointError;

import app.network.errors.SpecificErrorMapper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import network.service.ErrorResponse;

public final class AlternativesErrorMapper implements SpecificErrorMapper {
	public static final MapperCompanion companion = new MapperCompanion(null);

	@Override
	public AlternativenEndpointError mapSpecificError(final ErrorResponse errorWrapper) {
		String typ;
		// The labelled block leaves typ null when the model or its details are missing, so a
		// single comparison below covers every case.
		findTyp:
		{
			FehlerModel model = (FehlerModel) errorWrapper.getErrorModel();
			if (model != null) {
				FehlerDetailsModel details = model.getDetails();
				if (details != null) {
					typ = details.getTyp();
					break findTyp;
				}
			}

			typ = null;
		}

		// areEqual accepts a null typ, which matches neither value and so yields null.
		return Intrinsics.areEqual(typ, "FAHR_WEITER") || Intrinsics.areEqual(typ, "ALTERNATIVE_NICHT_GEFUNDEN") ? (AlternativenEndpointError) AlternativenEndpointError.NoAlternatives.INSTANCE : null;
	}

	public static final class MapperCompanion {
		private MapperCompanion() {
		}

		public MapperCompanion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
