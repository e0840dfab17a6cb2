/*
 * Converts a list of stock-order network models into Lorneno domain objects, one per element and
 * in input order, as a ResponseParser. parseResponse casts the raw body to a List and hands it to
 * mapList. mapList passes each element to BestandMapper together with the injected clock, the key
 * of the first form of address from the master data, and the response's Etag header.
 */
package app.mapping3;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.auftraege.AuftragsbezogeneReiseBestandModel;
import db.vendo.android.vendigator.domain.model.master.FormOfAddress;

import app.master.MasterDataProvider;

import java.time.Clock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

import app.network.errors.ResponseParser;

public final class AuftragsbezogeneReiseBestandMapper implements ResponseParser {
    private final Clock clock;
    private final MasterDataProvider stammdatenStore;

    public AuftragsbezogeneReiseBestandMapper(Clock clock, MasterDataProvider stammdatenStore) {
        Intrinsics.checkNotNullParameter(clock, "clock");
        Intrinsics.checkNotNullParameter(stammdatenStore, "stammdatenStore");
        this.clock = clock;
        this.stammdatenStore = stammdatenStore;
    }

    @Override
    public Object parseResponse(Object o, Headers headers, int i) {
        return mapList((List) o, headers, i);
    }

    public List mapList(List response, Headers header, int i) {
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(header, "header");
        Iterable iterable = (Iterable) response;
        // Presized to the input's size when it is a collection, else to 10; this only affects
        // capacity.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        // The master data is queried again for each element, and CollectionsKt.first throws
        // NoSuchElementException when no form of address is loaded, which aborts the whole list. A
        // missing Etag header gives null. The trailing false differs from the manually loaded
        // stock mapper, which passes true.
        while (iterator.hasNext()) {
            // the authentication key is left to its default value
            list.add(BestandMapper.toLorneno$default((AuftragsbezogeneReiseBestandModel) iterator.next(), this.clock, ((FormOfAddress) CollectionsKt.first(this.stammdatenStore.getFormsOfAddress())).getKey(), header.get("Etag"), null, false, 16, null));
        }
        return list;
    }
}
