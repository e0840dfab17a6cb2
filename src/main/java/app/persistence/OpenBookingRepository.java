package app.persistence;

import app.booking2.OpenBookingMapper;

import app.booking.remote.OpenBookingStore;

import app.customerprofile.LocalOpenBooking;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import db.vendo.android.vendigator.domain.model.buchung.OpenBooking;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpenBookingRepository implements OpenBookingStore {
    private final AppDatabase database;
    private final OpenBookingMapper mapper;

    public OpenBookingRepository(AppDatabase localDatabase, OpenBookingMapper localOpenBookingMapper) {
        super();
        Intrinsics.checkNotNullParameter(localDatabase, "localDatabase");
        Intrinsics.checkNotNullParameter(localOpenBookingMapper, "localOpenBookingMapper");
        this.database = localDatabase;
        this.mapper = localOpenBookingMapper;
    }

    @Override
    public void clear() {
        // Delegates to the sync DAO's clear, the only removal this repository offers.
        this.database.syncDao().clear();
    }

    @Override
    public void add(OpenBooking openBooking) {
        Intrinsics.checkNotNullParameter(openBooking, "openBooking");
        // Each add maps and inserts exactly one entry.
        this.database.syncDao().insert(this.mapper.toEntity(openBooking));
    }

    @Override
    public List getAll() {
        // Maps every stored row back to OpenBooking in the order the DAO returns; no rows give an
        // empty list.
        Iterable iterable = (Iterable) this.database.syncDao().getAll();
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (LocalOpenBooking localOpenBooking : (Iterable<LocalOpenBooking>) iterable) {
            list.add(this.mapper.toDomain(localOpenBooking));
        }

        return list;
    }
}
