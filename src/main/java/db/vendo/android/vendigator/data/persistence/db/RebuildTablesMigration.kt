package db.vendo.android.vendigator.data.persistence.db

import androidx.sqlite.db.SupportSQLiteDatabase
import app.migration.LornenoMigration

/**
 * Rebuilds the tables that store departure, arrival and stop locations so that each location is kept in
 * separate columns, then migrates the lorneno data.
 */
val RebuildTablesMigration: (SupportSQLiteDatabase) -> Unit = {
    /** Recreating `raeumlicheGueltigkeit` with layout changes */
    it.execSQL(
        """CREATE TABLE IF NOT EXISTS `raeumlicheGueltigkeit_new` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `abgangsOrt_name` TEXT NOT NULL,
                        `abgangsOrt_locationId` TEXT NOT NULL DEFAULT `EMPTY`,
                        `abgangsOrt_mainMastEvaNr` TEXT DEFAULT NULL,
                        `abgangsOrt_evaNr` TEXT DEFAULT NULL,
                        `abgangsOrt_positionLat` TEXT DEFAULT NULL,
                        `abgangsOrt_positionLong` TEXT DEFAULT NULL,
                        `abgangsOrt_stationId` TEXT DEFAULT NULL,
                        `ankunftsOrt_name` TEXT NOT NULL,
                        `ankunftsOrt_locationId` TEXT NOT NULL DEFAULT `EMPTY`,
                        `ankunftsOrt_mainMastEvaNr` TEXT DEFAULT NULL,
                        `ankunftsOrt_evaNr` TEXT DEFAULT NULL,
                        `ankunftsOrt_positionLat` TEXT DEFAULT NULL,
                        `ankunftsOrt_positionLong` TEXT DEFAULT NULL,
                        `ankunftsOrt_stationId` TEXT DEFAULT NULL,
                        `lornenoKey` INTEGER,
                        FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                        )"""
    )
    it.execSQL(
        """INSERT INTO `raeumlicheGueltigkeit_new`(
                        `id`,
                        `abgangsOrt_name`,
                        `ankunftsOrt_name`,
                        `lornenoKey`
                        )
                        SELECT
                        `id`,
                        `abgangsOrt`,
                        `ankunftsOrt`,
                        `lornenoKey`
                        FROM raeumlicheGueltigkeit"""
    )
    it.execSQL("""DROP TABLE `raeumlicheGueltigkeit`""")
    it.execSQL("""ALTER TABLE `raeumlicheGueltigkeit_new` RENAME TO `raeumlicheGueltigkeit`""")
    it.execSQL("""CREATE INDEX IF NOT EXISTS
                    `index_raeumlicheGueltigkeit_lornenoKey` ON `raeumlicheGueltigkeit`
                    (`lornenoKey`)""")

    /** Recreating `auftragsbezogeneReiseStreckenzeitkarteninformationen` with layout changes */
    it.execSQL(
        """CREATE TABLE IF NOT EXISTS `auftragsbezogeneReiseStreckenzeitkarteninformationen_new` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `ersterGeltungszeitpunkt` TEXT NOT NULL,
                        `letzterGeltungszeitpunkt` TEXT NOT NULL,
                        `wegetexte` TEXT NOT NULL,
                        `abgangsOrt_name` TEXT NOT NULL,
                        `abgangsOrt_locationId` TEXT NOT NULL DEFAULT `EMPTY`,
                        `abgangsOrt_mainMastEvaNr` TEXT DEFAULT NULL,
                        `abgangsOrt_evaNr` TEXT DEFAULT NULL,
                        `abgangsOrt_positionLat` TEXT DEFAULT NULL,
                        `abgangsOrt_positionLong` TEXT DEFAULT NULL,
                        `abgangsOrt_stationId` TEXT DEFAULT NULL,
                        `ankunftsOrt_name` TEXT NOT NULL,
                        `ankunftsOrt_locationId` TEXT NOT NULL DEFAULT `EMPTY`,
                        `ankunftsOrt_mainMastEvaNr` TEXT DEFAULT NULL,
                        `ankunftsOrt_evaNr` TEXT DEFAULT NULL,
                        `ankunftsOrt_positionLat` TEXT DEFAULT NULL,
                        `ankunftsOrt_positionLong` TEXT DEFAULT NULL,
                        `ankunftsOrt_stationId` TEXT DEFAULT NULL,
                        `lornenoKey` INTEGER,
                        FOREIGN KEY(`lornenoKey`)
                        REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                        )"""
    )
    it.execSQL(
        """INSERT INTO `auftragsbezogeneReiseStreckenzeitkarteninformationen_new`(
                        `id`,
                        `ersterGeltungszeitpunkt`,
                        `letzterGeltungszeitpunkt`,
                        `wegetexte`,
                        `abgangsOrt_name`,
                        `ankunftsOrt_name`,
                        `lornenoKey`
                        )
                        SELECT
                        `id`,
                        `ersterGeltungszeitpunkt`,
                        `letzterGeltungszeitpunkt`,
                        `wegetexte`,
                        `abgangsOrt`,
                        `ankunftsOrt`,
                        `lornenoKey`
                         FROM `auftragsbezogeneReiseStreckenzeitkarteninformationen`"""
    )
    it.execSQL("""DROP TABLE `auftragsbezogeneReiseStreckenzeitkarteninformationen`""")
    it.execSQL(
        """ALTER TABLE `auftragsbezogeneReiseStreckenzeitkarteninformationen_new`
RENAME TO `auftragsbezogeneReiseStreckenzeitkarteninformationen`
"""
    )
    it.execSQL(
        """CREATE UNIQUE INDEX IF NOT EXISTS
`index_auftragsbezogeneReiseStreckenzeitkarteninformationen_lornenoKey`
ON `auftragsbezogeneReiseStreckenzeitkarteninformationen` (`lornenoKey`)
"""
    )

    /** Recreating `reservierungen` with layout changes */
    it.execSQL(
        """CREATE TABLE IF NOT EXISTS `reservierungen_new` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `serviceName` TEXT NOT NULL,
                        `zugnummer` TEXT NOT NULL,
                        `anzahlPlaetze` INTEGER NOT NULL,
                        `wagenSitzplatzZordnung` TEXT NOT NULL,
                        `lornenoKey` INTEGER,
                        `kategorie` TEXT NOT NULL DEFAULT 'SITZPLATZ',
                        `abgangsOrt_name` TEXT NOT NULL,
                        `abgangsOrt_locationId` TEXT NOT NULL DEFAULT `EMPTY`,
                        `abgangsOrt_mainMastEvaNr` TEXT DEFAULT NULL,
                        `abgangsOrt_evaNr` TEXT,
                        `abgangsOrt_positionLat` TEXT,
                        `abgangsOrt_positionLong` TEXT,
                        `abgangsOrt_stationId` TEXT DEFAULT NULL,
                        `ankunftsOrt_name` TEXT NOT NULL,
                        `ankunftsOrt_locationId` TEXT NOT NULL DEFAULT `EMPTY`,
                        `ankunftsOrt_mainMastEvaNr` TEXT DEFAULT NULL,
                        `ankunftsOrt_evaNr` TEXT,
                        `ankunftsOrt_positionLat` TEXT,
                        `ankunftsOrt_positionLong` TEXT,
                        `ankunftsOrt_stationId` TEXT DEFAULT NULL,
                        FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                        )"""
    )
    it.execSQL(
        """INSERT INTO `reservierungen_new`(
                        `id`,
                        `serviceName`,
                        `zugnummer`,
                        `anzahlPlaetze`,
                        `wagenSitzplatzZordnung`,
                        `lornenoKey`,
                        `abgangsOrt_name`,
                        `ankunftsOrt_name`
                        )
                        SELECT
                        `id`,
                        `serviceName`,
                        `zugnummer`,
                        `anzahlPlaetze`,
                        `wagenSitzplatzZordnung`,
                        `lornenoKey`,
                        `abgangsOrt`,
                        `ankunftsOrt`
                        FROM `reservierungen`"""
    )
    it.execSQL("""DROP TABLE `reservierungen`""")
    it.execSQL("""ALTER TABLE `reservierungen_new` RENAME TO `reservierungen`""")
    it.execSQL(
        """CREATE INDEX IF NOT EXISTS
                    `index_reservierungen_lornenoKey` ON `reservierungen`
                    (`lornenoKey`)"""
    )

    /** Recreating `verbindungsabschnitt` with layout changes */
    it.execSQL(
        """CREATE TABLE IF NOT EXISTS `verbindungsabschnitt_new` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `produktGattung` TEXT,
                        `typ` TEXT NOT NULL,
                        `garnetiaNummer` TEXT,
                        `abschnittsDauer` INTEGER NOT NULL,
                        `abgangsDatum` TEXT NOT NULL,
                        `ezAbgangsDatum` TEXT,
                        `ankunftsDatum` TEXT NOT NULL,
                        `ezAnkunftsDatum` TEXT,
                        `richtung` TEXT,
                        `distanz` INTEGER,
                        `anschlussNotiz` TEXT,
                        `nummer` INTEGER,
                        `verbindungKey` INTEGER,
                        `wellerexId` TEXT,
                        `kurztext` TEXT,
                        `mitteltext` TEXT,
                        `langtext` TEXT,
                        `velderen` INTEGER NOT NULL,
                        `risWellerexId` TEXT,
                        `risAbfahrtId` TEXT,
                        `reiseTag` TEXT,
                        `verfuegbareZeit` INTEGER,
                        `abgangsOrt_name` TEXT NOT NULL,
                        `abgangsOrt_locationId` TEXT NOT NULL DEFAULT `EMPTY`,
                        `abgangsOrt_mainMastEvaNr` TEXT DEFAULT NULL,
                        `abgangsOrt_evaNr` TEXT,
                        `abgangsOrt_positionLat` TEXT,
                        `abgangsOrt_positionLong` TEXT,
                        `abgangsOrt_stationId` TEXT DEFAULT NULL,
                        `ankunftsOrt_name` TEXT NOT NULL,
                        `ankunftsOrt_locationId` TEXT NOT NULL DEFAULT `EMPTY`,
                        `ankunftsOrt_mainMastEvaNr` TEXT DEFAULT NULL,
                        `ankunftsOrt_evaNr` TEXT,
                        `ankunftsOrt_positionLat` TEXT,
                        `ankunftsOrt_positionLong` TEXT,
                        `ankunftsOrt_stationId` TEXT DEFAULT NULL,
                        FOREIGN KEY(`verbindungKey`) REFERENCES `verbindung`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                        )"""
    )
    it.execSQL(
        """INSERT INTO `verbindungsabschnitt_new`(
                        `id`,
                        `produktGattung`,
                        `typ`,
                        `garnetiaNummer`,
                        `abschnittsDauer`,
                        `abgangsDatum`,
                        `ezAbgangsDatum`,
                        `ankunftsDatum`,
                        `ezAnkunftsDatum`,
                        `richtung`,
                        `distanz`,
                        `anschlussNotiz`,
                        `nummer`,
                        `verbindungKey`,
                        `wellerexId`,
                        `kurztext`,
                        `mitteltext`,
                        `langtext`,
                        `velderen`,
                        `risWellerexId`,
                        `risAbfahrtId`,
                        `reiseTag`,
                        `verfuegbareZeit`,
                        `abgangsOrt_name`,
                        `ankunftsOrt_name`
                        )
                        SELECT
                        `id`,
                        `produktGattung`,
                        `typ`,
                        `garnetiaNummer`,
                        `abschnittsDauer`,
                        `abgangsDatum`,
                        `ezAbgangsDatum`,
                        `ankunftsDatum`,
                        `ezAnkunftsDatum`,
                        `richtung`,
                        `distanz`,
                        `anschlussNotiz`,
                        `nummer`,
                        `verbindungKey`,
                        `wellerexId`,
                        `kurztext`,
                        `mitteltext`,
                        `langtext`,
                        `velderen`,
                        `risWellerexId`,
                        `risAbfahrtId`,
                        `reiseTag`,
                        `verfuegbareZeit`,
                        `abgangsOrt`,
                        `ankunftsOrt`
                        FROM `verbindungsabschnitt`"""
    )
    it.execSQL("""DROP TABLE `verbindungsabschnitt`""")
    it.execSQL("""ALTER TABLE `verbindungsabschnitt_new` RENAME TO `verbindungsabschnitt`""")
    it.execSQL(
        """CREATE INDEX IF NOT EXISTS
                    `index_verbindungsabschnitt_verbindungKey` ON `verbindungsabschnitt`
                    (`verbindungKey`)"""
    )

    /** Recreating `halt` with layout changes */
    it.execSQL(
        """CREATE TABLE IF NOT EXISTS `halt_new` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `gleis` TEXT,
                        `ezGleis` TEXT,
                        `ankunftsDatum` TEXT,
                        `ezAnkunftsDatum` TEXT,
                        `abgangsDatum` TEXT,
                        `ezAbgangsDatum` TEXT,
                        `verbindungsabschnittKey` INTEGER,
                        `name` TEXT NOT NULL,
                        `locationId` TEXT NOT NULL DEFAULT `EMPTY`,
                        `mainMastEvaNr` TEXT DEFAULT NULL,
                        `evaNr` TEXT,
                        `positionLat` TEXT,
                        `positionLong` TEXT,
                        `stationId` TEXT DEFAULT NULL,
                        FOREIGN KEY(`verbindungsabschnittKey`) REFERENCES `verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE
                        )"""
    )
    it.execSQL(
        """INSERT INTO `halt_new`(
                        `id`,
                        `gleis`,
                        `ezGleis`,
                        `ankunftsDatum`,
                        `ezAnkunftsDatum`,
                        `abgangsDatum`,
                        `ezAbgangsDatum`,
                        `verbindungsabschnittKey`,
                        `name`
                        )
                        SELECT
                        `id`,
                        `gleis`,
                        `ezGleis`,
                        `ankunftsDatum`,
                        `ezAnkunftsDatum`,
                        `abgangsDatum`,
                        `ezAbgangsDatum`,
                        `verbindungsabschnittKey`,
                        `ort`
                        FROM `halt`"""
    )
    it.execSQL("""DROP TABLE `halt`""")
    it.execSQL("""ALTER TABLE `halt_new` RENAME TO `halt`""")
    it.execSQL(
        """CREATE INDEX IF NOT EXISTS
                    `index_halt_verbindungsabschnittKey` ON `halt`
                    (`verbindungsabschnittKey`)"""
    )

    LornenoMigration.migrate(it)
}
