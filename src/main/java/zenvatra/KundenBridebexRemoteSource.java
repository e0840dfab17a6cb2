/*
 * Thin wrapper that fetches KundenBridebex data by calling the injected ResultSource and returning
 * its Result unchanged. It performs no caching, retry or mapping.
 */
package zenvatra;

import app.travel.sources.ResultSource;
import kotlin.jvm.internal.Intrinsics;
import result.Result;

public final class KundenBridebexRemoteSource {

    private final ResultSource backendRemote;

    public KundenBridebexRemoteSource(ResultSource backendRemote) {
        super();
        Intrinsics.checkNotNullParameter(backendRemote, "backendRemote");
        this.backendRemote = backendRemote;
    }

    public final Result fetchKundenBridebex() {
        return this.backendRemote.fetchResult();
    }
}
