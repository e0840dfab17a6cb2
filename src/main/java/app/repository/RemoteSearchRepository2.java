/*
 * Adapts a RemoteRepository to the ProfileMapper interface. map checks that its TripRequestParams
 * are non-null and returns the Result of fetchRecord unchanged, with no local state or caching.
 */
package app.repository;

import app.api.ProfileMapper;
import app.data.repository.RemoteRepository;
import app.query.TicketQuery.TripRequestParams;

public class RemoteSearchRepository2 implements ProfileMapper {
    private final RemoteRepository remote;

    public RemoteSearchRepository2(RemoteRepository remote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remote, "remote");
        this.remote = remote;
    }

    @Override
    public result.Result map(TripRequestParams params) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(params, "params");
        return remote.fetchRecord(params);
    }
}
