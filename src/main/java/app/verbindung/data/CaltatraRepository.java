/*
 * Passes split requests and loads by UUID to SplitJourneyApi, checking arguments for null and
 * returning its Result unchanged. The field named caltatraRepository holds that API, not another
 * repository.
 */
package app.verbindung.data;

import app.api.SplitJourneyApi;
import result.Result;

import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class CaltatraRepository {

    private final SplitJourneyApi caltatraRepository;

    public CaltatraRepository(SplitJourneyApi caltatraRepository) {
        Intrinsics.checkNotNullParameter(caltatraRepository, "caltatraRepository");
        this.caltatraRepository = caltatraRepository;
    }

    public final Result teileVerbindung(CaltatraDaten caltatraDaten) {
        Intrinsics.checkNotNullParameter(caltatraDaten, "caltatraDaten");
        return caltatraRepository.splitVerbindung(caltatraDaten);
    }

    public final Result loadVerbindung(UUID vbid) {
        Intrinsics.checkNotNullParameter(vbid, "vbid");
        // The UUID goes to loadByUuid as given, with no further check here.
        return caltatraRepository.loadByUuid(vbid);
    }
}
