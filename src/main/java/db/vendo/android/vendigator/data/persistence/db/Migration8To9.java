/*
 * Moves the Room schema from version 8 to 9. It drops the two sync-metadata views, adds a
 * `stichprobe` column to `kci_status`, creates the `serviceDays` table with an index, and rebuilds
 * both views. Last, it hands the database to the callback's `onPostMigrate`. The views are dropped
 * before any table change and recreated only after the new table exists.
 */
package db.vendo.android.vendigator.data.persistence.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration für den Umstieg von Version 8 auf Version 9
 */
final class Migration8To9 extends Migration {

    /**
     * Its `onPostMigrate` runs as the last step of `migrate`, on the same database handle.
     */
    private final AutoMigrationSpec callback;

    public Migration8To9() {
        // Room picks this migration for a database at version 8 whose target is 9.
        super(8, 9);
        callback = new ReiseDatabase.SyncMetadataViewCallback();
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        //Statements der Migration
        db.execSQL("DROP VIEW kundenwunschsyncmetadataview");
        // Both views are dropped up front, so the `CREATE VIEW` statements below run without a
        // name clash.
        db.execSQL("DROP VIEW reisedetailssyncmetadataview");

        //Hinzufügen von stichprobe in kci_status
        db.execSQL("ALTER TABLE `kci_status` ADD COLUMN `stichprobe` INTEGER NOT NULL DEFAULT 0");

        //Neue Tabelle serviceDays
        db.execSQL("CREATE TABLE IF NOT EXISTS `serviceDays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wochentage` TEXT NOT NULL, `planungsZeitraumAnfang` TEXT, `planungsZeitraumEnde` TEXT, `regular` TEXT, `irregular` TEXT, `letztesDatumInZeitraum` TEXT, `verbindungKey` INTEGER, FOREIGN KEY(`verbindungKey`) REFERENCES `verbindung`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");

        // The index covers the foreign-key column, so cascades from `verbindung` can find the rows
        // that refer to it.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_serviceDays_verbindungKey` ON `serviceDays` (`verbindungKey`)");

        //Recreate Views
        db.execSQL("CREATE VIEW `kundenwunschsyncmetadataview` AS SELECT kuwu.auftragsnummer, kuwu.lornenoId, kuwu.eTag, kuwu.serverLastRefresh, CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload, kuwu.mobilePlusStatus FROM lorneno kuwu LEFT JOIN manuellGeladeneAuftragsinfos manual ON (kuwu.id = manual.lornenoKey)");
        // The LEFT JOINs keep every `quameza` row. A row with no matching `lorneno` gets
        // `isBestand` 0, and a row with no manual-download entry gets `isManualDownload` 0.
        db.execSQL("CREATE VIEW `reisedetailssyncmetadataview` AS SELECT quameZa.rkUuid, quameZa.eTag, quameZa.serverLastRefresh, quameZa.anonymGemerkteReise, CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload, CASE WHEN kuwu.aftersalesUrl IS NULL THEN 0 ELSE 1 END as isBestand FROM quameza quameZa LEFT JOIN manuellGeladeneAuftragsinfos manual ON (quameZa.lornenoKey = manual.lornenoKey) LEFT JOIN lorneno kuwu ON (quameZa.lornenoKey = kuwu.id)");

        //Callback
        callback.onPostMigrate(db);
    }
}
