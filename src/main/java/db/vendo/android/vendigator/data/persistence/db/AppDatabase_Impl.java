/*
 * Implements AppDatabase on Room: it declares a fifteen-table schema at version 8, checks the file
 * against that schema after creation or migration, turns on SQLite foreign keys for each open
 * connection, and lazily builds one DAO per accessor. Room calls createOpenHelper first, and the
 * delegate made there receives the create, open, migrate and validate callbacks, so
 * createAllTables and onValidateSchema must describe the same columns, keys and indexes. The same
 * table names recur in createInvalidationTracker, dropAllTables and clearAllTables, which must all
 * change together. Besides what the Room base class holds, the only state is the ten DAO fields,
 * each filled once under the lock on this object.
 */
package db.vendo.android.vendigator.data.persistence.db;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.reise.db.PelteLinDao;
import app.reise.db.PelteLinDaoImpl;
import app.reise.db.TortaTraDao;
import app.reise.db.TortaTraDaoImpl;
import app.reise.db.CreditCardDao;
import app.reise.db.CreditCardDaoImpl;
import app.reise.db.CustomerDao;
import app.reise.db.KundenInfoSaver;
import app.reise.db.ZenvaTraDao;
import app.reise.db.ZenvaTraDaoImpl;
import app.reise.db.SelbenorDao;
import app.reise.db.SelbenorDaoImpl;
import app.reise.db.LocationDao;
import app.reise.db.LocationDaoImpl;
import app.reise.db.SyncDao;
import app.reise.db.OpenBookingDaoImpl;
import app.reise.db.TripEntityDao;
import app.reise.db.RouteFavoriteDao;
import app.reise.db.PaymentMethodStore;
import app.reise.db.SeltatiaDaoImpl;

