/*
 * Looks up a status by wellerex id through LorroVikStatusRemoteStore.lookup, null-checking the id
 * and returning the Result unchanged.
 */
package app.repository;

import app.api.LookupApi;
import kotlin.jvm.internal.Intrinsics;
import result.Result;
import wellerex.LorroVikStatusRemoteStore;

public final class LorroVikStatusRepository implements LookupApi {

    private final LorroVikStatusRemoteStore remoteStore;

    public LorroVikStatusRepository(LorroVikStatusRemoteStore remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        this.remoteStore = remote;
    }

    @Override
    public Result lookup(String wellerexId) {
        Intrinsics.checkNotNullParameter(wellerexId, "wellerexId");
        return remoteStore.lookup(wellerexId);
    }
}
