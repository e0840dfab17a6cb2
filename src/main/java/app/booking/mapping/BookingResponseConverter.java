/*
 * Adapts the generic ResponseParser callback to booking responses by mapping the body to the
 * domain result through BookingResultMapper. Headers and status code are not used for the mapping.
 */
package app.booking.mapping;

import db.vendo.android.vendigator.data.net.models.buchung.BuchungsanfrageErgebnisModel;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsanfrageErgebnis;

import app.network.errors.ResponseParser;

import okhttp3.Headers;

import kotlin.jvm.internal.Intrinsics;

public final class BookingResponseConverter implements ResponseParser {
    @Override
    public Object parseResponse(Object object, Headers header, int code) {
        // The cast throws ClassCastException if the parser is handed any other body type.
        return this.convertResponse((BuchungsanfrageErgebnisModel)object, header, code);
    }

    public BuchungsanfrageErgebnis convertResponse(BuchungsanfrageErgebnisModel response, Headers headers, int code) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(headers, "header");
        return BookingResultMapper.toBuchungsanfrageErgebnis(response);
    }
}
