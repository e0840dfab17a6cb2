package app.repository;

import app.api.PairedCallApi;
import app.ris.RisRepository;
import kotlin.jvm.internal.Intrinsics;
import result.Result;

/**
 * Forwards pairing lookups to the RIS repository, keeping both ids in the same order they arrive.
 */
public final class LorroVikLookupRepository implements PairedCallApi {

    private final RisRepository remoteStore;

    public LorroVikLookupRepository(RisRepository remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        this.remoteStore = remote;
    }

    @Override
    public Result fetchPairing(String risWellerexId, String risAbfahrtId) {
        Intrinsics.checkNotNullParameter(risWellerexId, "risWellerexId");
        Intrinsics.checkNotNullParameter(risAbfahrtId, "risAbfahrtId");
        // The wellerex id goes first and the abfahrt id second; swapping them would query a
        // different departure.
        return remoteStore.getRisDepartureInfo(risWellerexId, risAbfahrtId);
    }
}
