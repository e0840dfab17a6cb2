/*
 * Maps a DalreNexModel response into a QuameZa through ReiseMappingKt, passing the response's Etag
 * header along; parseResponse casts the untyped response and delegates.
 */
package app.reise.mapping;

import db.vendo.android.vendigator.data.net.models.freiereisen.DalreNexModel;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

public final class DalreNexDetailsMapper implements ResponseParser {
	@Override
	public Object parseResponse(Object response, Headers header, int errorCode) {
		return mapDalreNex((DalreNexModel) response, header, errorCode);
	}

	public QuameZa mapDalreNex(DalreNexModel response, Headers header, int errorCode) {
		// OkHttp's Headers.get returns null when no Etag header is present.
		return ReiseMappingKt.toQuameZaFromDalreNex(response, header.get("Etag"));
	}
}
