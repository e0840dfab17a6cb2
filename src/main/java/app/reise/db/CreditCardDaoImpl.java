/*
 * Implements CreditCardDao on a Room database with prepared insert and delete statements, binding
 * entity fields to positional parameters and turning the card type enum into its name text and
 * back. Reads load the cards first, then fetch their travel card rows by card id and those rows'
 * extra entries by travel card id in batched IN queries, and stitch the results into
 * CompleteCreditCard objects. Multi-step saves and replacements run the
 * CreditCardDao.CreditCardTransactions helpers inside one transaction, and because the inner
 * calls' transactions nest inside it, a failure at any step rolls back all of them.
 */
package app.reise.db;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.customerprofile.CardType;
import app.customerprofile.CompleteCreditCard;
import app.customerprofile.ContractAccountData;
import app.customerprofile.LocalCreditCard;
import app.customerprofile.TravelCardData;
import app.customerprofile.ZfkkExtraData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreditCardDaoImpl implements CreditCardDao {
    /**
     * Every public method here opens a transaction on this database, and the two attach methods
     * run inside the transactions of get and getAll.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<LocalCreditCard> creditCardInsertion;
    private final EntityInsertionAdapter<TravelCardData> zfkkDatenInsertion;
    private final EntityInsertionAdapter<ZfkkExtraData> zusatzdatenInsertion;
    private final SharedSQLiteStatement deleteCreditCardAdapter;
    private final SharedSQLiteStatement deleteAllAdapter;
    private final SharedSQLiteStatement deleteZusatzdatenAdapter;

    public CreditCardDaoImpl(RoomDatabase db) {
        this.database = db;
        // With INSERT OR REPLACE, a card that conflicts with an existing row's key overwrites that
        // row instead of failing. Parameters 1 to 7 follow the column list in order.
        this.creditCardInsertion = new EntityInsertionAdapter<LocalCreditCard>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `creditCards` (`creditcard_id`,`creditcard_type`,`truncated_pan`,`inhaber`,`ablauf_monat`,`ablauf_jahr`,`card_type`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LocalCreditCard entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getCreditCardType());
                statement.bindString(3, entity.getTruncatedPan());
                // The holder is the only nullable card column bound here; a null holder is stored
                // as SQL NULL.
                if (entity.getInhaber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getInhaber());
                }
                statement.bindLong(5, entity.getAblaufMonat());
                statement.bindLong(6, entity.getAblaufJahr());
                // The card type is stored as its enum name, which stringToKartentyp reads back.
                statement.bindString(7, kartentypToString(entity.getCardType()));
            }
        };
        this.zfkkDatenInsertion = new EntityInsertionAdapter<TravelCardData>(db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so a TravelCardData with id 0 that has
                // not been stored yet gets an id chosen by SQLite, and insertAndReturnId hands
                // that id back.
                return "INSERT OR REPLACE INTO `zfkkDaten` (`id`,`reisekartendaten`,`reisekartenanbieter`,`reisekartenrechnung`,`creditcard_id`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TravelCardData entity) {
                statement.bindLong(1, entity.getTravelCardDataId());
                // The enabled flag is stored as 1 or 0.
                statement.bindLong(2, entity.isTravelCardEnabled() ? 1L : 0L);
                if (entity.getTravelCardProvider() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTravelCardProvider());
                }
                Boolean travelCardInvoice = entity.getTravelCardInvoice();
                // The invoice flag has three states: null stays NULL, true becomes 1 and false
                // becomes 0.
                Integer travelCardInvoiceFlag = travelCardInvoice == null ? null : Integer.valueOf(travelCardInvoice.booleanValue() ? 1 : 0);
                if (travelCardInvoiceFlag == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, travelCardInvoiceFlag.intValue());
                }
                if (entity.getCreditCardId() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getCreditCardId());
                }
            }
        };
        this.zusatzdatenInsertion = new EntityInsertionAdapter<ZfkkExtraData>(db) {
            @Override
            protected String createQuery() {
                // Same nullif rule as the travel card rows: an extra entry with id 0 gets a
                // database-assigned id.
                return "INSERT OR REPLACE INTO `zfkkZusatzdaten` (`id`,`key`,`value`,`zfkkdaten_id`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ZfkkExtraData entity) {
                statement.bindLong(1, entity.getZfkkExtraId());
                statement.bindString(2, entity.getKey());
                if (entity.getValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getValue());
                }
                // A missing parent id is stored as NULL; the transaction helpers set it before
                // each save.
                if (entity.getZfkkDataId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.getZfkkDataId().longValue());
                }
            }
        };
        this.deleteCreditCardAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM creditCards WHERE creditcard_id = ?";
            }
        };
        this.deleteAllAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                return "DELETE FROM creditCards";
            }
        };
        this.deleteZusatzdatenAdapter = new SharedSQLiteStatement(db) {
            @Override
            public String createQuery() {
                // Removes every extra entry of one travel card row before a new list is inserted.
                return "DELETE FROM zfkkZusatzdaten WHERE zfkkdaten_id = ?";
            }
        };
    }

    /**
     * Switching on a null card type throws NullPointerException; the default branch throws
     * IllegalArgumentException for any other constant.
     */
    private String kartentypToString(CardType input) {
        switch (input) {
            case KREDITKARTE:
                return "KREDITKARTE";
            case REISESTELLENKARTE:
                return "REISESTELLENKARTE";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + input);
        }
    }

    /**
     * Reverse of kartentypToString. Any other stored text makes get and getAll throw
     * IllegalArgumentException, and a null string throws NullPointerException at equals.
     */
    private CardType stringToKartentyp(String kartentyp) {
        if (kartentyp.equals("REISESTELLENKARTE")) {
            return CardType.REISESTELLENKARTE;
        }
        if (kartentyp.equals("KREDITKARTE")) {
            return CardType.KREDITKARTE;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + kartentyp);
    }

    /**
     * Returns an empty list; the enum conversion is done by the private methods above.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override // app.reise.db.CreditCardDao
    public void deleteAllCreditCards() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it is handed back for reuse even if the delete or the commit throws.
        SupportSQLiteStatement _stmt = this.deleteAllAdapter.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllAdapter.release(_stmt);
        }
    }

    @Override // app.reise.db.CreditCardDao
    public void deleteZusatzdaten(long zfkkId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteZusatzdatenAdapter.acquire();
        // Binds the travel card row id as the only parameter before the delete runs.
        _stmt.bindLong(1, zfkkId);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteZusatzdatenAdapter.release(_stmt);
        }
    }

    @Override // app.reise.db.CreditCardDao
    public long insertCreditCard(LocalCreditCard creditCard) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The row id of the written row is returned to the caller.
            long _result = this.creditCardInsertion.insertAndReturnId(creditCard);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.reise.db.CreditCardDao
    public long insertZfkkDaten(TravelCardData zfkkDaten) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // CreditCardTransactions uses this returned row id as the parent id of the extra
            // entries.
            long _result = this.zfkkDatenInsertion.insertAndReturnId(zfkkDaten);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.reise.db.CreditCardDao
    public void saveZusatzdaten(ZfkkExtraData zfkkZusatzdaten) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Uses insert rather than insertAndReturnId, so the new row id of the entry is not
            // reported back.
            this.zusatzdatenInsertion.insert(zfkkZusatzdaten);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveCompleteCreditCard(CompleteCreditCard completeCreditCard) {
        // The inner inserts open nested transactions that join this one; if any step throws, the
        // card, its travel card row and its extra entries are all rolled back together.
        this.database.beginTransaction();
        try {
            CreditCardDao.CreditCardTransactions.saveCompleteCreditCard(this, completeCreditCard);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.reise.db.CreditCardDao
    public void replaceAllCreditCards(List<CompleteCreditCard> creditCards) {
        // Deleting all cards and saving the new list share one transaction, so a failure while
        // saving any card also restores the deleted rows.
        this.database.beginTransaction();
        try {
            CreditCardDao.CreditCardTransactions.replaceAllCreditCards(this, creditCards);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.reise.db.CreditCardDao
    public void replaceZusatzdaten(String renrevelId, List<ZfkkExtraData> zusatzdaten) {
        // The transaction covers the lookup, the delete of the card's entries and the new inserts.
        this.database.beginTransaction();
        try {
            CreditCardDao.CreditCardTransactions.replaceZusatzdaten(this, renrevelId, zusatzdaten);
            // Commits even when the card was not found and nothing changed.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.reise.db.CreditCardDao
    public CompleteCreditCard get(String creditCardId) {
        // At most the first matching row becomes the result; no matching row gives null.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM creditCards WHERE creditcard_id = ?", 1);
        _statement.bindString(1, creditCardId);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                CompleteCreditCard item = null;
                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "creditcard_id");
                int _cursorIndexOfCreditcardType = CursorUtil.getColumnIndexOrThrow(cursor, "creditcard_type");
                int _cursorIndexOfTruncatedPan = CursorUtil.getColumnIndexOrThrow(cursor, "truncated_pan");
                int _cursorIndexOfInhaber = CursorUtil.getColumnIndexOrThrow(cursor, "inhaber");
                int _cursorIndexOfAblaufMonat = CursorUtil.getColumnIndexOrThrow(cursor, "ablauf_monat");
                int _cursorIndexOfAblaufJahr = CursorUtil.getColumnIndexOrThrow(cursor, "ablauf_jahr");
                int _cursorIndexOfCardType = CursorUtil.getColumnIndexOrThrow(cursor, "card_type");
                // First pass: each card id goes in as a key with a null value, and attachZfkkDaten
                // later replaces the values with the loaded contract account data.
                ArrayMap<String, ContractAccountData> _collectionCompleteCreditCards = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    _collectionCompleteCreditCards.put(cursor.getString(_cursorIndexOfId), null);
                }
                // Rewinds to before the first row so the result pass below can start over.
                cursor.moveToPosition(-1);
                attachZfkkDaten(_collectionCompleteCreditCards);
                // Only the first row is read. A card with no travel card row keeps null contract
                // account data because its map value stays null.
                if (cursor.moveToFirst()) {
                    String tmpId = cursor.getString(_cursorIndexOfId);
                    String tmpCreditCardType = cursor.getString(_cursorIndexOfCreditcardType);
                    String tmpTruncatedPan = cursor.getString(_cursorIndexOfTruncatedPan);
                    String tmpInhaber = cursor.isNull(_cursorIndexOfInhaber) ? null : cursor.getString(_cursorIndexOfInhaber);
                    int tmpAblaufMonat = cursor.getInt(_cursorIndexOfAblaufMonat);
                    int tmpAblaufJahr = cursor.getInt(_cursorIndexOfAblaufJahr);
                    CardType cardTypeModel = stringToKartentyp(cursor.getString(_cursorIndexOfCardType));
                    LocalCreditCard creditCard = new LocalCreditCard(tmpId, tmpCreditCardType, tmpTruncatedPan, tmpInhaber, tmpAblaufMonat, tmpAblaufJahr, cardTypeModel);
                    ContractAccountData vertragskontodaten = _collectionCompleteCreditCards.get(cursor.getString(_cursorIndexOfId));
                    item = new CompleteCreditCard(creditCard);
                    item.setContractAccountData(vertragskontodaten);
                }
                // The transaction spans the card query and both relation queries so they read one
                // consistent state. It is marked successful before the return, and the finally
                // blocks then close the cursor, release the query and end the transaction.
                this.database.setTransactionSuccessful();
                return item;
            } finally {
                cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    @Override // app.reise.db.CreditCardDao
    public List<CompleteCreditCard> getAll() {
        // Columns are selected in a fixed order, so the loops below read them by position 0 to 6
        // rather than by name.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT `creditCards`.`creditcard_id` AS `creditcard_id`, `creditCards`.`creditcard_type` AS `creditcard_type`, `creditCards`.`truncated_pan` AS `truncated_pan`, `creditCards`.`inhaber` AS `inhaber`, `creditCards`.`ablauf_monat` AS `ablauf_monat`, `creditCards`.`ablauf_jahr` AS `ablauf_jahr`, `creditCards`.`card_type` AS `card_type` FROM creditCards", 0);
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, _statement, true, null);
            try {
                ArrayMap<String, ContractAccountData> _collectionCompleteCreditCards = new ArrayMap<>();
                while (cursor.moveToNext()) {
                    // Column 0 is creditcard_id; a repeated id collapses into one map key.
                    _collectionCompleteCreditCards.put(cursor.getString(0), null);
                }
                cursor.moveToPosition(-1);
                attachZfkkDaten(_collectionCompleteCreditCards);
                // An empty table yields an empty list, because attachZfkkDaten returns at once for
                // an empty map.
                List<CompleteCreditCard> result = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String tmpId = cursor.getString(0);
                    String tmpCreditCardType = cursor.getString(1);
                    String tmpTruncatedPan = cursor.getString(2);
                    String tmpInhaber = cursor.isNull(3) ? null : cursor.getString(3);
                    int tmpAblaufMonat = cursor.getInt(4);
                    int tmpAblaufJahr = cursor.getInt(5);
                    CardType cardTypeModel = stringToKartentyp(cursor.getString(6));
                    LocalCreditCard creditCard = new LocalCreditCard(tmpId, tmpCreditCardType, tmpTruncatedPan, tmpInhaber, tmpAblaufMonat, tmpAblaufJahr, cardTypeModel);
                    ContractAccountData vertragskontodaten = _collectionCompleteCreditCards.get(cursor.getString(0));
                    CompleteCreditCard completeCreditCard = new CompleteCreditCard(creditCard);
                    completeCreditCard.setContractAccountData(vertragskontodaten);
                    result.add(completeCreditCard);
                }
                this.database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
                _statement.release();
            }
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Fills the list stored under each travel card row id with the extra entries whose
     * zfkkdaten_id matches. Each key must already hold a non-null list; rows whose key is NULL or
     * not in the map are ignored.
     */
    private void attachZusatzdaten(LongSparseArray<ArrayList<ZfkkExtraData>> map) {
        Function1<LongSparseArray<ArrayList<ZfkkExtraData>>, Unit> fetchChunk;
        if (!map.isEmpty()) {
            // SQLite limits bound parameters per query, so large key sets are fetched in chunks
            if (map.size() > 999) {
                // RelationUtil splits the map and passes each chunk back into this method.
                fetchChunk = chunk -> {
                    attachZusatzdaten(chunk);
                    return Unit.INSTANCE;
                };
            } else {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("SELECT `id`,`key`,`value`,`zfkkdaten_id` FROM `zfkkZusatzdaten` WHERE `zfkkdaten_id` IN (");
                int _inputSize = map.size();
                // One placeholder per key: for 3 keys the query ends in IN (?,?,?).
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 0);
                int _argIndex = 1;
                for (int _mapIndex = 0; _mapIndex < map.size(); _mapIndex++) {
                    // Parameters are bound from index 1 in the map's key order.
                    _stmt.bindLong(_argIndex, map.keyAt(_mapIndex));
                    _argIndex++;
                }
                // No transaction is opened here; this runs inside the one held by get or getAll
                // through attachZfkkDaten.
                Cursor _cursor = DBUtil.query(this.database, _stmt, false, null);
                try {
                    int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "zfkkdaten_id");
                    // If the key column is missing from the result, no entries are attached.
                    if (_itemKeyIndex != -1) {
                        while (_cursor.moveToNext()) {
                            Long _tmpKey = _cursor.isNull(_itemKeyIndex) ? null : Long.valueOf(_cursor.getLong(_itemKeyIndex));
                            if (_tmpKey != null) {
                                ArrayList<ZfkkExtraData> _tmpRelation = map.get(_tmpKey.longValue());
                                if (_tmpRelation != null) {
                                    // Columns are read by position in SELECT order: id, key,
                                    // value, parent id; value and parent id may be NULL.
                                    _tmpRelation.add(new ZfkkExtraData(_cursor.getLong(0), _cursor.getString(1), _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3))));
                                }
                            }
                        }
                        return;
                    }
                    return;
                } finally {
                    _cursor.close();
                }
            }
        } else {
            return;
        }
        // Reached only when the map has more than 999 keys.
        RelationUtil.recursiveFetchLongSparseArray(map, true, fetchChunk);
    }

    /**
     * Replaces the null value under each card id with a ContractAccountData built from that card's
     * travel card row and its extra entries; ids with no matching row keep null. If several travel
     * card rows point at the same card, each one overwrites the last, so the last row read wins.
     */
    private void attachZfkkDaten(ArrayMap<String, ContractAccountData> map) {
        Function1<ArrayMap<String, ContractAccountData>, Unit> fetchChunk;
        Set<String> keys = map.keySet();
        if (!keys.isEmpty()) {
            // SQLite limits bound parameters per query, so large key sets are fetched in chunks
            if (map.size() > 999) {
                // RelationUtil passes each chunk of the map back into this method.
                fetchChunk = chunk -> {
                    attachZfkkDaten(chunk);
                    return Unit.INSTANCE;
                };
            } else {
                StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("SELECT `id`,`reisekartendaten`,`reisekartenanbieter`,`reisekartenrechnung`,`creditcard_id` FROM `zfkkDaten` WHERE `creditcard_id` IN (");
                int _inputSize = keys.size();
                StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
                _stringBuilder.append(")");
                String _sql = _stringBuilder.toString();
                RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
                int _argIndex = 1;
                for (String _item : keys) {
                    _stmt.bindString(_argIndex, _item);
                    _argIndex++;
                }
                Cursor _cursor = DBUtil.query(this.database, _stmt, true, null);
                try {
                    int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "creditcard_id");
                    if (_itemKeyIndex != -1) {
                        // Keyed by travel card row id from column 0 and each given an empty list,
                        // so every loaded travel card row ends up with a non-null list even when
                        // it has no extra entries.
                        LongSparseArray<ArrayList<ZfkkExtraData>> _collectionCompleteCreditCards = new LongSparseArray<>();
                        while (_cursor.moveToNext()) {
                            long _tmpKey = _cursor.getLong(0);
                            // containsKey keeps a single list per id even if the same id turns up
                            // on more than one row.
                            if (!_collectionCompleteCreditCards.containsKey(_tmpKey)) {
                                _collectionCompleteCreditCards.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Rewinds so the second pass sees every row again after attachZusatzdaten
                        // has filled the lists.
                        _cursor.moveToPosition(-1);
                        attachZusatzdaten(_collectionCompleteCreditCards);
                        while (_cursor.moveToNext()) {
                            String _tmpKey2 = _cursor.isNull(_itemKeyIndex) ? null : _cursor.getString(_itemKeyIndex);
                            // Skips rows whose card id is NULL or is not a key of the map.
                            if (_tmpKey2 != null && map.containsKey(_tmpKey2)) {
                                boolean _tmpReisekartendaten = true;
                                long _tmpId = _cursor.getLong(0);
                                // Any nonzero value counts as enabled; a stored 1 or 2 both give
                                // true.
                                if (_cursor.getInt(1) == 0) {
                                    _tmpReisekartendaten = false;
                                }
                                // The invoice column is read with the same three states it was
                                // written with: NULL gives null, 0 gives false, anything else
                                // gives true.
                                TravelCardData _item2 = new TravelCardData(_tmpId, _tmpReisekartendaten, _cursor.isNull(2) ? null : _cursor.getString(2), _cursor.isNull(3) ? null : Boolean.valueOf(_cursor.getInt(3) != 0), _cursor.isNull(4) ? null : _cursor.getString(4));
                                ArrayList<ZfkkExtraData> _tmpZfkkZusatzdatenCollection = _collectionCompleteCreditCards.get(_cursor.getLong(0));
                                ContractAccountData contractAccountData = new ContractAccountData(_item2);
                                contractAccountData.setZusatzdaten(_tmpZfkkZusatzdatenCollection);
                                // map.put overwrites. Example: keys A and B with rows (id 7, card
                                // A) and (id 9, card A) leave A holding the data of row 9 and B
                                // holding null.
                                map.put(_tmpKey2, contractAccountData);
                            }
                        }
                        return;
                    }
                    return;
                } finally {
                    _cursor.close();
                }
            }
        } else {
            return;
        }
        // Reached only when the map has more than 999 keys.
        RelationUtil.recursiveFetchArrayMap(map, false, fetchChunk);
    }
}
