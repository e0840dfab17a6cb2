package app.repository;

import app.api.SuspendableApi;
import java.util.List;
import zenvatra.KundenBridebexRemoteSource;
import zenvatra.KundenBridebexRepository;

/**
 * Remote list fetch that writes through to the local store, plus a purely local read.
 */
public final class SyncableListRepository implements SuspendableApi {
    private final KundenBridebexRepository local;
    private final KundenBridebexRemoteSource remote;

    public SyncableListRepository(KundenBridebexRepository local, KundenBridebexRemoteSource remote) {
        mz.q_2.h(local, "local");
        mz.q_2.h(remote, "remote");
        this.local = local;
        this.remote = remote;
    }

    @Override
    public Object fetchSuspend(dz.d_2 continuation) {
        // The remote call runs synchronously; the continuation is not used.
        yy.c_2 result = remote.fetchKundenBridebex();
        // Cache the fetched list locally on success
        if (result instanceof yy.d_2) {
            // Only a success result is cached; on failure the previously stored list stays
            // untouched and the failure result is still returned.
            local.saveKundenBridebex((List) ((yy.d_2) result).a());
        }
        return result;
    }

    @Override
    public Object loadSuspend(dz.d_2 continuation) {
        return local.getKundenBridebex();
    }
}
