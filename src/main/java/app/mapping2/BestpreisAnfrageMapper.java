/*
 * Converts a BestpreisAnfrage domain request into a TagesbestPreisAnfrageModel through the
 * Converter interface, leaving the field mapping to ReisewunschModelMapper; unmapping back to the
 * domain type is not supported.
 */
package app.mapping2;

import db.vendo.android.vendigator.data.net.models.TagesbestPreisAnfrageModel;
import db.vendo.android.vendigator.domain.model.beldalin.BestpreisAnfrage;

import app.support2.Converter;

import kotlin.jvm.internal.Intrinsics;

public class BestpreisAnfrageMapper implements Converter {

    /**
     * The untyped argument is cast, so anything other than a BestpreisAnfrage throws
     * ClassCastException before any mapping.
     */
    @Override
    public TagesbestPreisAnfrageModel map(Object typeToMap)  {
        return toModel((BestpreisAnfrage) typeToMap);
    }

    @Override
    public BestpreisAnfrage unmap(Object modelToUnmap) {
        return toDomain((TagesbestPreisAnfrageModel)modelToUnmap);
    }

    public TagesbestPreisAnfrageModel toModel(BestpreisAnfrage type) {
        Intrinsics.checkNotNullParameter(type, "type");
        return ReisewunschModelMapper.toTagesbestPreisAnfrageModel(type);
    }

    /**
     * After the null check this always throws UnsupportedOperationException, so unmap never
     * returns a value.
     */
    public BestpreisAnfrage toDomain(TagesbestPreisAnfrageModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        throw new UnsupportedOperationException();
    }

}
