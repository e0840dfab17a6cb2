/*
 * Converts in both directions between the KCI status domain type and KciStatusState, handing each
 * direction to the shared mapping functions.
 */
package app.kci.mapping2;

import androidx.annotation.NonNull;

import app.buchung2.KciStatusState;
import app.kci.mapping.KciStatusMappingKt;
import app.support2.Converter;

import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;

public class KciStatusConverter implements Converter {
    /**
     * The untyped Converter entry points cast their argument, so passing the wrong type throws
     * ClassCastException; unmap does the same in reverse.
     */
    @Override
    public Object map(Object kciStatus) {
        return mapToModel((KciStatus) kciStatus);
    }

    @NonNull
    public KciStatusState mapToModel(@NonNull KciStatus type) {
        return KciStatusMappingKt.toStatusEntity(type);
    }

    @Override
    public Object unmap(Object kciStatus) {
        return mapToStatus((KciStatusState) kciStatus);
    }

    @NonNull
    public KciStatus mapToStatus(@NonNull KciStatusState type) {
        return KciStatusMappingKt.statusFromEntity(type);
    }
}
