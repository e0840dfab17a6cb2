package app.reise.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.buchung2.LornenoState;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import app.buchung2.QuameZaState;
import app.buchung2.UpgradePositionState;
import app.converters.DayOfWeekListConverter;
import converters.IdentificationPersonConverter;
import converters.LocalDateConverter;
import converters.OffsetDateTimeConverter;
import converters.UuidConverter;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import local.CatalogInfo;
import local.FgrInfo;
import local.LocalAttributNotiz;
import local.LocalEinstiegsinformationen;
import local.LocalLorneno;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalQuameZa;
import local.LocalSitzplatz;
import local.LocalJalnolixInformationen;
import local.LocalZusatz;
import local.MonitoringSettings;
import app.buchung2.VerbindungState;
import local.ZeitlicherGeltungszeitraum;

/**
 * Room DAO over the trip tables. Every method asserts it is not inside a suspending transaction,
 * so all of them are blocking calls for a background thread.
 */
public final class TravelDataLoader implements BookingRepository {
	private final OffsetDateTimeConverter offsetDateTimeConverter = new OffsetDateTimeConverter();
	private final IdentificationPersonConverter identificationPersonConverter = new IdentificationPersonConverter();
	private final UuidConverter uuidConverter = new UuidConverter();
	private final DayOfWeekListConverter dayOfWeekListConverter = new DayOfWeekListConverter();
	private final LocalDateConverter localDateConverter = new LocalDateConverter();
	private final RoomDatabase database;
	private final EntityInsertionAdapter<LocalQuameZa> reiseDetailInsertAdapter;
	private final EntityInsertionAdapter insertionAdapterReiseAlternative;
	private final EntityInsertionAdapter himnotizInsertionAdapter;
	private final EntityInsertionAdapter<LocalSitzplatz> reisekettenInsertAdapter;
	private final EntityInsertionAdapter<LocalAttributNotiz> attributnotizInsertionAdapter;
	private final EntityInsertionAdapter<LocalEinstiegsinformationen> einstiegsinformationenInsertionAdapter;
	private final EntityInsertionAdapter<LocalZusatz> alternativeInsertAdapter;
	private final SharedSQLiteStatement updateQuamezaUeberwachungStatement;
	private final SharedSQLiteStatement deleteQuamezaByRkUuidStatement;
	private final SharedSQLiteStatement clearManuellLastUpdateStatement;

	/**
	 * Runs the shared no-argument statement behind clearManuellLastUpdateStatement in its own
	 * transaction. The statement is acquired before the transaction and released in the outer
	 * finally, so it goes back to the pool even if begin or execute throws.
	 */
	@Override
	public void deleteAllTrips() {
		database.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = clearManuellLastUpdateStatement.acquire();
		try {
			// The transaction begins inside the try whose finally releases the statement. If begin
			// throws, the acquired statement is still returned.
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			clearManuellLastUpdateStatement.release(_stmt);
		}
	}

