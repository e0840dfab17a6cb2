package app.mapping2;

import db.vendo.android.vendigator.data.net.models.TagesbestPreisAnfrageModel;
import db.vendo.android.vendigator.domain.model.beldalin.BestpreisAnfrage;

import app.support2.Converter;

import mz.q_2;

/**
 * Builds the best price request model; unlike the other request mappers no timestamp is attached.
 */
public class BestpreisAnfrageMapper implements Converter {

    @Override
    public TagesbestPreisAnfrageModel map(Object typeToMap)  {
        return toModel((BestpreisAnfrage) typeToMap);
    }

    @Override
    public BestpreisAnfrage unmap(Object modelToUnmap) {
        return toDomain((TagesbestPreisAnfrageModel)modelToUnmap);
    }

    public TagesbestPreisAnfrageModel toModel(BestpreisAnfrage type) {
        q_2.h(type, "type");
        return ReisewunschModelMapper.toTagesbestPreisAnfrageModel(type);
    }

    public BestpreisAnfrage toDomain(TagesbestPreisAnfrageModel type) {
        q_2.h(type, "type");
        // Always throws after the null check; only the forward direction is usable.
        throw new UnsupportedOperationException();
    }

}
