/*
 * Copies a parsed credit card check response field by field into the domain CreditCardCheck,
 * converting none of the values.
 */
package app.payment.mapping;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.KreditkartenCheckModel;
import db.vendo.android.vendigator.domain.model.zahlung.CreditCardCheck;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class CreditCardCheckMapper implements ResponseParser<KreditkartenCheckModel, CreditCardCheck> {
    @Override
    public CreditCardCheck parseResponse(KreditkartenCheckModel model, Headers header, int statusCode) {
        // Forwards to toCreditCardCheck, so callers that go through the ResponseParser interface
        // and direct callers get the same result.
        return toCreditCardCheck(model, header, statusCode);
    }

    public CreditCardCheck toCreditCardCheck(KreditkartenCheckModel type, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(type, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // The seven values are passed by position, so their order here must match the
        // CreditCardCheck constructor.
        return new CreditCardCheck(type.getAid(), type.getEncoding(), type.getHash(),
                type.getMid(), type.getMode(), type.getPortalid(), type.getResponsetype());
    }
}
