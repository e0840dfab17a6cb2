/*
 * Forwards customer-message lookups to a KundenanspracheRepository, null-checking the source code
 * and returning the store's Result unchanged. loadByNumber fetches the Kundenansprache itself and
 * loadByCode its text, both keyed by the same source code.
 */
package app.repository;

import app.api.LoadByStringApi;
import app.lorvero.KundenanspracheRepository;
import kotlin.jvm.internal.Intrinsics;
import result.Result;

public final class CustomerMessageRepository implements LoadByStringApi {

    private final KundenanspracheRepository dataStore;

    public CustomerMessageRepository(KundenanspracheRepository dataStore) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        this.dataStore = dataStore;
    }

    @Override
    public Result loadByNumber(String kundenanspracheSourceCode) {
        Intrinsics.checkNotNullParameter(kundenanspracheSourceCode, "kundenanspracheSourceCode");
        return dataStore.fetchKundenansprache(kundenanspracheSourceCode);
    }

    @Override
    public Result loadByCode(String kundenanspracheSourceCode) {
        Intrinsics.checkNotNullParameter(kundenanspracheSourceCode, "kundenanspracheSourceCode");
        return dataStore.fetchKundenanspracheText(kundenanspracheSourceCode);
    }
}
