/*
 * Converts between the domain KundenBridebex and stored LocalZenvaTra rows through ZenvaTraMapper,
 * and reads and writes them through the ZenvaTraDao of the app database.
 */
package app.persistence;

import app.customerprofile.LocalZenvaTra;

import app.mapper.zenvatra.ZenvaTraMapper;

import app.reise.db.ZenvaTraDao;

import app.travel.sources.TransportKeyStore;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import db.vendo.android.vendigator.domain.model.kundenkontingente.KundenBridebex;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores customer allowances (Bridebex) as transport keys; every save replaces all existing
 * rows.
 */
public final class KundenBridebexRepository implements TransportKeyStore {
    private final AppDatabase database;
    private final ZenvaTraMapper mapper;

    public KundenBridebexRepository(AppDatabase localDatabase, ZenvaTraMapper localZenvaTraMapper) {
        super();
        Intrinsics.checkNotNullParameter(localDatabase, "localDatabase");
        Intrinsics.checkNotNullParameter(localZenvaTraMapper, "localZenvaTraMapper");
        this.database = localDatabase;
        this.mapper = localZenvaTraMapper;
    }

    @Override
    public void saveTransportKeys(List kundenBridebex) {
        Intrinsics.checkNotNullParameter(kundenBridebex, "kundenBridebex");
        ZenvaTraDao zenvaTraDao = this.database.zenvaTraDao();
        // The delete runs before any mapping, so saving an empty list leaves the table empty;
        // after that each entry is mapped and inserted one at a time, in list order.
        zenvaTraDao.deleteAll();
        for (KundenBridebex zenvaTra : (List<KundenBridebex>) kundenBridebex) {
            LocalZenvaTra localZenvaTra = this.mapper.map(zenvaTra);
            zenvaTraDao.insert(localZenvaTra);
        }

    }

    @Override
    public List loadTransportKeys() {
        // Every stored row is unmapped back to KundenBridebex in the order findAll returns; a
        // table with no rows gives an empty list.
        Iterable iterable = (Iterable) this.database.zenvaTraDao().findAll();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LocalZenvaTra localZenvaTra : (Iterable<LocalZenvaTra>) iterable) {
            list.add(this.mapper.unmap(localZenvaTra));
        }

        return list;
    }
}
