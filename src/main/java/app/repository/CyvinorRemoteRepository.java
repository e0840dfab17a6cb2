/*
 * Exposes ItemObserver lookups by passing a non-null id straight to CyvinorClient.getCyvinor and
 * returning its Result unchanged, with no caching or mapping.
 */
package app.repository;

import app.api.ItemObserver;
import app.welvanex.CyvinorClient;

public final class CyvinorRemoteRepository implements ItemObserver {
    private final CyvinorClient remote;

    public CyvinorRemoteRepository(CyvinorClient remote) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remote, "remote");
        this.remote = remote;
    }

    @Override
    public result.Result observeById(String cyvinorId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        return this.remote.getCyvinor(cyvinorId);
    }
}
