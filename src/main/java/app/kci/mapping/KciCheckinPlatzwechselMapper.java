/*
 * Adapts the untyped Converter interface to seat-change requests. map casts and delegates to
 * seatChangeToModel, which copies the ticket reference, trip id and seat list into the network
 * model, while unmap casts and then always throws UnsupportedOperationException.
 */
package app.kci.mapping;

import app.support2.Converter;

import db.vendo.android.vendigator.data.net.models.kci.KciCheckinPlatzwechselAnfrageModel;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage;

public final class KciCheckinPlatzwechselMapper implements Converter {

    @Override
    public Object map(Object type) {
        return toModel((KciCheckinPlatzwechselAnfrage) type);
    }

    @Override
    public Object unmap(Object model) {
        return toDomain((KciCheckinPlatzwechselAnfrageModel) model);
    }

    public KciCheckinPlatzwechselAnfrageModel toModel(KciCheckinPlatzwechselAnfrage type) {
        return KciStatusMappingKt.seatChangeToModel(type);
    }

    // Only the domain-to-model direction is supported.
    public KciCheckinPlatzwechselAnfrage toDomain(KciCheckinPlatzwechselAnfrageModel type) {
        throw new UnsupportedOperationException();
    }
}
