/*
 * Reads and writes the KundenBridebex list through a TransportKeyStore. It passes the list
 * straight to loadTransportKeys and saveTransportKeys without caching or transforming it.
 */
package zenvatra;

import app.travel.sources.TransportKeyStore;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class KundenBridebexRepository {

    private final TransportKeyStore kundenBridebexLocal;

    public KundenBridebexRepository(TransportKeyStore kundenBridebexLocal) {
        super();
        Intrinsics.checkNotNullParameter(kundenBridebexLocal, "kundenBridebexLocal");
        this.kundenBridebexLocal = kundenBridebexLocal;
    }

    public final List getKundenBridebex() {
        return this.kundenBridebexLocal.loadTransportKeys();
    }

    public final void saveKundenBridebex(List kundenBridebex) {
        // A null list is rejected before it reaches the store, while an empty list is passed
        // through as is.
        Intrinsics.checkNotNullParameter(kundenBridebex, "kundenBridebex");
        this.kundenBridebexLocal.saveTransportKeys(kundenBridebex);
    }
}
