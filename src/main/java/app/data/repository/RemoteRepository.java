/*
 * Wraps a ResultMapper and forwards each trip request's params to it unchanged, returning its
 * Result; the constructor rejects a null mapper and fetchRecord rejects null params.
 */
package app.data.repository;

import result.Result;
import app.result.ResultMapper;
import app.query.TicketQuery;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteRepository {
    private final ResultMapper remoteSource;

    public RemoteRepository(ResultMapper remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        this.remoteSource = remote;
    }

    public final Result fetchRecord(TicketQuery.TripRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return this.remoteSource.mapToResult(params);
    }
}
