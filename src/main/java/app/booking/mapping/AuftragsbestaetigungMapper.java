/*
 * Turns an order-confirmation response body into the domain Auftragsbestaetigung for the
 * response-parsing interface. parseResponse forwards to mapResponse, which requires a non-null
 * body and headers but reads neither the headers nor the status code. The whole conversion is
 * handed to BookingMappers.toAuftragsbestaetigung.
 */
package app.booking.mapping;

import db.vendo.android.vendigator.data.net.models.buchung.AuftragsbestaetigungModel;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public class AuftragsbestaetigungMapper implements ResponseParser<AuftragsbestaetigungModel, Auftragsbestaetigung> {

    @Override
    public Auftragsbestaetigung parseResponse(AuftragsbestaetigungModel response, Headers responseHeader, int code) {
        return mapResponse(response, responseHeader, code);
    }

    public Auftragsbestaetigung mapResponse(AuftragsbestaetigungModel response, Headers header, int code) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return BookingMappers.toAuftragsbestaetigung(response);
    }
}
