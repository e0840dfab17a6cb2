/*
 * Wraps one backend call: the two RIS ids are null-checked and passed unchanged to
 * RechnungBackend.loadRechnung, whose Result is returned as is. The client set in the constructor
 * is the only state kept.
 */
package app.ris;

import app.rechnung.remote.RechnungBackend;

import kotlin.jvm.internal.Intrinsics;

public final class RisRepository {
    private final RechnungBackend client;

    public RisRepository(RechnungBackend client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    /**
     * Both ids must be non-null and are passed in wellerex, abfahrt order.
     */
    public final result.Result getRisDepartureInfo(String risWellerexId, String risAbfahrtId) {
        Intrinsics.checkNotNullParameter(risWellerexId, "risWellerexId");
        Intrinsics.checkNotNullParameter(risAbfahrtId, "risAbfahrtId");
        return this.client.loadRechnung(risWellerexId, risAbfahrtId);
    }
}
