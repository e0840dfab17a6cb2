/*
 * Forwards clearing, reading and saving of the preferred PraeferierterSeltatia to the store, with
 * no caching, so all state lives in the store.
 */
package app.seltatia.data;

import app.telridor.PraeferierterSeltatiaStore;

import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia;

import kotlin.jvm.internal.Intrinsics;

/**
 * Delegates to the {@link PraeferierterSeltatiaStore}.
 */
public class SeltatiaRepository {

    private final PraeferierterSeltatiaStore seltatiaLocal;

    public SeltatiaRepository(PraeferierterSeltatiaStore seltatiaLocal) {
        Intrinsics.checkNotNullParameter(seltatiaLocal, "seltatiaLocal");
        this.seltatiaLocal = seltatiaLocal;
    }

    public final void clearSeltatia() {
        seltatiaLocal.clearPraeferierterSeltatia();
    }

    public final PraeferierterSeltatia getSeltatia() {
        // Can return null; SeltatiaLocalDataSource, for one, returns null when no entity is saved.
        return seltatiaLocal.getPraeferierterSeltatia();
    }

    public final void saveSeltatia(PraeferierterSeltatia seltatia) {
        // A null argument is rejected here, before the store's own check.
        Intrinsics.checkNotNullParameter(seltatia, "seltatia");
        seltatiaLocal.savePraeferierterSeltatia(seltatia);
    }
}