	/**
	 * Inserts one LocalSitzplatz through reisekettenInsertAdapter. The conflict behaviour for a
	 * duplicate key is whatever that adapter was built with.
	 */
	@Override
	public void saveSitzplatz(LocalSitzplatz sitzplatz) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			reisekettenInsertAdapter.insert(sitzplatz);
			// Without setTransactionSuccessful, endTransaction would roll the insert back. Any
			// exception from the adapter skips this line, and nothing is kept.
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Returns true when at least one lorneno row has this lornenoId. EXISTS always
	 * yields exactly one row holding 0 or 1, so the else branch is only defensive.
	 */
	@Override
	public boolean existsByCode(final String code) {
		final String _sql = "SELECT EXISTS(SELECT 1 FROM lorneno WHERE lornenoId = ?)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// bindString is used without a null check, so the parameter must be non-null.
		_statement.bindString(_argIndex, code);
		database.assertNotSuspendingTransaction();
		// The false argument means the cursor is not wrapped for cancellation. A single-column
		// result is read by index 0 directly.
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final boolean _result;
			if (_cursor.moveToFirst()) {
				final int _tmp;
				_tmp = _cursor.getInt(0);
				// SQLite has no boolean type, so EXISTS returns an integer that maps to true only
				// when it is non-zero.
				_result = _tmp != 0;
			} else {
				_result = false;
			}
			return _result;
		} finally {
			_cursor.close();
			_statement.release();
		}
	}

	/**
	 * Inserts one LocalZusatz in its own transaction through alternativeInsertAdapter.
	 */
	@Override
	public void saveZusatz(LocalZusatz zusatz) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			alternativeInsertAdapter.insert(zusatz);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Stores a LocalAttributNotiz through attributnotizInsertionAdapter, despite the method name.
	 */
	@Override
	public void saveAnbieter(LocalAttributNotiz notiz) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			attributnotizInsertionAdapter.insert(notiz);
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Sets zuletztAktualisiert to ts on every quameza row whose rkUuid is not in rkUUIDs. The
	 * SQL is built for each call because the placeholder count depends on the list size.
	 */
	@Override
	public void updateDates(final List<UUID> rkUUIDs, final OffsetDateTime ts) {
		database.assertNotSuspendingTransaction();
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		_stringBuilder.append("UPDATE quameza SET zuletztAktualisiert = ");
		_stringBuilder.append("?");
		_stringBuilder.append(" WHERE rkUuid NOT IN (");
		// One "?" is added for each list element. For three UUIDs the clause becomes "NOT IN
		// (?,?,?)". An empty list gives "NOT IN ()", which SQLite accepts as matching every row,
		// so all rows get the timestamp.
		StringUtil.appendPlaceholders(_stringBuilder, rkUUIDs.size());
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		// Placeholder count depends on the list size, so the statement is compiled fresh each call
		// rather than taken from a shared statement. It is also never released back to a pool.
		final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
		int _argIndex = 1;
		// Placeholder 1 is the timestamp. A null ts, or a converter returning null, stores SQL
		// NULL.
		final String _tmp = offsetDateTimeConverter.serialize(ts);
		if (_tmp == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, _tmp);
		}
		// The UUIDs fill placeholders 2 through size+1, in list order. For three UUIDs they bind
		// to 2, 3 and 4.
		_argIndex = 2;
		for (UUID _item : rkUUIDs) {
			final String _tmp_1 = uuidConverter.serialize(_item);
			// A UUID that serializes to null binds NULL. In SQL, NOT IN over a list containing
			// NULL is never true, so no row is updated at all.
			if (_tmp_1 == null) {
				_stmt.bindNull(_argIndex);
			} else {
				_stmt.bindString(_argIndex, _tmp_1);
			}
			_argIndex++;
		}
		// Binding finishes before the transaction opens, so a converter exception leaves the
		// database untouched.
		database.beginTransaction();
		try {
			_stmt.executeUpdateDelete();
			database.setTransactionSuccessful();
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Updates the monitoring-related columns of one quameza row, matched by rkUuid, using the
	 * shared statement. Placeholder order 1 to 9 must match the SQL behind
	 * updateQuamezaUeberwachungStatement, with rkUuid last as the WHERE key.
	 */
	@Override
	public void updateTripDetails(final UUID rkUuid, final ReisekettenTyp reisekettenTyp,
			final boolean alternativensuche, final boolean anonymGemerkteReise,
			final Integer alternativeStartIndex, final Integer alternativeCount,
			final List ueberwachungWochentage, final LocalDate ueberwachungPausiertBis,
			final String reiseplanUrsprung) {
		database.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = updateQuamezaUeberwachungStatement.acquire();
		int _argIndex = 1;
		// reisekettenTyp is stored by the name from reisekettenTypeName and bound without a null
		// check.
		_stmt.bindString(_argIndex, reisekettenTypeName(reisekettenTyp));
		_argIndex = 2;
		// The booleans are stored as 1 or 0 because SQLite has no boolean type. listReisen reads
		// them back as non-zero meaning true.
		final int _tmp = alternativensuche ? 1 : 0;
		_stmt.bindLong(_argIndex, _tmp);
		_argIndex = 3;
		final int _tmp_1 = anonymGemerkteReise ? 1 : 0;
		_stmt.bindLong(_argIndex, _tmp_1);
		_argIndex = 4;
		// A null Integer becomes SQL NULL rather than 0, so "unset" stays distinct from a zero
		// index or count.
		if (alternativeStartIndex == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, alternativeStartIndex);
		}
		_argIndex = 5;
		if (alternativeCount == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindLong(_argIndex, alternativeCount);
		}
		_argIndex = 6;
		// Weekdays are stored as the text form produced by DayOfWeekListConverter. listReisen
		// turns them back into a List with the same converter.
		final String _tmp_2 = dayOfWeekListConverter.serialize(ueberwachungWochentage);
		if (_tmp_2 == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, _tmp_2);
		}
		_argIndex = 7;
		final String _tmp_3 = localDateConverter.serialize(ueberwachungPausiertBis);
		if (_tmp_3 == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, _tmp_3);
		}
		_argIndex = 8;
		if (reiseplanUrsprung == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, reiseplanUrsprung);
		}
		_argIndex = 9;
		// Placeholder 9 is the row key. If it serializes to null, "= NULL" matches no row and the
		// update has no effect.
		final String _tmp_4 = uuidConverter.serialize(rkUuid);
		if (_tmp_4 == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, _tmp_4);
		}
		try {
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			updateQuamezaUeberwachungStatement.release(_stmt);
		}
	}

	/**
	 * Loads one LornenoState with all related collections for a lornenoId, or returns
	 * null when no row matches. Everything runs in one transaction so the parent row and its
	 * relation lookups see the same snapshot.
	 */
	@Override
	public LornenoState loadBinding(final String lornenoId) {
		final String _sql = "SELECT * FROM lorneno WHERE lornenoId = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		_statement.bindString(_argIndex, lornenoId);
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			// The true argument enables cancellation wrapping. Column indices are resolved by
			// name, so a renamed column fails immediately with an exception instead of returning
			// wrong data.
			final Cursor _cursor = DBUtil.query(database, _statement, true, null);
			try {
				final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
				final int _cursorIndexOfLornenoId = CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoId");
				final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
				final int _cursorIndexOfBuchungsdatum = CursorUtil.getColumnIndexOrThrow(_cursor, "buchungsdatum");
				final int _cursorIndexOfAuftragsnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "auftragsnummer");
				final int _cursorIndexOfAngebotsname = CursorUtil.getColumnIndexOrThrow(_cursor, "angebotsname");
				final int _cursorIndexOfAnzeigename = CursorUtil.getColumnIndexOrThrow(_cursor, "anzeigename");
				final int _cursorIndexOfServerLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
				final int _cursorIndexOfCityTicketInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cityTicketInfo");
				final int _cursorIndexOfKciTicketRefId = CursorUtil.getColumnIndexOrThrow(_cursor, "kciTicketRefId");
				final int _cursorIndexOfAutonomeElvenor = CursorUtil.getColumnIndexOrThrow(_cursor, "autonomeElvenor");
				final int _cursorIndexOfTicketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketStatus");
				final int _cursorIndexOfResStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "resStatus");
				final int _cursorIndexOfFahrradResStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrradResStatus");
				final int _cursorIndexOfIdentifikationsPerson = CursorUtil.getColumnIndexOrThrow(_cursor, "identifikationsPerson");
				final int _cursorIndexOfKlasse = CursorUtil.getColumnIndexOrThrow(_cursor, "klasse");
				final int _cursorIndexOfTeilpreis = CursorUtil.getColumnIndexOrThrow(_cursor, "teilpreis");
				final int _cursorIndexOfMaterialisierungsArt = CursorUtil.getColumnIndexOrThrow(_cursor, "materialisierungsart");
				final int _cursorIndexOfFahrtrichtung = CursorUtil.getColumnIndexOrThrow(_cursor, "fahrtrichtung");
				final int _cursorIndexOfIstGesperrt = CursorUtil.getColumnIndexOrThrow(_cursor, "istGesperrt");
				final int _cursorIndexOfMobilePlusStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "mobilePlusStatus");
				final int _cursorIndexOfBdOtNummer = CursorUtil.getColumnIndexOrThrow(_cursor, "bdOtNummer");
				final int _cursorIndexOfBdNvsAbo = CursorUtil.getColumnIndexOrThrow(_cursor, "bdNvsAbo");
				final int _cursorIndexOfAftersalesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "aftersalesUrl");
				final int _cursorIndexOfIstVerknuepft = CursorUtil.getColumnIndexOrThrow(_cursor, "istVerknuepft");
				final int _cursorIndexOfBdTaggenau = CursorUtil.getColumnIndexOrThrow(_cursor, "bdTaggenau");
				final int _cursorIndexOfUpgradeAuftrag = CursorUtil.getColumnIndexOrThrow(_cursor, "upgradeAuftrag");
				final int _cursorIndexOfBasisAuftragsnummer = CursorUtil.getColumnIndexOrThrow(_cursor, "basisAuftragsnummer");
				final int _cursorIndexOfAboReferenzId = CursorUtil.getColumnIndexOrThrow(_cursor, "aboReferenzId");
				final int _cursorIndexOfAnonymeBuchung = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymeBuchung");
				final int _cursorIndexOfQuellsystem = CursorUtil.getColumnIndexOrThrow(_cursor, "quellsystem");
				// The two validity timestamps are embedded columns with the "zeitlich_" prefix.
				// Together they form ZeitlicherGeltungszeitraum.
				final int _cursorIndexOfErsterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_ersterGeltungszeitpunkt");
				final int _cursorIndexOfLetzterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_letzterGeltungszeitpunkt");
				// There is one map per relation, each keyed by the lorneno row id. List
				// relations start with empty lists, and single-object relations start with null.
				final LongSparseArray<ArrayList> _collectionOptionen = new LongSparseArray<>();
				final LongSparseArray<ArrayList> _collectionTexte = new LongSparseArray<>();
				final LongSparseArray<ArrayList> _collectionZeiten = new LongSparseArray<>();
				final LongSparseArray<ArrayList> _collectionHinweise = new LongSparseArray<>();
				final LongSparseArray<ArrayList> _collectionEreignisse = new LongSparseArray<>();
				final LongSparseArray<FgrInfo> _collectionBuchungsDetails = new LongSparseArray<>();
				final LongSparseArray<LocalJalnolixInformationen> _collectionLornenoBuchung = new LongSparseArray<>();
				final LongSparseArray<CatalogInfo> _collectionPreisDetails = new LongSparseArray<>();
				final LongSparseArray<LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen> _collectionKciStatusDetails = new LongSparseArray<>();
				final LongSparseArray<VerbindungState> _collectionVerbindungState = new LongSparseArray<>();
				final LongSparseArray<LocalManuellGeladeneAuftragsInformationen> _collectionLornenoKontakt = new LongSparseArray<>();
				final LongSparseArray<UpgradePositionState> _collectionUpgradeState = new LongSparseArray<>();
				// Collect the row keys first so the related rows can be loaded in bulk
				while (_cursor.moveToNext()) {
					final long _tmpKey;
					_tmpKey = _cursor.getLong(_cursorIndexOfId);
					// containsKey keeps a duplicate id from replacing a list that already exists.
					// For the single-value maps below, putting null twice is harmless.
					if (!_collectionOptionen.containsKey(_tmpKey)) {
						_collectionOptionen.put(_tmpKey, new ArrayList<>());
					}
					final long _tmpKey_1;
					_tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
					if (!_collectionTexte.containsKey(_tmpKey_1)) {
						_collectionTexte.put(_tmpKey_1, new ArrayList<>());
					}
					final long _tmpKey_2;
					_tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
					if (!_collectionZeiten.containsKey(_tmpKey_2)) {
						_collectionZeiten.put(_tmpKey_2, new ArrayList<>());
					}
					final long _tmpKey_3;
					_tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
					if (!_collectionHinweise.containsKey(_tmpKey_3)) {
						_collectionHinweise.put(_tmpKey_3, new ArrayList<>());
					}
					final long _tmpKey_4;
					_tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
					if (!_collectionEreignisse.containsKey(_tmpKey_4)) {
						_collectionEreignisse.put(_tmpKey_4, new ArrayList<>());
					}
					final long _tmpKey_5;
					_tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
					// Putting null only registers the key. The matching load method replaces it
					// with the related row, and a key with no related row stays null.
					_collectionBuchungsDetails.put(_tmpKey_5, null);
					final long _tmpKey_6;
					_tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
					_collectionLornenoBuchung.put(_tmpKey_6, null);
					final long _tmpKey_7;
					_tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
					_collectionPreisDetails.put(_tmpKey_7, null);
					final long _tmpKey_8;
					_tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
					_collectionKciStatusDetails.put(_tmpKey_8, null);
					final long _tmpKey_9;
					_tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
					_collectionVerbindungState.put(_tmpKey_9, null);
					final long _tmpKey_10;
					_tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
					_collectionLornenoKontakt.put(_tmpKey_10, null);
					final long _tmpKey_11;
					_tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
					_collectionUpgradeState.put(_tmpKey_11, null);
				}
				// The cursor is rewound so the later moveToFirst reads the same row again after
				// the relation loads.
				_cursor.moveToPosition(-1);
				// Each loader fills its map in place, so the maps must be fully keyed before these
				// calls.
				loadTickets(_collectionOptionen);
				loadQuameza(_collectionTexte);
				loadReisendeninformationen(_collectionZeiten);
				loadReservierungen(_collectionHinweise);
				loadRaeumlicheGueltigkeiten(_collectionEreignisse);
				loadFgrInfos(_collectionBuchungsDetails);
				loadJalnolixInfos(_collectionLornenoBuchung);
				loadKatalogInformation(_collectionPreisDetails);
				loadConnectionsByCustomerWish(_collectionKciStatusDetails);
				loadVerbindungStates(_collectionVerbindungState);
				loadManuellGeladeneAuftragsinfos(_collectionLornenoKontakt);
				loadUpgradePositions(_collectionUpgradeState);
				final LornenoState _result;
				// Only the first row is used. If several rows share the lornenoId, the rest
				// were collected for relation loading but are never returned.
				if (_cursor.moveToFirst()) {
					final long _tmpId;
					_tmpId = _cursor.getLong(_cursorIndexOfId);
					final String _tmpLornenoId;
					_tmpLornenoId = _cursor.getString(_cursorIndexOfLornenoId);
					final String _tmpETag;
					if (_cursor.isNull(_cursorIndexOfETag)) {
						_tmpETag = null;
					} else {
						_tmpETag = _cursor.getString(_cursorIndexOfETag);
					}
					final OffsetDateTime _tmpBuchungsdatum;
					final String _tmp;
					if (_cursor.isNull(_cursorIndexOfBuchungsdatum)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfBuchungsdatum);
					}
					_tmpBuchungsdatum = offsetDateTimeConverter.deserialize(_tmp);
					final String _tmpAuftragsnummer;
					// Columns read without an isNull check are expected to be non-null in the
					// schema. A NULL in them gives whatever Cursor.getString returns for NULL.
					_tmpAuftragsnummer = _cursor.getString(_cursorIndexOfAuftragsnummer);
					final String _tmpAngebotsname;
					_tmpAngebotsname = _cursor.getString(_cursorIndexOfAngebotsname);
					final String _tmpAnzeigename;
					_tmpAnzeigename = _cursor.getString(_cursorIndexOfAnzeigename);
					final OffsetDateTime _tmpServerLastRefresh;
					final String _tmp_1;
					if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
						_tmp_1 = null;
					} else {
						_tmp_1 = _cursor.getString(_cursorIndexOfServerLastRefresh);
					}
					_tmpServerLastRefresh = offsetDateTimeConverter.deserialize(_tmp_1);
					final String _tmpCityTicketInfo;
					if (_cursor.isNull(_cursorIndexOfCityTicketInfo)) {
						_tmpCityTicketInfo = null;
					} else {
						_tmpCityTicketInfo = _cursor.getString(_cursorIndexOfCityTicketInfo);
					}
					final String _tmpKciTicketRefId;
					if (_cursor.isNull(_cursorIndexOfKciTicketRefId)) {
						_tmpKciTicketRefId = null;
					} else {
						_tmpKciTicketRefId = _cursor.getString(_cursorIndexOfKciTicketRefId);
					}
					final boolean _tmpAutonomeElvenor;
					final int _tmp_2;
					_tmp_2 = _cursor.getInt(_cursorIndexOfAutonomeElvenor);
					_tmpAutonomeElvenor = _tmp_2 != 0;
					final String _tmpTicketStatus;
					_tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
					final String _tmpResStatus;
					_tmpResStatus = _cursor.getString(_cursorIndexOfResStatus);
					final String _tmpFahrradResStatus;
					_tmpFahrradResStatus = _cursor.getString(_cursorIndexOfFahrradResStatus);
					final IdentifikationsPerson _tmpIdentifikationsPerson;
					final String _tmp_3;
					if (_cursor.isNull(_cursorIndexOfIdentifikationsPerson)) {
						_tmp_3 = null;
					} else {
						_tmp_3 = _cursor.getString(_cursorIndexOfIdentifikationsPerson);
					}
					_tmpIdentifikationsPerson = identificationPersonConverter.deserialize(_tmp_3);
					final String _tmpKlasse;
					_tmpKlasse = _cursor.getString(_cursorIndexOfKlasse);
					final boolean _tmpTeilpreis;
					final int _tmp_4;
					_tmp_4 = _cursor.getInt(_cursorIndexOfTeilpreis);
					_tmpTeilpreis = _tmp_4 != 0;
					final String _tmpMaterialisierungsArt;
					_tmpMaterialisierungsArt = _cursor.getString(_cursorIndexOfMaterialisierungsArt);
					final String _tmpFahrtrichtung;
					if (_cursor.isNull(_cursorIndexOfFahrtrichtung)) {
						_tmpFahrtrichtung = null;
					} else {
						_tmpFahrtrichtung = _cursor.getString(_cursorIndexOfFahrtrichtung);
					}
					final boolean _tmpIstGesperrt;
					final int _tmp_5;
					_tmp_5 = _cursor.getInt(_cursorIndexOfIstGesperrt);
					_tmpIstGesperrt = _tmp_5 != 0;
					final String _tmpMobilePlusStatus;
					_tmpMobilePlusStatus = _cursor.getString(_cursorIndexOfMobilePlusStatus);
					final String _tmpBdOtNummer;
					if (_cursor.isNull(_cursorIndexOfBdOtNummer)) {
						_tmpBdOtNummer = null;
					} else {
						_tmpBdOtNummer = _cursor.getString(_cursorIndexOfBdOtNummer);
					}
					final boolean _tmpBdNvsAbo;
					final int _tmp_6;
					_tmp_6 = _cursor.getInt(_cursorIndexOfBdNvsAbo);
					_tmpBdNvsAbo = _tmp_6 != 0;
					final String _tmpAftersalesUrl;
					if (_cursor.isNull(_cursorIndexOfAftersalesUrl)) {
						_tmpAftersalesUrl = null;
					} else {
						_tmpAftersalesUrl = _cursor.getString(_cursorIndexOfAftersalesUrl);
					}
					final boolean _tmpIstVerknuepft;
					final int _tmp_7;
					_tmp_7 = _cursor.getInt(_cursorIndexOfIstVerknuepft);
					_tmpIstVerknuepft = _tmp_7 != 0;
					final boolean _tmpBdTaggenau;
					final int _tmp_8;
					_tmp_8 = _cursor.getInt(_cursorIndexOfBdTaggenau);
					_tmpBdTaggenau = _tmp_8 != 0;
					final boolean _tmpUpgradeAuftrag;
					final int _tmp_9;
					_tmp_9 = _cursor.getInt(_cursorIndexOfUpgradeAuftrag);
					_tmpUpgradeAuftrag = _tmp_9 != 0;
					final String _tmpBasisAuftragsnummer;
					if (_cursor.isNull(_cursorIndexOfBasisAuftragsnummer)) {
						_tmpBasisAuftragsnummer = null;
					} else {
						_tmpBasisAuftragsnummer = _cursor.getString(_cursorIndexOfBasisAuftragsnummer);
					}
					final String _tmpAboReferenzId;
					if (_cursor.isNull(_cursorIndexOfAboReferenzId)) {
						_tmpAboReferenzId = null;
					} else {
						_tmpAboReferenzId = _cursor.getString(_cursorIndexOfAboReferenzId);
					}
					final boolean _tmpAnonymeBuchung;
					final int _tmp_10;
					_tmp_10 = _cursor.getInt(_cursorIndexOfAnonymeBuchung);
					_tmpAnonymeBuchung = _tmp_10 != 0;
					final String _tmpQuellsystem;
					_tmpQuellsystem = _cursor.getString(_cursorIndexOfQuellsystem);
					final ZeitlicherGeltungszeitraum _tmpZeitlicherGeltungszeitraum;
					final boolean _cursorErsterIsNull = _cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt);
					final boolean _cursorLetzterIsNull = _cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt);
					// The embedded Geltungszeitraum is null only when both columns are NULL. If
					// exactly one is NULL, the check below throws IllegalStateException, so a
					// half-filled pair makes the whole load fail.
					if (_cursorErsterIsNull && _cursorLetzterIsNull) {
						_tmpZeitlicherGeltungszeitraum = null;
					} else {
						final OffsetDateTime _tmpErsterGeltungszeitpunkt;
						final String _tmp_11;
						if (_cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt)) {
							_tmp_11 = null;
						} else {
							_tmp_11 = _cursor.getString(_cursorIndexOfErsterGeltungszeitpunkt);
						}
						final OffsetDateTime _tmp_12 = offsetDateTimeConverter.deserialize(_tmp_11);
						if (_tmp_12 == null) {
							throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
						} else {
							_tmpErsterGeltungszeitpunkt = _tmp_12;
						}
						final OffsetDateTime _tmpLetzterGeltungszeitpunkt;
						final String _tmp_13;
						if (_cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt)) {
							_tmp_13 = null;
						} else {
							_tmp_13 = _cursor.getString(_cursorIndexOfLetzterGeltungszeitpunkt);
						}
						final OffsetDateTime _tmp_14 = offsetDateTimeConverter.deserialize(_tmp_13);
						if (_tmp_14 == null) {
							throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
						} else {
							_tmpLetzterGeltungszeitpunkt = _tmp_14;
						}
						_tmpZeitlicherGeltungszeitraum = new ZeitlicherGeltungszeitraum(_tmpErsterGeltungszeitpunkt,_tmpLetzterGeltungszeitpunkt);
					}
					final LocalLorneno _tmpEntity = new LocalLorneno(_tmpId,_tmpLornenoId,_tmpETag,_tmpBuchungsdatum,_tmpAuftragsnummer,_tmpAngebotsname,_tmpAnzeigename,_tmpServerLastRefresh,_tmpCityTicketInfo,_tmpKciTicketRefId,_tmpAutonomeElvenor,_tmpTicketStatus,_tmpResStatus,_tmpFahrradResStatus,_tmpIdentifikationsPerson,_tmpKlasse,_tmpTeilpreis,_tmpMaterialisierungsArt,_tmpFahrtrichtung,_tmpIstGesperrt,_tmpMobilePlusStatus,_tmpZeitlicherGeltungszeitraum,_tmpBdOtNummer,_tmpBdNvsAbo,_tmpAftersalesUrl,_tmpIstVerknuepft,_tmpBdTaggenau,_tmpUpgradeAuftrag,_tmpBasisAuftragsnummer,_tmpAboReferenzId,_tmpAnonymeBuchung,_tmpQuellsystem);
					final ArrayList _tmpLornenoOptionenCollection;
					final long _tmpKey_12;
					_tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
					// A list relation is never null here because every id got an empty list in the
					// first pass. A single-object relation can still be null.
					_tmpLornenoOptionenCollection = _collectionOptionen.get(_tmpKey_12);
					final ArrayList _tmpLornenoTexteCollection;
					final long _tmpKey_13;
					_tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
					_tmpLornenoTexteCollection = _collectionTexte.get(_tmpKey_13);
					final ArrayList _tmpLornenoZeitenCollection;
					final long _tmpKey_14;
					_tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
					_tmpLornenoZeitenCollection = _collectionZeiten.get(_tmpKey_14);
					final ArrayList _tmpLornenoHinweiseCollection;
					final long _tmpKey_15;
					_tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
					_tmpLornenoHinweiseCollection = _collectionHinweise.get(_tmpKey_15);
					final ArrayList _tmpLornenoEreignisseCollection;
					final long _tmpKey_16;
					_tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
					_tmpLornenoEreignisseCollection = _collectionEreignisse.get(_tmpKey_16);
					final FgrInfo _tmpBuchungsDetails;
					final long _tmpKey_17;
					_tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
					_tmpBuchungsDetails = _collectionBuchungsDetails.get(_tmpKey_17);
					final LocalJalnolixInformationen _tmpLornenoBuchung;
					final long _tmpKey_18;
					_tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
					_tmpLornenoBuchung = _collectionLornenoBuchung.get(_tmpKey_18);
					final CatalogInfo _tmpPreisDetails;
					final long _tmpKey_19;
					_tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
					_tmpPreisDetails = _collectionPreisDetails.get(_tmpKey_19);
					final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _tmpKciStatusDetails;
					final long _tmpKey_20;
					_tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
					_tmpKciStatusDetails = _collectionKciStatusDetails.get(_tmpKey_20);
					final VerbindungState _tmpVerbindungState;
					final long _tmpKey_21;
					_tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
					_tmpVerbindungState = _collectionVerbindungState.get(_tmpKey_21);
					final LocalManuellGeladeneAuftragsInformationen _tmpLornenoKontakt;
					final long _tmpKey_22;
					_tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
					_tmpLornenoKontakt = _collectionLornenoKontakt.get(_tmpKey_22);
					final UpgradePositionState _tmpUpgradeState;
					final long _tmpKey_23;
					_tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
					_tmpUpgradeState = _collectionUpgradeState.get(_tmpKey_23);
					_result = new LornenoState(_tmpEntity);
					_result.setLornenoOptionen(_tmpLornenoOptionenCollection);
					_result.setLornenoTexte(_tmpLornenoTexteCollection);
					_result.setLornenoZeiten(_tmpLornenoZeitenCollection);
					_result.setLornenoHinweise(_tmpLornenoHinweiseCollection);
					_result.setLornenoEreignisse(_tmpLornenoEreignisseCollection);
					_result.setBuchungsDetails(_tmpBuchungsDetails);
					_result.setLornenoBuchung(_tmpLornenoBuchung);
					_result.setPreisDetails(_tmpPreisDetails);
					_result.setKciStatusDetails(_tmpKciStatusDetails);
					_result.setVerbindungState(_tmpVerbindungState);
					_result.setLornenoKontakt(_tmpLornenoKontakt);
					_result.setUpgradeState(_tmpUpgradeState);
				} else {
					_result = null;
				}
				// The result is built before the transaction is marked successful. Any exception
				// above rolls back, although the work is read-only.
				database.setTransactionSuccessful();
				return _result;
			} finally {
				_cursor.close();
				_statement.release();
			}
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Inserts boarding information and returns the new row id from insertAndReturnId. Under SQLite
	 * the id is -1 when the row is ignored on conflict.
	 */
	@Override
	public long saveFahrtTeil(LocalEinstiegsinformationen einstiegsInformationen) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			final long _result = einstiegsinformationenInsertionAdapter.insertAndReturnId(einstiegsInformationen);
			database.setTransactionSuccessful();
			return _result;
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Returns the lornenoId of the lorneno linked to the quameza row with this
	 * rkUuid. It returns null when there is no such trip, when the trip has no lornenoKey, or
	 * when that key matches nothing, because the subquery then yields NULL and "id = NULL" matches
	 * no row.
	 */
	@Override
	public String getStatus(final UUID rkUuid) {
		final String _sql = "SELECT lornenoId FROM lorneno WHERE id =\n        (SELECT lornenoKey from quameza WHERE rkUuid = ?)";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		final String _tmp = uuidConverter.serialize(rkUuid);
		if (_tmp == null) {
			_statement.bindNull(_argIndex);
		} else {
			_statement.bindString(_argIndex, _tmp);
		}
		database.assertNotSuspendingTransaction();
		final Cursor _cursor = DBUtil.query(database, _statement, false, null);
		try {
			final String _result;
			if (_cursor.moveToFirst()) {
				final String _tmp_1;
				// The column is checked for NULL even though the row exists, so the caller cannot
				// tell a NULL value from a missing row.
				if (_cursor.isNull(0)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = _cursor.getString(0);
				}
				_result = _tmp_1;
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
	 * Inserts a LocalQuameZa and returns its row id, with the same -1 rule on an ignored
	 * conflict.
	 */
	@Override
	public long saveReiseBinding(LocalQuameZa entry) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			final long _result = reiseDetailInsertAdapter.insertAndReturnId(entry);
			database.setTransactionSuccessful();
			return _result;
		} finally {
			database.endTransaction();
		}
	}

	/**
	 * Deletes quameza by rkUuid through the shared delete statement. A null-serialized UUID
	 * binds NULL and deletes nothing.
	 */
	@Override
	public void deleteByUuid(final UUID rkUuid) {
		database.assertNotSuspendingTransaction();
		final SupportSQLiteStatement _stmt = deleteQuamezaByRkUuidStatement.acquire();
		int _argIndex = 1;
		final String _tmp = uuidConverter.serialize(rkUuid);
		if (_tmp == null) {
			_stmt.bindNull(_argIndex);
		} else {
			_stmt.bindString(_argIndex, _tmp);
		}
		try {
			database.beginTransaction();
			try {
				_stmt.executeUpdateDelete();
				database.setTransactionSuccessful();
			} finally {
				database.endTransaction();
			}
		} finally {
			deleteQuamezaByRkUuidStatement.release(_stmt);
		}
	}

	/**
	 * Lists only trips not linked to any lorneno, those where lornenoKey IS NULL, each
	 * with its reise options loaded in bulk. Column indices are fixed positions, so the SELECT
	 * list order must match the constants below.
	 */
	@Override
	public List<QuameZaState> listReisen() {
		final String _sql = "SELECT `quameza`.`id` AS `id`, `quameza`.`rkUuid` AS `rkUuid`, `quameza`.`eTag` AS `eTag`, `quameza`.`relevanteAbweichungen` AS `relevanteAbweichungen`, `quameza`.`bribelor` AS `bribelor`, `quameza`.`zuletztAktualisiert` AS `zuletztAktualisiert`, `quameza`.`serverLastRefresh` AS `serverLastRefresh`, `quameza`.`lornenoKey` AS `lornenoKey`, `quameza`.`reiseplanStatus` AS `reiseplanStatus`, `quameza`.`alternativensuche` AS `alternativensuche`, `quameza`.`reiseplanUrsprung` AS `reiseplanUrsprung`, `quameza`.`reisekettenTyp` AS `reisekettenTyp`, `quameza`.`alternativeStartIndex` AS `alternativeStartIndex`, `quameza`.`anonymGemerkteReise` AS `anonymGemerkteReise`, `quameza`.`expiryTime` AS `expiryTime`, `quameza`.`ueberwachung_abweichungsAlarm` AS `ueberwachung_abweichungsAlarm`, `quameza`.`ueberwachung_regelAlarm` AS `ueberwachung_regelAlarm`, `quameza`.`ueberwachung_name` AS `ueberwachung_name`, `quameza`.`ueberwachung_ueberwachungsVorlauf` AS `ueberwachung_ueberwachungsVorlauf`, `quameza`.`ueberwachung_minimaleVerspaetung` AS `ueberwachung_minimaleVerspaetung`, `quameza`.`ueberwachung_wochentage` AS `ueberwachung_wochentage`, `quameza`.`ueberwachung_pausiertBis` AS `ueberwachung_pausiertBis` FROM quameza WHERE lornenoKey IS NULL";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			final Cursor _cursor = DBUtil.query(database, _statement, true, null);
			try {
				// Indices 0 to 21 follow the aliases in the SELECT in order. Reordering either
				// side silently reads the wrong columns.
				final int _cursorIndexOfId = 0;
				final int _cursorIndexOfRkUuid = 1;
				final int _cursorIndexOfETag = 2;
				final int _cursorIndexOfRelevanteAbweichungen = 3;
				final int _cursorIndexOfBribelor = 4;
				final int _cursorIndexOfZuletztAktualisiert = 5;
				final int _cursorIndexOfServerLastRefresh = 6;
				final int _cursorIndexOfLornenoKey = 7;
				final int _cursorIndexOfReiseplanStatus = 8;
				final int _cursorIndexOfAlternativensuche = 9;
				final int _cursorIndexOfReiseplanUrsprung = 10;
				final int _cursorIndexOfReisekettenTyp = 11;
				final int _cursorIndexOfAlternativeStartIndex = 12;
				final int _cursorIndexOfAnonymGemerkteReise = 13;
				final int _cursorIndexOfExpiryTime = 14;
				final int _cursorIndexOfUeberwachungAbweichungsAlarm = 15;
				final int _cursorIndexOfUeberwachungRegelAlarm = 16;
				final int _cursorIndexOfUeberwachungName = 17;
				final int _cursorIndexOfUeberwachungUeberwachungsVorlauf = 18;
				final int _cursorIndexOfUeberwachungMinimaleVerspaetung = 19;
				final int _cursorIndexOfUeberwachungWochentage = 20;
				final int _cursorIndexOfUeberwachungPausiertBis = 21;
				final LongSparseArray<ArrayList> _collectionReiseOptionen = new LongSparseArray<>();
				// Collect the row keys first so the related rows can be loaded in bulk
				while (_cursor.moveToNext()) {
					final long _tmpKey;
					_tmpKey = _cursor.getLong(_cursorIndexOfId);
					if (!_collectionReiseOptionen.containsKey(_tmpKey)) {
						_collectionReiseOptionen.put(_tmpKey, new ArrayList<>());
					}
				}
				// The cursor is rewound so the second pass visits every row from the beginning
				// again.
				_cursor.moveToPosition(-1);
				loadConnectionsByDetails(_collectionReiseOptionen);
				final List<QuameZaState> _result = new ArrayList<>(_cursor.getCount());
				while (_cursor.moveToNext()) {
					final QuameZaState _item;
					final LocalQuameZa _tmpEntry;
					final long _tmpId;
					_tmpId = _cursor.getLong(_cursorIndexOfId);
					final UUID _tmpRkUuid;
					final String _tmp;
					if (_cursor.isNull(_cursorIndexOfRkUuid)) {
						_tmp = null;
					} else {
						_tmp = _cursor.getString(_cursorIndexOfRkUuid);
					}
					final UUID _tmp_1 = uuidConverter.deserialize(_tmp);
					// rkUuid is required. A NULL or unparsable value throws and aborts the whole
					// list, not just that row.
					if (_tmp_1 == null) {
						throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
					} else {
						_tmpRkUuid = _tmp_1;
					}
					final String _tmpETag;
					if (_cursor.isNull(_cursorIndexOfETag)) {
						_tmpETag = null;
					} else {
						_tmpETag = _cursor.getString(_cursorIndexOfETag);
					}
					final boolean _tmpRelevanteAbweichungen;
					final int _tmp_2;
					_tmp_2 = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
					_tmpRelevanteAbweichungen = _tmp_2 != 0;
					final String _tmpBribelor;
					if (_cursor.isNull(_cursorIndexOfBribelor)) {
						_tmpBribelor = null;
					} else {
						_tmpBribelor = _cursor.getString(_cursorIndexOfBribelor);
					}
					final OffsetDateTime _tmpZuletztAktualisiert;
					final String _tmp_3;
					if (_cursor.isNull(_cursorIndexOfZuletztAktualisiert)) {
						_tmp_3 = null;
					} else {
						_tmp_3 = _cursor.getString(_cursorIndexOfZuletztAktualisiert);
					}
					_tmpZuletztAktualisiert = offsetDateTimeConverter.deserialize(_tmp_3);
					final OffsetDateTime _tmpServerLastRefresh;
					final String _tmp_4;
					if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
						_tmp_4 = null;
					} else {
						_tmp_4 = _cursor.getString(_cursorIndexOfServerLastRefresh);
					}
					_tmpServerLastRefresh = offsetDateTimeConverter.deserialize(_tmp_4);
					final Long _tmpLornenoKey;
					if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
						_tmpLornenoKey = null;
					} else {
						_tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
					}
					final String _tmpReiseplanStatus;
					_tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
					final String _tmpAlternativensuche;
					// alternativensuche is read as a String here, while updateTripDetails writes
					// it as 1 or 0.
					_tmpAlternativensuche = _cursor.getString(_cursorIndexOfAlternativensuche);
					final String _tmpReiseplanUrsprung;
					_tmpReiseplanUrsprung = _cursor.getString(_cursorIndexOfReiseplanUrsprung);
					final String _tmpReisekettenTyp;
					_tmpReisekettenTyp = _cursor.getString(_cursorIndexOfReisekettenTyp);
					final Integer _tmpAlternativeStartIndex;
					if (_cursor.isNull(_cursorIndexOfAlternativeStartIndex)) {
						_tmpAlternativeStartIndex = null;
					} else {
						_tmpAlternativeStartIndex = _cursor.getInt(_cursorIndexOfAlternativeStartIndex);
					}
					final boolean _tmpAnonymGemerkteReise;
					final int _tmp_5;
					_tmp_5 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
					_tmpAnonymGemerkteReise = _tmp_5 != 0;
					final OffsetDateTime _tmpExpiryTime;
					final String _tmp_6;
					if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
						_tmp_6 = null;
					} else {
						_tmp_6 = _cursor.getString(_cursorIndexOfExpiryTime);
					}
					_tmpExpiryTime = offsetDateTimeConverter.deserialize(_tmp_6);
					final boolean _tmpAbweichungsAlarm;
					final int _tmp_7;
					_tmp_7 = _cursor.getInt(_cursorIndexOfUeberwachungAbweichungsAlarm);
					_tmpAbweichungsAlarm = _tmp_7 != 0;
					final boolean _tmpRegelAlarm;
					final int _tmp_8;
					_tmp_8 = _cursor.getInt(_cursorIndexOfUeberwachungRegelAlarm);
					_tmpRegelAlarm = _tmp_8 != 0;
					final String _tmpName;
					if (_cursor.isNull(_cursorIndexOfUeberwachungName)) {
						_tmpName = null;
					} else {
						_tmpName = _cursor.getString(_cursorIndexOfUeberwachungName);
					}
					final Integer _tmpUeberwachungsVorlauf;
					if (_cursor.isNull(_cursorIndexOfUeberwachungUeberwachungsVorlauf)) {
						_tmpUeberwachungsVorlauf = null;
					} else {
						_tmpUeberwachungsVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungUeberwachungsVorlauf);
					}
					final Integer _tmpMinimaleVerspaetung;
					if (_cursor.isNull(_cursorIndexOfUeberwachungMinimaleVerspaetung)) {
						_tmpMinimaleVerspaetung = null;
					} else {
						_tmpMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfUeberwachungMinimaleVerspaetung);
					}
					final List _tmpWochentage;
					final String _tmp_9;
					if (_cursor.isNull(_cursorIndexOfUeberwachungWochentage)) {
						_tmp_9 = null;
					} else {
						_tmp_9 = _cursor.getString(_cursorIndexOfUeberwachungWochentage);
					}
					_tmpWochentage = dayOfWeekListConverter.deserialize(_tmp_9);
					final LocalDate _tmpPausiertBis;
					final String _tmp_10;
					if (_cursor.isNull(_cursorIndexOfUeberwachungPausiertBis)) {
						_tmp_10 = null;
					} else {
						_tmp_10 = _cursor.getString(_cursorIndexOfUeberwachungPausiertBis);
					}
					_tmpPausiertBis = localDateConverter.deserialize(_tmp_10);
					// The ueberwachung_ columns are rebuilt into the embedded MonitoringSettings.
					// It is always created, even when all its nullable parts are NULL.
					final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
					_tmpEntry = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
					final ArrayList _tmpReiseOptionenCollection;
					final long _tmpKey_1;
					_tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
					// The list is never null because every id received an empty list in the first
					// pass.
					_tmpReiseOptionenCollection = _collectionReiseOptionen.get(_tmpKey_1);
					_item = new QuameZaState(_tmpEntry);
					_item.setReiseOptionen(_tmpReiseOptionenCollection);
					_result.add(_item);
				}
				database.setTransactionSuccessful();
				return _result;
			} finally {
				_cursor.close();
				_statement.release();
			}
		} finally {
			database.endTransaction();
		}
	}
}
