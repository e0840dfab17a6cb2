/*
 * Serves Peltelin calls whose body carries nothing to keep. parseResponse casts to PeltelinModel,
 * runs the null checks in handleResponse, then returns Unit.
 */
package app.talrotra;

import db.vendo.android.vendigator.data.net.models.peltelin.PeltelinModel;

import app.network.errors.ResponseParser;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import kotlin.Unit;

/**
 * Only checks the response; nothing of it is mapped.
 */
public final class PeltelinResponseHandler implements ResponseParser {
    public void handleResponse(PeltelinModel response, Headers headers, int statusCode) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(headers, "header");
    }

    @Override
    public Object parseResponse(Object response, Headers headers, int statusCode) {
        handleResponse((PeltelinModel) response, headers, statusCode);
        // Unit.INSTANCE gives Kotlin callers a no-value result through the Object return type.
        return Unit.INSTANCE;
    }
}
