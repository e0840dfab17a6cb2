/*
 * Wraps a KundeLocalStore and forwards each customer read, write and clear straight to it, adding
 * no logic, caching or checks of its own, so results and failures of the store reach the caller
 * unchanged. The store is the only state; it is passed in once and never replaced.
 */
package app.briberen;

import androidx.annotation.NonNull;

import app.telridor.KundeLocalStore;

import db.vendo.android.vendigator.domain.model.kunde.KundeToken;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;

import java.util.List;

public final class KundeLocalRepository {

    private final KundeLocalStore kundeLocal;

    public KundeLocalRepository(
        @NonNull final KundeLocalStore kundeLocal
    ) {
        this.kundeLocal = kundeLocal;
    }

    public void saveKundenprofil(
        @NonNull final String kundenprofilId,
        @NonNull final String gkKontext
    ) {
        kundeLocal.saveKundenprofil(kundenprofilId, gkKontext);
    }

    @NonNull
    public KundenInfo getKunde() {
        return kundeLocal.getKundenInfo();
    }

    public void saveKunde(@NonNull final KundenInfo kunde) {
        kundeLocal.saveKundenInfo(kunde);
    }

    public void clearKundeLocal() {
        kundeLocal.clearKunde();
    }

    public void updateKunde(@NonNull final KundenInfo kunde) {
        kundeLocal.updateKundenInfo(kunde);
    }

    public void saveToken(@NonNull final KundeToken token) {
        kundeLocal.saveToken(token);
    }

    @NonNull
    public List getKundenkontos() {
        return kundeLocal.getKundenkontos();
    }
}
