/*
 * Maps a parsed personal additional-data response to PersoenlicheZusatzdaten. It pairs the
 * Renrevel id with the additional-data list, which PaymentMappingUtils turns into a key/value map.
 */
package app.payment.mapping;

import app.network.errors.ResponseParser;

import db.vendo.android.vendigator.data.net.models.PersoenlicheZusatzdatenModel;
import db.vendo.android.vendigator.data.net.models.ZusatzdatenModel;
import db.vendo.android.vendigator.domain.model.kunde.payment.PersoenlicheZusatzdaten;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class PersoenlicheZusatzdatenMapper implements ResponseParser<PersoenlicheZusatzdatenModel, PersoenlicheZusatzdaten> {
    @Override
    public PersoenlicheZusatzdaten parseResponse(PersoenlicheZusatzdatenModel model, Headers header, int statusCode) {
        // Only forwards to toPersoenlicheZusatzdaten, so the ResponseParser path and direct calls
        // behave the same.
        return toPersoenlicheZusatzdaten(model, header, statusCode);
    }

    public PersoenlicheZusatzdaten toPersoenlicheZusatzdaten(PersoenlicheZusatzdatenModel type, Headers header, int statusCode) {
        Intrinsics.checkNotNullParameter(type, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        List<ZusatzdatenModel> zusatzdaten = type.getZusatzdaten();
        // A missing list is passed on as null, while an empty list yields an empty map, so the two
        // cases stay distinct.
        return new PersoenlicheZusatzdaten(
                type.getRenrevelId(),
                zusatzdaten != null ? PaymentMappingUtils.INSTANCE.toZusatzdatenMap(zusatzdaten)
                        : null
        );
    }
}
