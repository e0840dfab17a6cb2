/*
 * Implements the location storage on the `location` table through a RoomDatabase. The constructor
 * prepares one insert adapter and four reusable delete statements. upsert runs the adapter inside
 * a transaction, and each delete acquires its statement, runs it inside a transaction and releases
 * it. Each read borrows a pooled query, walks the resulting cursor and rebuilds LocalLocation
 * objects column by column. The three converter fields are shared by writes and reads, so dates,
 * types and product lists round-trip through one serialize and deserialize pair. The `is_favorite`
 * flag, stored as 1 or 0, decides which rows the filtered reads and deletes touch.
 */
package app.reise.db;

import android.database.Cursor;

import db.vendo.android.vendigator.domain.model.location.Location;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.customerprofile.LocalLocation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.LocalDateTimeConverter;
import app.converters.LocationTypeConverter;
import app.converters.ProductListConverter;

public final class LocationDaoImpl extends LocationDao {
  /**
   * Database that runs every statement, query and transaction in this class; it is supplied once
   * through the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes a LocalLocation using the INSERT OR REPLACE built in the constructor, binding its
   * thirteen values by position.
   */
  private final EntityInsertionAdapter __insertAdapterOfLocalLocation;

  /**
   * Turns last_use between LocalDateTime and the long kept in the column. upsert, deleteOlderThan
   * and all reads go through this one instance, so stored values and query cutoffs share one
   * encoding.
   */
  private final LocalDateTimeConverter dateTimeConverter = new LocalDateTimeConverter();

  /**
   * Converts the location type to and from the text held in `location_type`; writes and reads both
   * use it.
   */
  private final LocationTypeConverter locationTypeConverter = new LocationTypeConverter();

  /**
   * Converts the product list to and from the text in `products`. Writes only call it for a
   * non-null list, while reads hand it the raw column value even when that is NULL.
   */
  private final ProductListConverter productsConverter = new ProductListConverter();

