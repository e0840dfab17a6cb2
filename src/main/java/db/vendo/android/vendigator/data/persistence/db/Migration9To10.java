package db.vendo.android.vendigator.data.persistence.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Migration für den Umstieg von Version 9 auf Version 10
 */
final class Migration9To10 extends Migration {

    /**
     * Post-migrate hook of the version 10 views callback, run at the end of migrate.
     */
    private final AutoMigrationSpec callback;

    public Migration9To10() {
        super(9, 10);
        callback = new ReiseDatabase.AlarmFlagsCallback();
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        //Statements der Migration
        db.execSQL("DROP VIEW kundenwunschsyncmetadataview");
        // The views are dropped first and recreated after the new quameza columns exist, so
        // they end up in the version 10 form.
        db.execSQL("DROP VIEW reisedetailssyncmetadataview");

        //Hinzufügen von Spalten zu quameza
        db.execSQL("ALTER TABLE `quameza` ADD COLUMN `reisekettenTyp` TEXT NOT NULL DEFAULT 'FREI'");
        // Columns added with ADD COLUMN need a default for existing rows. NOT NULL columns get
        // 'FREI' or 0 here, and nullable ones start as NULL.
        db.execSQL("ALTER TABLE `quameza` ADD COLUMN `alternativeStartIndex` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `quameza` ADD COLUMN `ueberwachung_abweichungsAlarm` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE `quameza` ADD COLUMN `ueberwachung_regelAlarm` INTEGER NOT NULL DEFAULT 0");
        db.execSQL("ALTER TABLE `quameza` ADD COLUMN `ueberwachung_name` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `quameza` ADD COLUMN `ueberwachung_ueberwachungsVorlauf` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `quameza` ADD COLUMN `ueberwachung_minimaleVerspaetung` INTEGER DEFAULT NULL");
        db.execSQL("ALTER TABLE `quameza` ADD COLUMN `ueberwachung_wochentage` TEXT DEFAULT NULL");
        db.execSQL("ALTER TABLE `quameza` ADD COLUMN `ueberwachung_pausiertBis` TEXT DEFAULT NULL");

        //Recreate Views
        db.execSQL("CREATE VIEW `kundenwunschsyncmetadataview` AS SELECT kuwu.auftragsnummer, kuwu.lornenoId, kuwu.eTag, kuwu.serverLastRefresh, CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload, kuwu.mobilePlusStatus FROM lorneno kuwu LEFT JOIN manuellGeladeneAuftragsinfos manual ON (kuwu.id = manual.lornenoKey)");
        // The view text matches version 9; it is recreated so that it resolves against the altered
        // quameza table.
        db.execSQL("CREATE VIEW `reisedetailssyncmetadataview` AS SELECT quameZa.rkUuid, quameZa.eTag, quameZa.serverLastRefresh, quameZa.anonymGemerkteReise, CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload, CASE WHEN kuwu.aftersalesUrl IS NULL THEN 0 ELSE 1 END as isBestand FROM quameza quameZa LEFT JOIN manuellGeladeneAuftragsinfos manual ON (quameZa.lornenoKey = manual.lornenoKey) LEFT JOIN lorneno kuwu ON (quameZa.lornenoKey = kuwu.id)");

        //Callback
        callback.onPostMigrate(db);
    }
}
