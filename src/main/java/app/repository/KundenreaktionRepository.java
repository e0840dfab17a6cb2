/*
 * Implements ReactionRepository as a thin pass-through to ReaktionApi. submitReaction sends a
 * Kundenreaktion for a cyvinorId, and updateRequestStatus sends an AngefragterStatus with a
 * version number; each returns the API's Result unchanged.
 */
package app.repository;

import app.api.ReactionRepository;
import app.reaktion.ReaktionApi;
import db.vendo.android.vendigator.domain.model.qcrm.AngefragterStatus;
import db.vendo.android.vendigator.domain.model.qcrm.Kundenreaktion;

public final class KundenreaktionRepository implements ReactionRepository {
    private final ReaktionApi dataStore;

    public KundenreaktionRepository(ReaktionApi dataStore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public result.Result submitReaction(String cyvinorId, Kundenreaktion kundenreaktion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kundenreaktion, "kundenreaktion");
        return this.dataStore.sendReaktion(cyvinorId, kundenreaktion);
    }

    @Override
    public result.Result updateRequestStatus(String cyvinorId, AngefragterStatus angefragterStatus, int version) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(angefragterStatus, "angefragterStatus");
        // The int version is not checked here and is forwarded as given alongside the id and
        // status.
        return this.dataStore.updateStatus(cyvinorId, angefragterStatus, version);
    }
}
