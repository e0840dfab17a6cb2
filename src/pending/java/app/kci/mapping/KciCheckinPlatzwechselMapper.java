package app.kci.mapping;

import app.support2.Converter;

import db.vendo.android.vendigator.data.net.models.kci.KciCheckinPlatzwechselAnfrageModel;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinPlatzwechselAnfrage;

public final class KciCheckinPlatzwechselMapper implements Converter<KciCheckinPlatzwechselAnfrageModel, KciCheckinPlatzwechselAnfrage> {

    @Override
    public KciCheckinPlatzwechselAnfrageModel toModel(KciCheckinPlatzwechselAnfrage type) {
        return KciStatusMappingKt.seatChangeToModel(type);
    }

    // Only the domain-to-model direction is supported.
    @Override
    public KciCheckinPlatzwechselAnfrage toDomain(KciCheckinPlatzwechselAnfrageModel type) {
        throw new UnsupportedOperationException();
    }
}
