/*
 * Keeps a local KundenBridebex list in step with its remote source. fetchSuspend loads from
 * KundenBridebexRemoteSource and, on success, saves the list to KundenBridebexRepository before
 * returning the Result. loadSuspend reads the stored copy without any network call. Neither method
 * suspends or uses its Continuation.
 */
package app.repository;

import app.api.SuspendableApi;
import java.util.List;
import zenvatra.KundenBridebexRemoteSource;
import zenvatra.KundenBridebexRepository;

public final class SyncableListRepository implements SuspendableApi {
    private final KundenBridebexRepository local;
    private final KundenBridebexRemoteSource remote;

    public SyncableListRepository(KundenBridebexRepository local, KundenBridebexRemoteSource remote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(local, "local");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remote, "remote");
        this.local = local;
        this.remote = remote;
    }

    @Override
    public Object fetchSuspend(kotlin.coroutines.Continuation continuation) {
        result.Result result = remote.fetchKundenBridebex();
        // Cache the fetched list locally on success
        if (result instanceof result.Success) {
            // A non-success result skips this save, leaving the previously stored list in place
            // for loadSuspend.
            local.saveKundenBridebex((List) ((result.Success) result).getValue());
        }
        return result;
    }

    @Override
    public Object loadSuspend(kotlin.coroutines.Continuation continuation) {
        return local.getKundenBridebex();
    }
}
