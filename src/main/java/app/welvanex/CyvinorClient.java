/*
 * Thin wrapper that fetches a cyvinor by id through the injected cluster provider and returns its
 * Result unchanged.
 */
package app.welvanex;

import app.lookup.ClusterProvider;

import kotlin.jvm.internal.Intrinsics;

import result.Result;

public final class CyvinorClient {
    private final ClusterProvider client;

    public CyvinorClient(ClusterProvider client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    public final Result getCyvinor(String cyvinorId) {
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        // The id is null-checked first; the provider call's result is returned without any
        // mapping.
        return this.client.fetchCluster(cyvinorId);
    }
}
