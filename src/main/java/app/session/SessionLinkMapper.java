/*
 * Turns a session link creation response into a SessionLink, keeping only the link and ignoring
 * headers and status code.
 */
package app.session;

import db.vendo.android.vendigator.data.net.models.idm.CreateSessionLinkResponseModel;
import db.vendo.android.vendigator.domain.model.idm.SessionLink;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class SessionLinkMapper implements ResponseParser {
    @Override // ResponseParser
    public Object parseResponse(Object obj, Headers headers, int statusCode) {
        // Casts the untyped body, so an object that is not a CreateSessionLinkResponseModel throws
        // ClassCastException, and a null body passes the cast but fails the null check in
        // toSessionLink.
        return toSessionLink((CreateSessionLinkResponseModel) obj, headers, statusCode);
    }

    public SessionLink toSessionLink(CreateSessionLinkResponseModel response, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return new SessionLink(response.getSessionLink());
    }
}
