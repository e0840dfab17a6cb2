/*
 * Extracts the context string from a parsed holder model as a response parser. The headers must be
 * non-null but, like the status code, are not otherwise read.
 */
package app.business;

import db.vendo.android.vendigator.data.net.models.cyvinor.GeschaeftskundenKontextHolderModel;

import app.network.errors.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class GkKontextConverter implements ResponseParser<GeschaeftskundenKontextHolderModel, String> {

    @Override
    public String parseResponse(GeschaeftskundenKontextHolderModel response, Headers header, int code) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return response.getGkKontext();
    }
}