/**
 * Final subclass that supplies the hooks Room calls: the open helper with its schema callbacks,
 * the invalidation tracker, table clearing, converter and auto-migration metadata, and the DAO
 * accessors. The annotation silences unchecked and deprecation warnings for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once by its accessor. It is volatile so a thread
  // that sees a non-null value in the unlocked check also sees the fully constructed DAO; without
  // volatile, the double-checked pattern below could publish a half-built object.
  private volatile LocationDao locationDao;

  private volatile CreditCardDao creditCardDao;

  // Declared as the KundenInfoSaver interface but filled with a CustomerDao in kundenInfoSaver().
  private volatile KundenInfoSaver kundenInfoSaver;

  private volatile SelbenorDao selbenorDao;

  private volatile TortaTraDao tortaTraDao;

  private volatile PelteLinDao pelteLinDao;

  private volatile ZenvaTraDao zenvaTraDao;

  private volatile PaymentMethodStore paymentMethodStore;

  // Holds the OpenBookingDaoImpl created by syncDao().
  private volatile SyncDao syncDao;

  // Holds the RouteFavoriteDao created by tripEntityDao().
  private volatile TripEntityDao tripEntityDao;

  // Builds the SupportSQLiteOpenHelper that Room opens the file through. The RoomOpenHelper
  // wrapped around the delegate decides, from the stored version and identity hash, whether to
  // create, migrate or just open, and calls back into the delegate methods below.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 8 given to the delegate is the schema version this code describes; a file at a lower
    // version goes through Room's migration path before onOpen, and the two hash strings at the
    // end of this call are compared with the hash stored in room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Runs for a database file with no schema yet, and again after dropAllTables when Room
      // rebuilds the file destructively. Every statement uses IF NOT EXISTS, so running it over
      // tables that already exist leaves them and their rows untouched rather than failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Rows get their id from AUTOINCREMENT, so SQLite never hands out the id of a deleted row
        // again, even after clearAllTables. The favorite_* columns, the coordinates, eva_nr and
        // products are nullable, while name, location_type, last_use and is_favorite are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `location_id` TEXT NOT NULL, `name` TEXT NOT NULL, `last_use` INTEGER NOT NULL, `is_favorite` INTEGER NOT NULL, `location_type` TEXT NOT NULL, `favorite_name` TEXT, `favorite_id` TEXT, `favorite_version` INTEGER, `coordinates_latitude` REAL, `coordinates_longitude` REAL, `eva_nr` TEXT, `products` TEXT)");
        // The unique index makes location_id the natural key of this table: the autoincrement id
        // differs per insert, but a second row with an existing location_id breaks the constraint.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_location_location_id` ON `location` (`location_id`)");
        // cyvinor_id is the primary key, kundensatz_id is a second required identifier, and
        // kundendatensatz_id is a separate nullable column. The nullable address columns are
        // stored inline here, apart from the adresse table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cyvinor` (`cyvinor_id` TEXT NOT NULL, `kundensatz_id` TEXT NOT NULL, `anrede` TEXT, `vorname` TEXT, `nachname` TEXT, `titel` TEXT, `geburtsdatum` TEXT, `kundendatensatz_version` TEXT NOT NULL, `kundennummer` TEXT NOT NULL, `zkdbId` TEXT, `adresse_id` TEXT, `kundendatensatz_id` TEXT, `version` INTEGER, `strasse` TEXT, `plz` TEXT, `ort` TEXT, `region` TEXT, `land` TEXT, `adresszusatz` TEXT, PRIMARY KEY(`cyvinor_id`))");
        // cyvinor_id is already the primary key. This unique index repeats that guarantee, and
        // onValidateSchema expects it to exist, so removing it here without removing it there
        // fails validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `cyvinor_cyvinor` ON `cyvinor` (`cyvinor_id`)");
        // SQLite only accepts a foreign key whose parent columns are a primary key or carry a
        // unique index. kundenprofil references kundensatz_id, so this unique index is what makes
        // that reference valid; without it, statements that touch the foreign key fail with a
        // foreign key mismatch error.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `cyvinor_kundendatensatz` ON `cyvinor` (`kundensatz_id`)");
        // Holds card data keyed by creditcard_id; the expiry month and year are stored as two
        // required integers and the holder name may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `creditCards` (`creditcard_id` TEXT NOT NULL, `creditcard_type` TEXT NOT NULL, `truncated_pan` TEXT NOT NULL, `inhaber` TEXT, `ablauf_monat` INTEGER NOT NULL, `ablauf_jahr` INTEGER NOT NULL, `card_type` TEXT NOT NULL, PRIMARY KEY(`creditcard_id`))");
        // Repeats the primary key as a named unique index, and the creditCards entry in
        // onValidateSchema expects exactly this name.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_creditCards_creditcard_id` ON `creditCards` (`creditcard_id`)");
        // creditcard_id is nullable, so a row may exist without a card. When the referenced card
        // is deleted or its id changes, the row follows through CASCADE, which only acts while
        // foreign keys are on, as onOpen arranges.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zfkkDaten` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `reisekartendaten` INTEGER NOT NULL, `reisekartenanbieter` TEXT, `reisekartenrechnung` INTEGER, `creditcard_id` TEXT, FOREIGN KEY(`creditcard_id`) REFERENCES `creditCards`(`creditcard_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Limits each card to one zfkkDaten row. SQLite treats NULLs as distinct in a unique
        // index, so any number of rows with a null creditcard_id can coexist.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_zfkkDaten_creditcard_id` ON `zfkkDaten` (`creditcard_id`)");
        // Stores key and value pairs that hang off a zfkkDaten row through zfkkdaten_id; key is
        // required, while value and the parent link may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zfkkZusatzdaten` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT, `zfkkdaten_id` INTEGER, FOREIGN KEY(`zfkkdaten_id`) REFERENCES `zfkkDaten`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Not unique, so one zfkkDaten row can own many extra rows. The cascade runs two levels
        // deep: deleting card C removes the zfkkDaten row with creditcard_id C, say id 5, and that
        // in turn removes every zfkkZusatzdaten row with zfkkdaten_id 5.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_zfkkZusatzdaten_zfkkdaten_id` ON `zfkkZusatzdaten` (`zfkkdaten_id`)");
        // The foreign key points at cyvinor.kundensatz_id, not at the cyvinor primary key.
        // Deleting or rekeying a cyvinor therefore reaches kundenprofil through kundensatz_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kundenprofil` (`kundenprofil_id` TEXT NOT NULL, `kundendatensatz_id` TEXT NOT NULL, `name` TEXT NOT NULL, `version` INTEGER NOT NULL, `art` TEXT NOT NULL, `erlaubte_zahlungsarten` TEXT NOT NULL, `lieferadresse_id` TEXT, `rechnungsadresse_id` TEXT, `praeferenzPelteLin` INTEGER NOT NULL, `kontaktmailadresse_id` TEXT, `kontaktmailadresse_email` TEXT, `gk_bmisNr` TEXT, `gk_identifikationsart` TEXT, `gk_geschaeftskundenId` TEXT, `gk_buchungsstellenId` TEXT, `rp_reisendentyp` TEXT, `rp_ermaessigungen` TEXT, PRIMARY KEY(`kundenprofil_id`), FOREIGN KEY(`kundendatensatz_id`) REFERENCES `cyvinor`(`kundensatz_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // This is a plain index, not a unique one: one cyvinor may own many kundenprofil rows.
        // The index also keeps cascade lookups from scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `kundenprofil_kundendatensatz` ON `kundenprofil` (`kundendatensatz_id`)");
        // kundendatensatz_id is required here but has no foreign key, so deleting a cyvinor does
        // not touch adresse rows; they go only through explicit deletes such as the one in
        // clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `adresse` (`adresse_id` TEXT NOT NULL, `kundendatensatz_id` TEXT NOT NULL, `version` INTEGER NOT NULL, `strasse` TEXT, `plz` TEXT, `ort` TEXT, `land` TEXT, `adresszusatz` TEXT, `postfach` TEXT, `anrede` TEXT, `titel` TEXT, `nachname` TEXT, `vorname` TEXT, `region` TEXT, `firma` TEXT, `loeschbar` INTEGER NOT NULL, PRIMARY KEY(`adresse_id`))");
        // Another unique index over the primary key column, kept in step with the adresse entry in
        // onValidateSchema.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_adresse_adresse_id` ON `adresse` (`adresse_id`)");
        // Standalone table with no foreign keys and no indexes besides the autoincrement key;
        // every column is required except kuendigungsDatum, and the date-like values are stored as
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bahncards` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tortaTraNumber` TEXT NOT NULL, `gueltigAb` TEXT NOT NULL, `gueltigBis` TEXT NOT NULL, `karteninhaber` TEXT NOT NULL, `tortaTraTyp` TEXT NOT NULL, `klasse` TEXT NOT NULL, `isTortaTraBusiness` INTEGER NOT NULL, `kontrollSicht` TEXT NOT NULL, `bildSicht` TEXT NOT NULL, `kontrollSichtGueltigBis` TEXT NOT NULL, `produktBezeichnung` TEXT NOT NULL, `kuendigungsDatum` TEXT, `lastAutomaticUpdateFailed` INTEGER NOT NULL)");
        // With NO ACTION on both update and delete, a cyvinor that still has a selbenor row
        // cannot be deleted or rekeyed. The check runs at the end of the statement, or at commit
        // when foreign keys are deferred. The unique index on cyvinor_id further down limits
        // each account to one selbenor row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `selbenor` (`id` TEXT NOT NULL, `maskierte_iban` TEXT NOT NULL, `kontoinhaber` TEXT NOT NULL, `sepaMandatVorhanden` INTEGER NOT NULL, `bic` TEXT, `bankname` TEXT, `cyvinor_id` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`cyvinor_id`) REFERENCES `cyvinor`(`cyvinor_id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // Repeats the primary key as a named unique index, which the selbenor entry in
        // onValidateSchema expects.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_selbenor_id` ON `selbenor` (`id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_selbenor_cyvinor_id` ON `selbenor` (`cyvinor_id`)");
        // cyviNorKey is nullable, so permission rows may exist without an account. Rows that
        // have one are deleted along with their cyvinor.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `permission_center` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typ` TEXT NOT NULL, `email` TEXT NOT NULL, `wert` TEXT NOT NULL, `permissionId` TEXT, `cyviNorKey` TEXT, FOREIGN KEY(`cyviNorKey`) REFERENCES `cyvinor`(`cyvinor_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // Plain index on the nullable cyviNorKey, so the cascade from cyvinor finds its permission
        // rows without scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_permission_center_cyviNorKey` ON `permission_center` (`cyviNorKey`)");
        // The unique index is on typ alone, not on typ and cyviNorKey, so the whole table holds at
        // most one row per typ value; inserting a second row with the same typ, even for another
        // account, breaks the constraint.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_permission_center_typ` ON `permission_center` (`typ`)");
        // Unlike most tables here, id is an INTEGER PRIMARY KEY without AUTOINCREMENT, so SQLite
        // may reuse the id of the highest deleted row. There are no indexes or foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seltatia` (`id` INTEGER NOT NULL, `modifizierbar` INTEGER NOT NULL, `zahlungsart` INTEGER, `renrevelId` TEXT, PRIMARY KEY(`id`))");
        // On this foreign key, delete cascades but update is NO ACTION. Removing the account
        // removes its bonus row, while changing the account's cyvinor_id is blocked as long as
        // a bonus row points at it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bahnBohnus` (`cyvinor_id` TEXT NOT NULL, `bahn_card_number` TEXT, `active_bonus_points` INTEGER NOT NULL, `active_status_points` INTEGER NOT NULL, `bb_lock` INTEGER NOT NULL, `bb_subscription` INTEGER NOT NULL, `status_level` TEXT, `status_valid_until` TEXT, PRIMARY KEY(`cyvinor_id`), FOREIGN KEY(`cyvinor_id`) REFERENCES `cyvinor`(`cyvinor_id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The unique index repeats the primary key on cyvinor_id, so each account has at most one
        // bahnBohnus row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bahnBohnus_cyvinor_id` ON `bahnBohnus` (`cyvinor_id`)");
        // Standalone table; einheitenFrei and einheitenGesamt are stored as TEXT, not INTEGER, so
        // SQL comparisons on them compare text, not numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zenvaTra` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `anzeigename` TEXT NOT NULL, `einheitenFrei` TEXT NOT NULL, `einheitenGesamt` TEXT NOT NULL, `gueltigAb` TEXT NOT NULL, `gueltigBis` TEXT NOT NULL, `status` TEXT NOT NULL)");
        // Standalone table with every column required; isAnonym, sendeOnlineTicket and
        // pelteLinDatenerfassungAusstehend are INTEGER columns, and bookingStartTime is kept as
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `openBooking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `isAnonym` INTEGER NOT NULL, `nachname` TEXT NOT NULL, `buchungsId` TEXT NOT NULL, `bookingStartTime` TEXT NOT NULL, `sendeOnlineTicket` INTEGER NOT NULL, `context` TEXT NOT NULL, `pelteLinDatenerfassungAusstehend` INTEGER NOT NULL)");
        // Flattens one route into four location groups: start and end, whose id and name are
        // required, and two intermediate stops whose columns are all nullable. The
        // search_options_* columns hold the query settings; three INTEGER columns and
        // search_options_garnetia_keys are required, search_options_prisavel may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `streckenfavorites` (`strecken_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `start_location_id` TEXT NOT NULL, `start_location_name` TEXT NOT NULL, `start_location_garnetia_keys` TEXT, `start_location_min_umstiegsdauer` INTEGER, `zwischenhalt_one_location_id` TEXT, `zwischenhalt_one_location_name` TEXT, `zwischenhalt_one_location_garnetia_keys` TEXT, `zwischenhalt_one_location_min_umstiegsdauer` INTEGER, `zwischenhalt_two_location_id` TEXT, `zwischenhalt_two_location_name` TEXT, `zwischenhalt_two_location_garnetia_keys` TEXT, `zwischenhalt_two_location_min_umstiegsdauer` INTEGER, `end_location_id` TEXT NOT NULL, `end_location_name` TEXT NOT NULL, `end_location_garnetia_keys` TEXT, `end_location_min_umstiegsdauer` INTEGER, `search_options_schnellste_verbindung` INTEGER NOT NULL, `search_options_fahrradmitnahme_moeglich` INTEGER NOT NULL, `search_options_nur_direktverbindungen` INTEGER NOT NULL, `search_options_garnetia_keys` TEXT NOT NULL, `search_options_prisavel` INTEGER)");
        // Repeats the primary key on strecken_id as a named unique index for validation.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_streckenfavorites_strecken_id` ON `streckenfavorites` (`strecken_id`)");
        // Room's bookkeeping table, not an entity. It is left out of dropAllTables, clearAllTables
        // and the invalidation tracker, so clearing data keeps the stored identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id, so repeated creation
        // overwrites the hash instead of adding rows. The value must equal the first hash passed
        // to RoomOpenHelper at the end of createOpenHelper, or the open-time identity check
        // rejects the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a92add4728f929dbe96bcbb79bcad8bd')");
      }

      // Called by Room for a destructive rebuild, after which createAllTables runs again; all rows
      // in the fifteen tables are lost. The drop order is the creation order, and
      // room_master_table is not dropped here.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `location`");
        _db.execSQL("DROP TABLE IF EXISTS `cyvinor`");
        _db.execSQL("DROP TABLE IF EXISTS `creditCards`");
        _db.execSQL("DROP TABLE IF EXISTS `zfkkDaten`");
        _db.execSQL("DROP TABLE IF EXISTS `zfkkZusatzdaten`");
        _db.execSQL("DROP TABLE IF EXISTS `kundenprofil`");
        _db.execSQL("DROP TABLE IF EXISTS `adresse`");
        _db.execSQL("DROP TABLE IF EXISTS `bahncards`");
        _db.execSQL("DROP TABLE IF EXISTS `selbenor`");
        _db.execSQL("DROP TABLE IF EXISTS `permission_center`");
        _db.execSQL("DROP TABLE IF EXISTS `seltatia`");
        _db.execSQL("DROP TABLE IF EXISTS `bahnBohnus`");
        _db.execSQL("DROP TABLE IF EXISTS `zenvaTra`");
        _db.execSQL("DROP TABLE IF EXISTS `openBooking`");
        _db.execSQL("DROP TABLE IF EXISTS `streckenfavorites`");
        // mCallbacks is the callback list from the Room base class and may be null when none were
        // registered. Each callback hears about the destructive migration after the tables are
        // already gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so the registered callbacks see the new, empty
      // tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after Room's identity check has passed. The order matters: the
      // connection is stored first, foreign keys are switched on, the invalidation tracker is set
      // up, and only then do registered callbacks run, so they already work on a connection with
      // foreign key enforcement.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the base-class field other Room code reads to reach the open connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Nothing needs to happen before the migration steps run.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after the migration steps and their schema validation have succeeded.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Drops any triggers matching Room's FTS sync-trigger naming; the shadow-table map in
        // createInvalidationTracker is empty, so this schema declares no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the live schema with the expected one table by table, in creation order, and
      // returns at the first difference. RoomOpenHelper calls it after creating or migrating the
      // file and refuses the database when the result is invalid, so any change to a CREATE
      // statement needs the matching change here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the column count of the table: 13 here, 19 for cyvinor,
        // 23 for streckenfavorites.
        final HashMap<String, TableInfo.Column> _columnsLocation = new HashMap<>(13);
        // Column arguments are name, declared type, not-null, position in the primary key (0 for a
        // column outside the key) and default value. For id this reads: INTEGER, NOT NULL, first
        // key column, no default, matching the CREATE statement.
        _columnsLocation.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_id", new TableInfo.Column("location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("last_use", new TableInfo.Column("last_use", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("location_type", new TableInfo.Column("location_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("favorite_name", new TableInfo.Column("favorite_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("favorite_id", new TableInfo.Column("favorite_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("favorite_version", new TableInfo.Column("favorite_version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("coordinates_latitude", new TableInfo.Column("coordinates_latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("coordinates_longitude", new TableInfo.Column("coordinates_longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("eva_nr", new TableInfo.Column("eva_nr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocation.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // location has no foreign keys, so the expected set is empty and any foreign key found on
        // the live table counts as a difference.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocation = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesLocation = new HashSet<>(1);
        // Index arguments are the index name, whether it is unique, its columns and their sort
        // orders. The name must match the CREATE INDEX name, since indexes are compared by name as
        // well.
        _indicesLocation.add(new TableInfo.Index("index_location_location_id", true, Arrays.asList("location_id"), Arrays.asList("ASC")));
        final TableInfo _infoLocation = new TableInfo("location", _columnsLocation, _foreignKeysLocation, _indicesLocation);
        // Reads the columns, foreign keys and indexes of the live table from the open file.
        final TableInfo _existingLocation = TableInfo.read(_db, "location");
        // Any mismatch in columns, keys or indexes stops validation here; the tables after
        // location are not checked.
        if (!_infoLocation.equals(_existingLocation)) {
          // The message names the table and its entity class and prints both definitions, so the
          // failing part can be found by comparing Expected with Found.
          return new RoomOpenHelper.ValidationResult(false, "location(db.vendo.android.vendigator.data.persistence.model.LocalLocation).\n"
                  + " Expected:\n" + _infoLocation + "\n"
                  + " Found:\n" + _existingLocation);
        }
        // Expected definition of cyvinor: cyvinor_id is key position 1, and only kundensatz_id,
        // kundendatensatz_version and kundennummer are required besides it.
        final HashMap<String, TableInfo.Column> _columnsCyvinor = new HashMap<>(19);
        _columnsCyvinor.put("cyvinor_id", new TableInfo.Column("cyvinor_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("kundensatz_id", new TableInfo.Column("kundensatz_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("anrede", new TableInfo.Column("anrede", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("vorname", new TableInfo.Column("vorname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("nachname", new TableInfo.Column("nachname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("titel", new TableInfo.Column("titel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("geburtsdatum", new TableInfo.Column("geburtsdatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("kundendatensatz_version", new TableInfo.Column("kundendatensatz_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("kundennummer", new TableInfo.Column("kundennummer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("zkdbId", new TableInfo.Column("zkdbId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("adresse_id", new TableInfo.Column("adresse_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("kundendatensatz_id", new TableInfo.Column("kundendatensatz_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("strasse", new TableInfo.Column("strasse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("plz", new TableInfo.Column("plz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("ort", new TableInfo.Column("ort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("land", new TableInfo.Column("land", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCyvinor.put("adresszusatz", new TableInfo.Column("adresszusatz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCyvinor = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesCyvinor = new HashSet<>(2);
        // Both unique indexes are expected: cyvinor_cyvinor over the primary key and
        // cyvinor_kundendatensatz over kundensatz_id, which kundenprofil's foreign key depends on.
        _indicesCyvinor.add(new TableInfo.Index("cyvinor_cyvinor", true, Arrays.asList("cyvinor_id"), Arrays.asList("ASC")));
        _indicesCyvinor.add(new TableInfo.Index("cyvinor_kundendatensatz", true, Arrays.asList("kundensatz_id"), Arrays.asList("ASC")));
        final TableInfo _infoCyvinor = new TableInfo("cyvinor", _columnsCyvinor, _foreignKeysCyvinor, _indicesCyvinor);
        final TableInfo _existingCyvinor = TableInfo.read(_db, "cyvinor");
        if (!_infoCyvinor.equals(_existingCyvinor)) {
          return new RoomOpenHelper.ValidationResult(false, "cyvinor(db.vendo.android.vendigator.data.persistence.model.LocalCyviNor).\n"
                  + " Expected:\n" + _infoCyvinor + "\n"
                  + " Found:\n" + _existingCyvinor);
        }
        // creditCards: only inhaber may be null; all six other columns are required.
        final HashMap<String, TableInfo.Column> _columnsCreditCards = new HashMap<>(7);
        _columnsCreditCards.put("creditcard_id", new TableInfo.Column("creditcard_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("creditcard_type", new TableInfo.Column("creditcard_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("truncated_pan", new TableInfo.Column("truncated_pan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("inhaber", new TableInfo.Column("inhaber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("ablauf_monat", new TableInfo.Column("ablauf_monat", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("ablauf_jahr", new TableInfo.Column("ablauf_jahr", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreditCards.put("card_type", new TableInfo.Column("card_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreditCards = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesCreditCards = new HashSet<>(1);
        _indicesCreditCards.add(new TableInfo.Index("index_creditCards_creditcard_id", true, Arrays.asList("creditcard_id"), Arrays.asList("ASC")));
        final TableInfo _infoCreditCards = new TableInfo("creditCards", _columnsCreditCards, _foreignKeysCreditCards, _indicesCreditCards);
        final TableInfo _existingCreditCards = TableInfo.read(_db, "creditCards");
        if (!_infoCreditCards.equals(_existingCreditCards)) {
          return new RoomOpenHelper.ValidationResult(false, "creditCards(db.vendo.android.vendigator.data.persistence.model.LocalCreditCard).\n"
                  + " Expected:\n" + _infoCreditCards + "\n"
                  + " Found:\n" + _existingCreditCards);
        }
        // zfkkDaten expects one foreign key and one unique index, both on creditcard_id.
        final HashMap<String, TableInfo.Column> _columnsZfkkDaten = new HashMap<>(5);
        _columnsZfkkDaten.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZfkkDaten.put("reisekartendaten", new TableInfo.Column("reisekartendaten", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZfkkDaten.put("reisekartenanbieter", new TableInfo.Column("reisekartenanbieter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZfkkDaten.put("reisekartenrechnung", new TableInfo.Column("reisekartenrechnung", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZfkkDaten.put("creditcard_id", new TableInfo.Column("creditcard_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZfkkDaten = new HashSet<>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns, in that order; here both actions are CASCADE.
        _foreignKeysZfkkDaten.add(new TableInfo.ForeignKey("creditCards", "CASCADE", "CASCADE", Arrays.asList("creditcard_id"), Arrays.asList("creditcard_id")));
        final HashSet<TableInfo.Index> _indicesZfkkDaten = new HashSet<>(1);
        _indicesZfkkDaten.add(new TableInfo.Index("index_zfkkDaten_creditcard_id", true, Arrays.asList("creditcard_id"), Arrays.asList("ASC")));
        final TableInfo _infoZfkkDaten = new TableInfo("zfkkDaten", _columnsZfkkDaten, _foreignKeysZfkkDaten, _indicesZfkkDaten);
        final TableInfo _existingZfkkDaten = TableInfo.read(_db, "zfkkDaten");
        if (!_infoZfkkDaten.equals(_existingZfkkDaten)) {
          return new RoomOpenHelper.ValidationResult(false, "zfkkDaten(db.vendo.android.vendigator.data.persistence.model.LocalZfkkDaten).\n"
                  + " Expected:\n" + _infoZfkkDaten + "\n"
                  + " Found:\n" + _existingZfkkDaten);
        }
        // zfkkZusatzdaten: key is the only required column besides id.
        final HashMap<String, TableInfo.Column> _columnsZfkkZusatzdaten = new HashMap<>(4);
        _columnsZfkkZusatzdaten.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZfkkZusatzdaten.put("key", new TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZfkkZusatzdaten.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZfkkZusatzdaten.put("zfkkdaten_id", new TableInfo.Column("zfkkdaten_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZfkkZusatzdaten = new HashSet<>(1);
        // zfkkdaten_id in this table maps to id in zfkkDaten, the second link of the card cascade.
        _foreignKeysZfkkZusatzdaten.add(new TableInfo.ForeignKey("zfkkDaten", "CASCADE", "CASCADE", Arrays.asList("zfkkdaten_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesZfkkZusatzdaten = new HashSet<>(1);
        _indicesZfkkZusatzdaten.add(new TableInfo.Index("index_zfkkZusatzdaten_zfkkdaten_id", false, Arrays.asList("zfkkdaten_id"), Arrays.asList("ASC")));
        final TableInfo _infoZfkkZusatzdaten = new TableInfo("zfkkZusatzdaten", _columnsZfkkZusatzdaten, _foreignKeysZfkkZusatzdaten, _indicesZfkkZusatzdaten);
        final TableInfo _existingZfkkZusatzdaten = TableInfo.read(_db, "zfkkZusatzdaten");
        if (!_infoZfkkZusatzdaten.equals(_existingZfkkZusatzdaten)) {
          return new RoomOpenHelper.ValidationResult(false, "zfkkZusatzdaten(db.vendo.android.vendigator.data.persistence.model.LocalZfkkZusatzdaten).\n"
                  + " Expected:\n" + _infoZfkkZusatzdaten + "\n"
                  + " Found:\n" + _existingZfkkZusatzdaten);
        }
        // kundenprofil: seven columns are required counting the key; the address links, contact
        // mail and the gk_ and rp_ groups are nullable.
        final HashMap<String, TableInfo.Column> _columnsKundenprofil = new HashMap<>(17);
        _columnsKundenprofil.put("kundenprofil_id", new TableInfo.Column("kundenprofil_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("kundendatensatz_id", new TableInfo.Column("kundendatensatz_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("art", new TableInfo.Column("art", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("erlaubte_zahlungsarten", new TableInfo.Column("erlaubte_zahlungsarten", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("lieferadresse_id", new TableInfo.Column("lieferadresse_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("rechnungsadresse_id", new TableInfo.Column("rechnungsadresse_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("praeferenzPelteLin", new TableInfo.Column("praeferenzPelteLin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("kontaktmailadresse_id", new TableInfo.Column("kontaktmailadresse_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("kontaktmailadresse_email", new TableInfo.Column("kontaktmailadresse_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("gk_bmisNr", new TableInfo.Column("gk_bmisNr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("gk_identifikationsart", new TableInfo.Column("gk_identifikationsart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("gk_geschaeftskundenId", new TableInfo.Column("gk_geschaeftskundenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("gk_buchungsstellenId", new TableInfo.Column("gk_buchungsstellenId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("rp_reisendentyp", new TableInfo.Column("rp_reisendentyp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKundenprofil.put("rp_ermaessigungen", new TableInfo.Column("rp_ermaessigungen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKundenprofil = new HashSet<>(1);
        // The child column kundendatensatz_id maps to the parent column kundensatz_id, matching
        // the CREATE statement, not the primary key of cyvinor.
        _foreignKeysKundenprofil.add(new TableInfo.ForeignKey("cyvinor", "CASCADE", "CASCADE", Arrays.asList("kundendatensatz_id"), Arrays.asList("kundensatz_id")));
        final HashSet<TableInfo.Index> _indicesKundenprofil = new HashSet<>(1);
        // false marks this index as not unique, matching the plain CREATE INDEX; flipping it
        // without changing the CREATE statement fails validation.
        _indicesKundenprofil.add(new TableInfo.Index("kundenprofil_kundendatensatz", false, Arrays.asList("kundendatensatz_id"), Arrays.asList("ASC")));
        final TableInfo _infoKundenprofil = new TableInfo("kundenprofil", _columnsKundenprofil, _foreignKeysKundenprofil, _indicesKundenprofil);
        final TableInfo _existingKundenprofil = TableInfo.read(_db, "kundenprofil");
        if (!_infoKundenprofil.equals(_existingKundenprofil)) {
          return new RoomOpenHelper.ValidationResult(false, "kundenprofil(db.vendo.android.vendigator.data.persistence.model.LocalKundenprofil).\n"
                  + " Expected:\n" + _infoKundenprofil + "\n"
                  + " Found:\n" + _existingKundenprofil);
        }
        // adresse: required are the key, kundendatensatz_id, version and loeschbar; no foreign key
        // is expected, matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAdresse = new HashMap<>(16);
        _columnsAdresse.put("adresse_id", new TableInfo.Column("adresse_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("kundendatensatz_id", new TableInfo.Column("kundendatensatz_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("strasse", new TableInfo.Column("strasse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("plz", new TableInfo.Column("plz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("ort", new TableInfo.Column("ort", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("land", new TableInfo.Column("land", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("adresszusatz", new TableInfo.Column("adresszusatz", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("postfach", new TableInfo.Column("postfach", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("anrede", new TableInfo.Column("anrede", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("titel", new TableInfo.Column("titel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("nachname", new TableInfo.Column("nachname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("vorname", new TableInfo.Column("vorname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("region", new TableInfo.Column("region", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("firma", new TableInfo.Column("firma", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdresse.put("loeschbar", new TableInfo.Column("loeschbar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdresse = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesAdresse = new HashSet<>(1);
        _indicesAdresse.add(new TableInfo.Index("index_adresse_adresse_id", true, Arrays.asList("adresse_id"), Arrays.asList("ASC")));
        final TableInfo _infoAdresse = new TableInfo("adresse", _columnsAdresse, _foreignKeysAdresse, _indicesAdresse);
        final TableInfo _existingAdresse = TableInfo.read(_db, "adresse");
        if (!_infoAdresse.equals(_existingAdresse)) {
          return new RoomOpenHelper.ValidationResult(false, "adresse(db.vendo.android.vendigator.data.persistence.model.LocalAdresse).\n"
                  + " Expected:\n" + _infoAdresse + "\n"
                  + " Found:\n" + _existingAdresse);
        }
        final HashMap<String, TableInfo.Column> _columnsBahncards = new HashMap<>(14);
        _columnsBahncards.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("tortaTraNumber", new TableInfo.Column("tortaTraNumber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("gueltigAb", new TableInfo.Column("gueltigAb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("gueltigBis", new TableInfo.Column("gueltigBis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("karteninhaber", new TableInfo.Column("karteninhaber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("tortaTraTyp", new TableInfo.Column("tortaTraTyp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("klasse", new TableInfo.Column("klasse", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("isTortaTraBusiness", new TableInfo.Column("isTortaTraBusiness", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("kontrollSicht", new TableInfo.Column("kontrollSicht", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("bildSicht", new TableInfo.Column("bildSicht", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("kontrollSichtGueltigBis", new TableInfo.Column("kontrollSichtGueltigBis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("produktBezeichnung", new TableInfo.Column("produktBezeichnung", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("kuendigungsDatum", new TableInfo.Column("kuendigungsDatum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahncards.put("lastAutomaticUpdateFailed", new TableInfo.Column("lastAutomaticUpdateFailed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBahncards = new HashSet<>(0);
        // bahncards carries no index at all beyond its key, so both expected sets stay empty.
        final HashSet<TableInfo.Index> _indicesBahncards = new HashSet<>(0);
        final TableInfo _infoBahncards = new TableInfo("bahncards", _columnsBahncards, _foreignKeysBahncards, _indicesBahncards);
        final TableInfo _existingBahncards = TableInfo.read(_db, "bahncards");
        if (!_infoBahncards.equals(_existingBahncards)) {
          return new RoomOpenHelper.ValidationResult(false, "bahncards(db.vendo.android.vendigator.data.persistence.model.LocalTortaTra).\n"
                  + " Expected:\n" + _infoBahncards + "\n"
                  + " Found:\n" + _existingBahncards);
        }
        // selbenor: bic and bankname are the only nullable columns; cyvinor_id is required, so
        // every row must name an account.
        final HashMap<String, TableInfo.Column> _columnsSelbenor = new HashMap<>(7);
        _columnsSelbenor.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelbenor.put("maskierte_iban", new TableInfo.Column("maskierte_iban", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelbenor.put("kontoinhaber", new TableInfo.Column("kontoinhaber", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelbenor.put("sepaMandatVorhanden", new TableInfo.Column("sepaMandatVorhanden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelbenor.put("bic", new TableInfo.Column("bic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelbenor.put("bankname", new TableInfo.Column("bankname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSelbenor.put("cyvinor_id", new TableInfo.Column("cyvinor_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSelbenor = new HashSet<>(1);
        // NO ACTION for both delete and update matches the selbenor CREATE statement.
        _foreignKeysSelbenor.add(new TableInfo.ForeignKey("cyvinor", "NO ACTION", "NO ACTION", Arrays.asList("cyvinor_id"), Arrays.asList("cyvinor_id")));
        final HashSet<TableInfo.Index> _indicesSelbenor = new HashSet<>(2);
        _indicesSelbenor.add(new TableInfo.Index("index_selbenor_id", true, Arrays.asList("id"), Arrays.asList("ASC")));
        _indicesSelbenor.add(new TableInfo.Index("index_selbenor_cyvinor_id", true, Arrays.asList("cyvinor_id"), Arrays.asList("ASC")));
        final TableInfo _infoSelbenor = new TableInfo("selbenor", _columnsSelbenor, _foreignKeysSelbenor, _indicesSelbenor);
        final TableInfo _existingSelbenor = TableInfo.read(_db, "selbenor");
        if (!_infoSelbenor.equals(_existingSelbenor)) {
          return new RoomOpenHelper.ValidationResult(false, "selbenor(db.vendo.android.vendigator.data.persistence.model.LocalSelbenor).\n"
                  + " Expected:\n" + _infoSelbenor + "\n"
                  + " Found:\n" + _existingSelbenor);
        }
        // permission_center: typ, email and wert are required; permissionId and cyviNorKey may be
        // null.
        final HashMap<String, TableInfo.Column> _columnsRaldeRo = new HashMap<>(6);
        _columnsRaldeRo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaldeRo.put("typ", new TableInfo.Column("typ", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaldeRo.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaldeRo.put("wert", new TableInfo.Column("wert", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaldeRo.put("permissionId", new TableInfo.Column("permissionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRaldeRo.put("cyviNorKey", new TableInfo.Column("cyviNorKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRaldeRo = new HashSet<>(1);
        // The child column cyviNorKey points at cyvinor_id, with CASCADE for delete and update.
        _foreignKeysRaldeRo.add(new TableInfo.ForeignKey("cyvinor", "CASCADE", "CASCADE", Arrays.asList("cyviNorKey"), Arrays.asList("cyvinor_id")));
        final HashSet<TableInfo.Index> _indicesRaldeRo = new HashSet<>(2);
        _indicesRaldeRo.add(new TableInfo.Index("index_permission_center_cyviNorKey", false, Arrays.asList("cyviNorKey"), Arrays.asList("ASC")));
        // true here is what enforces the one-row-per-typ rule; validation fails if the live index
        // is not unique.
        _indicesRaldeRo.add(new TableInfo.Index("index_permission_center_typ", true, Arrays.asList("typ"), Arrays.asList("ASC")));
        final TableInfo _infoRaldeRo = new TableInfo("permission_center", _columnsRaldeRo, _foreignKeysRaldeRo, _indicesRaldeRo);
        final TableInfo _existingRaldeRo = TableInfo.read(_db, "permission_center");
        if (!_infoRaldeRo.equals(_existingRaldeRo)) {
          return new RoomOpenHelper.ValidationResult(false, "permission_center(db.vendo.android.vendigator.data.persistence.model.LocalPermission).\n"
                  + " Expected:\n" + _infoRaldeRo + "\n"
                  + " Found:\n" + _existingRaldeRo);
        }
        // seltatia: zahlungsart and renrevelId may be null; id and modifizierbar are required.
        final HashMap<String, TableInfo.Column> _columnsSeltatia = new HashMap<>(4);
        _columnsSeltatia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeltatia.put("modifizierbar", new TableInfo.Column("modifizierbar", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeltatia.put("zahlungsart", new TableInfo.Column("zahlungsart", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSeltatia.put("renrevelId", new TableInfo.Column("renrevelId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // seltatia has neither foreign keys nor indexes.
        final HashSet<TableInfo.ForeignKey> _foreignKeysSeltatia = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesSeltatia = new HashSet<>(0);
        final TableInfo _infoSeltatia = new TableInfo("seltatia", _columnsSeltatia, _foreignKeysSeltatia, _indicesSeltatia);
        final TableInfo _existingSeltatia = TableInfo.read(_db, "seltatia");
        if (!_infoSeltatia.equals(_existingSeltatia)) {
          return new RoomOpenHelper.ValidationResult(false, "seltatia(db.vendo.android.vendigator.data.persistence.model.LocalZahlungweg).\n"
                  + " Expected:\n" + _infoSeltatia + "\n"
                  + " Found:\n" + _existingSeltatia);
        }
        // bahnBohnus: the key is cyvinor_id itself, so the primary key, the foreign key and the
        // unique index all cover the same column.
        final HashMap<String, TableInfo.Column> _columnsBahnBohnus = new HashMap<>(8);
        _columnsBahnBohnus.put("cyvinor_id", new TableInfo.Column("cyvinor_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahnBohnus.put("bahn_card_number", new TableInfo.Column("bahn_card_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahnBohnus.put("active_bonus_points", new TableInfo.Column("active_bonus_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahnBohnus.put("active_status_points", new TableInfo.Column("active_status_points", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahnBohnus.put("bb_lock", new TableInfo.Column("bb_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahnBohnus.put("bb_subscription", new TableInfo.Column("bb_subscription", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahnBohnus.put("status_level", new TableInfo.Column("status_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBahnBohnus.put("status_valid_until", new TableInfo.Column("status_valid_until", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBahnBohnus = new HashSet<>(1);
        // Because ON DELETE comes before ON UPDATE in the arguments, CASCADE then NO ACTION reads
        // as delete cascades and update is blocked, matching ON UPDATE NO ACTION ON DELETE CASCADE
        // in the CREATE statement; swapping the two strings would fail validation.
        _foreignKeysBahnBohnus.add(new TableInfo.ForeignKey("cyvinor", "CASCADE", "NO ACTION", Arrays.asList("cyvinor_id"), Arrays.asList("cyvinor_id")));
        final HashSet<TableInfo.Index> _indicesBahnBohnus = new HashSet<>(1);
        _indicesBahnBohnus.add(new TableInfo.Index("index_bahnBohnus_cyvinor_id", true, Arrays.asList("cyvinor_id"), Arrays.asList("ASC")));
        final TableInfo _infoBahnBohnus = new TableInfo("bahnBohnus", _columnsBahnBohnus, _foreignKeysBahnBohnus, _indicesBahnBohnus);
        final TableInfo _existingBahnBohnus = TableInfo.read(_db, "bahnBohnus");
        if (!_infoBahnBohnus.equals(_existingBahnBohnus)) {
          return new RoomOpenHelper.ValidationResult(false, "bahnBohnus(db.vendo.android.vendigator.data.persistence.model.LocalPelteLinStatus).\n"
                  + " Expected:\n" + _infoBahnBohnus + "\n"
                  + " Found:\n" + _existingBahnBohnus);
        }
        // zenvaTra: all seven columns are required.
        final HashMap<String, TableInfo.Column> _columnsZenvaTra = new HashMap<>(7);
        _columnsZenvaTra.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenvaTra.put("anzeigename", new TableInfo.Column("anzeigename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenvaTra.put("einheitenFrei", new TableInfo.Column("einheitenFrei", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenvaTra.put("einheitenGesamt", new TableInfo.Column("einheitenGesamt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenvaTra.put("gueltigAb", new TableInfo.Column("gueltigAb", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenvaTra.put("gueltigBis", new TableInfo.Column("gueltigBis", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZenvaTra.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZenvaTra = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesZenvaTra = new HashSet<>(0);
        final TableInfo _infoZenvaTra = new TableInfo("zenvaTra", _columnsZenvaTra, _foreignKeysZenvaTra, _indicesZenvaTra);
        final TableInfo _existingZenvaTra = TableInfo.read(_db, "zenvaTra");
        if (!_infoZenvaTra.equals(_existingZenvaTra)) {
          return new RoomOpenHelper.ValidationResult(false, "zenvaTra(db.vendo.android.vendigator.data.persistence.model.LocalZenvaTra).\n"
                  + " Expected:\n" + _infoZenvaTra + "\n"
                  + " Found:\n" + _existingZenvaTra);
        }
        // openBooking: all eight columns are required.
        final HashMap<String, TableInfo.Column> _columnsOpenBooking = new HashMap<>(8);
        _columnsOpenBooking.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenBooking.put("isAnonym", new TableInfo.Column("isAnonym", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenBooking.put("nachname", new TableInfo.Column("nachname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenBooking.put("buchungsId", new TableInfo.Column("buchungsId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenBooking.put("bookingStartTime", new TableInfo.Column("bookingStartTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenBooking.put("sendeOnlineTicket", new TableInfo.Column("sendeOnlineTicket", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenBooking.put("context", new TableInfo.Column("context", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOpenBooking.put("pelteLinDatenerfassungAusstehend", new TableInfo.Column("pelteLinDatenerfassungAusstehend", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOpenBooking = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesOpenBooking = new HashSet<>(0);
        final TableInfo _infoOpenBooking = new TableInfo("openBooking", _columnsOpenBooking, _foreignKeysOpenBooking, _indicesOpenBooking);
        final TableInfo _existingOpenBooking = TableInfo.read(_db, "openBooking");
        if (!_infoOpenBooking.equals(_existingOpenBooking)) {
          return new RoomOpenHelper.ValidationResult(false, "openBooking(db.vendo.android.vendigator.data.persistence.model.LocalOpenBooking).\n"
                  + " Expected:\n" + _infoOpenBooking + "\n"
                  + " Found:\n" + _existingOpenBooking);
        }
        final HashMap<String, TableInfo.Column> _columnsStreckenfavorites = new HashMap<>(23);
        _columnsStreckenfavorites.put("strecken_id", new TableInfo.Column("strecken_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // name is nullable, like the intermediate stops, every location's garnetia_keys and
        // min_umstiegsdauer columns, and search_options_prisavel; all other columns are required.
        _columnsStreckenfavorites.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("start_location_id", new TableInfo.Column("start_location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("start_location_name", new TableInfo.Column("start_location_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("start_location_garnetia_keys", new TableInfo.Column("start_location_garnetia_keys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("start_location_min_umstiegsdauer", new TableInfo.Column("start_location_min_umstiegsdauer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("zwischenhalt_one_location_id", new TableInfo.Column("zwischenhalt_one_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("zwischenhalt_one_location_name", new TableInfo.Column("zwischenhalt_one_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("zwischenhalt_one_location_garnetia_keys", new TableInfo.Column("zwischenhalt_one_location_garnetia_keys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("zwischenhalt_one_location_min_umstiegsdauer", new TableInfo.Column("zwischenhalt_one_location_min_umstiegsdauer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("zwischenhalt_two_location_id", new TableInfo.Column("zwischenhalt_two_location_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("zwischenhalt_two_location_name", new TableInfo.Column("zwischenhalt_two_location_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("zwischenhalt_two_location_garnetia_keys", new TableInfo.Column("zwischenhalt_two_location_garnetia_keys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("zwischenhalt_two_location_min_umstiegsdauer", new TableInfo.Column("zwischenhalt_two_location_min_umstiegsdauer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("end_location_id", new TableInfo.Column("end_location_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("end_location_name", new TableInfo.Column("end_location_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("end_location_garnetia_keys", new TableInfo.Column("end_location_garnetia_keys", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("end_location_min_umstiegsdauer", new TableInfo.Column("end_location_min_umstiegsdauer", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("search_options_schnellste_verbindung", new TableInfo.Column("search_options_schnellste_verbindung", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("search_options_fahrradmitnahme_moeglich", new TableInfo.Column("search_options_fahrradmitnahme_moeglich", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("search_options_nur_direktverbindungen", new TableInfo.Column("search_options_nur_direktverbindungen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("search_options_garnetia_keys", new TableInfo.Column("search_options_garnetia_keys", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStreckenfavorites.put("search_options_prisavel", new TableInfo.Column("search_options_prisavel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStreckenfavorites = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesStreckenfavorites = new HashSet<>(1);
        _indicesStreckenfavorites.add(new TableInfo.Index("index_streckenfavorites_strecken_id", true, Arrays.asList("strecken_id"), Arrays.asList("ASC")));
        final TableInfo _infoStreckenfavorites = new TableInfo("streckenfavorites", _columnsStreckenfavorites, _foreignKeysStreckenfavorites, _indicesStreckenfavorites);
        final TableInfo _existingStreckenfavorites = TableInfo.read(_db, "streckenfavorites");
        if (!_infoStreckenfavorites.equals(_existingStreckenfavorites)) {
          return new RoomOpenHelper.ValidationResult(false, "streckenfavorites(db.vendo.android.vendigator.data.persistence.model.LocalRennoZo).\n"
                  + " Expected:\n" + _infoStreckenfavorites + "\n"
                  + " Found:\n" + _existingStreckenfavorites);
        }
        // Reached only when all fifteen tables match; the null message goes with a valid result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a92add4728f929dbe96bcbb79bcad8bd", "a55707d907618dfe16126d91892ef041");
    // Wraps the Room callback in a platform-level configuration; the context and name come from
    // the Room builder and select the database file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the Room configuration creates the actual helper, so the choice of SQLite
    // implementation is made by the builder, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists every table whose changes Room reports to observers. A table left out of this list
  // cannot be observed, so queries reading it would not refresh when it changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: there are no FTS shadow tables and no database views whose underlying
    // tables need mapping.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    // The fifteen names must stay in step with createAllTables; room_master_table is not tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location","cyvinor","creditCards","zfkkDaten","zfkkZusatzdaten","kundenprofil","adresse","bahncards","selbenor","permission_center","seltatia","bahnBohnus","zenvaTra","openBooking","streckenfavorites");
  }

  // Deletes all rows from the fifteen tables in one transaction, then compacts the file. The
  // schema, room_master_table and the AUTOINCREMENT counters survive, so ids keep counting upward:
  // if the highest location id ever issued was 57, the next inserted location gets 58.
  @Override
  public void clearAllTables() {
    // Room throws when this runs on the main thread unless the builder allowed main-thread
    // queries; the deletes and VACUUM block the calling thread.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the create, migrate and
    // open callbacks above before any row is deleted.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // super.beginTransaction nests inside a transaction the caller already holds; in that case
      // the deletes only become final when the outer transaction commits.
      super.beginTransaction();
      // Deferring foreign key checks to commit lets the deletes run in any order. Without it,
      // deleting cyvinor before selbenor fails immediately on the NO ACTION key. Rows are
      // deleted in the same order as in createAllTables.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // location has no foreign keys in either direction, so this delete affects only its own
      // rows.
      _db.execSQL("DELETE FROM `location`");
      // With foreign keys on, this delete also cascades into kundenprofil, into permission_center
      // rows that have a cyviNorKey, and into bahnBohnus, so their own deletes further down find
      // fewer or no rows.
      _db.execSQL("DELETE FROM `cyvinor`");
      // Cascades through zfkkDaten into zfkkZusatzdaten, so the following deletes of those two
      // tables only meet rows the cascade did not reach.
      _db.execSQL("DELETE FROM `creditCards`");
      _db.execSQL("DELETE FROM `zfkkDaten`");
      _db.execSQL("DELETE FROM `zfkkZusatzdaten`");
      _db.execSQL("DELETE FROM `kundenprofil`");
      _db.execSQL("DELETE FROM `adresse`");
      _db.execSQL("DELETE FROM `bahncards`");
      // After this delete no selbenor row points at cyvinor any more, so the deferred NO ACTION
      // check passes at commit.
      _db.execSQL("DELETE FROM `selbenor`");
      _db.execSQL("DELETE FROM `permission_center`");
      _db.execSQL("DELETE FROM `seltatia`");
      _db.execSQL("DELETE FROM `bahnBohnus`");
      _db.execSQL("DELETE FROM `zenvaTra`");
      _db.execSQL("DELETE FROM `openBooking`");
      _db.execSQL("DELETE FROM `streckenfavorites`");
      // Without this mark, endTransaction rolls back every delete above.
      super.setTransactionSuccessful();
    } finally {
      // A failed delete leaves setTransactionSuccessful unreached, so the transaction rolls back,
      // and the checkpoint and VACUUM attempt below still run before the exception leaves. SQLite
      // clears the defer setting when the outermost transaction ends.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        // Rebuilds the file so the pages freed by the deletes are returned and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so Room can match
  // them against converters supplied to the builder. Each of the ten accessors below has one
  // entry, keyed by the interface it returns and filled from the class it constructs.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(LocationDao.class, LocationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CreditCardDao.class, CreditCardDaoImpl.getRequiredConverters());
    // If an accessor starts building a different class, its entry here has to follow, or Room
    // checks the wrong converter list; this one takes its list from CustomerDao, the class
    // kundenInfoSaver() builds.
    _typeConvertersMap.put(KundenInfoSaver.class, CustomerDao.emptyList());
    _typeConvertersMap.put(TortaTraDao.class, TortaTraDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SelbenorDao.class, SelbenorDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PaymentMethodStore.class, SeltatiaDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(PelteLinDao.class, PelteLinDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ZenvaTraDao.class, ZenvaTraDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SyncDao.class, OpenBookingDaoImpl.getRequiredConverters());
    // Same pairing for TripEntityDao, which tripEntityDao() backs with RouteFavoriteDao.
    _typeConvertersMap.put(TripEntityDao.class, RouteFavoriteDao.emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration spec class is required, and a new empty set is returned on each call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Room picks the migrations that match by their start and end versions, so the order of this
    // list does not decide which path is taken.
    // The generated auto-migration steps (AppDatabaseMigration1..5, versions 3 to 8) are not in
    // the sources and their schema steps are unknown, so a file at one of those versions is
    // rebuilt through fallbackToDestructiveMigration in AppDatabase.create.
    List<Migration> _autoMigrations = new ArrayList<Migration>();
    // A fresh empty list is returned on each call; the autoMigrationSpecsMap argument is not read.
    return _autoMigrations;
  }

  // Returns the single LocationDaoImpl for this database, creating it on first use with
  // double-checked locking: the unlocked read serves every call after the first, and the lock on
  // this object makes concurrent first calls agree on one instance.
  @Override
  public LocationDao locationDao() {
    // Once the field is set, calls return here without taking the lock.
    if (locationDao != null) {
      return locationDao;
    } else {
      // The lock is the database object itself, shared by all ten accessors, so first calls to
      // different accessors also wait for each other.
      synchronized(this) {
        // Re-check under the lock: another thread may have created the DAO between the unlocked
        // check and entering the block; without it two instances could be created and one would be
        // lost.
        if(locationDao == null) {
          // The DAO receives this database object and is created only once per database object.
          locationDao = new LocationDaoImpl(this);
        }
        return locationDao;
      }
    }
  }

  // Same double-checked pattern as locationDao(), creating CreditCardDaoImpl.
  @Override
  public CreditCardDao creditCardDao() {
    if (creditCardDao != null) {
      return creditCardDao;
    } else {
      synchronized(this) {
        if(creditCardDao == null) {
          creditCardDao = new CreditCardDaoImpl(this);
        }
        return creditCardDao;
      }
    }
  }

  // Same pattern; the instance is a CustomerDao, reachable only through the KundenInfoSaver
  // interface.
  @Override
  public KundenInfoSaver kundenInfoSaver() {
    if (kundenInfoSaver != null) {
      return kundenInfoSaver;
    } else {
      synchronized(this) {
        if(kundenInfoSaver == null) {
          kundenInfoSaver = new CustomerDao(this);
        }
        return kundenInfoSaver;
      }
    }
  }

  // Same pattern, creating SelbenorDaoImpl.
  @Override
  public SelbenorDao selbenorDao() {
    if (selbenorDao != null) {
      return selbenorDao;
    } else {
      synchronized(this) {
        if(selbenorDao == null) {
          selbenorDao = new SelbenorDaoImpl(this);
        }
        return selbenorDao;
      }
    }
  }

  // Same pattern, creating TortaTraDaoImpl.
  @Override
  public TortaTraDao tortaTraDao() {
    if (tortaTraDao != null) {
      return tortaTraDao;
    } else {
      synchronized(this) {
        if(tortaTraDao == null) {
          tortaTraDao = new TortaTraDaoImpl(this);
        }
        return tortaTraDao;
      }
    }
  }

  // Same pattern, creating PelteLinDaoImpl.
  @Override
  public PelteLinDao pelteLinDao() {
    if (pelteLinDao != null) {
      return pelteLinDao;
    } else {
      synchronized(this) {
        if(pelteLinDao == null) {
          pelteLinDao = new PelteLinDaoImpl(this);
        }
        return pelteLinDao;
      }
    }
  }

  // Same pattern, creating ZenvaTraDaoImpl.
  @Override
  public ZenvaTraDao zenvaTraDao() {
    if (zenvaTraDao != null) {
      return zenvaTraDao;
    } else {
      synchronized(this) {
        if(zenvaTraDao == null) {
          zenvaTraDao = new ZenvaTraDaoImpl(this);
        }
        return zenvaTraDao;
      }
    }
  }

  // Same lazy, locked creation as the other accessors.
  @Override
  public PaymentMethodStore paymentMethodStore() {
    if (paymentMethodStore != null) {
      return paymentMethodStore;
    } else {
      synchronized(this) {
        if(paymentMethodStore == null) {
          // PaymentMethodStore is backed by SeltatiaDaoImpl, the implementation that works on
          // the seltatia table.
          paymentMethodStore = new SeltatiaDaoImpl(this);
        }
        return paymentMethodStore;
      }
    }
  }

  // Same pattern; SyncDao is served by OpenBookingDaoImpl.
  @Override
  public SyncDao syncDao() {
    if (syncDao != null) {
      return syncDao;
    } else {
      synchronized(this) {
        if(syncDao == null) {
          syncDao = new OpenBookingDaoImpl(this);
        }
        return syncDao;
      }
    }
  }

  // Same pattern; TripEntityDao is served by RouteFavoriteDao, the last of the ten pairings listed
  // in getRequiredTypeConverters.
  @Override
  public TripEntityDao tripEntityDao() {
    if (tripEntityDao != null) {
      return tripEntityDao;
    } else {
      synchronized(this) {
        if(tripEntityDao == null) {
          tripEntityDao = new RouteFavoriteDao(this);
        }
        return tripEntityDao;
      }
    }
  }
}
