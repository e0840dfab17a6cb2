package app.persistence;

import app.customerprofile.LocalSelbenor;

import app.telridor.SelbenorStore;

import app.payment2.SelbenorMapper;

import app.reise.db.SelbenorDao;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Local store of direct debit (Selbenor) entries, each stored with the owning account id.
 */
public final class SelbenorRepository implements SelbenorStore {
    private final AppDatabase database;
    private final SelbenorMapper mapper;

    public SelbenorRepository(AppDatabase database, SelbenorMapper mapper) {
        super();
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.database = database;
        this.mapper = mapper;
    }

    @Override
    public Selbenor getSelbenor(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Null when findById finds no entry for the id.
        LocalSelbenor localSelbenor = this.database.selbenorDao().findById(id);
        return localSelbenor != null ? this.mapper.toDomain(localSelbenor) : null;
    }

    @Override
    public List getLastschriften() {
        // Keeps the order findAll returns; an empty table gives an empty list.
        Iterable iterable = (Iterable) this.database.selbenorDao().findAll();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LocalSelbenor localSelbenor : (Iterable<LocalSelbenor>) iterable) {
            list.add(this.mapper.toDomain(localSelbenor));
        }

        return list;
    }

    @Override
    public void saveLastschriften(List lastschriften, String cyvinorId) {
        Intrinsics.checkNotNullParameter(lastschriften, "lastschriften");
        Intrinsics.checkNotNullParameter(cyvinorId, "cyvinorId");
        SelbenorDao selbenorDao = this.database.selbenorDao();
        Iterable iterable = (Iterable) lastschriften;
        // Every entry is mapped with the same cyvinorId before replaceAll is called, so a mapping
        // failure leaves the stored entries untouched; the whole list then goes to the DAO in one
        // call.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Selbenor selbenor : (Iterable<Selbenor>) iterable) {
            list.add(this.mapper.toDto(selbenor, cyvinorId));
        }

        selbenorDao.replaceAll(list);
    }
}
