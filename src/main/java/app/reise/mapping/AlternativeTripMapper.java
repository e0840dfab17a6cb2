/*
 * Maps a raw alternative-trip network model into the domain AlternativeReise through
 * ReiseMappingKt; parseResponse is the untyped ResponseParser entry that casts and delegates.
 */
package app.reise.mapping;

import db.vendo.android.vendigator.data.net.models.freiereisen.AlternativeReiseModel;
import db.vendo.android.vendigator.domain.model.beldalin.alternative.AlternativeReise;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class AlternativeTripMapper implements ResponseParser {
	@Override
	public Object parseResponse(Object response, Headers header, int errorCode) {
		// A response of another type throws ClassCastException here; the headers and error code
		// reach mapAlternativeTrip but are not used.
		return mapAlternativeTrip((AlternativeReiseModel) response, header, errorCode);
	}

	public AlternativeReise mapAlternativeTrip(AlternativeReiseModel response, Headers header, int errorCode) {
		return ReiseMappingKt.toAlternativeReise(response);
	}

}
