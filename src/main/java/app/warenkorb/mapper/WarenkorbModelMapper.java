/*
 * Parses a cart response body into the domain cart. The mapping comes only from the body.
 */
package app.warenkorb.mapper;

import db.vendo.android.vendigator.data.net.models.warenkorb.WarenkorbModel;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;

import app.network.errors.ResponseParser;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import org.jetbrains.annotations.NotNull;

public class WarenkorbModelMapper implements ResponseParser<WarenkorbModel, Warenkorb> {
    @NotNull
    @Override
    public Warenkorb parseResponse(@NotNull WarenkorbModel response, @NotNull Headers header, int httpStatus) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        // Headers and HTTP status are checked for null or accepted, but do not affect the result.
        return WarenkorbMapper.toWarenkorb(response);
    }
}
