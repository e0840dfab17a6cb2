/*
 * Room database implementation for ReiseDatabase: it supplies two lazily created DAO objects,
 * defines a SQLite schema of 30 tables and two views, checks an opened file against that schema,
 * and empties all tables on request. createOpenHelper wraps an anonymous RoomOpenHelper.Delegate,
 * and RoomOpenHelper then drives it: createAllTables for a new file, migrations followed by
 * onValidateSchema for an older one, and onOpen for each connection, which switches foreign keys
 * on so the CASCADE rules take effect. The same 30 table names appear in clearing, tracking,
 * creation, dropping and validation, and must stay in step across all five.
 */
package db.vendo.android.vendigator.data.persistence.db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.reise.db.BookingRepository;
import app.reise.db.KciStatusDao;
import app.reise.db.KciStatusDaoImpl;
import app.reise.db.TravelDataLoader;

/**
 * Unchecked and deprecation warnings are silenced for every member of this class, so an edit that
 * introduces a new warning of either kind here will not be reported when the class is built.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReiseDatabase_Impl extends ReiseDatabase {
  // Cached BookingRepository, created as a TravelDataLoader bound to this database on the first
  // getReiseDao call and then reused. volatile lets the unlocked read in getReiseDao see an
  // instance that another thread has fully published; without it the double-checked locking could
  // return a reference to an object whose construction is not yet visible to the reading thread.
  private volatile BookingRepository _lornenoDao;

  // Cached KciStatusDao, created as a KciStatusDaoImpl on the first getKciStatusDao call. It is
  // volatile for the same reason as the booking field above: the getter reads it without holding a
  // lock.
  private volatile KciStatusDao _reisenDao;

  // Returns the single KciStatusDao of this database through double-checked locking: a lock-free
  // read once the field is set, otherwise a second check and creation while holding the monitor of
  // this object. Callers on any thread get the same instance for as long as this database object
  // lives, so any state that KciStatusDaoImpl keeps is shared between them.
  @Override
  public KciStatusDao getKciStatusDao() {
    // Fast path: once the DAO exists, no lock is taken, so repeated calls cost one volatile read.
    if (_reisenDao != null) {
      return _reisenDao;
    } else {
      // Both getters synchronize on this same object, so the first creation of one DAO briefly
      // holds up the first creation of the other, but calls made after creation never wait.
      synchronized(this) {
        // Second check under the lock: two threads can both see null above, and only the first one
        // to enter may create the DAO, so the second thread returns that same object instead of
        // building another.
        if(_reisenDao == null) {
          _reisenDao = new KciStatusDaoImpl(this);
        }
        // Returned from inside the lock, so the value is the one this thread either just stored or
        // found already stored by the thread that won the race.
        return _reisenDao;
      }
    }
  }

  // Same double-checked pattern as getKciStatusDao, for the booking side: the declared return type
  // is BookingRepository and the object built is a TravelDataLoader given this database. Callers
  // get one shared instance for the life of this database object.
  @Override
  public BookingRepository getReiseDao() {
    if (_lornenoDao != null) {
      return _lornenoDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock, so when two threads race on the first call, TravelDataLoader
        // is constructed once and both threads receive that one instance.
        if(_lornenoDao == null) {
          _lornenoDao = new TravelDataLoader(this);
        }
        return _lornenoDao;
      }
    }
  }

  // Deletes every row of all 30 tables inside one transaction, then checkpoints and vacuums the
  // file. The tables, indexes, views and room_master_table remain, so the database stays usable at
  // version 12 afterwards. Because every table uses AUTOINCREMENT and DELETE leaves SQLite's
  // sequence counters alone, ids keep rising: if the largest lorneno id was 57 before clearing,
  // the next inserted lorneno gets 58, not 1.
  @Override
  public void clearAllTables() {
    // Room fails fast here when called on the main thread unless main-thread queries were allowed
    // on the builder, because the deletes, the checkpoint and the VACUUM below can block for a
    // long time on a large file.
    super.assertNotMainThread();
    // The writable connection is fetched before the try block so that the finally block can still
    // use it for the checkpoint and the VACUUM when one of the deletes throws.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through RoomDatabase rather than directly on the connection,
      // pairing with super.endTransaction below; every path out of the try block reaches that
      // call.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deletes follow the declaration order, not a parent-before-child order. Deleting lorneno
      // still fires ON DELETE CASCADE at once, so its tickets, connections, quameza rows and the
      // rest disappear here already, and their own DELETE statements later find fewer rows. A
      // newly added table needs its own DELETE in this list as well as in dropAllTables and in the
      // tracker list.
      _db.execSQL("DELETE FROM `attributnotiz`");
      _db.execSQL("DELETE FROM `lorneno`");
      _db.execSQL("DELETE FROM `echtzeitnotiz`");
      _db.execSQL("DELETE FROM `halt`");
      _db.execSQL("DELETE FROM `himnotiz`");
      _db.execSQL("DELETE FROM `servicenotiz`");
      _db.execSQL("DELETE FROM `ticket`");
      _db.execSQL("DELETE FROM `topnotiz`");
      _db.execSQL("DELETE FROM `verbindung`");
      _db.execSQL("DELETE FROM `verbindungsabschnitt`");
      _db.execSQL("DELETE FROM `quameza`");
      _db.execSQL("DELETE FROM `reisendeninformation`");
      _db.execSQL("DELETE FROM `reservierungen`");
      // Deleting kci_status cascades to kci_verbindungsabschnitt and from there to kci_plaetze and
      // kci_reservierte_plaetze, so those three DELETEs that follow meet empty tables.
      _db.execSQL("DELETE FROM `kci_status`");
      _db.execSQL("DELETE FROM `kci_verbindungsabschnitt`");
      _db.execSQL("DELETE FROM `kci_plaetze`");
      _db.execSQL("DELETE FROM `kci_reservierte_plaetze`");
      _db.execSQL("DELETE FROM `raeumlicheGueltigkeit`");
      _db.execSQL("DELETE FROM `auslastungsinfo`");
      _db.execSQL("DELETE FROM `einstiegsinformationen`");
      _db.execSQL("DELETE FROM `wagensitzplatzreservierungen`");
      _db.execSQL("DELETE FROM `fgrInfo`");
      _db.execSQL("DELETE FROM `parallelzug`");
      _db.execSQL("DELETE FROM `jalnolixInformationen`");
      _db.execSQL("DELETE FROM `katalogInformation`");
      _db.execSQL("DELETE FROM `manuellGeladeneAuftragsinfos`");
      _db.execSQL("DELETE FROM `auftragsbezogeneReiseStreckenzeitkarteninformationen`");
      _db.execSQL("DELETE FROM `upgradePosition`");
      _db.execSQL("DELETE FROM `auftragReisender`");
      _db.execSQL("DELETE FROM `serviceDays`");
      // Reached only when all 30 DELETEs ran without throwing; if any of them throws, this line is
      // skipped and endTransaction rolls every delete back, leaving all data as it was before the
      // call.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure. On failure it performs the rollback, and the exception
      // from the deletes propagates once this block finishes; if the checkpoint or the VACUUM
      // below throws, that exception replaces the one from the deletes.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If clearAllTables was called while an outer
      // transaction was still open, endTransaction only closed the nested one, inTransaction stays
      // true, the VACUUM is skipped and the file keeps its size until a later vacuum.
      if (!_db.inTransaction()) {
        // Rebuilds the database file without the pages freed by the deletes, so removed rows no
        // longer take disk space; on a large file this is usually the slowest step of the whole
        // method.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Builds the tracker Room uses to tell observers which tables changed. It lists the 30 tables,
  // maps no FTS shadow tables, and gives each of the two views the set of tables it reads, so a
  // query on a view is re-run when a source table changes. Example: an insert into
  // manuellGeladeneAuftragsinfos marks both views as changed; an insert into ticket marks neither.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty, because the schema declares no FTS tables whose changes would have to be reported
    // under a content table's name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view name to the tables named in that view's SQL; the keys must be spelled exactly
    // as the view names in the CREATE VIEW statements.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> set = new HashSet<String>(2);
    // These two entries mirror the FROM and LEFT JOIN of kundenwunschsyncmetadataview. If the
    // view's SQL gains another table, that table must be added here, or observers of the view will
    // not hear about changes to it.
    set.add("lorneno");
    set.add("manuellGeladeneAuftragsinfos");
    _viewTables.put("kundenwunschsyncmetadataview", set);
    HashSet<String> set1 = new HashSet<String>(3);
    // reisedetailssyncmetadataview reads quameza and joins both manuellGeladeneAuftragsinfos and
    // lorneno, so all three belong in its set; the insertion order does not matter in a HashSet.
    set1.add("quameza");
    set1.add("manuellGeladeneAuftragsinfos");
    set1.add("lorneno");
    _viewTables.put("reisedetailssyncmetadataview", set1);
    // The table list must name each of the 30 tables from createAllTables; a table left out would
    // change without any observer being told. The views are left out of this list because the map
    // above already covers them through their source tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "attributnotiz","lorneno","echtzeitnotiz","halt","himnotiz","servicenotiz","ticket","topnotiz","verbindung","verbindungsabschnitt","quameza","reisendeninformation","reservierungen","kci_status","kci_verbindungsabschnitt","kci_plaetze","kci_reservierte_plaetze","raeumlicheGueltigkeit","auslastungsinfo","einstiegsinformationen","wagensitzplatzreservierungen","fgrInfo","parallelzug","jalnolixInformationen","katalogInformation","manuellGeladeneAuftragsinfos","auftragsbezogeneReiseStreckenzeitkarteninformationen","upgradePosition","auftragReisender","serviceDays");
  }

  // Builds the SupportSQLiteOpenHelper for this database. The anonymous RoomOpenHelper.Delegate
  // holds the schema as SQL along with the hooks RoomOpenHelper calls on create, open, migration
  // and validation; the helper factory from the configuration then wraps that callback into the
  // helper Room keeps.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 12 is the schema version given to RoomOpenHelper: a new file is created straight at version
    // 12, and an older file is migrated up to it before onValidateSchema checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(12) {
      // Creates every table, index and view of version 12 on a new file. Some tables are created
      // before the tables they reference, as attributnotiz is before verbindungsabschnitt; SQLite
      // accepts that because a REFERENCES clause is resolved when rows are written, not when the
      // table is created. Every foreign key in this schema uses ON UPDATE CASCADE and ON DELETE
      // CASCADE, and every key column is a nullable INTEGER that SQLite checks only when it is
      // set.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // A note row may point at a section, a stop, both or neither. Deleting either parent
        // removes the note, and changing a parent's id rewrites the matching key here. text and
        // key are required, priority is optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `attributnotiz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `key` TEXT NOT NULL, `priority` INTEGER, `verbindungsabschnittKey` INTEGER, `haltKey` INTEGER, FOREIGN KEY(`verbindungsabschnittKey`) REFERENCES `verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`haltKey`) REFERENCES `halt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Each foreign-key column gets its own index, so a cascade on parent delete or update can
        // find child rows without scanning the whole table; the same pattern repeats for every key
        // column in this schema.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attributnotiz_haltKey` ON `attributnotiz` (`haltKey`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_attributnotiz_verbindungsabschnittKey` ON `attributnotiz` (`verbindungsabschnittKey`)");
        // lorneno references no other table, and twelve tables point at its id: ticket,
        // verbindung, quameza, reisendeninformation, reservierungen, raeumlicheGueltigkeit,
        // fgrInfo, jalnolixInformationen, katalogInformation, manuellGeladeneAuftragsinfos,
        // auftragsbezogeneReiseStreckenzeitkarteninformationen and upgradePosition. Deleting one
        // lorneno row therefore removes its rows in all twelve and, through verbindung, quameza
        // and upgradePosition, their descendants too. fahrradResStatus is the only lorneno column
        // with a DEFAULT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `lorneno` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lornenoId` TEXT NOT NULL, `eTag` TEXT, `buchungsdatum` TEXT, `auftragsnummer` TEXT NOT NULL, `angebotsname` TEXT NOT NULL, `anzeigename` TEXT NOT NULL, `serverLastRefresh` TEXT, `cityTicketInfo` TEXT, `kciTicketRefId` TEXT, `autonomeElvenor` INTEGER NOT NULL, `ticketStatus` TEXT NOT NULL, `resStatus` TEXT NOT NULL, `fahrradResStatus` TEXT NOT NULL DEFAULT 'KEINE_ELVENOR', `identifikationsPerson` TEXT, `klasse` TEXT NOT NULL, `teilpreis` INTEGER NOT NULL, `materialisierungsart` TEXT NOT NULL, `fahrtrichtung` TEXT, `istGesperrt` INTEGER NOT NULL, `mobilePlusStatus` TEXT NOT NULL, `bdOtNummer` TEXT, `bdNvsAbo` INTEGER NOT NULL, `aftersalesUrl` TEXT, `istVerknuepft` INTEGER NOT NULL, `bdTaggenau` INTEGER NOT NULL, `upgradeAuftrag` INTEGER NOT NULL, `basisAuftragsnummer` TEXT, `aboReferenzId` TEXT, `anonymeBuchung` INTEGER NOT NULL, `quellsystem` TEXT NOT NULL, `zeitlich_ersterGeltungszeitpunkt` TEXT, `zeitlich_letzterGeltungszeitpunkt` TEXT)");
        // Unique: a second lorneno row with the same lornenoId is refused, or handled by
        // whatever conflict strategy the inserting DAO uses.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_lorneno_lornenoId` ON `lorneno` (`lornenoId`)");
        // A real-time note can hang off a connection, a section or a stop, in any combination;
        // removal of any one of its parents deletes the note.
        db.execSQL("CREATE TABLE IF NOT EXISTS `echtzeitnotiz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `verbindungsabschnittKey` INTEGER, `haltKey` INTEGER, `verbindungKey` INTEGER, FOREIGN KEY(`verbindungKey`) REFERENCES `verbindung`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`verbindungsabschnittKey`) REFERENCES `verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`haltKey`) REFERENCES `halt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_echtzeitnotiz_haltKey` ON `echtzeitnotiz` (`haltKey`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_echtzeitnotiz_verbindungsabschnittKey` ON `echtzeitnotiz` (`verbindungsabschnittKey`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_echtzeitnotiz_verbindungKey` ON `echtzeitnotiz` (`verbindungKey`)");
        // A stop belongs to at most one section. Its location fields, name through stationId, are
        // the same seven columns that other tables store under abgangsOrt_ and ankunftsOrt_
        // prefixes, and in every copy name and locationId are the two NOT NULL ones.
        db.execSQL("CREATE TABLE IF NOT EXISTS `halt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `gleis` TEXT, `ezGleis` TEXT, `ankunftsDatum` TEXT, `ezAnkunftsDatum` TEXT, `abgangsDatum` TEXT, `ezAbgangsDatum` TEXT, `verbindungsabschnittKey` INTEGER, `name` TEXT NOT NULL, `locationId` TEXT NOT NULL, `mainMastEvaNr` TEXT, `evaNr` TEXT, `positionLat` TEXT, `positionLong` TEXT, `stationId` TEXT, FOREIGN KEY(`verbindungsabschnittKey`) REFERENCES `verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_halt_verbindungsabschnittKey` ON `halt` (`verbindungsabschnittKey`)");
        // Like echtzeitnotiz, this note has three optional parents (connection, section, stop);
        // text and prio are required, while ueberschrift, letzteAktualisierung and url may be
        // NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `himnotiz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `prio` TEXT NOT NULL, `ueberschrift` TEXT, `letzteAktualisierung` TEXT, `url` TEXT, `verbindungKey` INTEGER, `verbindungsabschnittKey` INTEGER, `haltKey` INTEGER, FOREIGN KEY(`verbindungKey`) REFERENCES `verbindung`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`verbindungsabschnittKey`) REFERENCES `verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`haltKey`) REFERENCES `halt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_himnotiz_verbindungKey` ON `himnotiz` (`verbindungKey`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_himnotiz_haltKey` ON `himnotiz` (`haltKey`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_himnotiz_verbindungsabschnittKey` ON `himnotiz` (`verbindungsabschnittKey`)");
        // Unlike the other note tables, text and key may both be NULL here, and the only parent is
        // a stop.
        db.execSQL("CREATE TABLE IF NOT EXISTS `servicenotiz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `key` TEXT, `haltKey` INTEGER, FOREIGN KEY(`haltKey`) REFERENCES `halt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_servicenotiz_haltKey` ON `servicenotiz` (`haltKey`)");
        // Tickets hang off lorneno only; deleting or re-keying a lorneno row removes or
        // re-keys its tickets.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ticket` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ticket` TEXT NOT NULL, `mediaTyp` TEXT NOT NULL, `showCounter` INTEGER, `anzeigedauerVon` TEXT, `anzeigedauerBis` TEXT, `logoType` TEXT, `logoData` TEXT, `auftragsnummer` TEXT, `gueltigkeitAb` TEXT, `jalnolixKuerzel` TEXT, `bdMobileplus` INTEGER, `angebotsname` TEXT, `gueltigkeitText` TEXT, `vdvBarcodeData` TEXT, `fahrtberechtigungAnlagezeitpunkt` TEXT, `lornenoKey` INTEGER, `dauerApp` INTEGER, `textApp` TEXT, `countTypApp` TEXT, `countFormatApp` TEXT, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ticket_lornenoKey` ON `ticket` (`lornenoKey`)");
        // The only note table tied to a connection alone; text and prio are both required.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topnotiz` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `prio` TEXT NOT NULL, `verbindungKey` INTEGER, FOREIGN KEY(`verbindungKey`) REFERENCES `verbindung`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_topnotiz_verbindungKey` ON `topnotiz` (`verbindungKey`)");
        // A connection can belong to a lorneno, to a quameza row, or to neither. Either
        // parent's deletion removes it along with its whole subtree of sections, stops and notes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `verbindung` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `alternative` INTEGER NOT NULL, `reiseDauer` INTEGER NOT NULL, `umstiegeAnzahl` INTEGER NOT NULL, `kontext` TEXT NOT NULL, `lornenoKey` INTEGER, `tripUuid` TEXT, `quameZaKey` INTEGER, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`quameZaKey`) REFERENCES `quameza`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique on lornenoKey: at most one connection per lorneno. SQLite treats NULLs
        // as distinct here, so any number of connections may have no lorneno.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_verbindung_lornenoKey` ON `verbindung` (`lornenoKey`)");
        // Likewise at most one connection per quameza row, while rows with a NULL key are not
        // limited.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_verbindung_quameZaKey` ON `verbindung` (`quameZaKey`)");
        // Sections belong to a connection. Deleting a connection removes its sections, and each
        // removed section takes its stops, einstiegsinformationen (with their
        // wagensitzplatzreservierungen), parallelzug rows and section-level notes with it. The
        // departure and arrival places are stored inline in the prefixed columns, apart from any
        // halt rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `verbindungsabschnitt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `produktGattung` TEXT, `typ` TEXT NOT NULL, `garnetiaNummer` TEXT, `abschnittsDauer` INTEGER NOT NULL, `abgangsDatum` TEXT NOT NULL, `ezAbgangsDatum` TEXT, `ankunftsDatum` TEXT NOT NULL, `ezAnkunftsDatum` TEXT, `richtung` TEXT, `distanz` INTEGER, `anschlussNotiz` TEXT, `nummer` INTEGER, `verbindungKey` INTEGER, `wellerexId` TEXT, `kurztext` TEXT, `mitteltext` TEXT, `langtext` TEXT, `velderen` INTEGER NOT NULL, `risWellerexId` TEXT, `risAbfahrtId` TEXT, `reiseTag` TEXT, `verfuegbareZeit` INTEGER, `abgangsOrt_name` TEXT NOT NULL, `abgangsOrt_locationId` TEXT NOT NULL, `abgangsOrt_mainMastEvaNr` TEXT, `abgangsOrt_evaNr` TEXT, `abgangsOrt_positionLat` TEXT, `abgangsOrt_positionLong` TEXT, `abgangsOrt_stationId` TEXT, `ankunftsOrt_name` TEXT NOT NULL, `ankunftsOrt_locationId` TEXT NOT NULL, `ankunftsOrt_mainMastEvaNr` TEXT, `ankunftsOrt_evaNr` TEXT, `ankunftsOrt_positionLat` TEXT, `ankunftsOrt_positionLong` TEXT, `ankunftsOrt_stationId` TEXT, FOREIGN KEY(`verbindungKey`) REFERENCES `verbindung`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_verbindungsabschnitt_verbindungKey` ON `verbindungsabschnitt` (`verbindungKey`)");
        // A quameza row can stand alone with lornenoKey NULL or belong to one lorneno. When an
        // INSERT leaves them out, SQLite fills reisekettenTyp with 'FREI' and anonymGemerkteReise,
        // ueberwachung_abweichungsAlarm and ueberwachung_regelAlarm with 0. Deleting a quameza row
        // removes the verbindung that points at it, and through that the whole section subtree.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quameza` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rkUuid` TEXT NOT NULL, `eTag` TEXT, `relevanteAbweichungen` INTEGER NOT NULL, `bribelor` TEXT, `zuletztAktualisiert` TEXT, `serverLastRefresh` TEXT, `lornenoKey` INTEGER, `reiseplanStatus` TEXT NOT NULL, `alternativensuche` TEXT NOT NULL, `reiseplanUrsprung` TEXT NOT NULL, `reisekettenTyp` TEXT NOT NULL DEFAULT 'FREI', `alternativeStartIndex` INTEGER, `anonymGemerkteReise` INTEGER NOT NULL DEFAULT 0, `expiryTime` TEXT, `ueberwachung_abweichungsAlarm` INTEGER NOT NULL DEFAULT 0, `ueberwachung_regelAlarm` INTEGER NOT NULL DEFAULT 0, `ueberwachung_name` TEXT, `ueberwachung_ueberwachungsVorlauf` INTEGER, `ueberwachung_minimaleVerspaetung` INTEGER, `ueberwachung_wochentage` TEXT, `ueberwachung_pausiertBis` TEXT, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique: at most one quameza row per lorneno. Rows with a NULL lornenoKey
        // are not limited.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_quameza_lornenoKey` ON `quameza` (`lornenoKey`)");
        // rkUuid is NOT NULL and unique, so every value appears at most once and, unlike the
        // lornenoKey index, there is no NULL exception; a second row with the same rkUuid is
        // refused or resolved by the inserting DAO's conflict strategy.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_quameza_rkUuid` ON `quameza` (`rkUuid`)");
        // A plain index, so one lorneno may have several rows here; ermaessigungen is required
        // while typ may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reisendeninformation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `anzahl` INTEGER NOT NULL, `typ` TEXT, `ermaessigungen` TEXT NOT NULL, `lornenoKey` INTEGER, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reisendeninformation_lornenoKey` ON `reisendeninformation` (`lornenoKey`)");
        // kategorie defaults to 'SITZPLATZ' when an insert leaves it out; the station and train
        // fields have no defaults and must be supplied.
        db.execSQL("CREATE TABLE IF NOT EXISTS `reservierungen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceName` TEXT NOT NULL, `zugnummer` TEXT NOT NULL, `anzahlPlaetze` INTEGER NOT NULL, `wagenSitzplatzZordnung` TEXT NOT NULL, `lornenoKey` INTEGER, `kategorie` TEXT NOT NULL DEFAULT 'SITZPLATZ', `abgangsOrt_name` TEXT NOT NULL, `abgangsOrt_locationId` TEXT NOT NULL, `abgangsOrt_mainMastEvaNr` TEXT, `abgangsOrt_evaNr` TEXT, `abgangsOrt_positionLat` TEXT, `abgangsOrt_positionLong` TEXT, `abgangsOrt_stationId` TEXT, `ankunftsOrt_name` TEXT NOT NULL, `ankunftsOrt_locationId` TEXT NOT NULL, `ankunftsOrt_mainMastEvaNr` TEXT, `ankunftsOrt_evaNr` TEXT, `ankunftsOrt_positionLat` TEXT, `ankunftsOrt_positionLong` TEXT, `ankunftsOrt_stationId` TEXT, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_reservierungen_lornenoKey` ON `reservierungen` (`lornenoKey`)");
        // kci_status has no foreign key, so clearing or deleting lorneno rows does not touch
        // it. It is only emptied by its own deletes or by clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kci_status` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tripUUID` TEXT NOT NULL, `kciTicketRefId` TEXT NOT NULL, `stichprobe` INTEGER NOT NULL DEFAULT 0)");
        // kciTicketRefId is NOT NULL and unique, so each ref id maps to at most one status row.
        // tripUUID has no index, so lookups by it read the whole table.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_kci_status_kciTicketRefId` ON `kci_status` (`kciTicketRefId`)");
        // Rows here hang off kci_status through kciStatusId; deleting a status row removes these
        // rows and, through them, the rows in kci_plaetze and kci_reservierte_plaetze.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kci_verbindungsabschnitt` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `verbindungsabschnittsNummer` INTEGER NOT NULL, `kciFaehig` INTEGER NOT NULL, `umcheckenMoeglich` INTEGER NOT NULL, `moeglichAb` TEXT, `kontrollStatus` TEXT NOT NULL, `umcheckenMoeglichAb` TEXT, `checkinId` TEXT, `kciStatusId` INTEGER, FOREIGN KEY(`kciStatusId`) REFERENCES `kci_status`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_kci_verbindungsabschnitt_kciStatusId` ON `kci_verbindungsabschnitt` (`kciStatusId`)");
        // Car and seat number are both required strings; several rows may hang off one kci
        // section, each removed with it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kci_plaetze` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wagennummer` TEXT NOT NULL, `platznummer` TEXT NOT NULL, `kciVerbindungsabschnittId` INTEGER, FOREIGN KEY(`kciVerbindungsabschnittId`) REFERENCES `kci_verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_kci_plaetze_kciVerbindungsabschnittId` ON `kci_plaetze` (`kciVerbindungsabschnittId`)");
        // Same shape as kci_plaetze and under the same parent, but kept in a separate table, so
        // the two seat lists are stored, cascaded and cleared independently.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kci_reservierte_plaetze` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wagennummer` TEXT NOT NULL, `platznummer` TEXT NOT NULL, `kciVerbindungsabschnittId` INTEGER, FOREIGN KEY(`kciVerbindungsabschnittId`) REFERENCES `kci_verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_kci_reservierte_plaetze_kciVerbindungsabschnittId` ON `kci_reservierte_plaetze` (`kciVerbindungsabschnittId`)");
        // Holds a from/to pair of places per row, with several rows per lorneno allowed; as in the
        // other prefixed groups, only name and locationId are required on each side.
        db.execSQL("CREATE TABLE IF NOT EXISTS `raeumlicheGueltigkeit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lornenoKey` INTEGER, `abgangsOrt_name` TEXT NOT NULL, `abgangsOrt_locationId` TEXT NOT NULL, `abgangsOrt_mainMastEvaNr` TEXT, `abgangsOrt_evaNr` TEXT, `abgangsOrt_positionLat` TEXT, `abgangsOrt_positionLong` TEXT, `abgangsOrt_stationId` TEXT, `ankunftsOrt_name` TEXT NOT NULL, `ankunftsOrt_locationId` TEXT NOT NULL, `ankunftsOrt_mainMastEvaNr` TEXT, `ankunftsOrt_evaNr` TEXT, `ankunftsOrt_positionLat` TEXT, `ankunftsOrt_positionLong` TEXT, `ankunftsOrt_stationId` TEXT, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_raeumlicheGueltigkeit_lornenoKey` ON `raeumlicheGueltigkeit` (`lornenoKey`)");
        // Three optional parents like echtzeitnotiz; klasse, stufe and anzeigeTextKurz are
        // required, anzeigeTextLang is optional.
        db.execSQL("CREATE TABLE IF NOT EXISTS `auslastungsinfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `klasse` TEXT NOT NULL, `stufe` INTEGER NOT NULL, `anzeigeTextKurz` TEXT NOT NULL, `anzeigeTextLang` TEXT, `verbindungKey` INTEGER, `verbindungsabschnittKey` INTEGER, `haltKey` INTEGER, FOREIGN KEY(`verbindungKey`) REFERENCES `verbindung`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`verbindungsabschnittKey`) REFERENCES `verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`haltKey`) REFERENCES `halt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_auslastungsinfo_haltKey` ON `auslastungsinfo` (`haltKey`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_auslastungsinfo_verbindungsabschnittKey` ON `auslastungsinfo` (`verbindungsabschnittKey`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_auslastungsinfo_verbindungKey` ON `auslastungsinfo` (`verbindungKey`)");
        // Every data column here may be NULL; the table mainly exists as the parent of
        // wagensitzplatzreservierungen.
        db.execSQL("CREATE TABLE IF NOT EXISTS `einstiegsinformationen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `klasse` TEXT, `gleisAbschnitt` TEXT, `umreserviert` TEXT, `verbindungsabschnittKey` INTEGER, FOREIGN KEY(`verbindungsabschnittKey`) REFERENCES `verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_einstiegsinformationen_verbindungsabschnittKey` ON `einstiegsinformationen` (`verbindungsabschnittKey`)");
        // Third level below a connection: deleting a verbindung removes its sections, their
        // einstiegsinformationen and then these rows, all through cascades.
        db.execSQL("CREATE TABLE IF NOT EXISTS `wagensitzplatzreservierungen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nummer` TEXT NOT NULL, `plaetzeBeschreibung` TEXT NOT NULL, `einstiegsInformationenKey` INTEGER, FOREIGN KEY(`einstiegsInformationenKey`) REFERENCES `einstiegsinformationen`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_wagensitzplatzreservierungen_einstiegsInformationenKey` ON `wagensitzplatzreservierungen` (`einstiegsInformationenKey`)");
        // antragIds and possiblePositionIds are single TEXT columns and both required; several
        // rows per lorneno are possible through the plain index.
        db.execSQL("CREATE TABLE IF NOT EXISTS `fgrInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fgrMoeglich` INTEGER NOT NULL, `antragIds` TEXT NOT NULL, `possiblePositionIds` TEXT NOT NULL, `mehrfachEinreichungPossible` INTEGER NOT NULL, `lornenoKey` INTEGER, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_fgrInfo_lornenoKey` ON `fgrInfo` (`lornenoKey`)");
        // garnetiaNummer is required, wellerexId is optional; rows are removed with their section.
        db.execSQL("CREATE TABLE IF NOT EXISTS `parallelzug` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `garnetiaNummer` TEXT NOT NULL, `wellerexId` TEXT, `verbindungsabschnittKey` INTEGER, FOREIGN KEY(`verbindungsabschnittKey`) REFERENCES `verbindungsabschnitt`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_parallelzug_verbindungsabschnittKey` ON `parallelzug` (`verbindungsabschnittKey`)");
        // All data columns are optional; rows go with their lorneno.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jalnolixInformationen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `code` TEXT, `kuerzel` TEXT, `ticketGueltigAb` TEXT, `ticketGueltigBis` TEXT, `lornenoKey` INTEGER, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_jalnolixInformationen_lornenoKey` ON `jalnolixInformationen` (`lornenoKey`)");
        // Both time columns are required text; several rows per lorneno are allowed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `katalogInformation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ersterGeltungszeitpunkt` TEXT NOT NULL, `letzterGeltungszeitpunkt` TEXT NOT NULL, `lornenoKey` INTEGER, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_katalogInformation_lornenoKey` ON `katalogInformation` (`lornenoKey`)");
        // Not unique on lornenoKey. If one lorneno gets several rows here, the LEFT JOIN
        // in kundenwunschsyncmetadataview returns that lorneno once per row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `manuellGeladeneAuftragsinfos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `accessToken` TEXT NOT NULL, `letzterGeltungszeitpunkt` TEXT NOT NULL, `privaterKundenkontobezug` INTEGER NOT NULL, `rechnungsausstellung` INTEGER NOT NULL, `lastUpdate` TEXT, `authKeyBestand` TEXT, `nachname` TEXT, `lornenoKey` INTEGER, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_manuellGeladeneAuftragsinfos_lornenoKey` ON `manuellGeladeneAuftragsinfos` (`lornenoKey`)");
        // wegetexte and both time columns are required, and the place pair follows the same
        // prefixed layout as reservierungen and raeumlicheGueltigkeit.
        db.execSQL("CREATE TABLE IF NOT EXISTS `auftragsbezogeneReiseStreckenzeitkarteninformationen` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ersterGeltungszeitpunkt` TEXT NOT NULL, `letzterGeltungszeitpunkt` TEXT NOT NULL, `wegetexte` TEXT NOT NULL, `lornenoKey` INTEGER, `abgangsOrt_name` TEXT NOT NULL, `abgangsOrt_locationId` TEXT NOT NULL, `abgangsOrt_mainMastEvaNr` TEXT, `abgangsOrt_evaNr` TEXT, `abgangsOrt_positionLat` TEXT, `abgangsOrt_positionLong` TEXT, `abgangsOrt_stationId` TEXT, `ankunftsOrt_name` TEXT NOT NULL, `ankunftsOrt_locationId` TEXT NOT NULL, `ankunftsOrt_mainMastEvaNr` TEXT, `ankunftsOrt_evaNr` TEXT, `ankunftsOrt_positionLat` TEXT, `ankunftsOrt_positionLong` TEXT, `ankunftsOrt_stationId` TEXT, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Unique: at most one row of this kind per lorneno.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_auftragsbezogeneReiseStreckenzeitkarteninformationen_lornenoKey` ON `auftragsbezogeneReiseStreckenzeitkarteninformationen` (`lornenoKey`)");
        // Parent of auftragReisender; einstiegsTyp and kontext are required, and several positions
        // per lorneno are allowed.
        db.execSQL("CREATE TABLE IF NOT EXISTS `upgradePosition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `einstiegsTyp` TEXT NOT NULL, `kontext` TEXT NOT NULL, `lornenoKey` INTEGER, FOREIGN KEY(`lornenoKey`) REFERENCES `lorneno`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_upgradePosition_lornenoKey` ON `upgradePosition` (`lornenoKey`)");
        // auftragReisender hangs off upgradePosition, which hangs off lorneno, so deleting a
        // lorneno clears both levels.
        db.execSQL("CREATE TABLE IF NOT EXISTS `auftragReisender` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typ` TEXT NOT NULL, `alter` INTEGER, `ermaessigungen` TEXT, `upgradePositionKey` INTEGER, FOREIGN KEY(`upgradePositionKey`) REFERENCES `upgradePosition`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // alter is also an SQL keyword; the backticks in the CREATE TABLE make it usable as a
        // column name, and any hand-written SQL touching it must quote it the same way.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_auftragReisender_upgradePositionKey` ON `auftragReisender` (`upgradePositionKey`)");
        // Only wochentage is required; rows hang off a connection and go with it, whether that
        // connection belongs to a lorneno or to a quameza row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `serviceDays` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wochentage` TEXT NOT NULL, `planungsZeitraumAnfang` TEXT, `planungsZeitraumEnde` TEXT, `regular` TEXT, `irregular` TEXT, `letztesDatumInZeitraum` TEXT, `verbindungKey` INTEGER, FOREIGN KEY(`verbindungKey`) REFERENCES `verbindung`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_serviceDays_verbindungKey` ON `serviceDays` (`verbindungKey`)");
        // One row per lorneno (more if it has several manual rows, see above).
        // isManualDownload is 1 when a matching manuellGeladeneAuftragsinfos row exists, otherwise
        // 0. The LEFT JOIN keeps lorneno rows that have no manual entry. This text must stay
        // character-for-character equal to the string checked in onValidateSchema.
        db.execSQL("CREATE VIEW `kundenwunschsyncmetadataview` AS SELECT kuwu.auftragsnummer, kuwu.lornenoId, kuwu.eTag, kuwu.serverLastRefresh, CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload, kuwu.mobilePlusStatus FROM lorneno kuwu LEFT JOIN manuellGeladeneAuftragsinfos manual ON (kuwu.id = manual.lornenoKey)");
        // Both joins are LEFT JOINs, so a quameza row with no lorneno still appears,
        // with isManualDownload 0 and isBestand 0. Example: lornenoKey NULL gives
        // kuwu.aftersalesUrl NULL, so isBestand is 0. The text must match the validation string
        // exactly.
        db.execSQL("CREATE VIEW `reisedetailssyncmetadataview` AS SELECT quameZa.rkUuid, quameZa.eTag, quameZa.serverLastRefresh, quameZa.anonymGemerkteReise, CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload, CASE WHEN kuwu.aftersalesUrl IS NULL THEN 0 ELSE 1 END as isBestand FROM quameza quameZa LEFT JOIN manuellGeladeneAuftragsinfos manual ON (quameZa.lornenoKey = manual.lornenoKey) LEFT JOIN lorneno kuwu ON (quameZa.lornenoKey = kuwu.id)");
        // Room's own bookkeeping table; it holds no app data and exists so the identity hash of
        // this schema can be stored in the file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, so INSERT OR REPLACE keeps exactly one row. The stored hash must
        // equal the first hash passed to RoomOpenHelper with this delegate; on later opens
        // RoomOpenHelper compares the stored value with that hash and the second one it was given.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd4fde26a46ed4d43bd773eaeaad9b945')");
      }

      // Drops all 30 tables and both views, then tells each registered callback through
      // onDestructiveMigration. RoomOpenHelper uses this when it rebuilds the file instead of
      // migrating it, and calls createAllTables afterwards. IF EXISTS lets every statement succeed
      // on a file from any version, even where some of these tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // Tables go in declaration order, the same order as clearAllTables and createAllTables;
        // each statement stands on its own, so a table absent from an older file is simply
        // skipped.
        db.execSQL("DROP TABLE IF EXISTS `attributnotiz`");
        db.execSQL("DROP TABLE IF EXISTS `lorneno`");
        db.execSQL("DROP TABLE IF EXISTS `echtzeitnotiz`");
        db.execSQL("DROP TABLE IF EXISTS `halt`");
        db.execSQL("DROP TABLE IF EXISTS `himnotiz`");
        db.execSQL("DROP TABLE IF EXISTS `servicenotiz`");
        db.execSQL("DROP TABLE IF EXISTS `ticket`");
        db.execSQL("DROP TABLE IF EXISTS `topnotiz`");
        db.execSQL("DROP TABLE IF EXISTS `verbindung`");
        db.execSQL("DROP TABLE IF EXISTS `verbindungsabschnitt`");
        db.execSQL("DROP TABLE IF EXISTS `quameza`");
        db.execSQL("DROP TABLE IF EXISTS `reisendeninformation`");
        db.execSQL("DROP TABLE IF EXISTS `reservierungen`");
        db.execSQL("DROP TABLE IF EXISTS `kci_status`");
        db.execSQL("DROP TABLE IF EXISTS `kci_verbindungsabschnitt`");
        db.execSQL("DROP TABLE IF EXISTS `kci_plaetze`");
        db.execSQL("DROP TABLE IF EXISTS `kci_reservierte_plaetze`");
        db.execSQL("DROP TABLE IF EXISTS `raeumlicheGueltigkeit`");
        db.execSQL("DROP TABLE IF EXISTS `auslastungsinfo`");
        db.execSQL("DROP TABLE IF EXISTS `einstiegsinformationen`");
        db.execSQL("DROP TABLE IF EXISTS `wagensitzplatzreservierungen`");
        db.execSQL("DROP TABLE IF EXISTS `fgrInfo`");
        db.execSQL("DROP TABLE IF EXISTS `parallelzug`");
        db.execSQL("DROP TABLE IF EXISTS `jalnolixInformationen`");
        db.execSQL("DROP TABLE IF EXISTS `katalogInformation`");
        db.execSQL("DROP TABLE IF EXISTS `manuellGeladeneAuftragsinfos`");
        db.execSQL("DROP TABLE IF EXISTS `auftragsbezogeneReiseStreckenzeitkarteninformationen`");
        db.execSQL("DROP TABLE IF EXISTS `upgradePosition`");
        db.execSQL("DROP TABLE IF EXISTS `auftragReisender`");
        db.execSQL("DROP TABLE IF EXISTS `serviceDays`");
        // The views are dropped after the tables. Because the CREATE VIEW statements in
        // createAllTables lack IF NOT EXISTS, a view left behind here would make the following
        // creation fail.
        db.execSQL("DROP VIEW IF EXISTS `kundenwunschsyncmetadataview`");
        db.execSQL("DROP VIEW IF EXISTS `reisedetailssyncmetadataview`");
        // mCallbacks holds the RoomDatabase.Callback objects registered on the builder and is null
        // when none were added; the indexed loop calls them in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file and only notifies the callbacks, so each callback
      // already sees the complete, empty schema and can seed data into it.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Same null check and ordered loop as in dropAllTables; with no callbacks registered the
        // method does nothing.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Called for every opened connection, after creation or migration have finished. The order
      // matters: the connection is stored, foreign keys are switched on and tracking is set up
      // before any callback runs, so queries a callback issues already obey the CASCADE rules and
      // are seen by observers.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // The connection is stored before internalInitInvalidationTracker and the callbacks run, so anything
        // they trigger can already reach the database through this object.
        mDatabase = db;
        // foreign_keys is off by default in SQLite and applies per connection, so it has to be set
        // on each open. Without it none of the CASCADE clauses take effect, and deleting a lorneno
        // row would leave its tickets, connections and other child rows behind.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking for the 30 listed tables on this connection, so writes made
        // from now on, including any made by the callbacks below, reach the invalidation tracker.
        internalInitInvalidationTracker(db);
        // Callbacks run last, in registration order, once the connection is fully set up.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Nothing is done before migrations start; onPostMigrate is the only migration hook here
      // that does any work.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      // Runs after the migrations have finished and before the schema is validated.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        // Removes any triggers Room created to keep FTS content in sync; Room takes this step
        // after every migration. The shadow-table map in the tracker is empty, so this schema
        // lists no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the opened file table by table: for each table it builds the expected TableInfo
      // from literal column, foreign-key and index lists, reads the live one with TableInfo.read,
      // and compares the two. The first mismatch returns an invalid result naming the table, its
      // entity class, and the expected and found shapes, and later tables go unchecked. The views
      // are compared by their SQL only after all 30 tables match. RoomOpenHelper turns an invalid
      // result into an error that stops the database from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity only sizes the HashMap; the check compares the entries put into it, not
        // this number.
        final HashMap<String, TableInfo.Column> _columnsAttributnotiz = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key,
        // default SQL text and origin. Example: id is INTEGER, not null, key position 1 as the
        // only key column, no default; priority below is INTEGER, nullable, position 0, no
        // default.
        _columnsAttributnotiz.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributnotiz.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributnotiz.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributnotiz.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributnotiz.put("verbindungsabschnittKey", new TableInfo.Column("verbindungsabschnittKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttributnotiz.put("haltKey", new TableInfo.Column("haltKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Foreign-key arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns; both actions must read CASCADE to match the clauses in
        // the CREATE TABLE.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttributnotiz = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysAttributnotiz.add(new TableInfo.ForeignKey("verbindungsabschnitt", "CASCADE", "CASCADE", Arrays.asList("verbindungsabschnittKey"), Arrays.asList("id")));
        _foreignKeysAttributnotiz.add(new TableInfo.ForeignKey("halt", "CASCADE", "CASCADE", Arrays.asList("haltKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAttributnotiz = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, columns and per-column sort order. The names must
        // equal those in the CREATE INDEX statements, because the live side is read from what
        // SQLite reports for the existing indexes.
        _indicesAttributnotiz.add(new TableInfo.Index("index_attributnotiz_haltKey", false, Arrays.asList("haltKey"), Arrays.asList("ASC")));
        _indicesAttributnotiz.add(new TableInfo.Index("index_attributnotiz_verbindungsabschnittKey", false, Arrays.asList("verbindungsabschnittKey"), Arrays.asList("ASC")));
        // The expected table is assembled from name, columns, foreign keys and indices, and all
        // four take part in the equality check below.
        final TableInfo _infoAttributnotiz = new TableInfo("attributnotiz", _columnsAttributnotiz, _foreignKeysAttributnotiz, _indicesAttributnotiz);
        final TableInfo _existingAttributnotiz = TableInfo.read(db, "attributnotiz");
        // Any difference, such as an extra column, a changed NOT NULL flag or an index that lost
        // UNIQUE, ends validation here with this table named.
        if (!_infoAttributnotiz.equals(_existingAttributnotiz)) {
          // The message puts the entity class in parentheses after the table name, followed by
          // full dumps of the expected and found shapes, so the differing field can be spotted by
          // comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "attributnotiz(db.vendo.android.vendigator.data.persistence.model.reisen.LocalAttributNotiz).\n"
                  + " Expected:\n" + _infoAttributnotiz + "\n"
                  + " Found:\n" + _existingAttributnotiz);
        }
        // The capacity matches the 33 columns declared for lorneno.
        final HashMap<String, TableInfo.Column> _columnsLorneno = new HashMap<String, TableInfo.Column>(33);
        // lorneno has the same single-column key layout as every table here: id INTEGER at key
        // position 1, all other columns at position 0.
        _columnsLorneno.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("lornenoId", new TableInfo.Column("lornenoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("eTag", new TableInfo.Column("eTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("buchungsdatum", new TableInfo.Column("buchungsdatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("auftragsnummer", new TableInfo.Column("auftragsnummer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("angebotsname", new TableInfo.Column("angebotsname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("anzeigename", new TableInfo.Column("anzeigename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("serverLastRefresh", new TableInfo.Column("serverLastRefresh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("cityTicketInfo", new TableInfo.Column("cityTicketInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("kciTicketRefId", new TableInfo.Column("kciTicketRefId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("autonomeElvenor", new TableInfo.Column("autonomeElvenor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("ticketStatus", new TableInfo.Column("ticketStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("resStatus", new TableInfo.Column("resStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is compared as SQL text including its quotes. 'KEINE_ELVENOR' here must
        // equal the DEFAULT in the CREATE TABLE exactly.
        _columnsLorneno.put("fahrradResStatus", new TableInfo.Column("fahrradResStatus", "TEXT", true, 0, "'KEINE_ELVENOR'", TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("identifikationsPerson", new TableInfo.Column("identifikationsPerson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("klasse", new TableInfo.Column("klasse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("teilpreis", new TableInfo.Column("teilpreis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("materialisierungsart", new TableInfo.Column("materialisierungsart", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("fahrtrichtung", new TableInfo.Column("fahrtrichtung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("istGesperrt", new TableInfo.Column("istGesperrt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("mobilePlusStatus", new TableInfo.Column("mobilePlusStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("bdOtNummer", new TableInfo.Column("bdOtNummer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("bdNvsAbo", new TableInfo.Column("bdNvsAbo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("aftersalesUrl", new TableInfo.Column("aftersalesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("istVerknuepft", new TableInfo.Column("istVerknuepft", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("bdTaggenau", new TableInfo.Column("bdTaggenau", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("upgradeAuftrag", new TableInfo.Column("upgradeAuftrag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("basisAuftragsnummer", new TableInfo.Column("basisAuftragsnummer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("aboReferenzId", new TableInfo.Column("aboReferenzId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("anonymeBuchung", new TableInfo.Column("anonymeBuchung", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("quellsystem", new TableInfo.Column("quellsystem", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("zeitlich_ersterGeltungszeitpunkt", new TableInfo.Column("zeitlich_ersterGeltungszeitpunkt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLorneno.put("zeitlich_letzterGeltungszeitpunkt", new TableInfo.Column("zeitlich_letzterGeltungszeitpunkt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty set: lorneno references no table, so the file must report no foreign keys for it
        // either; a migration that added one would fail here.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLorneno = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLorneno = new HashSet<TableInfo.Index>(1);
        // unique is true, matching CREATE UNIQUE INDEX; an index recreated without UNIQUE during a
        // migration would fail this comparison.
        _indicesLorneno.add(new TableInfo.Index("index_lorneno_lornenoId", true, Arrays.asList("lornenoId"), Arrays.asList("ASC")));
        final TableInfo _infoLorneno = new TableInfo("lorneno", _columnsLorneno, _foreignKeysLorneno, _indicesLorneno);
        final TableInfo _existingLorneno = TableInfo.read(db, "lorneno");
        if (!_infoLorneno.equals(_existingLorneno)) {
          return new RoomOpenHelper.ValidationResult(false, "lorneno(db.vendo.android.vendigator.data.persistence.model.reisen.LocalLorneno).\n"
                  + " Expected:\n" + _infoLorneno + "\n"
                  + " Found:\n" + _existingLorneno);
        }
        // echtzeitnotiz is checked for five columns, three cascading foreign keys and one index
        // per key column, in line with its CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsEchtzeitnotiz = new HashMap<String, TableInfo.Column>(5);
        _columnsEchtzeitnotiz.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEchtzeitnotiz.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEchtzeitnotiz.put("verbindungsabschnittKey", new TableInfo.Column("verbindungsabschnittKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEchtzeitnotiz.put("haltKey", new TableInfo.Column("haltKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEchtzeitnotiz.put("verbindungKey", new TableInfo.Column("verbindungKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Three foreign keys, one per optional parent; each must appear with CASCADE on both
        // update and delete.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEchtzeitnotiz = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysEchtzeitnotiz.add(new TableInfo.ForeignKey("verbindung", "CASCADE", "CASCADE", Arrays.asList("verbindungKey"), Arrays.asList("id")));
        _foreignKeysEchtzeitnotiz.add(new TableInfo.ForeignKey("verbindungsabschnitt", "CASCADE", "CASCADE", Arrays.asList("verbindungsabschnittKey"), Arrays.asList("id")));
        _foreignKeysEchtzeitnotiz.add(new TableInfo.ForeignKey("halt", "CASCADE", "CASCADE", Arrays.asList("haltKey"), Arrays.asList("id")));
        // Three non-unique indexes, one per key column; the set does not depend on the order of
        // the CREATE INDEX statements.
        final HashSet<TableInfo.Index> _indicesEchtzeitnotiz = new HashSet<TableInfo.Index>(3);
        _indicesEchtzeitnotiz.add(new TableInfo.Index("index_echtzeitnotiz_haltKey", false, Arrays.asList("haltKey"), Arrays.asList("ASC")));
        _indicesEchtzeitnotiz.add(new TableInfo.Index("index_echtzeitnotiz_verbindungsabschnittKey", false, Arrays.asList("verbindungsabschnittKey"), Arrays.asList("ASC")));
        _indicesEchtzeitnotiz.add(new TableInfo.Index("index_echtzeitnotiz_verbindungKey", false, Arrays.asList("verbindungKey"), Arrays.asList("ASC")));
        final TableInfo _infoEchtzeitnotiz = new TableInfo("echtzeitnotiz", _columnsEchtzeitnotiz, _foreignKeysEchtzeitnotiz, _indicesEchtzeitnotiz);
        final TableInfo _existingEchtzeitnotiz = TableInfo.read(db, "echtzeitnotiz");
        if (!_infoEchtzeitnotiz.equals(_existingEchtzeitnotiz)) {
          return new RoomOpenHelper.ValidationResult(false, "echtzeitnotiz(db.vendo.android.vendigator.data.persistence.model.reisen.LocalEchtzeitNotiz).\n"
                  + " Expected:\n" + _infoEchtzeitnotiz + "\n"
                  + " Found:\n" + _existingEchtzeitnotiz);
        }
        // halt is checked for 15 columns; only id, name and locationId are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsHalt = new HashMap<String, TableInfo.Column>(15);
        _columnsHalt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("gleis", new TableInfo.Column("gleis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("ezGleis", new TableInfo.Column("ezGleis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("ankunftsDatum", new TableInfo.Column("ankunftsDatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("ezAnkunftsDatum", new TableInfo.Column("ezAnkunftsDatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("abgangsDatum", new TableInfo.Column("abgangsDatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("ezAbgangsDatum", new TableInfo.Column("ezAbgangsDatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("verbindungsabschnittKey", new TableInfo.Column("verbindungsabschnittKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("locationId", new TableInfo.Column("locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("mainMastEvaNr", new TableInfo.Column("mainMastEvaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("evaNr", new TableInfo.Column("evaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("positionLat", new TableInfo.Column("positionLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("positionLong", new TableInfo.Column("positionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHalt.put("stationId", new TableInfo.Column("stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // halt's only foreign key points at verbindungsabschnitt.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHalt = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysHalt.add(new TableInfo.ForeignKey("verbindungsabschnitt", "CASCADE", "CASCADE", Arrays.asList("verbindungsabschnittKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHalt = new HashSet<TableInfo.Index>(1);
        _indicesHalt.add(new TableInfo.Index("index_halt_verbindungsabschnittKey", false, Arrays.asList("verbindungsabschnittKey"), Arrays.asList("ASC")));
        final TableInfo _infoHalt = new TableInfo("halt", _columnsHalt, _foreignKeysHalt, _indicesHalt);
        final TableInfo _existingHalt = TableInfo.read(db, "halt");
        if (!_infoHalt.equals(_existingHalt)) {
          return new RoomOpenHelper.ValidationResult(false, "halt(db.vendo.android.vendigator.data.persistence.model.reisen.LocalHalt).\n"
                  + " Expected:\n" + _infoHalt + "\n"
                  + " Found:\n" + _existingHalt);
        }
        // himnotiz is checked for nine columns; text and prio are the required ones besides id.
        final HashMap<String, TableInfo.Column> _columnsHimnotiz = new HashMap<String, TableInfo.Column>(9);
        _columnsHimnotiz.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHimnotiz.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHimnotiz.put("prio", new TableInfo.Column("prio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHimnotiz.put("ueberschrift", new TableInfo.Column("ueberschrift", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHimnotiz.put("letzteAktualisierung", new TableInfo.Column("letzteAktualisierung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHimnotiz.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHimnotiz.put("verbindungKey", new TableInfo.Column("verbindungKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHimnotiz.put("verbindungsabschnittKey", new TableInfo.Column("verbindungsabschnittKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHimnotiz.put("haltKey", new TableInfo.Column("haltKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same three parents as echtzeitnotiz: connection, section and stop.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHimnotiz = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysHimnotiz.add(new TableInfo.ForeignKey("verbindung", "CASCADE", "CASCADE", Arrays.asList("verbindungKey"), Arrays.asList("id")));
        _foreignKeysHimnotiz.add(new TableInfo.ForeignKey("verbindungsabschnitt", "CASCADE", "CASCADE", Arrays.asList("verbindungsabschnittKey"), Arrays.asList("id")));
        _foreignKeysHimnotiz.add(new TableInfo.ForeignKey("halt", "CASCADE", "CASCADE", Arrays.asList("haltKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesHimnotiz = new HashSet<TableInfo.Index>(3);
        _indicesHimnotiz.add(new TableInfo.Index("index_himnotiz_verbindungKey", false, Arrays.asList("verbindungKey"), Arrays.asList("ASC")));
        _indicesHimnotiz.add(new TableInfo.Index("index_himnotiz_haltKey", false, Arrays.asList("haltKey"), Arrays.asList("ASC")));
        _indicesHimnotiz.add(new TableInfo.Index("index_himnotiz_verbindungsabschnittKey", false, Arrays.asList("verbindungsabschnittKey"), Arrays.asList("ASC")));
        final TableInfo _infoHimnotiz = new TableInfo("himnotiz", _columnsHimnotiz, _foreignKeysHimnotiz, _indicesHimnotiz);
        final TableInfo _existingHimnotiz = TableInfo.read(db, "himnotiz");
        if (!_infoHimnotiz.equals(_existingHimnotiz)) {
          return new RoomOpenHelper.ValidationResult(false, "himnotiz(db.vendo.android.vendigator.data.persistence.model.reisen.LocalHimNotiz).\n"
                  + " Expected:\n" + _infoHimnotiz + "\n"
                  + " Found:\n" + _existingHimnotiz);
        }
        // servicenotiz: text and key carry the false NOT NULL flag, matching the nullable columns
        // in its CREATE TABLE.
        final HashMap<String, TableInfo.Column> _columnsServicenotiz = new HashMap<String, TableInfo.Column>(4);
        _columnsServicenotiz.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicenotiz.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicenotiz.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServicenotiz.put("haltKey", new TableInfo.Column("haltKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServicenotiz = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysServicenotiz.add(new TableInfo.ForeignKey("halt", "CASCADE", "CASCADE", Arrays.asList("haltKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesServicenotiz = new HashSet<TableInfo.Index>(1);
        _indicesServicenotiz.add(new TableInfo.Index("index_servicenotiz_haltKey", false, Arrays.asList("haltKey"), Arrays.asList("ASC")));
        final TableInfo _infoServicenotiz = new TableInfo("servicenotiz", _columnsServicenotiz, _foreignKeysServicenotiz, _indicesServicenotiz);
        final TableInfo _existingServicenotiz = TableInfo.read(db, "servicenotiz");
        if (!_infoServicenotiz.equals(_existingServicenotiz)) {
          return new RoomOpenHelper.ValidationResult(false, "servicenotiz(db.vendo.android.vendigator.data.persistence.model.reisen.LocalServiceNotiz).\n"
                  + " Expected:\n" + _infoServicenotiz + "\n"
                  + " Found:\n" + _existingServicenotiz);
        }
        // ticket is checked for 21 columns; ticket and mediaTyp are the only required ones besides
        // id, and bdMobileplus, showCounter and dauerApp are nullable integers.
        final HashMap<String, TableInfo.Column> _columnsTicket = new HashMap<String, TableInfo.Column>(21);
        _columnsTicket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("ticket", new TableInfo.Column("ticket", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("mediaTyp", new TableInfo.Column("mediaTyp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("showCounter", new TableInfo.Column("showCounter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("anzeigedauerVon", new TableInfo.Column("anzeigedauerVon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("anzeigedauerBis", new TableInfo.Column("anzeigedauerBis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("logoType", new TableInfo.Column("logoType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("logoData", new TableInfo.Column("logoData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("auftragsnummer", new TableInfo.Column("auftragsnummer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("gueltigkeitAb", new TableInfo.Column("gueltigkeitAb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("jalnolixKuerzel", new TableInfo.Column("jalnolixKuerzel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("bdMobileplus", new TableInfo.Column("bdMobileplus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("angebotsname", new TableInfo.Column("angebotsname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("gueltigkeitText", new TableInfo.Column("gueltigkeitText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("vdvBarcodeData", new TableInfo.Column("vdvBarcodeData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("fahrtberechtigungAnlagezeitpunkt", new TableInfo.Column("fahrtberechtigungAnlagezeitpunkt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("dauerApp", new TableInfo.Column("dauerApp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("textApp", new TableInfo.Column("textApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("countTypApp", new TableInfo.Column("countTypApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("countFormatApp", new TableInfo.Column("countFormatApp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ticket's only foreign key points at lorneno, so tickets share the lifetime of their
        // lorneno row.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicket = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTicket.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTicket = new HashSet<TableInfo.Index>(1);
        _indicesTicket.add(new TableInfo.Index("index_ticket_lornenoKey", false, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoTicket = new TableInfo("ticket", _columnsTicket, _foreignKeysTicket, _indicesTicket);
        final TableInfo _existingTicket = TableInfo.read(db, "ticket");
        if (!_infoTicket.equals(_existingTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "ticket(db.vendo.android.vendigator.data.persistence.model.reisen.LocalTicket).\n"
                  + " Expected:\n" + _infoTicket + "\n"
                  + " Found:\n" + _existingTicket);
        }
        // topnotiz is checked for four columns with one foreign key to verbindung.
        final HashMap<String, TableInfo.Column> _columnsTopnotiz = new HashMap<String, TableInfo.Column>(4);
        _columnsTopnotiz.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopnotiz.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopnotiz.put("prio", new TableInfo.Column("prio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopnotiz.put("verbindungKey", new TableInfo.Column("verbindungKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopnotiz = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTopnotiz.add(new TableInfo.ForeignKey("verbindung", "CASCADE", "CASCADE", Arrays.asList("verbindungKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTopnotiz = new HashSet<TableInfo.Index>(1);
        _indicesTopnotiz.add(new TableInfo.Index("index_topnotiz_verbindungKey", false, Arrays.asList("verbindungKey"), Arrays.asList("ASC")));
        final TableInfo _infoTopnotiz = new TableInfo("topnotiz", _columnsTopnotiz, _foreignKeysTopnotiz, _indicesTopnotiz);
        final TableInfo _existingTopnotiz = TableInfo.read(db, "topnotiz");
        if (!_infoTopnotiz.equals(_existingTopnotiz)) {
          return new RoomOpenHelper.ValidationResult(false, "topnotiz(db.vendo.android.vendigator.data.persistence.model.reisen.LocalTopNotiz).\n"
                  + " Expected:\n" + _infoTopnotiz + "\n"
                  + " Found:\n" + _existingTopnotiz);
        }
        // verbindung is checked for eight columns; alternative, reiseDauer, umstiegeAnzahl and
        // kontext are required, and both parent keys are nullable.
        final HashMap<String, TableInfo.Column> _columnsVerbindung = new HashMap<String, TableInfo.Column>(8);
        _columnsVerbindung.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindung.put("alternative", new TableInfo.Column("alternative", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindung.put("reiseDauer", new TableInfo.Column("reiseDauer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindung.put("umstiegeAnzahl", new TableInfo.Column("umstiegeAnzahl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindung.put("kontext", new TableInfo.Column("kontext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindung.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindung.put("tripUuid", new TableInfo.Column("tripUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindung.put("quameZaKey", new TableInfo.Column("quameZaKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys, one to lorneno and one to quameza, both cascading.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerbindung = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVerbindung.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        _foreignKeysVerbindung.add(new TableInfo.ForeignKey("quameza", "CASCADE", "CASCADE", Arrays.asList("quameZaKey"), Arrays.asList("id")));
        // Both indexes on verbindung must be unique, matching the two CREATE UNIQUE INDEX
        // statements; a plain index in the file would fail here.
        final HashSet<TableInfo.Index> _indicesVerbindung = new HashSet<TableInfo.Index>(2);
        _indicesVerbindung.add(new TableInfo.Index("index_verbindung_lornenoKey", true, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        _indicesVerbindung.add(new TableInfo.Index("index_verbindung_quameZaKey", true, Arrays.asList("quameZaKey"), Arrays.asList("ASC")));
        final TableInfo _infoVerbindung = new TableInfo("verbindung", _columnsVerbindung, _foreignKeysVerbindung, _indicesVerbindung);
        final TableInfo _existingVerbindung = TableInfo.read(db, "verbindung");
        if (!_infoVerbindung.equals(_existingVerbindung)) {
          return new RoomOpenHelper.ValidationResult(false, "verbindung(db.vendo.android.vendigator.data.persistence.model.reisen.LocalVerbindung).\n"
                  + " Expected:\n" + _infoVerbindung + "\n"
                  + " Found:\n" + _existingVerbindung);
        }
        // verbindungsabschnitt is checked for 37 columns, including two groups of seven place
        // columns under the abgangsOrt_ and ankunftsOrt_ prefixes.
        final HashMap<String, TableInfo.Column> _columnsVerbindungsabschnitt = new HashMap<String, TableInfo.Column>(37);
        _columnsVerbindungsabschnitt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("produktGattung", new TableInfo.Column("produktGattung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("typ", new TableInfo.Column("typ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("garnetiaNummer", new TableInfo.Column("garnetiaNummer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("abschnittsDauer", new TableInfo.Column("abschnittsDauer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("abgangsDatum", new TableInfo.Column("abgangsDatum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ezAbgangsDatum", new TableInfo.Column("ezAbgangsDatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ankunftsDatum", new TableInfo.Column("ankunftsDatum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ezAnkunftsDatum", new TableInfo.Column("ezAnkunftsDatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("richtung", new TableInfo.Column("richtung", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("distanz", new TableInfo.Column("distanz", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("anschlussNotiz", new TableInfo.Column("anschlussNotiz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("nummer", new TableInfo.Column("nummer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("verbindungKey", new TableInfo.Column("verbindungKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("wellerexId", new TableInfo.Column("wellerexId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("kurztext", new TableInfo.Column("kurztext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("mitteltext", new TableInfo.Column("mitteltext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("langtext", new TableInfo.Column("langtext", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("velderen", new TableInfo.Column("velderen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("risWellerexId", new TableInfo.Column("risWellerexId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("risAbfahrtId", new TableInfo.Column("risAbfahrtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("reiseTag", new TableInfo.Column("reiseTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("verfuegbareZeit", new TableInfo.Column("verfuegbareZeit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TableInfo matches columns by name, so the prefixed place columns must keep this exact
        // spelling; renaming a prefix is a schema change that needs a migration.
        _columnsVerbindungsabschnitt.put("abgangsOrt_name", new TableInfo.Column("abgangsOrt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("abgangsOrt_locationId", new TableInfo.Column("abgangsOrt_locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("abgangsOrt_mainMastEvaNr", new TableInfo.Column("abgangsOrt_mainMastEvaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("abgangsOrt_evaNr", new TableInfo.Column("abgangsOrt_evaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("abgangsOrt_positionLat", new TableInfo.Column("abgangsOrt_positionLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("abgangsOrt_positionLong", new TableInfo.Column("abgangsOrt_positionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("abgangsOrt_stationId", new TableInfo.Column("abgangsOrt_stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ankunftsOrt_name", new TableInfo.Column("ankunftsOrt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ankunftsOrt_locationId", new TableInfo.Column("ankunftsOrt_locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ankunftsOrt_mainMastEvaNr", new TableInfo.Column("ankunftsOrt_mainMastEvaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ankunftsOrt_evaNr", new TableInfo.Column("ankunftsOrt_evaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ankunftsOrt_positionLat", new TableInfo.Column("ankunftsOrt_positionLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ankunftsOrt_positionLong", new TableInfo.Column("ankunftsOrt_positionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVerbindungsabschnitt.put("ankunftsOrt_stationId", new TableInfo.Column("ankunftsOrt_stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // A section's only foreign key points at verbindung.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVerbindungsabschnitt = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVerbindungsabschnitt.add(new TableInfo.ForeignKey("verbindung", "CASCADE", "CASCADE", Arrays.asList("verbindungKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesVerbindungsabschnitt = new HashSet<TableInfo.Index>(1);
        _indicesVerbindungsabschnitt.add(new TableInfo.Index("index_verbindungsabschnitt_verbindungKey", false, Arrays.asList("verbindungKey"), Arrays.asList("ASC")));
        final TableInfo _infoVerbindungsabschnitt = new TableInfo("verbindungsabschnitt", _columnsVerbindungsabschnitt, _foreignKeysVerbindungsabschnitt, _indicesVerbindungsabschnitt);
        final TableInfo _existingVerbindungsabschnitt = TableInfo.read(db, "verbindungsabschnitt");
        if (!_infoVerbindungsabschnitt.equals(_existingVerbindungsabschnitt)) {
          return new RoomOpenHelper.ValidationResult(false, "verbindungsabschnitt(db.vendo.android.vendigator.data.persistence.model.reisen.LocalVerbindungsabschnitt).\n"
                  + " Expected:\n" + _infoVerbindungsabschnitt + "\n"
                  + " Found:\n" + _existingVerbindungsabschnitt);
        }
        // quameza is checked for 22 columns, five of which carry defaults.
        final HashMap<String, TableInfo.Column> _columnsQuameza = new HashMap<String, TableInfo.Column>(22);
        _columnsQuameza.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("rkUuid", new TableInfo.Column("rkUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("eTag", new TableInfo.Column("eTag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("relevanteAbweichungen", new TableInfo.Column("relevanteAbweichungen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("bribelor", new TableInfo.Column("bribelor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("zuletztAktualisiert", new TableInfo.Column("zuletztAktualisiert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("serverLastRefresh", new TableInfo.Column("serverLastRefresh", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("reiseplanStatus", new TableInfo.Column("reiseplanStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("alternativensuche", new TableInfo.Column("alternativensuche", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("reiseplanUrsprung", new TableInfo.Column("reiseplanUrsprung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Numeric defaults below, such as anonymGemerkteReise, are given as the bare text 0 with
        // no quotes, unlike the text default of reisekettenTyp.
        _columnsQuameza.put("reisekettenTyp", new TableInfo.Column("reisekettenTyp", "TEXT", true, 0, "'FREI'", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("alternativeStartIndex", new TableInfo.Column("alternativeStartIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("anonymGemerkteReise", new TableInfo.Column("anonymGemerkteReise", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("expiryTime", new TableInfo.Column("expiryTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both ueberwachung_ alarm flags are required and default to 0; the other ueberwachung_
        // columns are nullable and have no default.
        _columnsQuameza.put("ueberwachung_abweichungsAlarm", new TableInfo.Column("ueberwachung_abweichungsAlarm", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("ueberwachung_regelAlarm", new TableInfo.Column("ueberwachung_regelAlarm", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("ueberwachung_name", new TableInfo.Column("ueberwachung_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("ueberwachung_ueberwachungsVorlauf", new TableInfo.Column("ueberwachung_ueberwachungsVorlauf", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("ueberwachung_minimaleVerspaetung", new TableInfo.Column("ueberwachung_minimaleVerspaetung", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("ueberwachung_wochentage", new TableInfo.Column("ueberwachung_wochentage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQuameza.put("ueberwachung_pausiertBis", new TableInfo.Column("ueberwachung_pausiertBis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // quameza's only foreign key points at lorneno.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuameza = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysQuameza.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        // Both quameza indexes must be unique: one on the nullable lornenoKey and one on the
        // required rkUuid.
        final HashSet<TableInfo.Index> _indicesQuameza = new HashSet<TableInfo.Index>(2);
        _indicesQuameza.add(new TableInfo.Index("index_quameza_lornenoKey", true, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        _indicesQuameza.add(new TableInfo.Index("index_quameza_rkUuid", true, Arrays.asList("rkUuid"), Arrays.asList("ASC")));
        final TableInfo _infoQuameza = new TableInfo("quameza", _columnsQuameza, _foreignKeysQuameza, _indicesQuameza);
        final TableInfo _existingQuameza = TableInfo.read(db, "quameza");
        if (!_infoQuameza.equals(_existingQuameza)) {
          return new RoomOpenHelper.ValidationResult(false, "quameza(db.vendo.android.vendigator.data.persistence.model.reisen.LocalQuameZa).\n"
                  + " Expected:\n" + _infoQuameza + "\n"
                  + " Found:\n" + _existingQuameza);
        }
        // reisendeninformation is checked for five columns with a plain index on lornenoKey.
        final HashMap<String, TableInfo.Column> _columnsReisendeninformation = new HashMap<String, TableInfo.Column>(5);
        _columnsReisendeninformation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReisendeninformation.put("anzahl", new TableInfo.Column("anzahl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReisendeninformation.put("typ", new TableInfo.Column("typ", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReisendeninformation.put("ermaessigungen", new TableInfo.Column("ermaessigungen", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReisendeninformation.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReisendeninformation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReisendeninformation.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReisendeninformation = new HashSet<TableInfo.Index>(1);
        _indicesReisendeninformation.add(new TableInfo.Index("index_reisendeninformation_lornenoKey", false, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoReisendeninformation = new TableInfo("reisendeninformation", _columnsReisendeninformation, _foreignKeysReisendeninformation, _indicesReisendeninformation);
        final TableInfo _existingReisendeninformation = TableInfo.read(db, "reisendeninformation");
        if (!_infoReisendeninformation.equals(_existingReisendeninformation)) {
          return new RoomOpenHelper.ValidationResult(false, "reisendeninformation(db.vendo.android.vendigator.data.persistence.model.reisen.LocalReisendenInformation).\n"
                  + " Expected:\n" + _infoReisendeninformation + "\n"
                  + " Found:\n" + _existingReisendeninformation);
        }
        // reservierungen is checked for 21 columns.
        final HashMap<String, TableInfo.Column> _columnsReservierungen = new HashMap<String, TableInfo.Column>(21);
        _columnsReservierungen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("serviceName", new TableInfo.Column("serviceName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("zugnummer", new TableInfo.Column("zugnummer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("anzahlPlaetze", new TableInfo.Column("anzahlPlaetze", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("wagenSitzplatzZordnung", new TableInfo.Column("wagenSitzplatzZordnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // kategorie is the only column of reservierungen with a default.
        _columnsReservierungen.put("kategorie", new TableInfo.Column("kategorie", "TEXT", true, 0, "'SITZPLATZ'", TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("abgangsOrt_name", new TableInfo.Column("abgangsOrt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("abgangsOrt_locationId", new TableInfo.Column("abgangsOrt_locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("abgangsOrt_mainMastEvaNr", new TableInfo.Column("abgangsOrt_mainMastEvaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("abgangsOrt_evaNr", new TableInfo.Column("abgangsOrt_evaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("abgangsOrt_positionLat", new TableInfo.Column("abgangsOrt_positionLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("abgangsOrt_positionLong", new TableInfo.Column("abgangsOrt_positionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("abgangsOrt_stationId", new TableInfo.Column("abgangsOrt_stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("ankunftsOrt_name", new TableInfo.Column("ankunftsOrt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("ankunftsOrt_locationId", new TableInfo.Column("ankunftsOrt_locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("ankunftsOrt_mainMastEvaNr", new TableInfo.Column("ankunftsOrt_mainMastEvaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("ankunftsOrt_evaNr", new TableInfo.Column("ankunftsOrt_evaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("ankunftsOrt_positionLat", new TableInfo.Column("ankunftsOrt_positionLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("ankunftsOrt_positionLong", new TableInfo.Column("ankunftsOrt_positionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReservierungen.put("ankunftsOrt_stationId", new TableInfo.Column("ankunftsOrt_stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // reservierungen has a single foreign key, to lorneno.
        final HashSet<TableInfo.ForeignKey> _foreignKeysReservierungen = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysReservierungen.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesReservierungen = new HashSet<TableInfo.Index>(1);
        _indicesReservierungen.add(new TableInfo.Index("index_reservierungen_lornenoKey", false, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoReservierungen = new TableInfo("reservierungen", _columnsReservierungen, _foreignKeysReservierungen, _indicesReservierungen);
        final TableInfo _existingReservierungen = TableInfo.read(db, "reservierungen");
        if (!_infoReservierungen.equals(_existingReservierungen)) {
          return new RoomOpenHelper.ValidationResult(false, "reservierungen(db.vendo.android.vendigator.data.persistence.model.reisen.LocalReservierungen).\n"
                  + " Expected:\n" + _infoReservierungen + "\n"
                  + " Found:\n" + _existingReservierungen);
        }
        // kci_status is checked for four columns.
        final HashMap<String, TableInfo.Column> _columnsKciStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsKciStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciStatus.put("tripUUID", new TableInfo.Column("tripUUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciStatus.put("kciTicketRefId", new TableInfo.Column("kciTicketRefId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // stichprobe is required and defaults to 0 when an insert leaves it out.
        _columnsKciStatus.put("stichprobe", new TableInfo.Column("stichprobe", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        // Empty set: kci_status has no foreign keys, and the file must show none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKciStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKciStatus = new HashSet<TableInfo.Index>(1);
        // The single index is unique on kciTicketRefId.
        _indicesKciStatus.add(new TableInfo.Index("index_kci_status_kciTicketRefId", true, Arrays.asList("kciTicketRefId"), Arrays.asList("ASC")));
        final TableInfo _infoKciStatus = new TableInfo("kci_status", _columnsKciStatus, _foreignKeysKciStatus, _indicesKciStatus);
        final TableInfo _existingKciStatus = TableInfo.read(db, "kci_status");
        if (!_infoKciStatus.equals(_existingKciStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "kci_status(db.vendo.android.vendigator.data.persistence.model.reisen.kci.LocalKciStatus).\n"
                  + " Expected:\n" + _infoKciStatus + "\n"
                  + " Found:\n" + _existingKciStatus);
        }
        // kci_verbindungsabschnitt is checked for nine columns; verbindungsabschnittsNummer,
        // kciFaehig, umcheckenMoeglich and kontrollStatus are required.
        final HashMap<String, TableInfo.Column> _columnsKciVerbindungsabschnitt = new HashMap<String, TableInfo.Column>(9);
        _columnsKciVerbindungsabschnitt.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciVerbindungsabschnitt.put("verbindungsabschnittsNummer", new TableInfo.Column("verbindungsabschnittsNummer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciVerbindungsabschnitt.put("kciFaehig", new TableInfo.Column("kciFaehig", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciVerbindungsabschnitt.put("umcheckenMoeglich", new TableInfo.Column("umcheckenMoeglich", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciVerbindungsabschnitt.put("moeglichAb", new TableInfo.Column("moeglichAb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciVerbindungsabschnitt.put("kontrollStatus", new TableInfo.Column("kontrollStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciVerbindungsabschnitt.put("umcheckenMoeglichAb", new TableInfo.Column("umcheckenMoeglichAb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciVerbindungsabschnitt.put("checkinId", new TableInfo.Column("checkinId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciVerbindungsabschnitt.put("kciStatusId", new TableInfo.Column("kciStatusId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only foreign key points at kci_status.
        final HashSet<TableInfo.ForeignKey> _foreignKeysKciVerbindungsabschnitt = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKciVerbindungsabschnitt.add(new TableInfo.ForeignKey("kci_status", "CASCADE", "CASCADE", Arrays.asList("kciStatusId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKciVerbindungsabschnitt = new HashSet<TableInfo.Index>(1);
        _indicesKciVerbindungsabschnitt.add(new TableInfo.Index("index_kci_verbindungsabschnitt_kciStatusId", false, Arrays.asList("kciStatusId"), Arrays.asList("ASC")));
        final TableInfo _infoKciVerbindungsabschnitt = new TableInfo("kci_verbindungsabschnitt", _columnsKciVerbindungsabschnitt, _foreignKeysKciVerbindungsabschnitt, _indicesKciVerbindungsabschnitt);
        final TableInfo _existingKciVerbindungsabschnitt = TableInfo.read(db, "kci_verbindungsabschnitt");
        if (!_infoKciVerbindungsabschnitt.equals(_existingKciVerbindungsabschnitt)) {
          return new RoomOpenHelper.ValidationResult(false, "kci_verbindungsabschnitt(db.vendo.android.vendigator.data.persistence.model.reisen.kci.LocalKciVerbindungsabschnitt).\n"
                  + " Expected:\n" + _infoKciVerbindungsabschnitt + "\n"
                  + " Found:\n" + _existingKciVerbindungsabschnitt);
        }
        // kci_plaetze is checked for four columns and one foreign key to kci_verbindungsabschnitt.
        final HashMap<String, TableInfo.Column> _columnsKciPlaetze = new HashMap<String, TableInfo.Column>(4);
        _columnsKciPlaetze.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciPlaetze.put("wagennummer", new TableInfo.Column("wagennummer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciPlaetze.put("platznummer", new TableInfo.Column("platznummer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciPlaetze.put("kciVerbindungsabschnittId", new TableInfo.Column("kciVerbindungsabschnittId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKciPlaetze = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKciPlaetze.add(new TableInfo.ForeignKey("kci_verbindungsabschnitt", "CASCADE", "CASCADE", Arrays.asList("kciVerbindungsabschnittId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKciPlaetze = new HashSet<TableInfo.Index>(1);
        _indicesKciPlaetze.add(new TableInfo.Index("index_kci_plaetze_kciVerbindungsabschnittId", false, Arrays.asList("kciVerbindungsabschnittId"), Arrays.asList("ASC")));
        final TableInfo _infoKciPlaetze = new TableInfo("kci_plaetze", _columnsKciPlaetze, _foreignKeysKciPlaetze, _indicesKciPlaetze);
        final TableInfo _existingKciPlaetze = TableInfo.read(db, "kci_plaetze");
        if (!_infoKciPlaetze.equals(_existingKciPlaetze)) {
          return new RoomOpenHelper.ValidationResult(false, "kci_plaetze(db.vendo.android.vendigator.data.persistence.model.reisen.kci.LocalPlatz).\n"
                  + " Expected:\n" + _infoKciPlaetze + "\n"
                  + " Found:\n" + _existingKciPlaetze);
        }
        // kci_reservierte_plaetze is checked for the same four columns, foreign key and indexed
        // key column as kci_plaetze.
        final HashMap<String, TableInfo.Column> _columnsKciReserviertePlaetze = new HashMap<String, TableInfo.Column>(4);
        _columnsKciReserviertePlaetze.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciReserviertePlaetze.put("wagennummer", new TableInfo.Column("wagennummer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciReserviertePlaetze.put("platznummer", new TableInfo.Column("platznummer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKciReserviertePlaetze.put("kciVerbindungsabschnittId", new TableInfo.Column("kciVerbindungsabschnittId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKciReserviertePlaetze = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKciReserviertePlaetze.add(new TableInfo.ForeignKey("kci_verbindungsabschnitt", "CASCADE", "CASCADE", Arrays.asList("kciVerbindungsabschnittId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKciReserviertePlaetze = new HashSet<TableInfo.Index>(1);
        _indicesKciReserviertePlaetze.add(new TableInfo.Index("index_kci_reservierte_plaetze_kciVerbindungsabschnittId", false, Arrays.asList("kciVerbindungsabschnittId"), Arrays.asList("ASC")));
        final TableInfo _infoKciReserviertePlaetze = new TableInfo("kci_reservierte_plaetze", _columnsKciReserviertePlaetze, _foreignKeysKciReserviertePlaetze, _indicesKciReserviertePlaetze);
        final TableInfo _existingKciReserviertePlaetze = TableInfo.read(db, "kci_reservierte_plaetze");
        if (!_infoKciReserviertePlaetze.equals(_existingKciReserviertePlaetze)) {
          return new RoomOpenHelper.ValidationResult(false, "kci_reservierte_plaetze(db.vendo.android.vendigator.data.persistence.model.reisen.kci.LocalReservierterPlatz).\n"
                  + " Expected:\n" + _infoKciReserviertePlaetze + "\n"
                  + " Found:\n" + _existingKciReserviertePlaetze);
        }
        // raeumlicheGueltigkeit is checked for 16 columns: id, lornenoKey and two groups of seven
        // place columns.
        final HashMap<String, TableInfo.Column> _columnsRaeumlicheGueltigkeit = new HashMap<String, TableInfo.Column>(16);
        _columnsRaeumlicheGueltigkeit.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("abgangsOrt_name", new TableInfo.Column("abgangsOrt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("abgangsOrt_locationId", new TableInfo.Column("abgangsOrt_locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("abgangsOrt_mainMastEvaNr", new TableInfo.Column("abgangsOrt_mainMastEvaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("abgangsOrt_evaNr", new TableInfo.Column("abgangsOrt_evaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("abgangsOrt_positionLat", new TableInfo.Column("abgangsOrt_positionLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("abgangsOrt_positionLong", new TableInfo.Column("abgangsOrt_positionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("abgangsOrt_stationId", new TableInfo.Column("abgangsOrt_stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("ankunftsOrt_name", new TableInfo.Column("ankunftsOrt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("ankunftsOrt_locationId", new TableInfo.Column("ankunftsOrt_locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("ankunftsOrt_mainMastEvaNr", new TableInfo.Column("ankunftsOrt_mainMastEvaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("ankunftsOrt_evaNr", new TableInfo.Column("ankunftsOrt_evaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("ankunftsOrt_positionLat", new TableInfo.Column("ankunftsOrt_positionLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("ankunftsOrt_positionLong", new TableInfo.Column("ankunftsOrt_positionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaeumlicheGueltigkeit.put("ankunftsOrt_stationId", new TableInfo.Column("ankunftsOrt_stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only foreign key points at lorneno.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRaeumlicheGueltigkeit = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysRaeumlicheGueltigkeit.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesRaeumlicheGueltigkeit = new HashSet<TableInfo.Index>(1);
        _indicesRaeumlicheGueltigkeit.add(new TableInfo.Index("index_raeumlicheGueltigkeit_lornenoKey", false, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoRaeumlicheGueltigkeit = new TableInfo("raeumlicheGueltigkeit", _columnsRaeumlicheGueltigkeit, _foreignKeysRaeumlicheGueltigkeit, _indicesRaeumlicheGueltigkeit);
        final TableInfo _existingRaeumlicheGueltigkeit = TableInfo.read(db, "raeumlicheGueltigkeit");
        if (!_infoRaeumlicheGueltigkeit.equals(_existingRaeumlicheGueltigkeit)) {
          return new RoomOpenHelper.ValidationResult(false, "raeumlicheGueltigkeit(db.vendo.android.vendigator.data.persistence.model.reisen.LocalRaeumlicheGueltigkeit).\n"
                  + " Expected:\n" + _infoRaeumlicheGueltigkeit + "\n"
                  + " Found:\n" + _existingRaeumlicheGueltigkeit);
        }
        // auslastungsinfo is checked for eight columns; klasse, stufe and anzeigeTextKurz are
        // required.
        final HashMap<String, TableInfo.Column> _columnsAuslastungsinfo = new HashMap<String, TableInfo.Column>(8);
        _columnsAuslastungsinfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuslastungsinfo.put("klasse", new TableInfo.Column("klasse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuslastungsinfo.put("stufe", new TableInfo.Column("stufe", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuslastungsinfo.put("anzeigeTextKurz", new TableInfo.Column("anzeigeTextKurz", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuslastungsinfo.put("anzeigeTextLang", new TableInfo.Column("anzeigeTextLang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuslastungsinfo.put("verbindungKey", new TableInfo.Column("verbindungKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuslastungsinfo.put("verbindungsabschnittKey", new TableInfo.Column("verbindungsabschnittKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuslastungsinfo.put("haltKey", new TableInfo.Column("haltKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Three foreign keys, to verbindung, verbindungsabschnitt and halt.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuslastungsinfo = new HashSet<TableInfo.ForeignKey>(3);
        _foreignKeysAuslastungsinfo.add(new TableInfo.ForeignKey("verbindung", "CASCADE", "CASCADE", Arrays.asList("verbindungKey"), Arrays.asList("id")));
        _foreignKeysAuslastungsinfo.add(new TableInfo.ForeignKey("verbindungsabschnitt", "CASCADE", "CASCADE", Arrays.asList("verbindungsabschnittKey"), Arrays.asList("id")));
        _foreignKeysAuslastungsinfo.add(new TableInfo.ForeignKey("halt", "CASCADE", "CASCADE", Arrays.asList("haltKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAuslastungsinfo = new HashSet<TableInfo.Index>(3);
        _indicesAuslastungsinfo.add(new TableInfo.Index("index_auslastungsinfo_haltKey", false, Arrays.asList("haltKey"), Arrays.asList("ASC")));
        _indicesAuslastungsinfo.add(new TableInfo.Index("index_auslastungsinfo_verbindungsabschnittKey", false, Arrays.asList("verbindungsabschnittKey"), Arrays.asList("ASC")));
        _indicesAuslastungsinfo.add(new TableInfo.Index("index_auslastungsinfo_verbindungKey", false, Arrays.asList("verbindungKey"), Arrays.asList("ASC")));
        final TableInfo _infoAuslastungsinfo = new TableInfo("auslastungsinfo", _columnsAuslastungsinfo, _foreignKeysAuslastungsinfo, _indicesAuslastungsinfo);
        final TableInfo _existingAuslastungsinfo = TableInfo.read(db, "auslastungsinfo");
        if (!_infoAuslastungsinfo.equals(_existingAuslastungsinfo)) {
          return new RoomOpenHelper.ValidationResult(false, "auslastungsinfo(db.vendo.android.vendigator.data.persistence.model.reisen.LocalAuslastungsInfo).\n"
                  + " Expected:\n" + _infoAuslastungsinfo + "\n"
                  + " Found:\n" + _existingAuslastungsinfo);
        }
        // einstiegsinformationen is checked for five columns, all nullable apart from id.
        final HashMap<String, TableInfo.Column> _columnsEinstiegsinformationen = new HashMap<String, TableInfo.Column>(5);
        _columnsEinstiegsinformationen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEinstiegsinformationen.put("klasse", new TableInfo.Column("klasse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEinstiegsinformationen.put("gleisAbschnitt", new TableInfo.Column("gleisAbschnitt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEinstiegsinformationen.put("umreserviert", new TableInfo.Column("umreserviert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEinstiegsinformationen.put("verbindungsabschnittKey", new TableInfo.Column("verbindungsabschnittKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEinstiegsinformationen = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEinstiegsinformationen.add(new TableInfo.ForeignKey("verbindungsabschnitt", "CASCADE", "CASCADE", Arrays.asList("verbindungsabschnittKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEinstiegsinformationen = new HashSet<TableInfo.Index>(1);
        _indicesEinstiegsinformationen.add(new TableInfo.Index("index_einstiegsinformationen_verbindungsabschnittKey", false, Arrays.asList("verbindungsabschnittKey"), Arrays.asList("ASC")));
        final TableInfo _infoEinstiegsinformationen = new TableInfo("einstiegsinformationen", _columnsEinstiegsinformationen, _foreignKeysEinstiegsinformationen, _indicesEinstiegsinformationen);
        final TableInfo _existingEinstiegsinformationen = TableInfo.read(db, "einstiegsinformationen");
        if (!_infoEinstiegsinformationen.equals(_existingEinstiegsinformationen)) {
          return new RoomOpenHelper.ValidationResult(false, "einstiegsinformationen(db.vendo.android.vendigator.data.persistence.model.reisen.LocalEinstiegsInformationen).\n"
                  + " Expected:\n" + _infoEinstiegsinformationen + "\n"
                  + " Found:\n" + _existingEinstiegsinformationen);
        }
        // wagensitzplatzreservierungen is checked for four columns; nummer and plaetzeBeschreibung
        // are required.
        final HashMap<String, TableInfo.Column> _columnsWagensitzplatzreservierungen = new HashMap<String, TableInfo.Column>(4);
        _columnsWagensitzplatzreservierungen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagensitzplatzreservierungen.put("nummer", new TableInfo.Column("nummer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagensitzplatzreservierungen.put("plaetzeBeschreibung", new TableInfo.Column("plaetzeBeschreibung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWagensitzplatzreservierungen.put("einstiegsInformationenKey", new TableInfo.Column("einstiegsInformationenKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWagensitzplatzreservierungen = new HashSet<TableInfo.ForeignKey>(1);
        // Its parent is einstiegsinformationen, not a section directly.
        _foreignKeysWagensitzplatzreservierungen.add(new TableInfo.ForeignKey("einstiegsinformationen", "CASCADE", "CASCADE", Arrays.asList("einstiegsInformationenKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesWagensitzplatzreservierungen = new HashSet<TableInfo.Index>(1);
        _indicesWagensitzplatzreservierungen.add(new TableInfo.Index("index_wagensitzplatzreservierungen_einstiegsInformationenKey", false, Arrays.asList("einstiegsInformationenKey"), Arrays.asList("ASC")));
        final TableInfo _infoWagensitzplatzreservierungen = new TableInfo("wagensitzplatzreservierungen", _columnsWagensitzplatzreservierungen, _foreignKeysWagensitzplatzreservierungen, _indicesWagensitzplatzreservierungen);
        final TableInfo _existingWagensitzplatzreservierungen = TableInfo.read(db, "wagensitzplatzreservierungen");
        if (!_infoWagensitzplatzreservierungen.equals(_existingWagensitzplatzreservierungen)) {
          return new RoomOpenHelper.ValidationResult(false, "wagensitzplatzreservierungen(db.vendo.android.vendigator.data.persistence.model.reisen.LocalWagenSitzplatzElvenor).\n"
                  + " Expected:\n" + _infoWagensitzplatzreservierungen + "\n"
                  + " Found:\n" + _existingWagensitzplatzreservierungen);
        }
        // fgrInfo is checked for six columns; every column except lornenoKey is required.
        final HashMap<String, TableInfo.Column> _columnsFgrInfo = new HashMap<String, TableInfo.Column>(6);
        _columnsFgrInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFgrInfo.put("fgrMoeglich", new TableInfo.Column("fgrMoeglich", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFgrInfo.put("antragIds", new TableInfo.Column("antragIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFgrInfo.put("possiblePositionIds", new TableInfo.Column("possiblePositionIds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFgrInfo.put("mehrfachEinreichungPossible", new TableInfo.Column("mehrfachEinreichungPossible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFgrInfo.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFgrInfo = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFgrInfo.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesFgrInfo = new HashSet<TableInfo.Index>(1);
        _indicesFgrInfo.add(new TableInfo.Index("index_fgrInfo_lornenoKey", false, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoFgrInfo = new TableInfo("fgrInfo", _columnsFgrInfo, _foreignKeysFgrInfo, _indicesFgrInfo);
        final TableInfo _existingFgrInfo = TableInfo.read(db, "fgrInfo");
        if (!_infoFgrInfo.equals(_existingFgrInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "fgrInfo(db.vendo.android.vendigator.data.persistence.model.reisen.LocalFGRInfo).\n"
                  + " Expected:\n" + _infoFgrInfo + "\n"
                  + " Found:\n" + _existingFgrInfo);
        }
        // parallelzug is checked for four columns and one foreign key to verbindungsabschnitt.
        final HashMap<String, TableInfo.Column> _columnsParallelzug = new HashMap<String, TableInfo.Column>(4);
        _columnsParallelzug.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParallelzug.put("garnetiaNummer", new TableInfo.Column("garnetiaNummer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParallelzug.put("wellerexId", new TableInfo.Column("wellerexId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParallelzug.put("verbindungsabschnittKey", new TableInfo.Column("verbindungsabschnittKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParallelzug = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysParallelzug.add(new TableInfo.ForeignKey("verbindungsabschnitt", "CASCADE", "CASCADE", Arrays.asList("verbindungsabschnittKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesParallelzug = new HashSet<TableInfo.Index>(1);
        _indicesParallelzug.add(new TableInfo.Index("index_parallelzug_verbindungsabschnittKey", false, Arrays.asList("verbindungsabschnittKey"), Arrays.asList("ASC")));
        final TableInfo _infoParallelzug = new TableInfo("parallelzug", _columnsParallelzug, _foreignKeysParallelzug, _indicesParallelzug);
        final TableInfo _existingParallelzug = TableInfo.read(db, "parallelzug");
        if (!_infoParallelzug.equals(_existingParallelzug)) {
          return new RoomOpenHelper.ValidationResult(false, "parallelzug(db.vendo.android.vendigator.data.persistence.model.reisen.LocalParallelZug).\n"
                  + " Expected:\n" + _infoParallelzug + "\n"
                  + " Found:\n" + _existingParallelzug);
        }
        // jalnolixInformationen is checked for six columns, all nullable apart from id.
        final HashMap<String, TableInfo.Column> _columnsJalnolixInformationen = new HashMap<String, TableInfo.Column>(6);
        _columnsJalnolixInformationen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJalnolixInformationen.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJalnolixInformationen.put("kuerzel", new TableInfo.Column("kuerzel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJalnolixInformationen.put("ticketGueltigAb", new TableInfo.Column("ticketGueltigAb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJalnolixInformationen.put("ticketGueltigBis", new TableInfo.Column("ticketGueltigBis", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJalnolixInformationen.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJalnolixInformationen = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysJalnolixInformationen.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJalnolixInformationen = new HashSet<TableInfo.Index>(1);
        _indicesJalnolixInformationen.add(new TableInfo.Index("index_jalnolixInformationen_lornenoKey", false, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoJalnolixInformationen = new TableInfo("jalnolixInformationen", _columnsJalnolixInformationen, _foreignKeysJalnolixInformationen, _indicesJalnolixInformationen);
        final TableInfo _existingJalnolixInformationen = TableInfo.read(db, "jalnolixInformationen");
        if (!_infoJalnolixInformationen.equals(_existingJalnolixInformationen)) {
          return new RoomOpenHelper.ValidationResult(false, "jalnolixInformationen(db.vendo.android.vendigator.data.persistence.model.reisen.LocalJalnolixInformationen).\n"
                  + " Expected:\n" + _infoJalnolixInformationen + "\n"
                  + " Found:\n" + _existingJalnolixInformationen);
        }
        // katalogInformation is checked for four columns; both time columns are required.
        final HashMap<String, TableInfo.Column> _columnsKatalogInformation = new HashMap<String, TableInfo.Column>(4);
        _columnsKatalogInformation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKatalogInformation.put("ersterGeltungszeitpunkt", new TableInfo.Column("ersterGeltungszeitpunkt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKatalogInformation.put("letzterGeltungszeitpunkt", new TableInfo.Column("letzterGeltungszeitpunkt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKatalogInformation.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKatalogInformation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysKatalogInformation.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKatalogInformation = new HashSet<TableInfo.Index>(1);
        _indicesKatalogInformation.add(new TableInfo.Index("index_katalogInformation_lornenoKey", false, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoKatalogInformation = new TableInfo("katalogInformation", _columnsKatalogInformation, _foreignKeysKatalogInformation, _indicesKatalogInformation);
        final TableInfo _existingKatalogInformation = TableInfo.read(db, "katalogInformation");
        if (!_infoKatalogInformation.equals(_existingKatalogInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "katalogInformation(db.vendo.android.vendigator.data.persistence.model.reisen.LocalKatalogInformationen).\n"
                  + " Expected:\n" + _infoKatalogInformation + "\n"
                  + " Found:\n" + _existingKatalogInformation);
        }
        // manuellGeladeneAuftragsinfos is checked for nine columns; accessToken,
        // letzterGeltungszeitpunkt, privaterKundenkontobezug and rechnungsausstellung are
        // required.
        final HashMap<String, TableInfo.Column> _columnsManuellGeladeneAuftragsinfos = new HashMap<String, TableInfo.Column>(9);
        _columnsManuellGeladeneAuftragsinfos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuellGeladeneAuftragsinfos.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuellGeladeneAuftragsinfos.put("letzterGeltungszeitpunkt", new TableInfo.Column("letzterGeltungszeitpunkt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuellGeladeneAuftragsinfos.put("privaterKundenkontobezug", new TableInfo.Column("privaterKundenkontobezug", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuellGeladeneAuftragsinfos.put("rechnungsausstellung", new TableInfo.Column("rechnungsausstellung", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuellGeladeneAuftragsinfos.put("lastUpdate", new TableInfo.Column("lastUpdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuellGeladeneAuftragsinfos.put("authKeyBestand", new TableInfo.Column("authKeyBestand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuellGeladeneAuftragsinfos.put("nachname", new TableInfo.Column("nachname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsManuellGeladeneAuftragsinfos.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysManuellGeladeneAuftragsinfos = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysManuellGeladeneAuftragsinfos.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        // The lornenoKey index is not unique, matching its CREATE INDEX.
        final HashSet<TableInfo.Index> _indicesManuellGeladeneAuftragsinfos = new HashSet<TableInfo.Index>(1);
        _indicesManuellGeladeneAuftragsinfos.add(new TableInfo.Index("index_manuellGeladeneAuftragsinfos_lornenoKey", false, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoManuellGeladeneAuftragsinfos = new TableInfo("manuellGeladeneAuftragsinfos", _columnsManuellGeladeneAuftragsinfos, _foreignKeysManuellGeladeneAuftragsinfos, _indicesManuellGeladeneAuftragsinfos);
        final TableInfo _existingManuellGeladeneAuftragsinfos = TableInfo.read(db, "manuellGeladeneAuftragsinfos");
        if (!_infoManuellGeladeneAuftragsinfos.equals(_existingManuellGeladeneAuftragsinfos)) {
          return new RoomOpenHelper.ValidationResult(false, "manuellGeladeneAuftragsinfos(db.vendo.android.vendigator.data.persistence.model.reisen.LocalManuellGeladeneAuftragsInformationen).\n"
                  + " Expected:\n" + _infoManuellGeladeneAuftragsinfos + "\n"
                  + " Found:\n" + _existingManuellGeladeneAuftragsinfos);
        }
        // auftragsbezogeneReiseStreckenzeitkarteninformationen is checked for 19 columns.
        final HashMap<String, TableInfo.Column> _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen = new HashMap<String, TableInfo.Column>(19);
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("ersterGeltungszeitpunkt", new TableInfo.Column("ersterGeltungszeitpunkt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("letzterGeltungszeitpunkt", new TableInfo.Column("letzterGeltungszeitpunkt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("wegetexte", new TableInfo.Column("wegetexte", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("abgangsOrt_name", new TableInfo.Column("abgangsOrt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("abgangsOrt_locationId", new TableInfo.Column("abgangsOrt_locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("abgangsOrt_mainMastEvaNr", new TableInfo.Column("abgangsOrt_mainMastEvaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("abgangsOrt_evaNr", new TableInfo.Column("abgangsOrt_evaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("abgangsOrt_positionLat", new TableInfo.Column("abgangsOrt_positionLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("abgangsOrt_positionLong", new TableInfo.Column("abgangsOrt_positionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("abgangsOrt_stationId", new TableInfo.Column("abgangsOrt_stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("ankunftsOrt_name", new TableInfo.Column("ankunftsOrt_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("ankunftsOrt_locationId", new TableInfo.Column("ankunftsOrt_locationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("ankunftsOrt_mainMastEvaNr", new TableInfo.Column("ankunftsOrt_mainMastEvaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("ankunftsOrt_evaNr", new TableInfo.Column("ankunftsOrt_evaNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("ankunftsOrt_positionLat", new TableInfo.Column("ankunftsOrt_positionLat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("ankunftsOrt_positionLong", new TableInfo.Column("ankunftsOrt_positionLong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen.put("ankunftsOrt_stationId", new TableInfo.Column("ankunftsOrt_stationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuftragsbezogeneReiseStreckenzeitkarteninformationen = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAuftragsbezogeneReiseStreckenzeitkarteninformationen.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAuftragsbezogeneReiseStreckenzeitkarteninformationen = new HashSet<TableInfo.Index>(1);
        // The lornenoKey index must be unique here, unlike the plain indexes of the other lorneno
        // children.
        _indicesAuftragsbezogeneReiseStreckenzeitkarteninformationen.add(new TableInfo.Index("index_auftragsbezogeneReiseStreckenzeitkarteninformationen_lornenoKey", true, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoAuftragsbezogeneReiseStreckenzeitkarteninformationen = new TableInfo("auftragsbezogeneReiseStreckenzeitkarteninformationen", _columnsAuftragsbezogeneReiseStreckenzeitkarteninformationen, _foreignKeysAuftragsbezogeneReiseStreckenzeitkarteninformationen, _indicesAuftragsbezogeneReiseStreckenzeitkarteninformationen);
        final TableInfo _existingAuftragsbezogeneReiseStreckenzeitkarteninformationen = TableInfo.read(db, "auftragsbezogeneReiseStreckenzeitkarteninformationen");
        if (!_infoAuftragsbezogeneReiseStreckenzeitkarteninformationen.equals(_existingAuftragsbezogeneReiseStreckenzeitkarteninformationen)) {
          return new RoomOpenHelper.ValidationResult(false, "auftragsbezogeneReiseStreckenzeitkarteninformationen(db.vendo.android.vendigator.data.persistence.model.reisen.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen).\n"
                  + " Expected:\n" + _infoAuftragsbezogeneReiseStreckenzeitkarteninformationen + "\n"
                  + " Found:\n" + _existingAuftragsbezogeneReiseStreckenzeitkarteninformationen);
        }
        // upgradePosition is checked for four columns; einstiegsTyp and kontext are required.
        final HashMap<String, TableInfo.Column> _columnsUpgradePosition = new HashMap<String, TableInfo.Column>(4);
        _columnsUpgradePosition.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpgradePosition.put("einstiegsTyp", new TableInfo.Column("einstiegsTyp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpgradePosition.put("kontext", new TableInfo.Column("kontext", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUpgradePosition.put("lornenoKey", new TableInfo.Column("lornenoKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUpgradePosition = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysUpgradePosition.add(new TableInfo.ForeignKey("lorneno", "CASCADE", "CASCADE", Arrays.asList("lornenoKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesUpgradePosition = new HashSet<TableInfo.Index>(1);
        _indicesUpgradePosition.add(new TableInfo.Index("index_upgradePosition_lornenoKey", false, Arrays.asList("lornenoKey"), Arrays.asList("ASC")));
        final TableInfo _infoUpgradePosition = new TableInfo("upgradePosition", _columnsUpgradePosition, _foreignKeysUpgradePosition, _indicesUpgradePosition);
        final TableInfo _existingUpgradePosition = TableInfo.read(db, "upgradePosition");
        if (!_infoUpgradePosition.equals(_existingUpgradePosition)) {
          return new RoomOpenHelper.ValidationResult(false, "upgradePosition(db.vendo.android.vendigator.data.persistence.model.reisen.LocalUpgradePosition).\n"
                  + " Expected:\n" + _infoUpgradePosition + "\n"
                  + " Found:\n" + _existingUpgradePosition);
        }
        // auftragReisender is checked for five columns; only typ is required besides id.
        final HashMap<String, TableInfo.Column> _columnsAuftragReisender = new HashMap<String, TableInfo.Column>(5);
        _columnsAuftragReisender.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragReisender.put("typ", new TableInfo.Column("typ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragReisender.put("alter", new TableInfo.Column("alter", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragReisender.put("ermaessigungen", new TableInfo.Column("ermaessigungen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAuftragReisender.put("upgradePositionKey", new TableInfo.Column("upgradePositionKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only foreign key points at upgradePosition, not at lorneno.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAuftragReisender = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAuftragReisender.add(new TableInfo.ForeignKey("upgradePosition", "CASCADE", "CASCADE", Arrays.asList("upgradePositionKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesAuftragReisender = new HashSet<TableInfo.Index>(1);
        _indicesAuftragReisender.add(new TableInfo.Index("index_auftragReisender_upgradePositionKey", false, Arrays.asList("upgradePositionKey"), Arrays.asList("ASC")));
        final TableInfo _infoAuftragReisender = new TableInfo("auftragReisender", _columnsAuftragReisender, _foreignKeysAuftragReisender, _indicesAuftragReisender);
        final TableInfo _existingAuftragReisender = TableInfo.read(db, "auftragReisender");
        if (!_infoAuftragReisender.equals(_existingAuftragReisender)) {
          return new RoomOpenHelper.ValidationResult(false, "auftragReisender(db.vendo.android.vendigator.data.persistence.model.reisen.LocalAuftragReisender).\n"
                  + " Expected:\n" + _infoAuftragReisender + "\n"
                  + " Found:\n" + _existingAuftragReisender);
        }
        // serviceDays is checked for eight columns; wochentage is the only required one besides
        // id.
        final HashMap<String, TableInfo.Column> _columnsServiceDays = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceDays.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDays.put("wochentage", new TableInfo.Column("wochentage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDays.put("planungsZeitraumAnfang", new TableInfo.Column("planungsZeitraumAnfang", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDays.put("planungsZeitraumEnde", new TableInfo.Column("planungsZeitraumEnde", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDays.put("regular", new TableInfo.Column("regular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDays.put("irregular", new TableInfo.Column("irregular", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDays.put("letztesDatumInZeitraum", new TableInfo.Column("letztesDatumInZeitraum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceDays.put("verbindungKey", new TableInfo.Column("verbindungKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The only foreign key points at verbindung.
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceDays = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysServiceDays.add(new TableInfo.ForeignKey("verbindung", "CASCADE", "CASCADE", Arrays.asList("verbindungKey"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesServiceDays = new HashSet<TableInfo.Index>(1);
        _indicesServiceDays.add(new TableInfo.Index("index_serviceDays_verbindungKey", false, Arrays.asList("verbindungKey"), Arrays.asList("ASC")));
        final TableInfo _infoServiceDays = new TableInfo("serviceDays", _columnsServiceDays, _foreignKeysServiceDays, _indicesServiceDays);
        final TableInfo _existingServiceDays = TableInfo.read(db, "serviceDays");
        if (!_infoServiceDays.equals(_existingServiceDays)) {
          return new RoomOpenHelper.ValidationResult(false, "serviceDays(db.vendo.android.vendigator.data.persistence.model.reisen.LocalServiceDays).\n"
                  + " Expected:\n" + _infoServiceDays + "\n"
                  + " Found:\n" + _existingServiceDays);
        }
        // Views are compared by name and SQL text only; their columns are not inspected. Worked
        // example for this view: lorneno rows with id 1 and 2 and one manual row with lornenoKey 2
        // give a row with isManualDownload 0 for lornenoId of id 1 and a row with 1 for id 2.
        final ViewInfo _infoKundenwunschsyncmetadataview = new ViewInfo("kundenwunschsyncmetadataview", "CREATE VIEW `kundenwunschsyncmetadataview` AS SELECT kuwu.auftragsnummer, kuwu.lornenoId, kuwu.eTag, kuwu.serverLastRefresh, CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload, kuwu.mobilePlusStatus FROM lorneno kuwu LEFT JOIN manuellGeladeneAuftragsinfos manual ON (kuwu.id = manual.lornenoKey)");
        // Reads the view's stored SQL from the schema; if the view is absent, the read info has no
        // SQL, the comparison fails, and the result names the view.
        final ViewInfo _existingKundenwunschsyncmetadataview = ViewInfo.read(db, "kundenwunschsyncmetadataview");
        if (!_infoKundenwunschsyncmetadataview.equals(_existingKundenwunschsyncmetadataview)) {
          return new RoomOpenHelper.ValidationResult(false, "kundenwunschsyncmetadataview(db.vendo.android.vendigator.data.persistence.view.LornenoSyncMetadataView).\n"
                  + " Expected:\n" + _infoKundenwunschsyncmetadataview + "\n"
                  + " Found:\n" + _existingKundenwunschsyncmetadataview);
        }
        // As in the other view, several manual rows with the same lornenoKey multiply rows here: a
        // quameza row whose lorneno has two manual rows appears twice, both with isManualDownload
        // 1.
        final ViewInfo _infoReisedetailssyncmetadataview = new ViewInfo("reisedetailssyncmetadataview", "CREATE VIEW `reisedetailssyncmetadataview` AS SELECT quameZa.rkUuid, quameZa.eTag, quameZa.serverLastRefresh, quameZa.anonymGemerkteReise, CASE WHEN manual.id IS NULL THEN 0 ELSE 1 END as isManualDownload, CASE WHEN kuwu.aftersalesUrl IS NULL THEN 0 ELSE 1 END as isBestand FROM quameza quameZa LEFT JOIN manuellGeladeneAuftragsinfos manual ON (quameZa.lornenoKey = manual.lornenoKey) LEFT JOIN lorneno kuwu ON (quameZa.lornenoKey = kuwu.id)");
        final ViewInfo _existingReisedetailssyncmetadataview = ViewInfo.read(db, "reisedetailssyncmetadataview");
        // Checked last, so this only runs once all 30 tables and the first view have matched.
        if (!_infoReisedetailssyncmetadataview.equals(_existingReisedetailssyncmetadataview)) {
          return new RoomOpenHelper.ValidationResult(false, "reisedetailssyncmetadataview(db.vendo.android.vendigator.data.persistence.view.QuameZaSyncMetadataView).\n"
                  + " Expected:\n" + _infoReisedetailssyncmetadataview + "\n"
                  + " Found:\n" + _existingReisedetailssyncmetadataview);
        }
        // Reached only when all 30 tables and both views matched; a valid result carries no
        // message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d4fde26a46ed4d43bd773eaeaad9b945", "b5152cbb75169f1ee2076084498398f1");
    // The SQLite configuration carries the context, the file name from the Room configuration and
    // the callback built above; with the platform's helper a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the Room configuration, so the concrete helper class is chosen there;
    // this class only supplies the callback.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    // Room keeps this helper and obtains readable and writable connections from it, as
    // clearAllTables does through getOpenHelper.
    return _helper;
  }

  // Only these version steps are auto migrations: 3→4, 5→6, 8→9 and 9→10. Other steps are
  // not covered by this list. The specs map passed in is not consulted, because none of these
  // migrations takes a spec.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationsSpecs) {
    // A new list is built on each call; the entries follow version order.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    // The 3→4 and 5→6 steps are the migrations kept in ReiseDatabase.Factory.
    _autoMigrations.add(ReiseDatabase.Factory.getMigration3To4());
    _autoMigrations.add(ReiseDatabase.Factory.getMigration5To6());
    // Migration8To9 and Migration9To10 are constructed directly each time the list is built, while
    // the first two come from ReiseDatabase.Factory.
    _autoMigrations.add(new db.vendo.android.vendigator.data.persistence.db.Migration8To9());
    _autoMigrations.add(new db.vendo.android.vendigator.data.persistence.db.Migration9To10());
    // The 10→11 step is not in the sources, so a file at version 10 is rebuilt through
    // fallbackToDestructiveMigration in ReiseDatabase.create.
    return _autoMigrations;
  }

  // An empty set: none of the listed auto migrations declares a spec class, so Room has no spec to
  // look up among those given to the builder. A migration that takes a spec would have to be
  // listed here as well.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Built empty and never filled before it is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Tells Room which type converter classes each DAO needs, keyed by the DAO interface and filled
  // from the implementation class. Room looks each listed class up among the converters supplied
  // to the builder and fails during setup when a required one is absent.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The BookingRepository key pairs with the list from TravelDataLoader, the class getReiseDao
    // builds, so the converters checked are those of the object actually handed out.
    _typeConvertersMap.put(BookingRepository.class, TravelDataLoader.getRequiredConverters());
    // Likewise, the KciStatusDao key takes its list from KciStatusDaoImpl, the class
    // getKciStatusDao creates.
    _typeConvertersMap.put(KciStatusDao.class, KciStatusDaoImpl.getRequiredConverters());
    // The map holds exactly these two entries, one per DAO getter.
    return _typeConvertersMap;
  }
}
