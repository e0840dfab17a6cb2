/*
 * Opens the Room database stored as "reisen.db" and carries its schema forward between versions.
 * Hand-written Migration objects cover steps from version 1 to 6 and from 7 to 8, and create
 * registers them so Room runs them in version order. The AutoMigrationSpec classes add SQL after
 * automatic migrations: they reset refresh timestamps, derive flag columns and rebuild a view.
 * Where Room finds no migration path, fallbackToDestructiveMigration recreates the tables and the
 * stored data is lost.
 */
package db.vendo.android.vendigator.data.persistence.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.reise.db.BookingRepository
import app.reise.db.KciStatusDao
import app.database.SqliteTransactions

abstract class ReiseDatabase : RoomDatabase() {
    companion object Factory {
        /**
         * SQLite cannot change a column's type through ALTER TABLE, so each seat table is rebuilt.
         * A new table is created, the rows are copied with CAST, the old table is dropped and the
         * copy is renamed. A stored 12 becomes '12'. Ids are copied as they are, so foreign-key
         * references stay valid.
         */
        val migration1To2 = object : Migration(1, 2) {
            override fun migrate(database:SupportSQLiteDatabase) {
                // Tabellen neu anlegen, damit wagennummer und platznummer als TEXT gespeichert werden
                database.execSQL("""CREATE TABLE IF NOT EXISTS `kci_plaetze_new` (
`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
`wagennummer` TEXT NOT NULL,
`platznummer` TEXT NOT NULL,
`kciVerbindungsabschnittId` INTEGER,
FOREIGN KEY(`kciVerbindungsabschnittId`) REFERENCES `kci_verbindungsabschnitt`(`id`)
ON UPDATE CASCADE ON DELETE CASCADE
)""")
                database.execSQL("""INSERT INTO `kci_plaetze_new`(
`id`,
`wagennummer`,
`platznummer`,
`kciVerbindungsabschnittId`
)
SELECT
 `id`,
 CAST(`wagennummer` AS TEXT),
 CAST(`platznummer` AS TEXT),
 `kciVerbindungsabschnittId`
 FROM `kci_plaetze`""")
                // The old table must be dropped before the rename, because the rename fails while
                // a table with the target name still exists.
                database.execSQL("DROP TABLE `kci_plaetze`")
                database.execSQL("ALTER TABLE `kci_plaetze_new` RENAME TO `kci_plaetze`")
                // Dropping the old table also dropped its index, so the index is created again
                // under the name Room checks when it validates the schema.
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_kci_plaetze_kciVerbindungsabschnittId` ON `kci_plaetze` (`kciVerbindungsabschnittId`)")

                // This repeats the same copy, drop, rename and index sequence for the
                // reserved-seat table.
                database.execSQL("""CREATE TABLE IF NOT EXISTS `kci_reservierte_plaetze_new` (
`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
`wagennummer` TEXT NOT NULL,
`platznummer` TEXT NOT NULL,
`kciVerbindungsabschnittId` INTEGER,
FOREIGN KEY(`kciVerbindungsabschnittId`) REFERENCES `kci_verbindungsabschnitt`(`id`)
ON UPDATE CASCADE ON DELETE CASCADE
)""")
                database.execSQL("""INSERT INTO `kci_reservierte_plaetze_new`(
`id`,
`wagennummer`,
`platznummer`,
`kciVerbindungsabschnittId`
)
SELECT
 `id`,
 CAST(`wagennummer` AS TEXT),
 CAST(`platznummer` AS TEXT),
 `kciVerbindungsabschnittId`
 FROM `kci_reservierte_plaetze`""")
                database.execSQL("DROP TABLE `kci_reservierte_plaetze`")
                database.execSQL("ALTER TABLE `kci_reservierte_plaetze_new` RENAME TO `kci_reservierte_plaetze`")
                database.execSQL("CREATE INDEX IF NOT EXISTS `index_kci_reservierte_plaetze_kciVerbindungsabschnittId` ON `kci_reservierte_plaetze` (`kciVerbindungsabschnittId`)")
            }
        }

        val migration2To3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column is nullable with a NULL default, so every existing row reads as
                // having no url.
                database.execSQL("ALTER TABLE `himnotiz` ADD `url` TEXT DEFAULT NULL")
            }
        }

        val migration3To4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // CREATE VIEW has no IF NOT EXISTS here, so the old view has to be dropped first.
                // The DROP fails if the view is missing.
                database.execSQL("DROP VIEW `reisedetailssyncmetadataview`")
                // A row counts as a Bestand entry when its lorneno has an aftersalesUrl. A
                // missing manual row or lorneno gives 0 through the LEFT JOIN instead of
                // hiding the row.
                database.execSQL("CREATE VIEW `reisedetailssyncmetadataview` AS SELECT quameZa.rkUuid, quameZa.eTag, quameZa.serverLastRefresh, CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload, CASE WHEN kuwu.aftersalesUrl IS NULL THEN 0 ELSE 1 END as isBestand FROM quameza quameZa LEFT JOIN manuellGeladeneAuftragsinfos manual ON (quameZa.lornenoKey = manual.lornenoKey) LEFT JOIN lorneno kuwu ON (quameZa.lornenoKey = kuwu.id)")
                /*
                    Fuer Bestandsauftraege ohne Abo-Referenz, deren letzter Geltungszeitpunkt hoechstens 7 Tage zurueckliegt,
                    die letzte Aktualisierung auf einen sehr alten Wert und den Etag auf null setzen
                 */
                database.execSQL("UPDATE `lorneno` SET serverLastRefresh='1970-01-01T00:00:00+01:00', etag=null WHERE aftersalesUrl IS NOT NULL AND datetime(zeitlich_letzterGeltungszeitpunkt) > datetime('now', '-7 days') AND aboReferenzId IS NULL")
            }
        }

        val migration4To5 = object : Migration(4, 5) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows get NULL for priority.
                database.execSQL("ALTER TABLE `attributnotiz` ADD `priority` INTEGER DEFAULT NULL")
            }
        }

        val migration5To6 = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The rebuild logic lives in RebuildTablesMigration and runs inside
                // SqliteTransactions.runInTransaction with the flags true and false. Migration7To8
                // passes these flags the other way round.
                SqliteTransactions.runInTransaction(database, true, false, RebuildTablesMigration)
            }
        }

        val migration7To8 = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Spalte quellsystem mit Standardwert MOVAS hinzufuegen
                database.execSQL("ALTER TABLE lorneno ADD `quellsystem` TEXT NOT NULL DEFAULT `MOVAS`")
                // Quellsystem aktualisieren
                database.execSQL("UPDATE lorneno SET `quellsystem` = 'BESTAND' WHERE `aftersalesUrl` IS NOT NULL")
                // JalnolixInformationenMigration runs last, so it already sees the quellsystem
                // values that were just set.
                SqliteTransactions.runInTransaction(database, false, true, JalnolixInformationenMigration)
            }
        }

        /**
         * Each Migration covers one version step. If a device's version cannot be reached through
         * these steps or any automatic migration, the destructive fallback wipes the data.
         */
        fun create(application: Application) = Room
            .databaseBuilder(application, ReiseDatabase::class.java, "reisen.db")
            .addMigrations(
                migration1To2,
                migration2To3,
                migration3To4,
                migration4To5,
                migration5To6,
                migration7To8,
            )
            .fallbackToDestructiveMigration()
            .build()
    }

    /**
     * Room generates the implementations of these abstract DAO properties.
     */
    abstract val kciStatusDao: KciStatusDao
    abstract val reiseDao: BookingRepository

    /**
     * This spec declares no extra SQL, so an automatic migration that uses it only applies the
     * schema changes.
     */
    class EmptyCallback : AutoMigrationSpec

    class ResetRefreshCallback: AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            // There is no WHERE clause, so every row gets the same fixed 1970 timestamp.
            db.execSQL("UPDATE `quameza` SET serverLastRefresh='1970-01-01T00:00:00+01:00'")
        }
    }

    class AlarmFlagsCallback : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            // REGELALARM gives abweichungsAlarm '1' and regelAlarm '1'. ABWEICHUNGSALARM gives '1'
            // and '0'. Any other status, including NULL, falls to ELSE and gives '0' and '0'.
            db.execSQL("UPDATE `quameza` SET `ueberwachung_abweichungsAlarm` = CASE WHEN `ueberwachungsStatus` = 'REGELALARM' THEN '1' WHEN `ueberwachungsStatus` = 'ABWEICHUNGSALARM' THEN '1' ELSE '0' END, `ueberwachung_regelAlarm` = CASE WHEN `ueberwachungsStatus` = 'REGELALARM' THEN '1' WHEN `ueberwachungsStatus` = 'ABWEICHUNGSALARM' THEN '0' ELSE '0' END")
            // Rows that reference a lorneno become AUFTRAG and all others become FREI, so
            // every row gets a chain type, NULL key included.
            db.execSQL("UPDATE `quameza` SET `reisekettenTyp` = CASE WHEN `lornenoKey` IS NOT NULL THEN 'AUFTRAG' ELSE 'FREI' END")
        }
    }

    class SyncMetadataViewCallback : AutoMigrationSpec {
        override fun onPostMigrate(db: SupportSQLiteDatabase) {
            // The view is dropped and recreated so that it also exposes anonymGemerkteReise. Its
            // joins and CASE columns stay the same as in migration3To4.
            db.execSQL("DROP VIEW `reisedetailssyncmetadataview`")
            db.execSQL("CREATE VIEW `reisedetailssyncmetadataview` AS SELECT quameZa.rkUuid, quameZa.eTag, quameZa.serverLastRefresh," +
                " quameZa.anonymGemerkteReise," +
                " CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload," +
                " CASE WHEN kuwu.aftersalesUrl IS NULL THEN 0 ELSE 1 END as isBestand" +
                " FROM quameza quameZa" +
                " LEFT JOIN manuellGeladeneAuftragsinfos manual ON (quameZa.lornenoKey = manual.lornenoKey)" +
                " LEFT JOIN lorneno kuwu ON (quameZa.lornenoKey = kuwu.id)")
        }
    }
}
