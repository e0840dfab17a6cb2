package app.kci.mapping;

import app.support2.Converter;

import db.vendo.android.vendigator.data.net.models.kci.KciCheckinAnfrageModel;
import db.vendo.android.vendigator.domain.model.reise.kci.KciCheckinAnfrage;

public class KciCheckinAnfrageMapper implements Converter {

    @Override
    public Object map(Object type) {
        // An argument that is not a KciCheckinAnfrage fails here with ClassCastException before
        // any mapping happens.
        return toModel((KciCheckinAnfrage) type);
    }

    @Override
    public Object unmap(Object model) {
        return toDomain((KciCheckinAnfrageModel) model);
    }

    public KciCheckinAnfrageModel toModel(KciCheckinAnfrage type) {
        return KciStatusMappingKt.checkinToModel(type);
    }

    // Only the domain-to-model direction is supported.
    public KciCheckinAnfrage toDomain(KciCheckinAnfrageModel type) {
        throw new UnsupportedOperationException();
    }
}
