package wellerex;

import app.codelookup.remote.CodeRemoteService;

import kotlin.jvm.internal.Intrinsics;

import result.Result;

/**
 * Remote source of a train run's status: looks the run up by its id through the code service.
 */
public final class LorroVikStatusRemoteStore {

    private final CodeRemoteService client;

    public LorroVikStatusRemoteStore(CodeRemoteService client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final Result lookup(String wellerexId) {
        Intrinsics.checkNotNullParameter(wellerexId, "wellerexId");
        return client.fetchByCode(wellerexId);
    }
}
