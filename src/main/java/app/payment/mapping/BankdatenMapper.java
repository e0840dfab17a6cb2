/*
 * Turns a parsed bank-data response into the domain Bankdaten value, copying bank name, BIC and
 * the BIC-required flag unchanged.
 */
package app.payment.mapping;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.BankdatenModel;
import db.vendo.android.vendigator.domain.model.zahlung.Bankdaten;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class BankdatenMapper implements ResponseParser<BankdatenModel, Bankdaten> {
    @Override
    public Bankdaten parseResponse(BankdatenModel model, Headers header, int statusCode) {
        // parseResponse is the ResponseParser entry point and only forwards to toBankdaten, so
        // both paths share one null check and one mapping.
        return toBankdaten(model, header, statusCode);
    }

    public Bankdaten toBankdaten(BankdatenModel type, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(type, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        return new Bankdaten(type.getBankname(), type.getBic(), type.getBicRequired());
    }
}
