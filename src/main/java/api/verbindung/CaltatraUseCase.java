/*
 * Creates and fetches shared connection data through VerbindungApi. Each operation builds its own
 * CallExecutor from its own success mapper plus the shared error mapper. Create converts the
 * domain CaltatraDaten to the network model with CaltatraMapper before calling shareVerbindung.
 * Get sends the id's string form to getVerbindung. Both convert the executor's outcome into a
 * Result with toResultOrThrow.
 */
package api.verbindung;

import app.caltatra.VerbindungFehlerMapper;
import app.caltatra.VerbindungIdResponseMapper;
import app.caltatra.CaltatraMapper;
import app.caltatra.CaltatraResponseMapper;

import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import network.service.ApiClient;
import network.service.CallExecutor;
import network.service.ServiceResultKt;

import result.Result;

public final class CaltatraUseCase extends ApiClient {

    private final VerbindungApi service;

    private final VerbindungIdResponseMapper createSuccessMapper;

    private final CaltatraResponseMapper getSuccessMapper;

    /**
     * Shared by both operations, so error responses from create and get are mapped the same way.
     */
    private final VerbindungFehlerMapper serviceErrorMapper;

    public CaltatraUseCase(VerbindungApi service, VerbindungIdResponseMapper caltatraCreateSuccessMapper, CaltatraResponseMapper caltatraGetSuccessMapper, VerbindungFehlerMapper serviceErrorMapper) {
        super();
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(caltatraCreateSuccessMapper, "caltatraCreateSuccessMapper");
        Intrinsics.checkNotNullParameter(caltatraGetSuccessMapper, "caltatraGetSuccessMapper");
        Intrinsics.checkNotNullParameter(serviceErrorMapper, "serviceErrorMapper");
        this.service = service;
        this.createSuccessMapper = caltatraCreateSuccessMapper;
        this.getSuccessMapper = caltatraGetSuccessMapper;
        this.serviceErrorMapper = serviceErrorMapper;
    }

    public Result createCaltatra(CaltatraDaten verbindungsDaten) {
        Intrinsics.checkNotNullParameter(verbindungsDaten, "verbindungsDaten");
        // Pairs the create-specific success mapper with the shared error mapper. getCaltatra uses
        // the other success mapper instead.
        CallExecutor callExecutor = createCallExecutor(this.createSuccessMapper, this.serviceErrorMapper);
        return ServiceResultKt.toResultOrThrow(callExecutor.execute(this.service.shareVerbindung(CaltatraMapper.toModel(verbindungsDaten))));
    }

    public Result getCaltatra(UUID vbid) {
        Intrinsics.checkNotNullParameter(vbid, "vbid");
        CallExecutor callExecutor = createCallExecutor(this.getSuccessMapper, this.serviceErrorMapper);
        VerbindungApi verbindungApi = this.service;
        // UUID.toString gives the canonical 36-character hyphenated form, for example
        // 123e4567-e89b-12d3-a456-426614174000, and that string is what the service receives.
        String uuid = vbid.toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return ServiceResultKt.toResultOrThrow(callExecutor.execute(verbindungApi.getVerbindung(uuid)));
    }
}
