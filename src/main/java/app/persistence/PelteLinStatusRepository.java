/*
 * Saves and loads PelteLinStatus entries keyed by cyviNorId in the app database.
 * PelteLinStatusMapper attaches the id when a status is stored and converts the row back when it
 * is read.
 */
package app.persistence;

import app.raltafen.PelteLinStatusMapper;

import app.fennovia.PelteLinStatusStore;

import app.customerprofile.LocalPelteLinStatus;

import db.vendo.android.vendigator.data.persistence.db.AppDatabase;
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus;

import kotlin.jvm.internal.Intrinsics;

public final class PelteLinStatusRepository implements PelteLinStatusStore {
    private final PelteLinStatusMapper mapper;
    private final AppDatabase appDatabase;

    public PelteLinStatusRepository(PelteLinStatusMapper mapper, AppDatabase appDatabase) {
        super();
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        Intrinsics.checkNotNullParameter(appDatabase, "appDatabase");
        this.mapper = mapper;
        this.appDatabase = appDatabase;
    }

    @Override
    public void savePelteLinStatus(String cyviNorId, PelteLinStatus pelteLinStatus) {
        Intrinsics.checkNotNullParameter(cyviNorId, "cyviNorId");
        Intrinsics.checkNotNullParameter(pelteLinStatus, "pelteLinStatus");
        // The mapper receives the id together with the status, so the stored row carries the key
        // that get later searches by.
        this.appDatabase.pelteLinDao().insert(this.mapper.toModel(cyviNorId, pelteLinStatus));
    }

    @Override
    public PelteLinStatus get(String cyviNorId) {
        Intrinsics.checkNotNullParameter(cyviNorId, "cyviNorId");
        // Returns null when findByCyvinorId finds no row for the id.
        LocalPelteLinStatus pelteLinEntity = this.appDatabase.pelteLinDao().findByCyvinorId(cyviNorId);
        return pelteLinEntity != null ? this.mapper.toDomain(pelteLinEntity) : null;
    }
}
