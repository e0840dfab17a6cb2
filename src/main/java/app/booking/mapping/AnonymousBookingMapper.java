/*
 * Converts anonymous cart booking parameters into the anonymous booking request model through the
 * Converter interface, and hands the work to AnonymousBookingModelMappers after a non-null check.
 */
package app.booking.mapping;

import db.vendo.android.vendigator.data.net.models.buchung.BuchungsAnfrageAnonymModel;

import app.support2.Converter;

import app.warenkorb3.WarenkorbInteractor.BucheWarenkorbAnonymParams;

import kotlin.jvm.internal.Intrinsics;

public class AnonymousBookingMapper implements Converter<BucheWarenkorbAnonymParams, BuchungsAnfrageAnonymModel> {

    @Override
    public BuchungsAnfrageAnonymModel map(BucheWarenkorbAnonymParams type) {
        return toModel(type);
    }

    @Override
    public BucheWarenkorbAnonymParams unmap(BuchungsAnfrageAnonymModel type) {
        return toDomain(type);
    }

    public BuchungsAnfrageAnonymModel toModel(BucheWarenkorbAnonymParams type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return AnonymousBookingModelMappers.toBuchungsAnfrageAnonymModel(type);
    }

    public BucheWarenkorbAnonymParams toDomain(BuchungsAnfrageAnonymModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // No model-to-domain conversion exists, so every non-null argument reaches this throw and
        // every unmap call fails.
        throw new UnsupportedOperationException();
    }
}
