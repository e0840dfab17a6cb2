/*
 * Turns the cart-response wrapper body into a domain cart. It differs from WarenkorbModelMapper
 * only in the body type and the WarenkorbMapper function it calls.
 */
package app.warenkorb.mapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbResponseModel;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;

import app.network.errors.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;

public class WarenkorbResponseMapper implements ResponseParser<WarenkorbResponseModel, Warenkorb> {
    @NotNull
    @Override
    public Warenkorb parseResponse(@NotNull WarenkorbResponseModel response, @NotNull Headers header, int httpStatus) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // Ignores the headers and status code. The result depends on the body alone.
        return WarenkorbMapper.toWarenkorbFromResponse(response);
    }
}
