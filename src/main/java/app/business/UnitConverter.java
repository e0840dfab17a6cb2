/*
 * Response parser for calls with no payload: after null-checking the response and headers, it
 * returns the shared Unit instance and ignores the status code.
 */
package app.business;

import app.network.errors.ResponseParser;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class UnitConverter implements ResponseParser<Unit, Unit> {

    @Override
    public Unit parseResponse(Unit response, Headers header, int code) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return Unit.INSTANCE;
    }
}
