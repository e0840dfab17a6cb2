/*
 * Converts a ReisewunschAnfrage domain request into a ReisewunschAnfrageModel and stamps each
 * conversion with the time the injected TimestampHolder currently holds. ReisewunschModelMapper
 * does the field mapping, and unmapping always throws UnsupportedOperationException.
 */
package app.mapping2;

import db.vendo.android.vendigator.data.net.models.ReisewunschAnfrageModel;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschAnfrage;

import app.support2.Converter;

import app.repository.TimestampHolder;

import kotlin.jvm.internal.Intrinsics;

public class ReisewunschAnfrageMapper implements Converter {

    /**
     * The holder is read on every toModel call, so each model carries the time the holder holds at
     * the moment of that conversion.
     */
    private final TimestampHolder timestampHolder;

    public ReisewunschAnfrageMapper(TimestampHolder anfrageZeitpunktStore) {
        Intrinsics.checkNotNullParameter(anfrageZeitpunktStore, "anfrageZeitpunktStore");
       timestampHolder = anfrageZeitpunktStore;
    }

    /**
     * The untyped argument is cast, so a value that is not a ReisewunschAnfrage throws
     * ClassCastException.
     */
    @Override
    public ReisewunschAnfrageModel map(Object typeToMap)  {
        return toModel((ReisewunschAnfrage) typeToMap);
    }

    @Override
    public ReisewunschAnfrage unmap(Object modelToUnmap) {
        return toDomain((ReisewunschAnfrageModel)modelToUnmap);
    }

    public ReisewunschAnfrageModel toModel(ReisewunschAnfrage type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // getTime is read here, after the null check, and passed unchanged as the model's request
        // timestamp.
        return ReisewunschModelMapper.toReisewunschAnfrageModel(type, timestampHolder.getTime());
    }

    public ReisewunschAnfrage toDomain(ReisewunschAnfrageModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        throw new UnsupportedOperationException();
    }

}
