/*
 * Stores and reads LocalZenvaTra rows in the zenvaTra table through Room. Unit amounts are written
 * as text by BigDecimalConverter, dates by LocalDateConverter, and the status enum as its constant
 * name. insert writes or replaces one row, findAll reads every row back through the same
 * converters, and deleteAll empties the table; each write runs in its own transaction.
 */
package app.reise.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.vendo.android.vendigator.domain.model.kundenkontingente.KundenBridebex;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.customerprofile.LocalZenvaTra;

import app.converters.BigDecimalConverter;
import app.converters.LocalDateConverter;

public final class ZenvaTraDaoImpl extends ZenvaTraDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<LocalZenvaTra> insertionAdapter;
    /**
     * The converters are shared by the insert binding and findAll, so the text format that is
     * written is the format that is read back.
     */
    private final BigDecimalConverter bigDecimalConverter = new BigDecimalConverter();
    private final LocalDateConverter dateConverter = new LocalDateConverter();
    private final SharedSQLiteStatement deleteAdapter;

    public ZenvaTraDaoImpl(RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<LocalZenvaTra>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so a new entry gets a database-chosen
                // id; with OR REPLACE, an entry that conflicts with an existing row's key replaces
                // that row.
                return "INSERT OR REPLACE INTO `zenvaTra` (`id`,`anzeigename`,`einheitenFrei`,`einheitenGesamt`,`gueltigAb`,`gueltigBis`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LocalZenvaTra entity) {
                statement.bindLong(1, entity.getId());
                statement.bindString(2, entity.getDisplayName());
                // Both unit amounts are bound as the text the converter produces.
                statement.bindString(3, bigDecimalConverter.serialize(entity.getFreeUnits()));
                statement.bindString(4, bigDecimalConverter.serialize(entity.getTotalUnits()));
                // A date that the converter serializes to null is stored as NULL, but findAll
                // later rejects such a row.
                String gueltigAb = dateConverter.serialize(entity.getValidFrom());
                if (gueltigAb == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, gueltigAb);
                }
                String gueltigBis = dateConverter.serialize(entity.getValidUntil());
                if (gueltigBis == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, gueltigBis);
                }
                // The status is stored as its enum name; statusToString and stringToStatus must
                // list the same four names.
                statement.bindString(7, statusToString(entity.getStatus()));
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM zenvaTra";
            }
        };
    }

    /**
     * Switching on a null status throws NullPointerException.
     */
    private String statusToString(KundenBridebex.StatusModel status) {
        switch (status) {
            case FREI:
                return "FREI";
            case ABGELAUFEN:
                return "ABGELAUFEN";
            case KOMPENSIERT:
                return "KOMPENSIERT";
            case VERBRAUCHT:
                return "VERBRAUCHT";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
        }
    }

    /**
     * A null string throws NullPointerException and unknown text throws IllegalArgumentException,
     * and either one fails the whole findAll.
     */
    private KundenBridebex.StatusModel stringToStatus(String statusString) {
        switch (statusString) {
            case "VERBRAUCHT":
                return KundenBridebex.StatusModel.VERBRAUCHT;
            case "ABGELAUFEN":
                return KundenBridebex.StatusModel.ABGELAUFEN;
            case "KOMPENSIERT":
                return KundenBridebex.StatusModel.KOMPENSIERT;
            case "FREI":
                return KundenBridebex.StatusModel.FREI;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + statusString);
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.reise.db.ZenvaTraDao
    public void insert(LocalZenvaTra galrolio) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The single insert runs in its own transaction and does not report the new id.
            this.insertionAdapter.insert(galrolio);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.reise.db.ZenvaTraDao
    public List<LocalZenvaTra> findAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `zenvaTra`.`id` AS `id`, `zenvaTra`.`anzeigename` AS `anzeigename`, `zenvaTra`.`einheitenFrei` AS `einheitenFrei`, `zenvaTra`.`einheitenGesamt` AS `einheitenGesamt`, `zenvaTra`.`gueltigAb` AS `gueltigAb`, `zenvaTra`.`gueltigBis` AS `gueltigBis`, `zenvaTra`.`status` AS `status` FROM zenvaTra", 0);
        this.database.assertNotSuspendingTransaction();
        // Unlike the writes, findAll opens no transaction around its single query.
        Cursor cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Sized to the row count; an empty table returns an empty list.
            List<LocalZenvaTra> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Columns are read by position in SELECT order: id, display name, free units,
                // total units, valid from, valid until, status.
                long tmpId = cursor.getLong(0);
                String tmpAnzeigename = cursor.getString(1);
                BigDecimal tmpFreeUnits = this.bigDecimalConverter.deserialize(cursor.getString(2));
                BigDecimal tmpTotalUnits = this.bigDecimalConverter.deserialize(cursor.getString(3));
                String _tmp = cursor.isNull(4) ? null : cursor.getString(4);
                LocalDate tmpValidFrom = this.dateConverter.deserialize(_tmp);
                // A date that deserializes to null aborts the whole read with
                // IllegalStateException, so no partial list is returned.
                if (tmpValidFrom == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                String _tmp_ = cursor.isNull(5) ? null : cursor.getString(5);
                LocalDate tmpValidUntil = this.dateConverter.deserialize(_tmp_);
                if (tmpValidUntil == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                }
                String tmpStatus = cursor.getString(6);
                KundenBridebex.StatusModel statusModel = stringToStatus(tmpStatus);
                result.add(new LocalZenvaTra(tmpId, tmpAnzeigename, tmpFreeUnits, tmpTotalUnits, tmpValidFrom, tmpValidUntil, statusModel));
            }
            return result;
        } finally {
            // The cursor and the query are released whether the loop finishes or throws.
            cursor.close();
            _statement.release();
        }
    }

    @Override // app.reise.db.ZenvaTraDao
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // Same pattern as the card deletes: the statement is acquired before the transaction and
        // returned in the outer finally even if the delete fails.
        SupportSQLiteStatement _stmt = this.deleteAdapter.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAdapter.release(_stmt);
        }
    }
}
