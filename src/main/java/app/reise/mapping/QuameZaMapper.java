/*
 * Maps a DalreNexGetResponseModel into a QuameZa through ReiseMappingKt together with the Etag
 * header; parseResponse is the untyped entry that casts and delegates.
 */
package app.reise.mapping;

import db.vendo.android.vendigator.data.net.models.freiereisen.DalreNexGetResponseModel;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class QuameZaMapper implements ResponseParser {
	@Override
	public Object parseResponse(Object response, Headers header, int errorCode) {
		return mapQuameZa((DalreNexGetResponseModel) response, header, errorCode);
	}

	public QuameZa mapQuameZa(DalreNexGetResponseModel response, Headers header, int errorCode) {
		// Headers.get matches the name case-insensitively and yields null when the header is
		// absent.
		return ReiseMappingKt.toQuameZaFromResponse(response, header.get("Etag"));
	}
}
