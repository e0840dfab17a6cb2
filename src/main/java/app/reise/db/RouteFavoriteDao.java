/*
 * Persists FavoriteRoute objects in the Room table streckenfavorites by flattening each route's
 * start, up to two stopovers, end and search options into 23 columns, and rebuilds the same object
 * graph when rows are read. Writes use one insert-or-replace adapter and two shared delete
 * statements, all created in the constructor and each run inside its own transaction on __db.
 * Reads take a pooled RoomSQLiteQuery, walk the cursor, and close the cursor and release the query
 * on both the success and failure paths. Key lists pass through the converter in field db:
 * serialize when binding, deserialize when reading.
 */
package app.reise.db;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.customerprofile.FavoriteRoute;
import app.customerprofile.RouteLocation;
import app.customerprofile.RouteSearchOptions;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.StringListConverter;

/**
 * Implements the TripEntityDao operations against one RoomDatabase. Each of its seven query and
 * write methods first calls assertNotSuspendingTransaction, Room's guard against running these
 * blocking calls inside a suspending transaction.
 */
public final class RouteFavoriteDao extends TripEntityDao {
    /**
     * Database that owns every statement below; writes open and end their transactions on it, and
     * reads run through DBUtil.query against it.
     */
    private final RoomDatabase __db;
    /**
     * Converter shared by the binding and reading code: it turns a key list into the text stored
     * in the five *_garnetia_keys columns, and turns that text back into a list. A null result
     * from serialize is stored as SQL NULL.
     */
    private final StringListConverter db = new StringListConverter();
    /**
     * Compiles the INSERT OR REPLACE statement once and binds a FavoriteRoute into it each time
     * update runs.
     */
    private final EntityInsertionAdapter<FavoriteRoute> __insertionAdapterOfFavoriteRoute;
    /**
     * Reusable statements for the two deletes; each must be acquired before use and released
     * afterwards so the next caller can reuse it.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * Returns the JDK's shared immutable empty list; calling add on it throws
     * UnsupportedOperationException, so a caller that needs a mutable list must copy it.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Builds the adapter and both delete statements once, bound to the given database. The SQL
     * text is supplied only through createQuery, which Room calls when it compiles each statement.
     */
    public RouteFavoriteDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFavoriteRoute = new EntityInsertionAdapter<FavoriteRoute>(__db) {
            @Override
            protected String createQuery() {
                // The 23 placeholders follow the column list in order, and bind fills them by the
                // same positions 1 to 23, so adding or moving a column means changing both.
                // nullif(?, 0) turns a route id of 0 into NULL, so such a row is written without
                // an explicit strecken_id. A non-zero id, say 7, is written as 7 and, under OR
                // REPLACE, overwrites a conflicting row.
                return "INSERT OR REPLACE INTO `streckenfavorites` (`strecken_id`,`name`,`start_location_id`,`start_location_name`,`start_location_garnetia_keys`,`start_location_min_umstiegsdauer`,`zwischenhalt_one_location_id`,`zwischenhalt_one_location_name`,`zwischenhalt_one_location_garnetia_keys`,`zwischenhalt_one_location_min_umstiegsdauer`,`zwischenhalt_two_location_id`,`zwischenhalt_two_location_name`,`zwischenhalt_two_location_garnetia_keys`,`zwischenhalt_two_location_min_umstiegsdauer`,`end_location_id`,`end_location_name`,`end_location_garnetia_keys`,`end_location_min_umstiegsdauer`,`search_options_schnellste_verbindung`,`search_options_fahrradmitnahme_moeglich`,`search_options_nur_direktverbindungen`,`search_options_garnetia_keys`,`search_options_prisavel`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one route's fields by position; the adapter calls this for every insert.
            @Override
            protected void bind(SupportSQLiteStatement stmt, FavoriteRoute value) {
                // Position 1 receives the raw id; the nullif in the SQL decides whether it is
                // kept.
                stmt.bindLong(1, value.getRouteId());
                // The route name is optional: a null name is stored as NULL, not as a string.
                if (value.getRouteName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRouteName());
                }
                // Start and end locations are read without a null check, and their id and name are
                // bound with bindString with no null branch. A FavoriteRoute is therefore expected
                // to carry both locations, with id and name set.
                RouteLocation start = value.getStartLocation();
                stmt.bindString(3, start.getLocationId());
                stmt.bindString(4, start.getLocationName());
                // The start keys go to position 5 in the converter's text form; a null text
                // becomes NULL.
                String _tmp = RouteFavoriteDao.this.db.serialize(start.getTransportKeys());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                // The minimum transfer duration is an optional Integer widened to long, so 5 binds
                // 5; null binds NULL.
                if (start.getMinTransferDuration() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, (long) start.getMinTransferDuration().intValue());
                }
                // A present first stopover fills positions 7 to 10 in the same way the start
                // location fills 3 to 6.
                RouteLocation stopOne = value.getStopover1();
                if (stopOne != null) {
                    stmt.bindString(7, stopOne.getLocationId());
                    stmt.bindString(8, stopOne.getLocationName());
                    String _tmp_1 = RouteFavoriteDao.this.db.serialize(stopOne.getTransportKeys());
                    if (_tmp_1 == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmp_1);
                    }
                    if (stopOne.getMinTransferDuration() == null) {
                        stmt.bindNull(10);
                    } else {
                        stmt.bindLong(10, (long) stopOne.getMinTransferDuration().intValue());
                    }
                } else {
                    // An absent first stopover writes NULL into all four of its columns. The
                    // readers treat a group whose four columns are all NULL as no stopover, so
                    // null survives the round trip.
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                    stmt.bindNull(10);
                }
                // The second stopover mirrors the first on positions 11 to 14, with the same
                // all-NULL encoding when it is missing.
                RouteLocation stopTwo = value.getStopover2();
                if (stopTwo != null) {
                    stmt.bindString(11, stopTwo.getLocationId());
                    stmt.bindString(12, stopTwo.getLocationName());
                    String _tmp_2 = RouteFavoriteDao.this.db.serialize(stopTwo.getTransportKeys());
                    if (_tmp_2 == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmp_2);
                    }
                    if (stopTwo.getMinTransferDuration() == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindLong(14, (long) stopTwo.getMinTransferDuration().intValue());
                    }
                } else {
                    stmt.bindNull(11);
                    stmt.bindNull(12);
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                // The end location fills positions 15 to 18 exactly as the start fills 3 to 6.
                RouteLocation end = value.getEndLocation();
                stmt.bindString(15, end.getLocationId());
                stmt.bindString(16, end.getLocationName());
                String _tmp_3 = RouteFavoriteDao.this.db.serialize(end.getTransportKeys());
                if (_tmp_3 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, _tmp_3);
                }
                if (end.getMinTransferDuration() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, (long) end.getMinTransferDuration().intValue());
                }
                // Search option flags are stored as integers at positions 19 to 21, with 1 for
                // true and 0 for false. The readers turn any non-zero value back into true.
                RouteSearchOptions options = value.getSearchOptions();
                stmt.bindLong(19, options.isGaldeRix() ? 1 : 0);
                stmt.bindLong(20, options.isBikeAllowed() ? 1 : 0);
                stmt.bindLong(21, options.isDirectOnly() ? 1 : 0);
                // The search-option keys go to position 22. The readers later require this column
                // to deserialize to a non-null list.
                String _tmp_4 = RouteFavoriteDao.this.db.serialize(options.getTransportKeys());
                if (_tmp_4 == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, _tmp_4);
                }
                // Transfer time at position 23 is optional and follows the same Integer-to-long
                // rule as the durations.
                if (options.getTransferTime() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, (long) options.getTransferTime().intValue());
                }
            }
        };
        // Removes every row of the table; deleteAll uses it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM streckenfavorites";
            }
        };
        // Removes the rows whose strecken_id equals the single bound id; deleteById uses it.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM streckenfavorites WHERE strecken_id = ?";
            }
        };
    }

    /**
     * Writes one route through the insert-or-replace adapter inside a transaction on __db. With id
     * 0 a new row is added, and with a non-zero id a row with a conflicting key is replaced. The
     * id the database assigns is not returned.
     */
    @Override
    public void update(FavoriteRoute favoriteRoute) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfFavoriteRoute.insert(favoriteRoute);
            // The transaction is marked successful only after insert returns, so endTransaction
            // commits. If insert throws, this line is skipped and endTransaction rolls the write
            // back.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Clears the whole table in one transaction, using the shared delete-all statement.
     */
    @Override
    public void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction starts and released in the outer
        // finally. This returns it to the shared slot even when the delete or the commit fails.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public void deleteById(long id) {
        // Deletes the rows whose strecken_id equals id. An id that matches no row deletes nothing
        // and raises no error.
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteById.acquire();
        // The id is bound before the transaction opens. The statement is a shared instance, so
        // this binding is only meant to last until the release in the outer finally.
        _stmt.bindLong(1, id);
        try {
            this.__db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.__db.setTransactionSuccessful();
            } finally {
                this.__db.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDeleteById.release(_stmt);
        }
    }

    /**
     * Returns how many rows have a name equal to the given name, using a pooled one-parameter
     * query.
     */
    @Override
    public int countByCode(String name) {
        String _sql = "SELECT count() FROM streckenfavorites WHERE name = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // With a null name the bound value is NULL, and in SQL the comparison name = NULL is never
        // true. The result is then 0, even for rows whose name is NULL.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // count() without GROUP BY yields exactly one row, so moveToFirst normally succeeds; i
            // stays 0 only if the cursor is empty.
            int i = 0;
            if (_cursor.moveToFirst()) {
                i = _cursor.getInt(0);
            }
            return i;
        } finally {
            // The cursor and the pooled query are handed back in finally, also when reading
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the route with the given strecken_id, or returns null when no row has it.
     */
    @Override
    public FavoriteRoute findById(long id) {
        FavoriteRoute _result;
        String _sql = "SELECT * FROM streckenfavorites WHERE strecken_id = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, id);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Column positions are looked up by name because the query is SELECT *.
            // getColumnIndexOrThrow throws if a column is missing from the result.
            int _cursorIndexOfStreckenId = CursorUtil.getColumnIndexOrThrow(_cursor, "strecken_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfStartLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_id");
            int _cursorIndexOfStartLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_name");
            int _cursorIndexOfStartLocationGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_garnetia_keys");
            int _cursorIndexOfStartLocationMinUmstiegsdauer = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_min_umstiegsdauer");
            int _cursorIndexOfZwischenhaltOneLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_one_location_id");
            int _cursorIndexOfZwischenhaltOneLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_one_location_name");
            int _cursorIndexOfZwischenhaltOneLocationGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_one_location_garnetia_keys");
            int _cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_one_location_min_umstiegsdauer");
            int _cursorIndexOfZwischenhaltTwoLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_two_location_id");
            int _cursorIndexOfZwischenhaltTwoLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_two_location_name");
            int _cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_two_location_garnetia_keys");
            int _cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_two_location_min_umstiegsdauer");
            int _cursorIndexOfEndLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_id");
            int _cursorIndexOfEndLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_name");
            int _cursorIndexOfEndLocationGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_garnetia_keys");
            int _cursorIndexOfEndLocationMinUmstiegsdauer = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_min_umstiegsdauer");
            int _cursorIndexOfSearchOptionsDorraNia = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_schnellste_verbindung");
            int _cursorIndexOfSearchOptionsFahrradmitnahmeMoeglich = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_fahrradmitnahme_moeglich");
            int _cursorIndexOfSearchOptionsNurDirektverbindungen = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_nur_direktverbindungen");
            int _cursorIndexOfSearchOptionsGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_garnetia_keys");
            int _cursorIndexOfSearchOptionsPrisavel = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_prisavel");
            // Only the first row is used; an empty result leaves _result null.
            if (!_cursor.moveToFirst()) {
                _result = null;
            } else {
                long _tmpRouteId = _cursor.getLong(_cursorIndexOfStreckenId);
                // name may be NULL, so it is checked before reading. The location ids and names
                // below are read without such a check.
                String _tmpRouteName = null;
                if (!_cursor.isNull(_cursorIndexOfName)) {
                    _tmpRouteName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpId = _cursor.getString(_cursorIndexOfStartLocationId);
                String _tmpName = _cursor.getString(_cursorIndexOfStartLocationName);
                String _tmpKeys = null;
                if (!_cursor.isNull(_cursorIndexOfStartLocationGarnetiaKeys)) {
                    _tmpKeys = _cursor.getString(_cursorIndexOfStartLocationGarnetiaKeys);
                }
                // The start keys are passed to RouteLocation just as deserialize returns them,
                // with no null check of the result.
                List<String> _tmpTransportKeys = this.db.deserialize(_tmpKeys);
                Integer _tmpMinTransferDuration = null;
                if (!_cursor.isNull(_cursorIndexOfStartLocationMinUmstiegsdauer)) {
                    _tmpMinTransferDuration = Integer.valueOf(_cursor.getInt(_cursorIndexOfStartLocationMinUmstiegsdauer));
                }
                RouteLocation _tmpStartLocation = new RouteLocation(_tmpId, _tmpName, _tmpTransportKeys, _tmpMinTransferDuration);
                RouteLocation _tmpStopover1 = null;
                // A stopover is built only when at least one of its four columns is non-NULL. For
                // example, a row with all four stopover-one columns NULL yields _tmpStopover1 =
                // null, while a row with only the name set still produces a stopover.
                if (!(_cursor.isNull(_cursorIndexOfZwischenhaltOneLocationId) && _cursor.isNull(_cursorIndexOfZwischenhaltOneLocationName) && _cursor.isNull(_cursorIndexOfZwischenhaltOneLocationGarnetiaKeys) && _cursor.isNull(_cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer))) {
                    String _tmpId2 = _cursor.getString(_cursorIndexOfZwischenhaltOneLocationId);
                    String _tmpName2 = _cursor.getString(_cursorIndexOfZwischenhaltOneLocationName);
                    String _tmpKeys2 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltOneLocationGarnetiaKeys)) {
                        _tmpKeys2 = _cursor.getString(_cursorIndexOfZwischenhaltOneLocationGarnetiaKeys);
                    }
                    List<String> _tmpTransportKeys2 = this.db.deserialize(_tmpKeys2);
                    Integer _tmpMinTransferDuration2 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer)) {
                        _tmpMinTransferDuration2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer));
                    }
                    _tmpStopover1 = new RouteLocation(_tmpId2, _tmpName2, _tmpTransportKeys2, _tmpMinTransferDuration2);
                }
                RouteLocation _tmpStopover2 = null;
                // The second stopover follows the same all-four-NULL rule.
                if (!(_cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationId) && _cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationName) && _cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys) && _cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer))) {
                    String _tmpId3 = _cursor.getString(_cursorIndexOfZwischenhaltTwoLocationId);
                    String _tmpName3 = _cursor.getString(_cursorIndexOfZwischenhaltTwoLocationName);
                    String _tmpKeys3 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys)) {
                        _tmpKeys3 = _cursor.getString(_cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys);
                    }
                    List<String> _tmpTransportKeys3 = this.db.deserialize(_tmpKeys3);
                    Integer _tmpMinTransferDuration3 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer)) {
                        _tmpMinTransferDuration3 = Integer.valueOf(_cursor.getInt(_cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer));
                    }
                    _tmpStopover2 = new RouteLocation(_tmpId3, _tmpName3, _tmpTransportKeys3, _tmpMinTransferDuration3);
                }
                // The end location is rebuilt like the start, with id and name read without a null
                // check.
                String _tmpId4 = _cursor.getString(_cursorIndexOfEndLocationId);
                String _tmpName4 = _cursor.getString(_cursorIndexOfEndLocationName);
                String _tmpKeys4 = null;
                if (!_cursor.isNull(_cursorIndexOfEndLocationGarnetiaKeys)) {
                    _tmpKeys4 = _cursor.getString(_cursorIndexOfEndLocationGarnetiaKeys);
                }
                List<String> _tmpTransportKeys4 = this.db.deserialize(_tmpKeys4);
                Integer _tmpMinTransferDuration4 = null;
                if (!_cursor.isNull(_cursorIndexOfEndLocationMinUmstiegsdauer)) {
                    _tmpMinTransferDuration4 = Integer.valueOf(_cursor.getInt(_cursorIndexOfEndLocationMinUmstiegsdauer));
                }
                RouteLocation _tmpEndLocation = new RouteLocation(_tmpId4, _tmpName4, _tmpTransportKeys4, _tmpMinTransferDuration4);
                // Flags come back as booleans by testing for non-zero, so a stored 1 reads as true
                // and 0 as false.
                boolean _tmpGaldeRix = _cursor.getInt(_cursorIndexOfSearchOptionsDorraNia) != 0;
                boolean _tmpBikeAllowed = _cursor.getInt(_cursorIndexOfSearchOptionsFahrradmitnahmeMoeglich) != 0;
                boolean _tmpDirectOnly = _cursor.getInt(_cursorIndexOfSearchOptionsNurDirektverbindungen) != 0;
                String _tmpKeys5 = null;
                if (!_cursor.isNull(_cursorIndexOfSearchOptionsGarnetiaKeys)) {
                    _tmpKeys5 = _cursor.getString(_cursorIndexOfSearchOptionsGarnetiaKeys);
                }
                // Unlike the location keys, the search-option keys must deserialize to a non-null
                // list. Otherwise an IllegalStateException ends the call, after the catch below
                // closes the cursor and releases the query.
                List<String> _tmpTransportKeys5 = this.db.deserialize(_tmpKeys5);
                List<String> list = _tmpTransportKeys5;
                if (list != null) {
                    Integer _tmpTransferTime = null;
                    if (!_cursor.isNull(_cursorIndexOfSearchOptionsPrisavel)) {
                        _tmpTransferTime = Integer.valueOf(_cursor.getInt(_cursorIndexOfSearchOptionsPrisavel));
                    }
                    // Search options are rebuilt with their values in the same order they were
                    // bound: the three flags from 19 to 21, then the keys at 22 and the transfer
                    // time at 23.
                    RouteSearchOptions _tmpSearchOptions = new RouteSearchOptions(_tmpGaldeRix, _tmpBikeAllowed, _tmpDirectOnly, list, _tmpTransferTime);
                    _result = new FavoriteRoute(_tmpRouteId, _tmpRouteName, _tmpStartLocation, _tmpStopover1, _tmpStopover2, _tmpEndLocation, _tmpSearchOptions);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
            }
            // On the normal path the cursor is closed and the query released before returning. The
            // catch block does the same for any Throwable and rethrows it unchanged.
            _cursor.close();
            _statement.release();
            return _result;
        } catch (Throwable th) {
            _cursor.close();
            _statement.release();
            throw th;
        }
    }

    // Looks up a stored favorite whose route and search options match the given values.
    @Override
    public FavoriteRoute insert(String startLocationName, String endLocationName, String stopoverOneLocationName, String stopoverOneMeansOfTransportKeysCodesString, Integer stopoverOneMinDuration, String stopoverTwoLocationName, String stopoverTwoMeansOfTransportKeysCodesString, Integer stopoverTwoMinDuration, boolean onlyDirectTransport, boolean bikeTransport, boolean onlyGaldeRix, Integer minDuration, String allMeansOfTransportKeyCodesString) {
        // Binds 13 parameters, runs the query and maps the first matching row the same way
        // findById does. It returns null when nothing matches and writes nothing.
        FavoriteRoute _result;
        String str = startLocationName;
        // Every comparison uses IS, not =, so a NULL parameter matches a NULL column: a null
        // stopoverOneLocationName finds only rows with no first-stopover name. Start and end are
        // compared by name only. The start and end keys and durations and all location ids are not
        // part of the filter.
        String _sql = "SELECT * FROM streckenfavorites WHERE start_location_name is ? AND zwischenhalt_one_location_name is ? AND zwischenhalt_one_location_garnetia_keys is ? AND zwischenhalt_one_location_min_umstiegsdauer is ? AND zwischenhalt_two_location_name is ? AND zwischenhalt_two_location_garnetia_keys is ? AND zwischenhalt_two_location_min_umstiegsdauer is ? AND end_location_name is ? AND search_options_prisavel is ? AND search_options_garnetia_keys is ? AND search_options_fahrradmitnahme_moeglich is ? AND search_options_nur_direktverbindungen is ? AND search_options_schnellste_verbindung is ?";
        String str2 = endLocationName;
        String str3 = stopoverOneLocationName;
        String str4 = stopoverOneMeansOfTransportKeysCodesString;
        Integer num = stopoverOneMinDuration;
        String str5 = stopoverTwoLocationName;
        String str6 = stopoverTwoMeansOfTransportKeysCodesString;
        Integer num2 = stopoverTwoMinDuration;
        String str7 = allMeansOfTransportKeyCodesString;
        Integer num3 = minDuration;
        // There are thirteen placeholders. The binding order below follows the WHERE clause, not
        // the parameter list, so endLocationName goes to position 8 and the three flags go to 11
        // to 13.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 13);
        // The start name is bound with bindString and has no null branch, unlike the optional
        // values that follow.
        _statement.bindString(1, str);
        if (str3 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, str3);
        }
        if (str4 == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, str4);
        }
        if (num == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindLong(4, (long) num.intValue());
        }
        if (str5 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, str5);
        }
        if (str6 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, str6);
        }
        if (num2 == null) {
            _statement.bindNull(7);
        } else {
            _statement.bindLong(7, (long) num2.intValue());
        }
        // The end name is bound like the start name, with no null branch.
        _statement.bindString(8, str2);
        if (num3 == null) {
            _statement.bindNull(9);
        } else {
            _statement.bindLong(9, (long) num3.intValue());
        }
        // Key codes are compared as text against the stored column. A match needs the exact string
        // that the converter's serialize produced when the route was saved, and the same holds for
        // positions 3 and 6.
        _statement.bindString(10, str7);
        // The flags are bound as 1 or 0, as update stores them: bikeTransport, onlyDirectTransport
        // and onlyGaldeRix set to true, false, true bind 1, 0, 1 at positions 11, 12, 13.
        _statement.bindLong(11, bikeTransport ? 1 : 0);
        _statement.bindLong(12, onlyDirectTransport ? 1 : 0);
        _statement.bindLong(13, onlyGaldeRix ? 1 : 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfStreckenId = CursorUtil.getColumnIndexOrThrow(_cursor, "strecken_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfStartLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_id");
            int _cursorIndexOfStartLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_name");
            int _cursorIndexOfStartLocationGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_garnetia_keys");
            int _cursorIndexOfStartLocationMinUmstiegsdauer = CursorUtil.getColumnIndexOrThrow(_cursor, "start_location_min_umstiegsdauer");
            int _cursorIndexOfZwischenhaltOneLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_one_location_id");
            int _cursorIndexOfZwischenhaltOneLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_one_location_name");
            int _cursorIndexOfZwischenhaltOneLocationGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_one_location_garnetia_keys");
            int _cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_one_location_min_umstiegsdauer");
            int _cursorIndexOfZwischenhaltTwoLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_two_location_id");
            int _cursorIndexOfZwischenhaltTwoLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_two_location_name");
            int _cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_two_location_garnetia_keys");
            int _cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer = CursorUtil.getColumnIndexOrThrow(_cursor, "zwischenhalt_two_location_min_umstiegsdauer");
            int _cursorIndexOfEndLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_id");
            int _cursorIndexOfEndLocationName = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_name");
            int _cursorIndexOfEndLocationGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_garnetia_keys");
            int _cursorIndexOfEndLocationMinUmstiegsdauer = CursorUtil.getColumnIndexOrThrow(_cursor, "end_location_min_umstiegsdauer");
            int _cursorIndexOfSearchOptionsDorraNia = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_schnellste_verbindung");
            int _cursorIndexOfSearchOptionsFahrradmitnahmeMoeglich = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_fahrradmitnahme_moeglich");
            int _cursorIndexOfSearchOptionsNurDirektverbindungen = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_nur_direktverbindungen");
            int _cursorIndexOfSearchOptionsGarnetiaKeys = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_garnetia_keys");
            int _cursorIndexOfSearchOptionsPrisavel = CursorUtil.getColumnIndexOrThrow(_cursor, "search_options_prisavel");
            // If several rows match, only the first one the cursor returns is mapped.
            if (_cursor.moveToFirst()) {
                long _tmpRouteId = _cursor.getLong(_cursorIndexOfStreckenId);
                String _tmpRouteName = null;
                if (!_cursor.isNull(_cursorIndexOfName)) {
                    _tmpRouteName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpId = _cursor.getString(_cursorIndexOfStartLocationId);
                String _tmpName = _cursor.getString(_cursorIndexOfStartLocationName);
                String _tmpKeys = null;
                if (!_cursor.isNull(_cursorIndexOfStartLocationGarnetiaKeys)) {
                    _tmpKeys = _cursor.getString(_cursorIndexOfStartLocationGarnetiaKeys);
                }
                List<String> _tmpTransportKeys = this.db.deserialize(_tmpKeys);
                Integer _tmpMinTransferDuration = null;
                if (!_cursor.isNull(_cursorIndexOfStartLocationMinUmstiegsdauer)) {
                    _tmpMinTransferDuration = Integer.valueOf(_cursor.getInt(_cursorIndexOfStartLocationMinUmstiegsdauer));
                }
                RouteLocation _tmpStartLocation = new RouteLocation(_tmpId, _tmpName, _tmpTransportKeys, _tmpMinTransferDuration);
                RouteLocation _tmpStopover1 = null;
                if (!(_cursor.isNull(_cursorIndexOfZwischenhaltOneLocationId) && _cursor.isNull(_cursorIndexOfZwischenhaltOneLocationName) && _cursor.isNull(_cursorIndexOfZwischenhaltOneLocationGarnetiaKeys) && _cursor.isNull(_cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer))) {
                    String _tmpId2 = _cursor.getString(_cursorIndexOfZwischenhaltOneLocationId);
                    String _tmpName2 = _cursor.getString(_cursorIndexOfZwischenhaltOneLocationName);
                    String _tmpKeys2 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltOneLocationGarnetiaKeys)) {
                        _tmpKeys2 = _cursor.getString(_cursorIndexOfZwischenhaltOneLocationGarnetiaKeys);
                    }
                    List<String> _tmpTransportKeys2 = this.db.deserialize(_tmpKeys2);
                    Integer _tmpMinTransferDuration2 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer)) {
                        _tmpMinTransferDuration2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer));
                    }
                    _tmpStopover1 = new RouteLocation(_tmpId2, _tmpName2, _tmpTransportKeys2, _tmpMinTransferDuration2);
                }
                RouteLocation _tmpStopover2 = null;
                if (!(_cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationId) && _cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationName) && _cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys) && _cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer))) {
                    String _tmpId3 = _cursor.getString(_cursorIndexOfZwischenhaltTwoLocationId);
                    String _tmpName3 = _cursor.getString(_cursorIndexOfZwischenhaltTwoLocationName);
                    String _tmpKeys3 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys)) {
                        _tmpKeys3 = _cursor.getString(_cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys);
                    }
                    List<String> _tmpTransportKeys3 = this.db.deserialize(_tmpKeys3);
                    Integer _tmpMinTransferDuration3 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer)) {
                        _tmpMinTransferDuration3 = Integer.valueOf(_cursor.getInt(_cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer));
                    }
                    _tmpStopover2 = new RouteLocation(_tmpId3, _tmpName3, _tmpTransportKeys3, _tmpMinTransferDuration3);
                }
                String _tmpId4 = _cursor.getString(_cursorIndexOfEndLocationId);
                String _tmpName4 = _cursor.getString(_cursorIndexOfEndLocationName);
                String _tmpKeys4 = null;
                if (!_cursor.isNull(_cursorIndexOfEndLocationGarnetiaKeys)) {
                    _tmpKeys4 = _cursor.getString(_cursorIndexOfEndLocationGarnetiaKeys);
                }
                List<String> _tmpTransportKeys4 = this.db.deserialize(_tmpKeys4);
                Integer _tmpMinTransferDuration4 = null;
                if (!_cursor.isNull(_cursorIndexOfEndLocationMinUmstiegsdauer)) {
                    _tmpMinTransferDuration4 = Integer.valueOf(_cursor.getInt(_cursorIndexOfEndLocationMinUmstiegsdauer));
                }
                RouteLocation _tmpEndLocation = new RouteLocation(_tmpId4, _tmpName4, _tmpTransportKeys4, _tmpMinTransferDuration4);
                boolean _tmpGaldeRix = _cursor.getInt(_cursorIndexOfSearchOptionsDorraNia) != 0;
                boolean _tmpBikeAllowed = _cursor.getInt(_cursorIndexOfSearchOptionsFahrradmitnahmeMoeglich) != 0;
                boolean _tmpDirectOnly = _cursor.getInt(_cursorIndexOfSearchOptionsNurDirektverbindungen) != 0;
                String _tmpKeys5 = null;
                if (!_cursor.isNull(_cursorIndexOfSearchOptionsGarnetiaKeys)) {
                    _tmpKeys5 = _cursor.getString(_cursorIndexOfSearchOptionsGarnetiaKeys);
                }
                List<String> _tmpTransportKeys5 = this.db.deserialize(_tmpKeys5);
                List<String> list = _tmpTransportKeys5;
                // Same rule as in findById: search-option keys that deserialize to null abort the
                // call with IllegalStateException.
                if (list != null) {
                    Integer _tmpTransferTime = null;
                    if (!_cursor.isNull(_cursorIndexOfSearchOptionsPrisavel)) {
                        _tmpTransferTime = Integer.valueOf(_cursor.getInt(_cursorIndexOfSearchOptionsPrisavel));
                    }
                    RouteSearchOptions _tmpSearchOptions = new RouteSearchOptions(_tmpGaldeRix, _tmpBikeAllowed, _tmpDirectOnly, list, _tmpTransferTime);
                    _result = new FavoriteRoute(_tmpRouteId, _tmpRouteName, _tmpStartLocation, _tmpStopover1, _tmpStopover2, _tmpEndLocation, _tmpSearchOptions);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
            } else {
                _result = null;
            }
            // Cleanup mirrors findById: close and release here on success, or in the catch block
            // before rethrowing.
            _cursor.close();
            _statement.release();
            return _result;
        } catch (Throwable th) {
            _cursor.close();
            _statement.release();
            throw th;
        }
    }

    /**
     * Returns all stored routes as a new list, empty if the table has no rows, in the order set by
     * the SQL below.
     */
    @Override
    public List findAll() {
        FavoriteRoute route;
        // Rows are sorted case-insensitively by the first non-NULL of the name, start,
        // first-stopover, second-stopover and end names, then by higher strecken_id first. For
        // example, a route with name NULL and start 'beta' sorts after one named 'Alpha', and two
        // routes both named 'Gamma' list id 9 before id 4.
        String _sql = "SELECT `start_location_id`, `start_location_name`, `start_location_garnetia_keys`, `start_location_min_umstiegsdauer`, `zwischenhalt_one_location_id`, `zwischenhalt_one_location_name`, `zwischenhalt_one_location_garnetia_keys`, `zwischenhalt_one_location_min_umstiegsdauer`, `zwischenhalt_two_location_id`, `zwischenhalt_two_location_name`, `zwischenhalt_two_location_garnetia_keys`, `zwischenhalt_two_location_min_umstiegsdauer`, `end_location_id`, `end_location_name`, `end_location_garnetia_keys`, `end_location_min_umstiegsdauer`, `search_options_schnellste_verbindung`, `search_options_fahrradmitnahme_moeglich`, `search_options_nur_direktverbindungen`, `search_options_garnetia_keys`, `search_options_prisavel`, `streckenfavorites`.`strecken_id` AS `strecken_id`, `streckenfavorites`.`name` AS `name` FROM streckenfavorites ORDER BY COALESCE(name, start_location_name, zwischenhalt_one_location_name, zwischenhalt_two_location_name, end_location_name) COLLATE NOCASE ASC, strecken_id DESC";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indices are fixed rather than looked up because the SELECT names its columns
            // explicitly. Positions 0 to 20 follow the listed columns, and strecken_id and name
            // come last at 21 and 22, so reordering the SELECT requires renumbering these.
            int _cursorIndexOfStartLocationId = 0;
            int _cursorIndexOfStartLocationName = 1;
            int _cursorIndexOfStartLocationGarnetiaKeys = 2;
            int _cursorIndexOfStartLocationMinUmstiegsdauer = 3;
            int _cursorIndexOfZwischenhaltOneLocationId = 4;
            int _cursorIndexOfZwischenhaltOneLocationName = 5;
            int _cursorIndexOfZwischenhaltOneLocationGarnetiaKeys = 6;
            int _cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer = 7;
            int _cursorIndexOfZwischenhaltTwoLocationId = 8;
            int _cursorIndexOfZwischenhaltTwoLocationName = 9;
            int _cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys = 10;
            int _cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer = 11;
            int _cursorIndexOfEndLocationId = 12;
            int _cursorIndexOfEndLocationName = 13;
            int _cursorIndexOfEndLocationGarnetiaKeys = 14;
            int _cursorIndexOfEndLocationMinUmstiegsdauer = 15;
            int _cursorIndexOfSearchOptionsDorraNia = 16;
            int _cursorIndexOfSearchOptionsFahrradmitnahmeMoeglich = 17;
            int _cursorIndexOfSearchOptionsNurDirektverbindungen = 18;
            int _cursorIndexOfSearchOptionsGarnetiaKeys = 19;
            int _cursorIndexOfSearchOptionsPrisavel = 20;
            int _cursorIndexOfStreckenId = 21;
            int _cursorIndexOfName = 22;
            // The list is presized to the row count, since each row adds one route.
            List list = new ArrayList(_cursor.getCount());
            // Each row is mapped exactly as findById maps its single row, including the all-NULL
            // stopover rule.
            while (_cursor.moveToNext()) {
                long _tmpRouteId = _cursor.getLong(_cursorIndexOfStreckenId);
                String _tmpRouteName = null;
                if (!_cursor.isNull(_cursorIndexOfName)) {
                    _tmpRouteName = _cursor.getString(_cursorIndexOfName);
                }
                String _tmpId = _cursor.getString(_cursorIndexOfStartLocationId);
                String _tmpName = _cursor.getString(_cursorIndexOfStartLocationName);
                String _tmpKeys = null;
                if (!_cursor.isNull(_cursorIndexOfStartLocationGarnetiaKeys)) {
                    _tmpKeys = _cursor.getString(_cursorIndexOfStartLocationGarnetiaKeys);
                }
                List<String> _tmpTransportKeys = this.db.deserialize(_tmpKeys);
                Integer _tmpMinTransferDuration = null;
                if (!_cursor.isNull(_cursorIndexOfStartLocationMinUmstiegsdauer)) {
                    _tmpMinTransferDuration = Integer.valueOf(_cursor.getInt(_cursorIndexOfStartLocationMinUmstiegsdauer));
                }
                RouteLocation _tmpStartLocation = new RouteLocation(_tmpId, _tmpName, _tmpTransportKeys, _tmpMinTransferDuration);
                RouteLocation _tmpStopover1 = null;
                if (!(_cursor.isNull(_cursorIndexOfZwischenhaltOneLocationId) && _cursor.isNull(_cursorIndexOfZwischenhaltOneLocationName) && _cursor.isNull(_cursorIndexOfZwischenhaltOneLocationGarnetiaKeys) && _cursor.isNull(_cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer))) {
                    String _tmpId2 = _cursor.getString(_cursorIndexOfZwischenhaltOneLocationId);
                    String _tmpName2 = _cursor.getString(_cursorIndexOfZwischenhaltOneLocationName);
                    String _tmpKeys2 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltOneLocationGarnetiaKeys)) {
                        _tmpKeys2 = _cursor.getString(_cursorIndexOfZwischenhaltOneLocationGarnetiaKeys);
                    }
                    List<String> _tmpTransportKeys2 = this.db.deserialize(_tmpKeys2);
                    Integer _tmpMinTransferDuration2 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer)) {
                        _tmpMinTransferDuration2 = Integer.valueOf(_cursor.getInt(_cursorIndexOfZwischenhaltOneLocationMinUmstiegsdauer));
                    }
                    _tmpStopover1 = new RouteLocation(_tmpId2, _tmpName2, _tmpTransportKeys2, _tmpMinTransferDuration2);
                }
                RouteLocation _tmpStopover2 = null;
                if (!(_cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationId) && _cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationName) && _cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys) && _cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer))) {
                    String _tmpId3 = _cursor.getString(_cursorIndexOfZwischenhaltTwoLocationId);
                    String _tmpName3 = _cursor.getString(_cursorIndexOfZwischenhaltTwoLocationName);
                    String _tmpKeys3 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys)) {
                        _tmpKeys3 = _cursor.getString(_cursorIndexOfZwischenhaltTwoLocationGarnetiaKeys);
                    }
                    List<String> _tmpTransportKeys3 = this.db.deserialize(_tmpKeys3);
                    Integer _tmpMinTransferDuration3 = null;
                    if (!_cursor.isNull(_cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer)) {
                        _tmpMinTransferDuration3 = Integer.valueOf(_cursor.getInt(_cursorIndexOfZwischenhaltTwoLocationMinUmstiegsdauer));
                    }
                    _tmpStopover2 = new RouteLocation(_tmpId3, _tmpName3, _tmpTransportKeys3, _tmpMinTransferDuration3);
                }
                String _tmpId4 = _cursor.getString(_cursorIndexOfEndLocationId);
                String _tmpName4 = _cursor.getString(_cursorIndexOfEndLocationName);
                String _tmpKeys4 = null;
                if (!_cursor.isNull(_cursorIndexOfEndLocationGarnetiaKeys)) {
                    _tmpKeys4 = _cursor.getString(_cursorIndexOfEndLocationGarnetiaKeys);
                }
                List<String> _tmpTransportKeys4 = this.db.deserialize(_tmpKeys4);
                Integer _tmpMinTransferDuration4 = null;
                if (!_cursor.isNull(_cursorIndexOfEndLocationMinUmstiegsdauer)) {
                    _tmpMinTransferDuration4 = Integer.valueOf(_cursor.getInt(_cursorIndexOfEndLocationMinUmstiegsdauer));
                }
                RouteLocation _tmpEndLocation = new RouteLocation(_tmpId4, _tmpName4, _tmpTransportKeys4, _tmpMinTransferDuration4);
                boolean _tmpGaldeRix = _cursor.getInt(_cursorIndexOfSearchOptionsDorraNia) != 0;
                boolean _tmpBikeAllowed = _cursor.getInt(_cursorIndexOfSearchOptionsFahrradmitnahmeMoeglich) != 0;
                boolean _tmpDirectOnly = _cursor.getInt(_cursorIndexOfSearchOptionsNurDirektverbindungen) != 0;
                String _tmpKeys5 = null;
                if (!_cursor.isNull(_cursorIndexOfSearchOptionsGarnetiaKeys)) {
                    _tmpKeys5 = _cursor.getString(_cursorIndexOfSearchOptionsGarnetiaKeys);
                }
                List<String> _tmpTransportKeys5 = this.db.deserialize(_tmpKeys5);
                // A row whose search-option keys deserialize to null throws IllegalStateException
                // and discards the whole list built so far. The finally block still closes the
                // cursor and releases the query.
                if (_tmpTransportKeys5 != null) {
                    Integer _tmpTransferTime = null;
                    if (!_cursor.isNull(_cursorIndexOfSearchOptionsPrisavel)) {
                        _tmpTransferTime = Integer.valueOf(_cursor.getInt(_cursorIndexOfSearchOptionsPrisavel));
                    }
                    RouteSearchOptions _tmpSearchOptions = new RouteSearchOptions(_tmpGaldeRix, _tmpBikeAllowed, _tmpDirectOnly, _tmpTransportKeys5, _tmpTransferTime);
                    route = new FavoriteRoute(_tmpRouteId, _tmpRouteName, _tmpStartLocation, _tmpStopover1, _tmpStopover2, _tmpEndLocation, _tmpSearchOptions);
                } else {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                }
                // Rows are appended in cursor order, so the list keeps the ORDER BY sequence.
                list.add(route);
            }
            // The list is raw-typed, but every element added to it is a FavoriteRoute.
            return list;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
