/*
 * Adapts the address-validation response to the generic ResponseParser contract by casting the raw
 * response and turning it into a ValidationResult through the mappers.
 */
package app.addressvalidation;

import db.vendo.android.vendigator.data.net.models.adressvalidierung.AdressvalidierungErgebnisModel;
import db.vendo.android.vendigator.domain.model.addressvalidation.ValidationResult;

import app.network.errors.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class AddressValidationResponseConverter implements ResponseParser {
    @Override
    public Object parseResponse(Object response, Headers headers, int statusCode) {
        // The cast throws ClassCastException when the response is not an
        // AdressvalidierungErgebnisModel.
        return convert((AdressvalidierungErgebnisModel) response, headers, statusCode);
    }

    public ValidationResult convert(AdressvalidierungErgebnisModel response, Headers header, int statusCode) {
        // A null response or null headers fail these Kotlin null checks before any mapping
        // happens.
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return AddressValidationMappersKt.mapValidationResult(response);
    }
}