  /**
   * This field and the three below hold reusable delete statements. Each method pairs acquire with
   * a release in a finally block, so the compiled statement is handed back even when the delete
   * throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorites;

  private final SharedSQLiteStatement __preparedStmtOfDeleteNonFavorites;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByLocationId;

  /**
   * Building the adapter and statements runs no SQL; each createQuery supplies the text that is
   * compiled when the statement is first used.
   */
  public LocationDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalLocation = new EntityInsertionAdapter(__db) {
      @Override
      protected String createQuery() {
        // The column list fixes bind positions 1 to 13 used in bind below. nullif(?, 0) writes
        // NULL instead of an id of 0, so when `id` is the table's integer primary key an entity
        // with id 0 gets a fresh key, while a non-zero id addresses that row. OR REPLACE deletes
        // any existing row the new one clashes with on a unique constraint and then inserts, which
        // is how upsert overwrites an existing entry instead of failing.
        return "INSERT OR REPLACE INTO `location` (`id`,`location_id`,`name`,`last_use`,`is_favorite`,`location_type`,`favorite_name`,`favorite_id`,`favorite_version`,`coordinates_latitude`,`coordinates_longitude`,`eva_nr`,`products`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final Object entity) {
        // The adapter receives entities as Object; the cast restricts it to LocalLocation, and any
        // other type throws ClassCastException.
        bind(statement, (LocalLocation) entity);
      }

      protected void bind(final SupportSQLiteStatement statement,
          final LocalLocation entity) {
        // The id is bound as a long; a value of 0 turns into NULL through the nullif in the SQL.
        statement.bindLong(1, entity.getId());
        // Location id, name and the serialized type at position 6 are bound with bindString and no
        // null check; Android's framework statements reject a null string, so these values must be
        // set.
        statement.bindString(2, entity.getLocationId());
        statement.bindString(3, entity.getName());
        // deleteOlderThan serializes its cutoff with this same converter, so both sides of its <
        // comparison use one encoding.
        final long _tmp = dateTimeConverter.serialize(entity.getLastUse());
        statement.bindLong(4, _tmp);
        // Stored as 1 or 0 to match the is_favorite = 1 and is_favorite = 0 filters in the queries
        // and deletes.
        final int _tmp_1 = entity.isFavorite() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final String _tmp_2 = locationTypeConverter.serialize(entity.getLocationType());
        statement.bindString(6, _tmp_2);
        // From here on each optional field binds SQL NULL when absent, which the reads turn back
        // into null rather than 0, 0.0 or an empty string.
        if (entity.getFavoriteName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFavoriteName());
        }
        if (entity.getFavoriteId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getFavoriteId());
        }
        if (entity.getFavoriteVersion() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getFavoriteVersion());
        }
        if (entity.getLatitude() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getLatitude());
        }
        if (entity.getLongitude() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getLongitude());
        }
        if (entity.getEvaNr() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getEvaNr());
        }
        // A null product list is stored as NULL without calling the converter; otherwise the
        // converter's text is stored, and a null returned from it is also written as NULL.
        final String _tmp_3;
        if (entity.getProducts() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = productsConverter.serialize(entity.getProducts());
        }
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmp_3);
        }
      }
    };
    this.__preparedStmtOfDeleteOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only non-favorites with last_use strictly before the cutoff match; favorites and rows
        // used exactly at the cutoff stay.
        return "DELETE FROM location WHERE last_use<? AND is_favorite = 0";
      }
    };
    this.__preparedStmtOfDeleteFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM location WHERE is_favorite = 1";
      }
    };
    this.__preparedStmtOfDeleteNonFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM location WHERE is_favorite = 0";
      }
    };
    this.__preparedStmtOfDeleteByLocationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on location_id, not on the numeric id key, so every row with that location id is
        // removed.
        return "DELETE FROM location WHERE location_id = ?";
      }
    };
  }

  /**
   * Returns an empty list: this class creates its three converters itself as fields, so none has
   * to be supplied from outside.
   */
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Deletes non-favorite rows last used before the given date and returns how many went. Example:
   * non-favorites used at 09:00 and 10:00 and a favorite used at 08:00, with a 10:00 cutoff,
   * remove only the 09:00 row and return 1.
   */
  @Override
  public int deleteOlderThan(final LocalDateTime date) {
    // Room's check that this blocking call is not made while a suspending transaction is in use;
    // it throws when the check fails, before any statement is acquired.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOlderThan.acquire();
    int _argIndex = 1;
    final long _tmp = dateTimeConverter.serialize(date);
    _stmt.bindLong(_argIndex, _tmp);
    try {
      __db.beginTransaction();
      try {
        // executeUpdateDelete returns the number of rows removed, 0 when nothing matched.
        final int _result = _stmt.executeUpdateDelete();
        // Marking success before endTransaction commits the delete; if executeUpdateDelete throws,
        // this line is skipped and endTransaction rolls it back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even when beginTransaction, the delete or
      // the commit fails.
      __preparedStmtOfDeleteOlderThan.release(_stmt);
    }
  }

  /**
   * Removes every favorite regardless of age, using the same transaction and release steps as
   * deleteOlderThan but with nothing to bind; returns the number removed.
   */
  @Override
  public int deleteFavorites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorites.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFavorites.release(_stmt);
    }
  }

  /**
   * Removes every non-favorite regardless of last_use, unlike deleteOlderThan which keeps recent
   * ones, and returns the number removed.
   */
  @Override
  public int deleteNonFavorites() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNonFavorites.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteNonFavorites.release(_stmt);
    }
  }

  /**
   * Deletes all rows with this location id, favorite or not, in one transaction; the row count is
   * discarded, so a caller cannot tell whether anything matched.
   */
  @Override
  public void deleteByLocationId(final String locationId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByLocationId.acquire();
    int _argIndex = 1;
    // bindString rejects null, so locationId must be non-null.
    _stmt.bindString(_argIndex, locationId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByLocationId.release(_stmt);
    }
  }

  /**
   * Counts rows whose favorite_name equals the argument. IS rather than = lets null be matched:
   * countByFavoriteName(null) returns the number of rows without a favorite name, where = NULL
   * would always give 0.
   */
  @Override
  public int countByFavoriteName(final String favoriteName) {
    final String _sql = "SELECT count() FROM location WHERE favorite_name IS ?";
    // Borrowed from Room's query pool with one argument slot; released in the finally below so the
    // pool can hand it out again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (favoriteName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, favoriteName);
    }
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread; false asks for no in-memory copy of the cursor and null passes
    // no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count() always yields exactly one row, so the 0 branch only covers a cursor that has none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed even when reading throws; the query must not be touched
      // after release.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every row: favorites first, each group sorted by favorite_name ascending with SQLite
   * placing NULL first, then newest last_use. Example: a favorite without a favorite name, a
   * favorite named 'Work', and nameless non-favorites used Monday and Tuesday come back as the
   * nameless favorite, 'Work', Tuesday, Monday. Unlike getFavorites, no NOCASE collation or name
   * fallback is applied.
   */
  @Override
  public List<LocalLocation> getAll() {
    // Columns are aliased in a fixed order so the loop reads them by position 0 to 12 without name
    // lookups; changing this list means changing every index below.
    final String _sql = "SELECT `location`.`id` AS `id`, `location`.`location_id` AS `location_id`, `location`.`name` AS `name`, `location`.`last_use` AS `last_use`, `location`.`is_favorite` AS `is_favorite`, `location`.`location_type` AS `location_type`, `location`.`favorite_name` AS `favorite_name`, `location`.`favorite_id` AS `favorite_id`, `location`.`favorite_version` AS `favorite_version`, `location`.`coordinates_latitude` AS `coordinates_latitude`, `location`.`coordinates_longitude` AS `coordinates_longitude`, `location`.`eva_nr` AS `eva_nr`, `location`.`products` AS `products` FROM location ORDER BY is_favorite DESC, favorite_name ASC, last_use DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<LocalLocation> _result = new ArrayList<LocalLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalLocation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(1);
        final String _tmpName;
        _tmpName = _cursor.getString(2);
        final java.time.LocalDateTime _tmpLastUse;
        final long _tmp;
        _tmp = _cursor.getLong(3);
        final java.time.LocalDateTime _tmp_1 = dateTimeConverter.deserialize(_tmp);
        // A null LocalDateTime from the converter aborts the whole read with
        // IllegalStateException, so one bad last_use value makes the list unavailable.
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpLastUse = _tmp_1;
        }
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(4);
        // Any non-zero value counts as favorite, not only 1.
        _tmpIsFavorite = _tmp_2 != 0;
        final Location.LocationType _tmpLocationType;
        final String _tmp_3;
        // location_type is read without an isNull test and handed straight to the converter.
        _tmp_3 = _cursor.getString(5);
        _tmpLocationType = locationTypeConverter.deserialize(_tmp_3);
        final String _tmpFavoriteName;
        // Nullable columns are checked with isNull first, because getInt and getDouble would
        // report a NULL as 0 or 0.0 and hide the difference.
        if (_cursor.isNull(6)) {
          _tmpFavoriteName = null;
        } else {
          _tmpFavoriteName = _cursor.getString(6);
        }
        final String _tmpFavoriteId;
        if (_cursor.isNull(7)) {
          _tmpFavoriteId = null;
        } else {
          _tmpFavoriteId = _cursor.getString(7);
        }
        final Integer _tmpFavoriteVersion;
        if (_cursor.isNull(8)) {
          _tmpFavoriteVersion = null;
        } else {
          _tmpFavoriteVersion = _cursor.getInt(8);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(9)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(9);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(10)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(10);
        }
        final String _tmpEvaNr;
        if (_cursor.isNull(11)) {
          _tmpEvaNr = null;
        } else {
          _tmpEvaNr = _cursor.getString(11);
        }
        final java.util.List _tmpProducts;
        final String _tmp_4;
        if (_cursor.isNull(12)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(12);
        }
        // Unlike the other nullable columns, products reaches the converter even when NULL, so the
        // converter alone decides what a missing list becomes.
        _tmpProducts = productsConverter.deserialize(_tmp_4);
        // Constructor arguments follow the column order of the SELECT list.
        _item = new LocalLocation(_tmpId,_tmpLocationId,_tmpName,_tmpLastUse,_tmpIsFavorite,_tmpLocationType,_tmpFavoriteName,_tmpFavoriteId,_tmpFavoriteVersion,_tmpLatitude,_tmpLongitude,_tmpEvaNr,_tmpProducts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as getAll, limited to favorites and sorted by favorite_name, falling back to
   * name when that is NULL, with NOCASE so ASCII case is ignored. Example: a favorite named
   * 'berlin' without a favorite name sorts before one whose favorite name is 'Zoo', while a plain
   * binary comparison would put 'Zoo' first.
   */
  @Override
  public List<LocalLocation> getFavorites() {
    final String _sql = "SELECT `location`.`id` AS `id`, `location`.`location_id` AS `location_id`, `location`.`name` AS `name`, `location`.`last_use` AS `last_use`, `location`.`is_favorite` AS `is_favorite`, `location`.`location_type` AS `location_type`, `location`.`favorite_name` AS `favorite_name`, `location`.`favorite_id` AS `favorite_id`, `location`.`favorite_version` AS `favorite_version`, `location`.`coordinates_latitude` AS `coordinates_latitude`, `location`.`coordinates_longitude` AS `coordinates_longitude`, `location`.`eva_nr` AS `eva_nr`, `location`.`products` AS `products` FROM location WHERE is_favorite = 1 ORDER BY COALESCE(favorite_name, name) COLLATE NOCASE ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LocalLocation> _result = new ArrayList<LocalLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalLocation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(1);
        final String _tmpName;
        _tmpName = _cursor.getString(2);
        final java.time.LocalDateTime _tmpLastUse;
        final long _tmp;
        _tmp = _cursor.getLong(3);
        final java.time.LocalDateTime _tmp_1 = dateTimeConverter.deserialize(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpLastUse = _tmp_1;
        }
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(4);
        _tmpIsFavorite = _tmp_2 != 0;
        final Location.LocationType _tmpLocationType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(5);
        _tmpLocationType = locationTypeConverter.deserialize(_tmp_3);
        final String _tmpFavoriteName;
        if (_cursor.isNull(6)) {
          _tmpFavoriteName = null;
        } else {
          _tmpFavoriteName = _cursor.getString(6);
        }
        final String _tmpFavoriteId;
        if (_cursor.isNull(7)) {
          _tmpFavoriteId = null;
        } else {
          _tmpFavoriteId = _cursor.getString(7);
        }
        final Integer _tmpFavoriteVersion;
        if (_cursor.isNull(8)) {
          _tmpFavoriteVersion = null;
        } else {
          _tmpFavoriteVersion = _cursor.getInt(8);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(9)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(9);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(10)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(10);
        }
        final String _tmpEvaNr;
        if (_cursor.isNull(11)) {
          _tmpEvaNr = null;
        } else {
          _tmpEvaNr = _cursor.getString(11);
        }
        final java.util.List _tmpProducts;
        final String _tmp_4;
        if (_cursor.isNull(12)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(12);
        }
        _tmpProducts = productsConverter.deserialize(_tmp_4);
        _item = new LocalLocation(_tmpId,_tmpLocationId,_tmpName,_tmpLastUse,_tmpIsFavorite,_tmpLocationType,_tmpFavoriteName,_tmpFavoriteId,_tmpFavoriteVersion,_tmpLatitude,_tmpLongitude,_tmpEvaNr,_tmpProducts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping again, limited to non-favorites and ordered by last_use newest first; names
   * play no part in the order.
   */
  @Override
  public List<LocalLocation> getNonFavorites() {
    final String _sql = "SELECT `location`.`id` AS `id`, `location`.`location_id` AS `location_id`, `location`.`name` AS `name`, `location`.`last_use` AS `last_use`, `location`.`is_favorite` AS `is_favorite`, `location`.`location_type` AS `location_type`, `location`.`favorite_name` AS `favorite_name`, `location`.`favorite_id` AS `favorite_id`, `location`.`favorite_version` AS `favorite_version`, `location`.`coordinates_latitude` AS `coordinates_latitude`, `location`.`coordinates_longitude` AS `coordinates_longitude`, `location`.`eva_nr` AS `eva_nr`, `location`.`products` AS `products` FROM location WHERE is_favorite = 0 ORDER BY last_use DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<LocalLocation> _result = new ArrayList<LocalLocation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalLocation _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(0);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(1);
        final String _tmpName;
        _tmpName = _cursor.getString(2);
        final java.time.LocalDateTime _tmpLastUse;
        final long _tmp;
        _tmp = _cursor.getLong(3);
        final java.time.LocalDateTime _tmp_1 = dateTimeConverter.deserialize(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpLastUse = _tmp_1;
        }
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(4);
        _tmpIsFavorite = _tmp_2 != 0;
        final Location.LocationType _tmpLocationType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(5);
        _tmpLocationType = locationTypeConverter.deserialize(_tmp_3);
        final String _tmpFavoriteName;
        if (_cursor.isNull(6)) {
          _tmpFavoriteName = null;
        } else {
          _tmpFavoriteName = _cursor.getString(6);
        }
        final String _tmpFavoriteId;
        if (_cursor.isNull(7)) {
          _tmpFavoriteId = null;
        } else {
          _tmpFavoriteId = _cursor.getString(7);
        }
        final Integer _tmpFavoriteVersion;
        if (_cursor.isNull(8)) {
          _tmpFavoriteVersion = null;
        } else {
          _tmpFavoriteVersion = _cursor.getInt(8);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(9)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(9);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(10)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(10);
        }
        final String _tmpEvaNr;
        if (_cursor.isNull(11)) {
          _tmpEvaNr = null;
        } else {
          _tmpEvaNr = _cursor.getString(11);
        }
        final java.util.List _tmpProducts;
        final String _tmp_4;
        if (_cursor.isNull(12)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(12);
        }
        _tmpProducts = productsConverter.deserialize(_tmp_4);
        _item = new LocalLocation(_tmpId,_tmpLocationId,_tmpName,_tmpLastUse,_tmpIsFavorite,_tmpLocationType,_tmpFavoriteName,_tmpFavoriteId,_tmpFavoriteVersion,_tmpLatitude,_tmpLongitude,_tmpEvaNr,_tmpProducts);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Writes one location in its own transaction. The key the table assigns for an id of 0 is not
   * returned or written back into the object, so callers must read the row again to learn it.
   */
  @Override
  public void upsert(final LocalLocation location) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An exception here skips setTransactionSuccessful, and endTransaction then rolls the write
      // back.
      __insertAdapterOfLocalLocation.insert(location);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the first row with this location id, or null when none exists; the query has no ORDER
   * BY, so if several rows share the id, which one comes back is not defined.
   */
  @Override
  public LocalLocation findByLocationId(final String locationId) {
    // SELECT * leaves column order to the table definition, so the indexes below are looked up by
    // name instead of assumed.
    final String _sql = "SELECT * FROM location WHERE location_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so a table
      // lacking any mapped column fails before a row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUse = CursorUtil.getColumnIndexOrThrow(_cursor, "last_use");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
      final int _cursorIndexOfFavoriteName = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_name");
      final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_id");
      final int _cursorIndexOfFavoriteVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_version");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
      final int _cursorIndexOfEvaNr = CursorUtil.getColumnIndexOrThrow(_cursor, "eva_nr");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final LocalLocation _result;
      // Only the first row is mapped; any further rows are left unread.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final java.time.LocalDateTime _tmpLastUse;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfLastUse);
        final java.time.LocalDateTime _tmp_1 = dateTimeConverter.deserialize(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpLastUse = _tmp_1;
        }
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final Location.LocationType _tmpLocationType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocationType);
        _tmpLocationType = locationTypeConverter.deserialize(_tmp_3);
        final String _tmpFavoriteName;
        if (_cursor.isNull(_cursorIndexOfFavoriteName)) {
          _tmpFavoriteName = null;
        } else {
          _tmpFavoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        }
        final String _tmpFavoriteId;
        if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
          _tmpFavoriteId = null;
        } else {
          _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
        }
        final Integer _tmpFavoriteVersion;
        if (_cursor.isNull(_cursorIndexOfFavoriteVersion)) {
          _tmpFavoriteVersion = null;
        } else {
          _tmpFavoriteVersion = _cursor.getInt(_cursorIndexOfFavoriteVersion);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpEvaNr;
        if (_cursor.isNull(_cursorIndexOfEvaNr)) {
          _tmpEvaNr = null;
        } else {
          _tmpEvaNr = _cursor.getString(_cursorIndexOfEvaNr);
        }
        final java.util.List _tmpProducts;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProducts);
        }
        _tmpProducts = productsConverter.deserialize(_tmp_4);
        _result = new LocalLocation(_tmpId,_tmpLocationId,_tmpName,_tmpLastUse,_tmpIsFavorite,_tmpLocationType,_tmpFavoriteName,_tmpFavoriteId,_tmpFavoriteVersion,_tmpLatitude,_tmpLongitude,_tmpEvaNr,_tmpProducts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same lookup as findByLocationId but also requiring is_favorite = 1, so a location stored only
   * as a non-favorite gives null.
   */
  @Override
  public LocalLocation findFavoriteByLocationId(final String locationId) {
    final String _sql = "SELECT * FROM location WHERE location_id = ? AND is_favorite = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, locationId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfLastUse = CursorUtil.getColumnIndexOrThrow(_cursor, "last_use");
      final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
      final int _cursorIndexOfLocationType = CursorUtil.getColumnIndexOrThrow(_cursor, "location_type");
      final int _cursorIndexOfFavoriteName = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_name");
      final int _cursorIndexOfFavoriteId = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_id");
      final int _cursorIndexOfFavoriteVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite_version");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinates_longitude");
      final int _cursorIndexOfEvaNr = CursorUtil.getColumnIndexOrThrow(_cursor, "eva_nr");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
      final LocalLocation _result;
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final java.time.LocalDateTime _tmpLastUse;
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfLastUse);
        final java.time.LocalDateTime _tmp_1 = dateTimeConverter.deserialize(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
        } else {
          _tmpLastUse = _tmp_1;
        }
        final boolean _tmpIsFavorite;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsFavorite);
        _tmpIsFavorite = _tmp_2 != 0;
        final Location.LocationType _tmpLocationType;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfLocationType);
        _tmpLocationType = locationTypeConverter.deserialize(_tmp_3);
        final String _tmpFavoriteName;
        if (_cursor.isNull(_cursorIndexOfFavoriteName)) {
          _tmpFavoriteName = null;
        } else {
          _tmpFavoriteName = _cursor.getString(_cursorIndexOfFavoriteName);
        }
        final String _tmpFavoriteId;
        if (_cursor.isNull(_cursorIndexOfFavoriteId)) {
          _tmpFavoriteId = null;
        } else {
          _tmpFavoriteId = _cursor.getString(_cursorIndexOfFavoriteId);
        }
        final Integer _tmpFavoriteVersion;
        if (_cursor.isNull(_cursorIndexOfFavoriteVersion)) {
          _tmpFavoriteVersion = null;
        } else {
          _tmpFavoriteVersion = _cursor.getInt(_cursorIndexOfFavoriteVersion);
        }
        final Double _tmpLatitude;
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        final Double _tmpLongitude;
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        final String _tmpEvaNr;
        if (_cursor.isNull(_cursorIndexOfEvaNr)) {
          _tmpEvaNr = null;
        } else {
          _tmpEvaNr = _cursor.getString(_cursorIndexOfEvaNr);
        }
        final java.util.List _tmpProducts;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfProducts);
        }
        _tmpProducts = productsConverter.deserialize(_tmp_4);
        _result = new LocalLocation(_tmpId,_tmpLocationId,_tmpName,_tmpLastUse,_tmpIsFavorite,_tmpLocationType,_tmpFavoriteName,_tmpFavoriteId,_tmpFavoriteVersion,_tmpLatitude,_tmpLongitude,_tmpEvaNr,_tmpProducts);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
