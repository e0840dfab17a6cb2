package app.mapping2;

import db.vendo.android.vendigator.data.net.models.ReisewunschReconAnfrageModel;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschReconAnfrage;

import app.support2.Converter;

import app.repository.TimestampHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the reconstruction request model stamped with the held time; unmapping is not supported.
 */
public class ReisewunschReconAnfrageMapper implements Converter {

    private final TimestampHolder timestampHolder;

    public ReisewunschReconAnfrageMapper(TimestampHolder anfrageZeitpunktStore) {
        Intrinsics.checkNotNullParameter(anfrageZeitpunktStore, "anfrageZeitpunktStore");
        timestampHolder = anfrageZeitpunktStore;
    }

    @Override
    public ReisewunschReconAnfrageModel map(Object typeToMap)  {
        return toModel((ReisewunschReconAnfrage) typeToMap);
    }

    @Override
    public ReisewunschReconAnfrage unmap(Object modelToUnmap) {
        return toDomain((ReisewunschReconAnfrageModel)modelToUnmap);
    }

    public ReisewunschReconAnfrageModel toModel(ReisewunschReconAnfrage type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // The time is taken at each call so each request carries the current stored time.
        return ReisewunschModelMapper.toReisewunschReconAnfrageModel(type, timestampHolder.getTime());
    }

    public ReisewunschReconAnfrage toDomain(ReisewunschReconAnfrageModel type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Always throws after the null check.
        throw new UnsupportedOperationException();
    }
}
