package app.booking.mapping;

import db.vendo.android.vendigator.data.net.models.buchung.BuchungsAnfrageModel;
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsAnfrage;

import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-way converter: booking requests are only mapped to the network model.
 */
public class BuchungsAnfrageMapper implements Converter<BuchungsAnfrage, BuchungsAnfrageModel> {

    @Override
    public BuchungsAnfrageModel map(BuchungsAnfrage type) {
        return toModel(type);
    }

    @Override
    public BuchungsAnfrage unmap(BuchungsAnfrageModel type) {
        return toDomain(type);
    }

    public BuchungsAnfrageModel toModel(BuchungsAnfrage type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return BookingRequestMapper.toBuchungsAnfrageModel(type);
    }

    /**
     * Responses are never turned back into requests; this always throws after the null check.
     */
    public BuchungsAnfrage toDomain(BuchungsAnfrageModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        throw new UnsupportedOperationException();
    }
}
