/*
 * Sends a datalake Event through DataLakeService.trackEvent after a null check and returns the
 * service's Result unchanged.
 */
package app.repository;

import app.api.DatalakeEventApi;
import app.datalake2.DataLakeService;
import db.vendo.android.vendigator.domain.model.datalake.Event;
import kotlin.jvm.internal.Intrinsics;
import result.Result;

public final class DataLakeRepository implements DatalakeEventApi {

    private final DataLakeService remoteStore;

    public DataLakeRepository(DataLakeService remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        this.remoteStore = remote;
    }

    @Override
    public Result sendEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return remoteStore.trackEvent(event);
    }
}
