/*
 * Reads and saves KciStatus records through a ReiseDao. A read is looked up by ticket reference id
 * and trip uuid, a save takes the whole status object, and both methods reject null arguments
 * before delegating.
 */
package app.kci.local;

import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;

import app.reise2.ReiseDao;

import kotlin.jvm.internal.Intrinsics;

public final class KciStatusStore {

    private final ReiseDao reiseDao;

    public KciStatusStore(ReiseDao reiseLocal) {
        Intrinsics.checkNotNullParameter(reiseLocal, "reiseLocal");
        this.reiseDao = reiseLocal;
    }

    public final KciStatus getKciStatus(String kciTicketRefId, String tripUuid) {
        Intrinsics.checkNotNullParameter(kciTicketRefId, "kciTicketRefId");
        Intrinsics.checkNotNullParameter(tripUuid, "tripUuid");
        return reiseDao.getKciStatus(kciTicketRefId, tripUuid);
    }

    public final void saveKciStatus(KciStatus kciStatus) {
        Intrinsics.checkNotNullParameter(kciStatus, "kciStatus");
        reiseDao.saveKciStatus(kciStatus);
    }
}
