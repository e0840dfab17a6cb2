package app.kci.mapping2;

import androidx.annotation.NonNull;

import app.buchung2.KciStatusState;
import app.kci.mapping.KciStatusMappingKt;
import app.support2.Converter;

import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;

/**
 * Both directions delegate to the shared Kotlin mapping functions, so map and unmap stay symmetric
 * only as long as those functions do.
 */
public class KciStatusConverter implements Converter<KciStatus, KciStatusState> {
    @Override
    public KciStatusState map(KciStatus kciStatus) {
        return mapToModel(kciStatus);
    }

    @NonNull
    public KciStatusState mapToModel(@NonNull KciStatus type) {
        return KciStatusMappingKt.toStatusEntity(type);
    }

    @Override
    public KciStatus unmap(KciStatusState kciStatus) {
        return mapToStatus(kciStatus);
    }

    @NonNull
    public KciStatus mapToStatus(@NonNull KciStatusState type) {
        return KciStatusMappingKt.statusFromEntity(type);
    }
}
