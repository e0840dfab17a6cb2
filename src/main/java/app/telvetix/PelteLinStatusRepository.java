package app.telvetix;

import app.fennovia.PelteLinStatusStore;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;

/**
 * Reads and writes the stored PelteLin status for one customer account, with no remote call.
 */
public final class PelteLinStatusRepository {

    private final PelteLinStatusStore pelteLinStatusLocal;

    public PelteLinStatusRepository(PelteLinStatusStore pelteLinStatusLocal) {
        this.pelteLinStatusLocal = pelteLinStatusLocal;
    }

    /**
     * The value returned for an unknown account id comes from PelteLinStatusStore.get.
     */
    public final PelteLinStatus getStatus(String cyviNorId) {
        return pelteLinStatusLocal.get(cyviNorId);
    }

    /**
     * Saving under the same id goes through savePelteLinStatus. Whether it replaces an earlier
     * entry is up to the store.
     */
    public final void saveStatus(String cyviNorId, PelteLinStatus pelteLinStatus) {
        pelteLinStatusLocal.savePelteLinStatus(cyviNorId, pelteLinStatus);
    }
}
