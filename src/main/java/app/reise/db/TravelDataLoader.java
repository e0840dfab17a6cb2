package app.reise.db;

import local.LocalParallelZug;
import static androidx.room.util.CursorUtil.getColumnIndexOrThrow;
import static androidx.room.util.DBUtil.query;

import android.database.Cursor;
import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import app.converters.DayOfWeekListConverter;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import local.Connection;
import local.LocalServiceDays;
import local.LocalServiceNotiz;
import local.LocalTicket;
import local.LocalTopNotiz;
import local.LocalUpgradePosition;
import local.VdvLayer;
import app.buchung2.UpgradePositionState;
import app.buchung2.VerbindungState;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus;
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp;
import local.LocalVerbindungsabschnitt;
import local.LocalJalnolixInformationen;
import local.LocalWagenSitzplatzElvenor;
import app.converters.BigDecimalConverter;
import app.buchung2.EinstiegsInformationenState;
import app.buchung2.VerbindungsAbschnittState;
import app.converters.OffsetDateTimeConverter;
import app.converters.StringListConverter;
import local.BoardingInfo;
import local.LocalAuftragReisender;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalOrt;
import local.RealtimeNote;
import local.UtilizationInfo;
import java.math.BigDecimal;
import java.util.Collections;
import app.buchung2.HaltState;
import local.FgrInfo;
import local.HimNote;
import local.LocalManuellGeladeneAuftragsInformationen;
import app.converters.SeatAssignmentListConverter;
import java.util.UUID;
import java.util.concurrent.Callable;
import local.LocalRaeumlicheGueltigkeit;
import local.LocalQuameZa;
import local.LocalReisendenInformation;
import local.LocalReservierungen;
import local.MonitoringSettings;
import app.buchung2.QuameZaState;
import local.LocalLorneno;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import app.sync.metadata.QuameZaSyncMetadataView;
import androidx.sqlite.db.SupportSQLiteStatement;
import db.vendo.android.vendigator.domain.model.reise.IdentifikationsPerson;
import local.CatalogInfo;
import app.buchung2.LornenoState;
import app.converters.DurationConverter;
import app.converters.IdentificationPersonConverter;
import app.converters.LocalDateConverter;
import app.converters.UuidConverter;
import androidx.room.CoroutinesRoom;
import app.buchung2.LornenoBaseState;
import kotlinx.coroutines.flow.Flow;
import local.ValidityPeriod;
import local.LocalAttributNotiz;
import app.sync.metadata.LornenoSyncMetadataView;
import local.LocalHalt;

/**
 * Loads related child rows for Room relations in batches keyed by parent id. Each load method
 * fills a LongSparseArray whose keys are the parent keys to look up; the values are either lists
 * that rows get appended to (one-to-many) or slots that get overwritten with a single built object
 * (one-to-one).
 */
// Private loaders that fetch travel-related rows for a batch of keys and attach them to the keyed maps.
/*
 * Data access for stored trips: loads related rows grouped by their
 * lorneno key, and runs counts, inserts and shared update statements.
 */
/**
 * Room data-access implementation of BookingRepository. Every method asserts or opens its own
 * transaction, and each reading method loads related rows through the bulk __fetchRelationship
 * helpers before it builds result objects.
 */
/**
 * Room DAO over the trip tables. Every method asserts it is not inside a suspending transaction,
 * so all of them are blocking calls for a background thread.
 */
public final class TravelDataLoader implements BookingRepository {
    private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();
    private final DurationConverter durationConverter = new DurationConverter();
    private final DayOfWeekListConverter listConverter = new DayOfWeekListConverter();
    private final LocalDateConverter localDateConverter = new LocalDateConverter();

    private final RoomDatabase database;
    private final EntityInsertionAdapter lornenoInsertionAdapter;
    private final EntityInsertionAdapter ticketInsertionAdapter;
    private final EntityInsertionAdapter verbindungInsertionAdapter;
    private final EntityInsertionAdapter quamezaInsertionAdapter;
    private final EntityInsertionAdapter topnotizInsertionAdapter;
    private final EntityInsertionAdapter himnotizInsertionAdapter;
    private final EntityInsertionAdapter echtzeitnotizInsertionAdapter;
    private final EntityInsertionAdapter servicenotizInsertionAdapter;
    private final EntityInsertionAdapter attributnotizInsertionAdapter;
    private final EntityInsertionAdapter verbindungsabschnittInsertionAdapter;
    private final EntityInsertionAdapter haltInsertionAdapter;
    private final EntityInsertionAdapter reisendeninformationInsertionAdapter;
    private final EntityInsertionAdapter reservierungenInsertionAdapter;
    private final EntityInsertionAdapter raeumlicheGueltigkeitInsertionAdapter;
    private final EntityInsertionAdapter auslastungsinfoInsertionAdapter;
    private final EntityInsertionAdapter einstiegsinformationenInsertionAdapter;
    private final EntityInsertionAdapter wagensitzplatzreservierungenInsertionAdapter;
    private final EntityInsertionAdapter fgrInfoInsertionAdapter;
    private final EntityInsertionAdapter jalnolixInformationenInsertionAdapter;
    private final EntityInsertionAdapter manuellGeladeneAuftragsinfosInsertionAdapter;
    private final EntityInsertionAdapter streckenzeitkarteninformationenInsertionAdapter;
    private final EntityInsertionAdapter upgradePositionInsertionAdapter;
    private final EntityInsertionAdapter auftragReisenderInsertionAdapter;
    private final EntityInsertionAdapter serviceDaysInsertionAdapter;
    private final EntityInsertionAdapter parallelzugInsertionAdapter;
    private final EntityInsertionAdapter katalogInformationInsertionAdapter;
    private final SharedSQLiteStatement deleteLornenoByAuftragsnummerStatement;
    private final SharedSQLiteStatement updateQuamezaUeberwachungStatement;
    private final SharedSQLiteStatement deleteQuamezaByRkUuidStatement;
    private final SharedSQLiteStatement deleteExpiredAnonymeQuamezaStatement;
    private final SharedSQLiteStatement clearManuellLastUpdateStatement;
    private final SharedSQLiteStatement clearManuellLastUpdateByLornenoStatement;
    private final SharedSQLiteStatement clearQuamezaServerLastRefreshStatement;
    private final SharedSQLiteStatement clearServerLastRefreshLornenoStatement;
    private final SharedSQLiteStatement updateAboReferenzIdStatement;
    private final SharedSQLiteStatement updateZuletztAktualisiertStatement;

    public TravelDataLoader(RoomDatabase database) {
        this.database = database;
        this.__db = database;
        this.lornenoInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // The id is bound through nullif(?, 0), so an entity whose id is still 0 is
                // written with a NULL id. When the column is an integer primary key, SQLite then
                // assigns a new key. Any nonzero id is kept, and because of OR REPLACE it
                // overwrites the existing row with that key.
                return "INSERT OR REPLACE INTO `lorneno` (`id`,`lornenoId`,`eTag`,`buchungsdatum`,`auftragsnummer`,`angebotsname`,`anzeigename`,`serverLastRefresh`,`cityTicketInfo`,`kciTicketRefId`,`autonomeElvenor`,`ticketStatus`,`resStatus`,`fahrradResStatus`,`identifikationsPerson`,`klasse`,`teilpreis`,`materialisierungsart`,`fahrtrichtung`,`istGesperrt`,`mobilePlusStatus`,`bdOtNummer`,`bdNvsAbo`,`aftersalesUrl`,`istVerknuepft`,`bdTaggenau`,`upgradeAuftrag`,`basisAuftragsnummer`,`aboReferenzId`,`anonymeBuchung`,`quellsystem`,`zeitlich_ersterGeltungszeitpunkt`,`zeitlich_letzterGeltungszeitpunkt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                // The unchecked cast means passing any entity type other than LocalLorneno to
                // this adapter throws ClassCastException.
                bindEntity(statement, (LocalLorneno) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalLorneno localLorneno) {
                // Each bind index must match the position of its column in the INSERT list above.
                // Adding, removing or reordering a column means renumbering every later bind in
                // this method.
                statement.bindLong(1, localLorneno.getLocalId());
                statement.bindString(2, localLorneno.getLornenoId());
                if (localLorneno.getETag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localLorneno.getETag());
                }
                // Date-times are stored as the converter's string form. A null converter result,
                // for example for a missing value, becomes SQL NULL.
                String strSerialize = TravelDataLoader.this.dateTimeConverter.serialize(localLorneno.getBuchungsdatum());
                if (strSerialize == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize);
                }
                statement.bindString(5, localLorneno.getAuftragsnummer());
                statement.bindString(6, localLorneno.getAngebotsname());
                statement.bindString(7, localLorneno.getAnzeigename());
                String strSerialize2 = TravelDataLoader.this.dateTimeConverter.serialize(localLorneno.getServerLastRefresh());
                if (strSerialize2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, strSerialize2);
                }
                if (localLorneno.getCityTicketInfo() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, localLorneno.getCityTicketInfo());
                }
                if (localLorneno.getKciTicketRefId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, localLorneno.getKciTicketRefId());
                }
                // Booleans are stored as 1 and 0.
                statement.bindLong(11, localLorneno.getAutonomeElvenor() ? 1L : 0L);
                statement.bindString(12, localLorneno.getTicketStatus());
                statement.bindString(13, localLorneno.getResStatus());
                statement.bindString(14, localLorneno.getFahrradResStatus());
                String strSerialize3 = TravelDataLoader.this.personConverter.serialize(localLorneno.getIdentifikationsPerson());
                if (strSerialize3 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, strSerialize3);
                }
                statement.bindString(16, localLorneno.getKlasse());
                statement.bindLong(17, localLorneno.getTeilpreis() ? 1L : 0L);
                statement.bindString(18, localLorneno.getMaterialisierungsart());
                if (localLorneno.getFahrtrichtung() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, localLorneno.getFahrtrichtung());
                }
                statement.bindLong(20, localLorneno.getIstGesperrt() ? 1L : 0L);
                statement.bindString(21, localLorneno.getMobilePlusStatus());
                if (localLorneno.getBdOtNummer() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, localLorneno.getBdOtNummer());
                }
                statement.bindLong(23, localLorneno.getBdNvsAbo() ? 1L : 0L);
                if (localLorneno.getAftersalesUrl() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, localLorneno.getAftersalesUrl());
                }
                statement.bindLong(25, localLorneno.getIstVerknuepft() ? 1L : 0L);
                statement.bindLong(26, localLorneno.getBdTaggenau() ? 1L : 0L);
                statement.bindLong(27, localLorneno.getUpgradeAuftrag() ? 1L : 0L);
                if (localLorneno.getBasisAuftragsnummer() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, localLorneno.getBasisAuftragsnummer());
                }
                if (localLorneno.getAboReferenzId() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, localLorneno.getAboReferenzId());
                }
                statement.bindLong(30, localLorneno.getAnonymeBuchung() ? 1L : 0L);
                statement.bindString(31, localLorneno.getQuellsystem());
                // The validity period is an embedded object spread over the last two columns. When
                // it is null, both columns are bound as NULL, so a stored row cannot keep only one
                // of the two bounds.
                ValidityPeriod zeitlicheGueltigkeit = localLorneno.getZeitlicheGueltigkeit();
                if (zeitlicheGueltigkeit != null) {
                    String strSerialize4 = TravelDataLoader.this.dateTimeConverter.serialize(zeitlicheGueltigkeit.getValidFrom());
                    if (strSerialize4 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, strSerialize4);
                    }
                    String strSerialize5 = TravelDataLoader.this.dateTimeConverter.serialize(zeitlicheGueltigkeit.getValidTo());
                    if (strSerialize5 == null) {
                        statement.bindNull(33);
                        // The early returns skip the two NULL binds below. They are needed only
                        // when the period itself is null.
                        return;
                    } else {
                        statement.bindString(33, strSerialize5);
                        return;
                    }
                }
                statement.bindNull(32);
                statement.bindNull(33);
            }
        };
        this.ticketInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `ticket` (`id`,`ticket`,`mediaTyp`,`showCounter`,`anzeigedauerVon`,`anzeigedauerBis`,`logoType`,`logoData`,`auftragsnummer`,`gueltigkeitAb`,`jalnolixKuerzel`,`bdMobileplus`,`angebotsname`,`gueltigkeitText`,`vdvBarcodeData`,`fahrtberechtigungAnlagezeitpunkt`,`lornenoKey`,`dauerApp`,`textApp`,`countTypApp`,`countFormatApp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalTicket) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalTicket localTicket) {
                // The id goes through nullif(?, 0) as well, so 0 means "let SQLite assign".
                statement.bindLong(1, localTicket.getId());
                statement.bindString(2, localTicket.getTicket());
                statement.bindString(3, localTicket.getMediaTyp());
                // A nullable Boolean is stored as NULL, 0 or 1, so "unknown" stays distinct from
                // false.
                Boolean showCounter = localTicket.getShowCounter();
                // This local is reused for bdMobileplus further down. It stays null unless that
                // value is present, which keeps column 12 NULL for a missing flag.
                Integer numValueOf = null;
                Integer numValueOf2 = showCounter == null ? null : Integer.valueOf(localTicket.getShowCounter().booleanValue() ? 1 : 0);
                if (numValueOf2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, numValueOf2.intValue());
                }
                String strSerialize = TravelDataLoader.this.dateTimeConverter.serialize(localTicket.getAnzeigedauerVon());
                if (strSerialize == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, strSerialize);
                }
                String strSerialize2 = TravelDataLoader.this.dateTimeConverter.serialize(localTicket.getAnzeigedauerBis());
                if (strSerialize2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, strSerialize2);
                }
                if (localTicket.getLogoType() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, localTicket.getLogoType());
                }
                if (localTicket.getLogoData() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, localTicket.getLogoData());
                }
                if (localTicket.getAuftragsnummer() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, localTicket.getAuftragsnummer());
                }
                String strSerialize3 = TravelDataLoader.this.dateTimeConverter.serialize(localTicket.getGueltigkeitAb());
                if (strSerialize3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, strSerialize3);
                }
                if (localTicket.getJalnolixKuerzel() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, localTicket.getJalnolixKuerzel());
                }
                if (localTicket.getBdMobileplus() != null) {
                    numValueOf = Integer.valueOf(localTicket.getBdMobileplus().booleanValue() ? 1 : 0);
                }
                if (numValueOf == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, numValueOf.intValue());
                }
                if (localTicket.getAngebotsname() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, localTicket.getAngebotsname());
                }
                if (localTicket.getGueltigkeitText() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, localTicket.getGueltigkeitText());
                }
                if (localTicket.getVdvBarcodeData() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, localTicket.getVdvBarcodeData());
                }
                String strSerialize4 = TravelDataLoader.this.dateTimeConverter.serialize(localTicket.getFahrtberechtigungAnlagezeitpunkt());
                if (strSerialize4 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, strSerialize4);
                }
                // lornenoKey links the ticket to its lorneno row. NULL leaves the ticket
                // unlinked.
                if (localTicket.getLornenoKey() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, localTicket.getLornenoKey());
                }
                // The VDV layer fills columns 18 to 21 together. A null layer stores NULL in all
                // four. A present layer must have non-null text, count type and count format,
                // because those are bound with bindString without a check.
                VdvLayer vdvLayer = localTicket.getVdvLayer();
                if (vdvLayer != null) {
                    statement.bindLong(18, vdvLayer.getDauerApp());
                    statement.bindString(19, vdvLayer.getTextApp());
                    statement.bindString(20, vdvLayer.getCountTypApp());
                    statement.bindString(21, vdvLayer.getCountFormatApp());
                    return;
                }
                statement.bindNull(18);
                statement.bindNull(19);
                statement.bindNull(20);
                statement.bindNull(21);
            }
        };
        this.verbindungInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `verbindung` (`id`,`alternative`,`reiseDauer`,`umstiegeAnzahl`,`kontext`,`lornenoKey`,`tripUuid`,`quameZaKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (Connection) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, Connection connection) {
                statement.bindLong(1, connection.getId());
                statement.bindLong(2, connection.getAlternative() ? 1L : 0L);
                // The duration converter result is bound through bindLong, which needs a non-null
                // value, so travel duration must always be set. Column 23 in verbindungsabschnitt,
                // by contrast, checks for null before binding.
                statement.bindLong(3, TravelDataLoader.this.durationConverter.serialize(connection.getReiseDauer()));
                statement.bindLong(4, connection.getUmstiegeAnzahl());
                statement.bindString(5, connection.getKontext());
                if (connection.getLornenoKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, connection.getLornenoKey());
                }
                if (connection.getTripUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, connection.getTripUuid());
                }
                if (connection.getQuameZaKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, connection.getQuameZaKey());
                }
            }
        };
        this.quamezaInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // The monitoring settings are embedded with the ueberwachung_ prefix, so their
                // column names differ from the getter names below.
                return "INSERT OR REPLACE INTO `quameza` (`id`,`rkUuid`,`eTag`,`relevanteAbweichungen`,`bribelor`,`zuletztAktualisiert`,`serverLastRefresh`,`lornenoKey`,`reiseplanStatus`,`alternativensuche`,`reiseplanUrsprung`,`reisekettenTyp`,`alternativeStartIndex`,`anonymGemerkteReise`,`expiryTime`,`ueberwachung_abweichungsAlarm`,`ueberwachung_regelAlarm`,`ueberwachung_name`,`ueberwachung_ueberwachungsVorlauf`,`ueberwachung_minimaleVerspaetung`,`ueberwachung_wochentage`,`ueberwachung_pausiertBis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalQuameZa) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalQuameZa localQuameZa) {
                statement.bindLong(1, localQuameZa.getId());
                // rkUuid is stored as the UUID converter's string. The update and delete
                // statements below match on that same string form.
                String strSerialize = TravelDataLoader.this.uuidConverter.serialize(localQuameZa.getRkUuid());
                if (strSerialize == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, strSerialize);
                }
                if (localQuameZa.getETag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localQuameZa.getETag());
                }
                statement.bindLong(4, localQuameZa.isRelevanteAbweichungen() ? 1L : 0L);
                if (localQuameZa.getBribelor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, localQuameZa.getBribelor());
                }
                String strSerialize2 = TravelDataLoader.this.dateTimeConverter.serialize(localQuameZa.getZuletztAktualisiert());
                if (strSerialize2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, strSerialize2);
                }
                String strSerialize3 = TravelDataLoader.this.dateTimeConverter.serialize(localQuameZa.getServerLastRefresh());
                if (strSerialize3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, strSerialize3);
                }
                if (localQuameZa.getLornenoKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, localQuameZa.getLornenoKey());
                }
                statement.bindString(9, localQuameZa.getReiseplanStatus());
                statement.bindString(10, localQuameZa.getAlternativensuche());
                statement.bindString(11, localQuameZa.getReiseplanUrsprung());
                statement.bindString(12, localQuameZa.getReisekettenTyp());
                if (localQuameZa.getAlternativeStartIndex() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, localQuameZa.getAlternativeStartIndex().intValue());
                }
                statement.bindLong(14, localQuameZa.isAnonymGemerkteReise() ? 1L : 0L);
                // expiryTime must be stored in a form SQLite datetime() can parse for the expiry
                // cleanup statement to remove this row.
                String strSerialize4 = TravelDataLoader.this.dateTimeConverter.serialize(localQuameZa.getExpiryTime());
                if (strSerialize4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, strSerialize4);
                }
                // The monitoring settings are read without a null check, so every
                // LocalQuameZa written here must carry a non-null settings object. Columns 16
                // to 22 always come from it.
                MonitoringSettings ueberwachung = localQuameZa.getUeberwachung();
                statement.bindLong(16, ueberwachung.getAbweichungsAlarm() ? 1L : 0L);
                statement.bindLong(17, ueberwachung.getRegelAlarm() ? 1L : 0L);
                if (ueberwachung.getName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, ueberwachung.getName());
                }
                if (ueberwachung.getUeberwachungsVorlauf() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, ueberwachung.getUeberwachungsVorlauf().intValue());
                }
                if (ueberwachung.getMinimaleVerspaetung() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, ueberwachung.getMinimaleVerspaetung().intValue());
                }
                String strSerialize5 = TravelDataLoader.this.listConverter.serialize(ueberwachung.getWochentage());
                if (strSerialize5 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, strSerialize5);
                }
                String strSerialize6 = TravelDataLoader.this.localDateConverter.serialize(ueberwachung.getPausiertBis());
                if (strSerialize6 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, strSerialize6);
                }
            }
        };
        this.topnotizInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `topnotiz` (`id`,`text`,`prio`,`verbindungKey`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalTopNotiz) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalTopNotiz localTopNotiz) {
                statement.bindLong(1, localTopNotiz.getId());
                statement.bindString(2, localTopNotiz.getText());
                statement.bindString(3, localTopNotiz.getPrio());
                if (localTopNotiz.getVerbindungKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, localTopNotiz.getVerbindungKey());
                }
            }
        };
        this.himnotizInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `himnotiz` (`id`,`text`,`prio`,`ueberschrift`,`letzteAktualisierung`,`url`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (HimNote) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, HimNote himNote) {
                // The three key columns link a note to a connection, a section or a stop. Each is
                // independent and may be NULL.
                statement.bindLong(1, himNote.getHimNoteId());
                statement.bindString(2, himNote.getText());
                statement.bindString(3, himNote.getPriority());
                if (himNote.getHeading() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, himNote.getHeading());
                }
                String strSerialize = TravelDataLoader.this.dateTimeConverter.serialize(himNote.getLastUpdated());
                if (strSerialize == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, strSerialize);
                }
                if (himNote.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, himNote.getUrl());
                }
                if (himNote.getConnectionKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, himNote.getConnectionKey());
                }
                if (himNote.getConnectionSectionKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, himNote.getConnectionSectionKey());
                }
                if (himNote.getStopKey() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, himNote.getStopKey());
                }
            }
        };
        this.echtzeitnotizInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `echtzeitnotiz` (`id`,`text`,`verbindungsabschnittKey`,`haltKey`,`verbindungKey`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (RealtimeNote) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, RealtimeNote realtimeNote) {
                statement.bindLong(1, realtimeNote.getRealtimeNoteId());
                statement.bindString(2, realtimeNote.getText());
                if (realtimeNote.getConnectionSectionKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, realtimeNote.getConnectionSectionKey());
                }
                if (realtimeNote.getStopKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, realtimeNote.getStopKey());
                }
                if (realtimeNote.getConnectionKey() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, realtimeNote.getConnectionKey());
                }
            }
        };
        this.servicenotizInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `servicenotiz` (`id`,`text`,`key`,`haltKey`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalServiceNotiz) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalServiceNotiz localServiceNotiz) {
                statement.bindLong(1, localServiceNotiz.getId());
                if (localServiceNotiz.getText() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, localServiceNotiz.getText());
                }
                if (localServiceNotiz.getKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localServiceNotiz.getKey());
                }
                if (localServiceNotiz.getHaltKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, localServiceNotiz.getHaltKey());
                }
            }
        };
        this.attributnotizInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `attributnotiz` (`id`,`text`,`key`,`priority`,`verbindungsabschnittKey`,`haltKey`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalAttributNotiz) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalAttributNotiz localAttributNotiz) {
                statement.bindLong(1, localAttributNotiz.getId());
                statement.bindString(2, localAttributNotiz.getText());
                statement.bindString(3, localAttributNotiz.getKey());
                if (localAttributNotiz.getPriority() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, localAttributNotiz.getPriority().intValue());
                }
                if (localAttributNotiz.getVerbindungsabschnittKey() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, localAttributNotiz.getVerbindungsabschnittKey());
                }
                if (localAttributNotiz.getHaltKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, localAttributNotiz.getHaltKey());
                }
            }
        };
        this.verbindungsabschnittInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // 37 columns in all: 23 for the section itself, then 7 each for the departure and
                // the arrival place in the same field order.
                return "INSERT OR REPLACE INTO `verbindungsabschnitt` (`id`,`produktGattung`,`typ`,`garnetiaNummer`,`abschnittsDauer`,`abgangsDatum`,`ezAbgangsDatum`,`ankunftsDatum`,`ezAnkunftsDatum`,`richtung`,`distanz`,`anschlussNotiz`,`nummer`,`verbindungKey`,`wellerexId`,`kurztext`,`mitteltext`,`langtext`,`velderen`,`risWellerexId`,`risAbfahrtId`,`reiseTag`,`verfuegbareZeit`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalVerbindungsabschnitt) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalVerbindungsabschnitt localVerbindungsabschnitt) {
                statement.bindLong(1, localVerbindungsabschnitt.getId());
                if (localVerbindungsabschnitt.getProduktGattung() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, localVerbindungsabschnitt.getProduktGattung());
                }
                statement.bindString(3, localVerbindungsabschnitt.getTyp());
                if (localVerbindungsabschnitt.getGarnetiaNummer() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, localVerbindungsabschnitt.getGarnetiaNummer());
                }
                // Section duration has no null branch, unlike available time further down. A null
                // converter result here fails at unboxing instead of storing NULL.
                statement.bindLong(5, TravelDataLoader.this.durationConverter.serialize(localVerbindungsabschnitt.getAbschnittsDauer()));
                String strSerialize = TravelDataLoader.this.dateTimeConverter.serialize(localVerbindungsabschnitt.getAbgangsDatum());
                if (strSerialize == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, strSerialize);
                }
                String strSerialize2 = TravelDataLoader.this.dateTimeConverter.serialize(localVerbindungsabschnitt.getEzAbgangsDatum());
                if (strSerialize2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, strSerialize2);
                }
                String strSerialize3 = TravelDataLoader.this.dateTimeConverter.serialize(localVerbindungsabschnitt.getAnkunftsDatum());
                if (strSerialize3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, strSerialize3);
                }
                String strSerialize4 = TravelDataLoader.this.dateTimeConverter.serialize(localVerbindungsabschnitt.getEzAnkunftsDatum());
                if (strSerialize4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, strSerialize4);
                }
                if (localVerbindungsabschnitt.getRichtung() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, localVerbindungsabschnitt.getRichtung());
                }
                if (localVerbindungsabschnitt.getDistanz() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, localVerbindungsabschnitt.getDistanz().intValue());
                }
                if (localVerbindungsabschnitt.getAnschlussNotiz() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, localVerbindungsabschnitt.getAnschlussNotiz());
                }
                if (localVerbindungsabschnitt.getNummer() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, localVerbindungsabschnitt.getNummer().intValue());
                }
                if (localVerbindungsabschnitt.getVerbindungKey() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, localVerbindungsabschnitt.getVerbindungKey());
                }
                if (localVerbindungsabschnitt.getWellerexId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, localVerbindungsabschnitt.getWellerexId());
                }
                if (localVerbindungsabschnitt.getKurztext() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, localVerbindungsabschnitt.getKurztext());
                }
                if (localVerbindungsabschnitt.getMitteltext() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, localVerbindungsabschnitt.getMitteltext());
                }
                if (localVerbindungsabschnitt.getLangtext() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, localVerbindungsabschnitt.getLangtext());
                }
                statement.bindLong(19, localVerbindungsabschnitt.getVelderen() ? 1L : 0L);
                if (localVerbindungsabschnitt.getRisWellerexId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, localVerbindungsabschnitt.getRisWellerexId());
                }
                if (localVerbindungsabschnitt.getRisAbfahrtId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, localVerbindungsabschnitt.getRisAbfahrtId());
                }
                String strSerialize5 = TravelDataLoader.this.localDateConverter.serialize(localVerbindungsabschnitt.getReiseTag());
                if (strSerialize5 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, strSerialize5);
                }
                // Available time is optional. A null converter result is stored as NULL.
                Long lSerialize = TravelDataLoader.this.durationConverter.serialize(localVerbindungsabschnitt.getVerfuegbareZeit());
                if (lSerialize == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, lSerialize);
                }
                // Departure and arrival places are read without null checks and are spread into
                // seven columns each. Name and location id are mandatory, and every other field
                // may be NULL.
                LocalOrt abgangsOrt = localVerbindungsabschnitt.getAbgangsOrt();
                statement.bindString(24, abgangsOrt.getName());
                statement.bindString(25, abgangsOrt.getLocationId());
                if (abgangsOrt.getMainMastEvaNr() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, abgangsOrt.getMainMastEvaNr());
                }
                if (abgangsOrt.getEvaNr() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, abgangsOrt.getEvaNr());
                }
                // Coordinates are stored as the decimal converter's string, not as a floating
                // value, so no precision is lost. They compare as text in SQL.
                String strSerialize6 = TravelDataLoader.this.decimalConverter.serialize(abgangsOrt.getPositionLat());
                if (strSerialize6 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, strSerialize6);
                }
                String strSerialize7 = TravelDataLoader.this.decimalConverter.serialize(abgangsOrt.getPositionLong());
                if (strSerialize7 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, strSerialize7);
                }
                if (abgangsOrt.getStationId() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, abgangsOrt.getStationId());
                }
                LocalOrt ankunftsOrt = localVerbindungsabschnitt.getAnkunftsOrt();
                statement.bindString(31, ankunftsOrt.getName());
                statement.bindString(32, ankunftsOrt.getLocationId());
                if (ankunftsOrt.getMainMastEvaNr() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, ankunftsOrt.getMainMastEvaNr());
                }
                if (ankunftsOrt.getEvaNr() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, ankunftsOrt.getEvaNr());
                }
                String strSerialize8 = TravelDataLoader.this.decimalConverter.serialize(ankunftsOrt.getPositionLat());
                if (strSerialize8 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, strSerialize8);
                }
                String strSerialize9 = TravelDataLoader.this.decimalConverter.serialize(ankunftsOrt.getPositionLong());
                if (strSerialize9 == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, strSerialize9);
                }
                if (ankunftsOrt.getStationId() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, ankunftsOrt.getStationId());
                }
            }
        };
        this.haltInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `halt` (`id`,`gleis`,`ezGleis`,`ankunftsDatum`,`ezAnkunftsDatum`,`abgangsDatum`,`ezAbgangsDatum`,`verbindungsabschnittKey`,`name`,`locationId`,`mainMastEvaNr`,`evaNr`,`positionLat`,`positionLong`,`stationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalHalt) obj);
            }

            // The stop's location is embedded without a prefix, so its columns are named name,
            // locationId and so on directly.
            protected void bindEntity(SupportSQLiteStatement statement, LocalHalt halt) {
                statement.bindLong(1, halt.getHaltId());
                if (halt.getTrack() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, halt.getTrack());
                }
                if (halt.getRealtimeTrack() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, halt.getRealtimeTrack());
                }
                String strSerialize = TravelDataLoader.this.dateTimeConverter.serialize(halt.getArrivalTime());
                if (strSerialize == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize);
                }
                String strSerialize2 = TravelDataLoader.this.dateTimeConverter.serialize(halt.getRealtimeArrivalTime());
                if (strSerialize2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, strSerialize2);
                }
                String strSerialize3 = TravelDataLoader.this.dateTimeConverter.serialize(halt.getDepartureTime());
                if (strSerialize3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, strSerialize3);
                }
                String strSerialize4 = TravelDataLoader.this.dateTimeConverter.serialize(halt.getRealtimeDepartureTime());
                if (strSerialize4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, strSerialize4);
                }
                if (halt.getConnectionSectionKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, halt.getConnectionSectionKey());
                }
                // The location is read without a null check, so every LocalHalt needs one.
                LocalOrt location = halt.getLocation();
                statement.bindString(9, location.getName());
                statement.bindString(10, location.getLocationId());
                if (location.getMainMastEvaNr() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, location.getMainMastEvaNr());
                }
                if (location.getEvaNr() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, location.getEvaNr());
                }
                String strSerialize5 = TravelDataLoader.this.decimalConverter.serialize(location.getPositionLat());
                if (strSerialize5 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, strSerialize5);
                }
                String strSerialize6 = TravelDataLoader.this.decimalConverter.serialize(location.getPositionLong());
                if (strSerialize6 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, strSerialize6);
                }
                if (location.getStationId() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, location.getStationId());
                }
            }
        };
        this.reisendeninformationInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `reisendeninformation` (`id`,`anzahl`,`typ`,`ermaessigungen`,`lornenoKey`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalReisendenInformation) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalReisendenInformation localReisendenInformation) {
                statement.bindLong(1, localReisendenInformation.getId());
                statement.bindLong(2, localReisendenInformation.getAnzahl());
                if (localReisendenInformation.getTyp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localReisendenInformation.getTyp());
                }
                // The discount list is stored as a single string column via the string list
                // converter.
                String strSerialize = TravelDataLoader.this.stringListConverter.serialize(localReisendenInformation.getErmaessigungen());
                if (strSerialize == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize);
                }
                if (localReisendenInformation.getLornenoKey() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, localReisendenInformation.getLornenoKey());
                }
            }
        };
        this.reservierungenInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Same embedded layout as verbindungsabschnitt. Departure place fields sit at 8 to
                // 14 and arrival place fields at 15 to 21.
                return "INSERT OR REPLACE INTO `reservierungen` (`id`,`serviceName`,`zugnummer`,`anzahlPlaetze`,`wagenSitzplatzZordnung`,`lornenoKey`,`kategorie`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalReservierungen) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalReservierungen localReservierungen) {
                statement.bindLong(1, localReservierungen.getId());
                statement.bindString(2, localReservierungen.getServiceName());
                statement.bindString(3, localReservierungen.getZugnummer());
                statement.bindLong(4, localReservierungen.getAnzahlPlaetze());
                // The seat assignment list is required here. Nothing writes NULL to this column.
                statement.bindString(5, TravelDataLoader.this.listConverter2.serialize(localReservierungen.getWagenSitzplatzZordnung()));
                if (localReservierungen.getLornenoKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, localReservierungen.getLornenoKey());
                }
                statement.bindString(7, localReservierungen.getKategorie());
                LocalOrt abgangsOrt = localReservierungen.getAbgangsOrt();
                statement.bindString(8, abgangsOrt.getName());
                statement.bindString(9, abgangsOrt.getLocationId());
                if (abgangsOrt.getMainMastEvaNr() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, abgangsOrt.getMainMastEvaNr());
                }
                if (abgangsOrt.getEvaNr() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, abgangsOrt.getEvaNr());
                }
                String strSerialize = TravelDataLoader.this.decimalConverter.serialize(abgangsOrt.getPositionLat());
                if (strSerialize == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, strSerialize);
                }
                String strSerialize2 = TravelDataLoader.this.decimalConverter.serialize(abgangsOrt.getPositionLong());
                if (strSerialize2 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, strSerialize2);
                }
                if (abgangsOrt.getStationId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, abgangsOrt.getStationId());
                }
                LocalOrt ankunftsOrt = localReservierungen.getAnkunftsOrt();
                statement.bindString(15, ankunftsOrt.getName());
                statement.bindString(16, ankunftsOrt.getLocationId());
                if (ankunftsOrt.getMainMastEvaNr() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, ankunftsOrt.getMainMastEvaNr());
                }
                if (ankunftsOrt.getEvaNr() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, ankunftsOrt.getEvaNr());
                }
                String strSerialize3 = TravelDataLoader.this.decimalConverter.serialize(ankunftsOrt.getPositionLat());
                if (strSerialize3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, strSerialize3);
                }
                String strSerialize4 = TravelDataLoader.this.decimalConverter.serialize(ankunftsOrt.getPositionLong());
                if (strSerialize4 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, strSerialize4);
                }
                if (ankunftsOrt.getStationId() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, ankunftsOrt.getStationId());
                }
            }
        };
        this.raeumlicheGueltigkeitInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Only the key and two embedded places are stored. Each place contributes seven
                // columns.
                return "INSERT OR REPLACE INTO `raeumlicheGueltigkeit` (`id`,`lornenoKey`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalRaeumlicheGueltigkeit) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalRaeumlicheGueltigkeit localRaeumlicheGueltigkeit) {
                statement.bindLong(1, localRaeumlicheGueltigkeit.getLocalId());
                if (localRaeumlicheGueltigkeit.getLornenoKey() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, localRaeumlicheGueltigkeit.getLornenoKey());
                }
                LocalOrt abgangsOrt = localRaeumlicheGueltigkeit.getAbgangsOrt();
                statement.bindString(3, abgangsOrt.getName());
                statement.bindString(4, abgangsOrt.getLocationId());
                if (abgangsOrt.getMainMastEvaNr() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, abgangsOrt.getMainMastEvaNr());
                }
                if (abgangsOrt.getEvaNr() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, abgangsOrt.getEvaNr());
                }
                String strSerialize = TravelDataLoader.this.decimalConverter.serialize(abgangsOrt.getPositionLat());
                if (strSerialize == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, strSerialize);
                }
                String strSerialize2 = TravelDataLoader.this.decimalConverter.serialize(abgangsOrt.getPositionLong());
                if (strSerialize2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, strSerialize2);
                }
                if (abgangsOrt.getStationId() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, abgangsOrt.getStationId());
                }
                LocalOrt ankunftsOrt = localRaeumlicheGueltigkeit.getAnkunftsOrt();
                statement.bindString(10, ankunftsOrt.getName());
                statement.bindString(11, ankunftsOrt.getLocationId());
                if (ankunftsOrt.getMainMastEvaNr() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, ankunftsOrt.getMainMastEvaNr());
                }
                if (ankunftsOrt.getEvaNr() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, ankunftsOrt.getEvaNr());
                }
                String strSerialize3 = TravelDataLoader.this.decimalConverter.serialize(ankunftsOrt.getPositionLat());
                if (strSerialize3 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, strSerialize3);
                }
                String strSerialize4 = TravelDataLoader.this.decimalConverter.serialize(ankunftsOrt.getPositionLong());
                if (strSerialize4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, strSerialize4);
                }
                if (ankunftsOrt.getStationId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, ankunftsOrt.getStationId());
                }
            }
        };
        this.auslastungsinfoInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `auslastungsinfo` (`id`,`klasse`,`stufe`,`anzeigeTextKurz`,`anzeigeTextLang`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (UtilizationInfo) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, UtilizationInfo utilizationInfo) {
                statement.bindLong(1, utilizationInfo.getUtilizationId());
                statement.bindString(2, utilizationInfo.getTrainClass());
                // The level is a primitive, so it is always written as a number and never NULL.
                statement.bindLong(3, utilizationInfo.getLevel());
                statement.bindString(4, utilizationInfo.getShortText());
                if (utilizationInfo.getLongText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, utilizationInfo.getLongText());
                }
                if (utilizationInfo.getConnectionKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, utilizationInfo.getConnectionKey());
                }
                if (utilizationInfo.getConnectionSectionKey() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, utilizationInfo.getConnectionSectionKey());
                }
                if (utilizationInfo.getStopKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, utilizationInfo.getStopKey());
                }
            }
        };
        this.einstiegsinformationenInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `einstiegsinformationen` (`id`,`klasse`,`gleisAbschnitt`,`umreserviert`,`verbindungsabschnittKey`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (BoardingInfo) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, BoardingInfo boardingInfo) {
                statement.bindLong(1, boardingInfo.getBoardingInfoId());
                if (boardingInfo.getTrainClass() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, boardingInfo.getTrainClass());
                }
                if (boardingInfo.getTrackSection() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, boardingInfo.getTrackSection());
                }
                if (boardingInfo.getReassignment() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, boardingInfo.getReassignment());
                }
                if (boardingInfo.getConnectionSectionKey() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, boardingInfo.getConnectionSectionKey());
                }
            }
        };
        this.wagensitzplatzreservierungenInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `wagensitzplatzreservierungen` (`id`,`nummer`,`plaetzeBeschreibung`,`einstiegsInformationenKey`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalWagenSitzplatzElvenor) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalWagenSitzplatzElvenor localWagenSitzplatzElvenor) {
                statement.bindLong(1, localWagenSitzplatzElvenor.getId());
                statement.bindString(2, localWagenSitzplatzElvenor.getNummer());
                statement.bindString(3, localWagenSitzplatzElvenor.getPlaetzeBeschreibung());
                if (localWagenSitzplatzElvenor.getEinstiegsInformationenKey() == null) {
                    statement.bindNull(4);
                } else {
                    // Links a seat reservation to its boarding info row via
                    // einstiegsInformationenKey.
                    statement.bindLong(4, localWagenSitzplatzElvenor.getEinstiegsInformationenKey());
                }
            }
        };
        this.fgrInfoInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `fgrInfo` (`id`,`fgrMoeglich`,`antragIds`,`possiblePositionIds`,`mehrfachEinreichungPossible`,`lornenoKey`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (FgrInfo) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, FgrInfo fgrInfo) {
                statement.bindLong(1, fgrInfo.getFgrInfoId());
                statement.bindLong(2, fgrInfo.getFgrPossible() ? 1L : 0L);
                // Both id lists use the string list converter and may be NULL independently.
                String strSerialize = TravelDataLoader.this.stringListConverter.serialize(fgrInfo.getRequestIds());
                if (strSerialize == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strSerialize);
                }
                String strSerialize2 = TravelDataLoader.this.stringListConverter.serialize(fgrInfo.getPossiblePositionIds());
                if (strSerialize2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize2);
                }
                statement.bindLong(5, fgrInfo.getMultipleSubmissionPossible() ? 1L : 0L);
                if (fgrInfo.getCustomerWishKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, fgrInfo.getCustomerWishKey());
                }
            }
        };
        this.jalnolixInformationenInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `jalnolixInformationen` (`id`,`code`,`kuerzel`,`ticketGueltigAb`,`ticketGueltigBis`,`lornenoKey`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalJalnolixInformationen) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalJalnolixInformationen localJalnolixInformationen) {
                statement.bindLong(1, localJalnolixInformationen.getId());
                if (localJalnolixInformationen.getCode() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, localJalnolixInformationen.getCode());
                }
                if (localJalnolixInformationen.getKuerzel() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localJalnolixInformationen.getKuerzel());
                }
                String strSerialize = TravelDataLoader.this.dateTimeConverter.serialize(localJalnolixInformationen.getTicketGueltigAb());
                if (strSerialize == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize);
                }
                String strSerialize2 = TravelDataLoader.this.dateTimeConverter.serialize(localJalnolixInformationen.getTicketGueltigBis());
                if (strSerialize2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, strSerialize2);
                }
                if (localJalnolixInformationen.getLornenoKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, localJalnolixInformationen.getLornenoKey());
                }
            }
        };
        this.manuellGeladeneAuftragsinfosInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `manuellGeladeneAuftragsinfos` (`id`,`accessToken`,`letzterGeltungszeitpunkt`,`privaterKundenkontobezug`,`rechnungsausstellung`,`lastUpdate`,`authKeyBestand`,`nachname`,`lornenoKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalManuellGeladeneAuftragsInformationen) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalManuellGeladeneAuftragsInformationen localManuellGeladeneAuftragsInformationen) {
                statement.bindLong(1, localManuellGeladeneAuftragsInformationen.getLocalId());
                // The access token is mandatory and stored as given.
                statement.bindString(2, localManuellGeladeneAuftragsInformationen.getAccessToken());
                String strSerialize = TravelDataLoader.this.dateTimeConverter.serialize(localManuellGeladeneAuftragsInformationen.getLetzterGeltungszeitpunkt());
                if (strSerialize == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strSerialize);
                }
                statement.bindLong(4, localManuellGeladeneAuftragsInformationen.getPrivaterKundenkontobezug() ? 1L : 0L);
                statement.bindLong(5, localManuellGeladeneAuftragsInformationen.getRechnungsausstellung() ? 1L : 0L);
                String strSerialize2 = TravelDataLoader.this.dateTimeConverter.serialize(localManuellGeladeneAuftragsInformationen.getLastUpdate());
                if (strSerialize2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, strSerialize2);
                }
                if (localManuellGeladeneAuftragsInformationen.getAuthKeyBestand() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, localManuellGeladeneAuftragsInformationen.getAuthKeyBestand());
                }
                if (localManuellGeladeneAuftragsInformationen.getNachname() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, localManuellGeladeneAuftragsInformationen.getNachname());
                }
                if (localManuellGeladeneAuftragsInformationen.getLornenoKey() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, localManuellGeladeneAuftragsInformationen.getLornenoKey());
                }
            }
        };
        this.streckenzeitkarteninformationenInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // The two validity bounds are stored separately from the embedded places. The
                // places occupy columns 6 to 19.
                return "INSERT OR REPLACE INTO `auftragsbezogeneReiseStreckenzeitkarteninformationen` (`id`,`ersterGeltungszeitpunkt`,`letzterGeltungszeitpunkt`,`wegetexte`,`lornenoKey`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarteninformationen) {
                statement.bindLong(1, streckenzeitkarteninformationen.getId());
                String strSerialize = TravelDataLoader.this.dateTimeConverter.serialize(streckenzeitkarteninformationen.getErsterGeltungszeitpunkt());
                if (strSerialize == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, strSerialize);
                }
                String strSerialize2 = TravelDataLoader.this.dateTimeConverter.serialize(streckenzeitkarteninformationen.getLetzterGeltungszeitpunkt());
                if (strSerialize2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strSerialize2);
                }
                String strSerialize3 = TravelDataLoader.this.stringListConverter.serialize(streckenzeitkarteninformationen.getWegetexte());
                if (strSerialize3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize3);
                }
                if (streckenzeitkarteninformationen.getLornenoKey() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, streckenzeitkarteninformationen.getLornenoKey());
                }
                LocalOrt abgangsOrt = streckenzeitkarteninformationen.getAbgangsort();
                statement.bindString(6, abgangsOrt.getName());
                statement.bindString(7, abgangsOrt.getLocationId());
                if (abgangsOrt.getMainMastEvaNr() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, abgangsOrt.getMainMastEvaNr());
                }
                if (abgangsOrt.getEvaNr() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, abgangsOrt.getEvaNr());
                }
                String strSerialize4 = TravelDataLoader.this.decimalConverter.serialize(abgangsOrt.getPositionLat());
                if (strSerialize4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, strSerialize4);
                }
                String strSerialize5 = TravelDataLoader.this.decimalConverter.serialize(abgangsOrt.getPositionLong());
                if (strSerialize5 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, strSerialize5);
                }
                if (abgangsOrt.getStationId() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, abgangsOrt.getStationId());
                }
                LocalOrt ankunftsOrt = streckenzeitkarteninformationen.getAnkunftsort();
                statement.bindString(13, ankunftsOrt.getName());
                statement.bindString(14, ankunftsOrt.getLocationId());
                if (ankunftsOrt.getMainMastEvaNr() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, ankunftsOrt.getMainMastEvaNr());
                }
                if (ankunftsOrt.getEvaNr() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, ankunftsOrt.getEvaNr());
                }
                String strSerialize6 = TravelDataLoader.this.decimalConverter.serialize(ankunftsOrt.getPositionLat());
                if (strSerialize6 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, strSerialize6);
                }
                String strSerialize7 = TravelDataLoader.this.decimalConverter.serialize(ankunftsOrt.getPositionLong());
                if (strSerialize7 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, strSerialize7);
                }
                if (ankunftsOrt.getStationId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, ankunftsOrt.getStationId());
                }
            }
        };
        this.upgradePositionInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `upgradePosition` (`id`,`einstiegsTyp`,`kontext`,`lornenoKey`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalUpgradePosition) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalUpgradePosition upgradePosition) {
                statement.bindLong(1, upgradePosition.getId());
                statement.bindString(2, upgradePosition.getEinstiegsTyp());
                statement.bindString(3, upgradePosition.getKontext());
                if (upgradePosition.getLornenoKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, upgradePosition.getLornenoKey());
                }
            }
        };
        this.auftragReisenderInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // `alter` is back-quoted because ALTER is an SQL keyword.
                return "INSERT OR REPLACE INTO `auftragReisender` (`id`,`typ`,`alter`,`ermaessigungen`,`upgradePositionKey`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalAuftragReisender) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalAuftragReisender localAuftragReisender) {
                statement.bindLong(1, localAuftragReisender.getId());
                statement.bindString(2, localAuftragReisender.getTyp());
                if (localAuftragReisender.getAlter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, localAuftragReisender.getAlter().intValue());
                }
                String strSerialize = TravelDataLoader.this.stringListConverter.serialize(localAuftragReisender.getErmaessigungen());
                if (strSerialize == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize);
                }
                if (localAuftragReisender.getUpgradePositionKey() == null) {
                    statement.bindNull(5);
                } else {
                    // Travellers hang off an upgrade position, not directly off a lorneno.
                    statement.bindLong(5, localAuftragReisender.getUpgradePositionKey());
                }
            }
        };
        this.serviceDaysInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `serviceDays` (`id`,`wochentage`,`planungsZeitraumAnfang`,`planungsZeitraumEnde`,`regular`,`irregular`,`letztesDatumInZeitraum`,`verbindungKey`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalServiceDays) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalServiceDays localServiceDays) {
                statement.bindLong(1, localServiceDays.getId());
                // Weekdays use the same converter as the monitoring weekdays in quameza.
                String strSerialize = TravelDataLoader.this.listConverter.serialize(localServiceDays.getWochentage());
                if (strSerialize == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, strSerialize);
                }
                // Plain dates use the local-date converter, not the date-time one, so these
                // columns carry no time or offset.
                String strSerialize2 = TravelDataLoader.this.localDateConverter.serialize(localServiceDays.getPlanungsZeitraumAnfang());
                if (strSerialize2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strSerialize2);
                }
                String strSerialize3 = TravelDataLoader.this.localDateConverter.serialize(localServiceDays.getPlanungsZeitraumEnde());
                if (strSerialize3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize3);
                }
                if (localServiceDays.getRegular() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, localServiceDays.getRegular());
                }
                if (localServiceDays.getIrregular() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, localServiceDays.getIrregular());
                }
                String strSerialize4 = TravelDataLoader.this.localDateConverter.serialize(localServiceDays.getLetztesDatumInZeitraum());
                if (strSerialize4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, strSerialize4);
                }
                if (localServiceDays.getVerbindungKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, localServiceDays.getVerbindungKey());
                }
            }
        };
        this.parallelzugInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `parallelzug` (`id`,`garnetiaNummer`,`wellerexId`,`verbindungsabschnittKey`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalParallelZug) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalParallelZug localParallelZug) {
                // The local id follows the same 0-means-new rule as all other adapters.
                statement.bindLong(1, localParallelZug.getLocalId());
                statement.bindString(2, localParallelZug.getGarnetiaNummer());
                if (localParallelZug.getWellerexId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localParallelZug.getWellerexId());
                }
                if (localParallelZug.getVerbindungsabschnittKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, localParallelZug.getVerbindungsabschnittKey());
                }
            }
        };
        this.katalogInformationInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `katalogInformation` (`id`,`ersterGeltungszeitpunkt`,`letzterGeltungszeitpunkt`,`lornenoKey`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (CatalogInfo) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, CatalogInfo catalogInfo) {
                // The catalog validity bounds are optional and nullable independently.
                statement.bindLong(1, catalogInfo.getCatalogInfoId());
                String strSerialize = TravelDataLoader.this.dateTimeConverter.serialize(catalogInfo.getValidFrom());
                if (strSerialize == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, strSerialize);
                }
                String strSerialize2 = TravelDataLoader.this.dateTimeConverter.serialize(catalogInfo.getValidTo());
                if (strSerialize2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strSerialize2);
                }
                if (catalogInfo.getCustomerWishKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, catalogInfo.getCustomerWishKey());
                }
            }
        };
        this.deleteLornenoByAuftragsnummerStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Deletes every lorneno row with this order number, not just one, if
                // duplicates exist.
                return "DELETE FROM lorneno WHERE auftragsnummer = ?";
            }
        };
        this.updateQuamezaUeberwachungStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameters bind in the order written: trip chain type first, the seven
                // monitoring fields next, with the name last among them, and rkUuid last at index
                // 9. The update touches every quameza row with that rkUuid.
                return "UPDATE quameza SET reisekettenTyp=?, ueberwachung_abweichungsAlarm=?, ueberwachung_regelAlarm=?, ueberwachung_ueberwachungsVorlauf=?, ueberwachung_minimaleVerspaetung=?, ueberwachung_wochentage=?, ueberwachung_pausiertBis=?, ueberwachung_name=? WHERE rkUuid=?";
            }
        };
        this.deleteQuamezaByRkUuidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM quameza WHERE rkUuid = ?";
            }
        };
        this.deleteExpiredAnonymeQuamezaStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes anonymously remembered trips only 48 hours after their expiry time has
                // passed. For an expiry of 10:00, the row goes once the argument is later than
                // 10:00 two days on. Rows with a NULL expiry are kept. Both sides pass through
                // SQLite datetime(), so if either string is not a format datetime() parses, the
                // comparison yields NULL and the row is kept.
                return "DELETE FROM quameza WHERE anonymGemerkteReise = 1 AND expiryTime IS NOT NULL AND datetime(expiryTime, '+48 hours') < datetime(?)";
            }
        };
        this.clearManuellLastUpdateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it clears lastUpdate on every manually loaded order row.
                return "UPDATE manuellGeladeneAuftragsinfos SET lastUpdate = null";
            }
        };
        this.clearManuellLastUpdateByLornenoStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Clears lastUpdate only for rows tied to the given lorneno key. Rows with a
                // NULL key are never matched.
                return "UPDATE manuellGeladeneAuftragsinfos SET lastUpdate = null WHERE lornenoKey = ?";
            }
        };
        this.clearQuamezaServerLastRefreshStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it clears the server refresh time on every quameza
                // row.
                return "UPDATE quameza SET serverLastRefresh = null";
            }
        };
        this.clearServerLastRefreshLornenoStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it clears the server refresh time on every lorneno
                // row.
                return "UPDATE lorneno SET serverLastRefresh = null";
            }
        };
        this.updateAboReferenzIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // == is the same as = in SQLite. Every lorneno row carrying this order number
                // gets the new reference id.
                return "UPDATE lorneno SET aboReferenzId = ? WHERE auftragsnummer == ?";
            }
        };
        this.updateZuletztAktualisiertStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets the last-updated time on every quameza row linked to any lorneno
                // with the given order number. If no lorneno matches, nothing changes.
                return "UPDATE quameza SET zuletztAktualisiert = ? WHERE lornenoKey IN (SELECT lorneno.id FROM lorneno WHERE lorneno.auftragsnummer = ?)";
            }
        };
    }

    /**
     * Fills each key of the map with the serviceDays row whose verbindungKey equals that key. The
     * map's values are replaced, not appended to, so when several rows share a key the last row
     * read wins. Keys with no matching row keep whatever value they had, for example the null
     * placed by the connection loaders.
     */
    private void loadServiceDays(LongSparseArray map) {
        if (map.isEmpty()) return;
        // SQLite caps bound parameters per statement (999 in older builds), so larger maps are
        // split into chunks and each chunk comes back through the dispatch method. The false flag
        // means the chunks write single values and are merged back into the map, not appended as
        // lists.
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> { loadServiceDays((LongSparseArray) chunk); return Unit.INSTANCE; });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`wochentage`,`planungsZeitraumAnfang`,`planungsZeitraumEnde`,`regular`,`irregular`,`letztesDatumInZeitraum`,`verbindungKey` FROM `serviceDays` WHERE `verbindungKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        // Bind indexes in SQLite start at 1, not 0, so the key at position i is bound to parameter
        // i + 1.
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        // The cursor is closed in finally so it is released even when a converter throws partway
        // through.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int int5 = CursorUtil.getColumnIndex(cursor, "verbindungKey");
            // If the key column is absent from the result there is nothing to match rows on, so
            // the method returns and the map is left unchanged.
            if (int5 == -1) return;
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int5) ? null : cursor.getLong(int5);
                if (lOrNull == null) continue;
                // Rows are only kept for keys that were asked for. With a one-to-one map the key
                // may hold a null value, so containsKey is used here rather than a null check on
                // get.
                if (!map.containsKey(lOrNull)) continue;
                long j = cursor.getLong(0);
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                List<DayOfWeek> list = listConverter.deserialize(string);
                // The weekday list must not be null. A null or unreadable stored value makes the
                // converter return null, and that stops the whole load with an exception instead
                // of building a partial object.
                if (list == null)
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.time.DayOfWeek>', but it was NULL.");
                String string2 = cursor.isNull(2) ? null : cursor.getString(2);
                LocalDate deserialize = localDateConverter.deserialize(string2);
                String string3 = cursor.isNull(3) ? null : cursor.getString(3);
                LocalDate deserialize2 = localDateConverter.deserialize(string3);
                String string4 = cursor.isNull(4) ? null : cursor.getString(4);
                String string5 = cursor.isNull(5) ? null : cursor.getString(5);
                String string6 = cursor.isNull(6) ? null : cursor.getString(6);
                LocalDate deserialize3 = localDateConverter.deserialize(string6);
                Long lOrNull2 = cursor.isNull(7) ? null : cursor.getLong(7);
                LocalServiceDays newItem = new LocalServiceDays(j, list, deserialize, deserialize2, string4, string5, deserialize3, lOrNull2);
                map.put(lOrNull, newItem);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runRaeumlicheGueltigkeiten(LongSparseArray map) {
        loadRaeumlicheGueltigkeiten(map);
        return Unit.INSTANCE;
    }

    /**
     * One-to-many load: appends each servicenotiz row to the list stored under its haltKey. The
     * caller must put a list under every key beforehand; rows whose key has no list are skipped.
     */
    private void loadServiceNotesByHalt(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            // True means the chunks are one-to-many, so each chunk's lists are the same lists held
            // in the caller's map.
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> { loadServiceNotesByHalt((LongSparseArray) chunk); return Unit.INSTANCE; });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`text`,`key`,`haltKey` FROM `servicenotiz` WHERE `haltKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int int4 = CursorUtil.getColumnIndex(cursor, "haltKey");
            if (int4 == -1) return;
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int4) ? null : cursor.getLong(int4);
                if (lOrNull == null) continue;
                ArrayList list = (ArrayList) map.get(lOrNull);
                if (list == null) continue;
                long j = cursor.getLong(0);
                String string = cursor.isNull(1) ? null : cursor.getString(1);
                String string2 = cursor.isNull(2) ? null : cursor.getString(2);
                Long lOrNull2 = cursor.isNull(3) ? null : cursor.getLong(3);
                LocalServiceNotiz item = new LocalServiceNotiz(j, string, string2, lOrNull2);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runQuameza(LongSparseArray map) {
        loadQuameza(map);
        return Unit.INSTANCE;
    }

    /**
     * One-to-many load of ticket rows into the list stored under each lornenoKey.
     */
    private void loadTickets(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> dispatchTickets(this, (LongSparseArray) chunk));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`ticket`,`mediaTyp`,`showCounter`,`anzeigedauerVon`,`anzeigedauerBis`,`logoType`,`logoData`,`auftragsnummer`,`gueltigkeitAb`,`jalnolixKuerzel`,`bdMobileplus`,`angebotsname`,`gueltigkeitText`,`vdvBarcodeData`,`fahrtberechtigungAnlagezeitpunkt`,`lornenoKey`,`dauerApp`,`textApp`,`countTypApp`,`countFormatApp` FROM `ticket` WHERE `lornenoKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int int17 = CursorUtil.getColumnIndex(cursor, "lornenoKey");
            if (int17 == -1) return;
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int17) ? null : cursor.getLong(int17);
                if (lOrNull == null) continue;
                ArrayList list = (ArrayList) map.get(lOrNull);
                if (list == null) continue;
                long j = cursor.getLong(0);
                // ticket and mediaTyp are read without a null check, so the schema is taken to
                // have these columns as not null.
                String string = cursor.getString(1);
                String string2 = cursor.getString(2);
                Integer numOrNull = cursor.isNull(3) ? null : cursor.getInt(3);
                // SQLite has no boolean type. A stored 0 becomes false, any other integer becomes
                // true, and NULL stays null.
                Boolean booleanOrNull = numOrNull == null ? null : numOrNull != 0;
                String string3 = cursor.isNull(4) ? null : cursor.getString(4);
                OffsetDateTime deserialize = dateTimeConverter.deserialize(string3);
                String string4 = cursor.isNull(5) ? null : cursor.getString(5);
                OffsetDateTime deserialize2 = dateTimeConverter.deserialize(string4);
                String string5 = cursor.isNull(6) ? null : cursor.getString(6);
                String string6 = cursor.isNull(7) ? null : cursor.getString(7);
                String string7 = cursor.isNull(8) ? null : cursor.getString(8);
                String string8 = cursor.isNull(9) ? null : cursor.getString(9);
                OffsetDateTime deserialize3 = dateTimeConverter.deserialize(string8);
                String string9 = cursor.isNull(10) ? null : cursor.getString(10);
                Integer numOrNull2 = cursor.isNull(11) ? null : cursor.getInt(11);
                Boolean booleanOrNull2 = numOrNull2 == null ? null : numOrNull2 != 0;
                String string10 = cursor.isNull(12) ? null : cursor.getString(12);
                String string11 = cursor.isNull(13) ? null : cursor.getString(13);
                String string12 = cursor.isNull(14) ? null : cursor.getString(14);
                String string13 = cursor.isNull(15) ? null : cursor.getString(15);
                OffsetDateTime deserialize5 = dateTimeConverter.deserialize(string13);
                Long lOrNull2 = cursor.isNull(16) ? null : cursor.getLong(16);
                // Columns 17 to 20 belong to an embedded VdvLayer. It is built only when at least
                // one of the four columns is non-null; if all four are null the ticket gets no
                // layer. When only some are null, getInt returns 0 for a null column.
                VdvLayer vdvLayer = (cursor.isNull(17) && cursor.isNull(18) && cursor.isNull(19) && cursor.isNull(20)) ? null : new VdvLayer(cursor.getInt(17), cursor.getString(18), cursor.getString(19), cursor.getString(20));
                LocalTicket item = new LocalTicket(j, string, string2, booleanOrNull, deserialize, deserialize2, string5, string6, string7, deserialize3, string9, booleanOrNull2, string10, string11, string12, deserialize5, vdvLayer, lOrNull2);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * One-to-many load of topnotiz rows keyed by verbindungKey. text and prio are read as if they
     * can never be null.
     */
    private void loadTopNotes(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> dispatchTopNotes(this, (LongSparseArray) chunk));
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`text`,`prio`,`verbindungKey` FROM `topnotiz` WHERE `verbindungKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int int4 = CursorUtil.getColumnIndex(cursor, "verbindungKey");
            if (int4 == -1) return;
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int4) ? null : cursor.getLong(int4);
                if (lOrNull == null) continue;
                ArrayList list = (ArrayList) map.get(lOrNull);
                if (list == null) continue;
                long j = cursor.getLong(0);
                String string = cursor.getString(1);
                String string2 = cursor.getString(2);
                Long lOrNull2 = cursor.isNull(3) ? null : cursor.getLong(3);
                LocalTopNotiz item = new LocalTopNotiz(j, string, string2, lOrNull2);
                list.add(item);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runReservierungen(LongSparseArray map) {
        loadReservierungen(map);
        return Unit.INSTANCE;
    }

    /**
     * One-to-one load: each lornenoKey ends up with an UpgradePositionState whose options
     * list comes from loadTravelerPositions.
     */
    private void loadUpgradePositions(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> { loadUpgradePositions((LongSparseArray) chunk); return Unit.INSTANCE; });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`einstiegsTyp`,`kontext`,`lornenoKey` FROM `upgradePosition` WHERE `lornenoKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        // The true flag is passed because this method makes nested queries before it reads the
        // rows again.
        Cursor cursor = DBUtil.query(database, query, true, null);
        try {
            int int3 = CursorUtil.getColumnIndex(cursor, "lornenoKey");
            if (int3 == -1) return;
            // Collect the ids first, load their related rows, then rewind and build the results.
            LongSparseArray longKeyMap = new LongSparseArray();
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                if (!longKeyMap.containsKey(j)) {
                    longKeyMap.put(j, new ArrayList());
                }
            }
            // The cursor is moved back before the first row so that the next moveToNext reads row
            // 0 again.
            cursor.moveToPosition(-1);
            loadTravelerPositions(longKeyMap);
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int3) ? null : cursor.getLong(int3);
                if (lOrNull == null) continue;
                if (!map.containsKey(lOrNull)) continue;
                long j2 = cursor.getLong(0);
                String string = cursor.getString(1);
                String string2 = cursor.getString(2);
                Long lOrNull2 = cursor.isNull(3) ? null : cursor.getLong(3);
                LocalUpgradePosition item = new LocalUpgradePosition(j2, string, string2, lOrNull2);
                // The list is never null here, because pass one added every row id to longKeyMap
                // before the nested load ran.
                ArrayList list = (ArrayList) longKeyMap.get(cursor.getLong(0));
                UpgradePositionState upgradePositionState = new UpgradePositionState(item);
                upgradePositionState.setUpgradeOptionen(list);
                map.put(lOrNull, upgradePositionState);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runServiceDays(LongSparseArray map) {
        loadServiceDays(map);
        return Unit.INSTANCE;
    }

    /**
     * One-to-many load of verbindung rows grouped by quameZaKey. Each row is wrapped in a
     * VerbindungState, and that state is filled from six child relations keyed by the verbindung
     * id.
     */
    private void loadConnectionsByDetails(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> { loadConnectionsByDetails((LongSparseArray) chunk); return Unit.INSTANCE; });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`alternative`,`reiseDauer`,`umstiegeAnzahl`,`kontext`,`lornenoKey`,`tripUuid`,`quameZaKey` FROM `verbindung` WHERE `quameZaKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, true, null);
        try {
            int int7 = CursorUtil.getColumnIndex(cursor, "quameZaKey");
            if (int7 == -1) return;
            // Collect the ids first, load their related rows, then rewind and build the results.
            LongSparseArray map2 = new LongSparseArray();
            LongSparseArray map3 = new LongSparseArray();
            LongSparseArray map4 = new LongSparseArray();
            LongSparseArray map5 = new LongSparseArray();
            LongSparseArray map6 = new LongSparseArray();
            LongSparseArray map7 = new LongSparseArray();
            // The same id is read separately for each relation, and the containsKey checks keep an
            // id that appears more than once mapped to a single list.
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                if (!map2.containsKey(j)) {
                    map2.put(j, new ArrayList());
                }
                long j2 = cursor.getLong(0);
                if (!map3.containsKey(j2)) {
                    map3.put(j2, new ArrayList());
                }
                long j3 = cursor.getLong(0);
                if (!map4.containsKey(j3)) {
                    map4.put(j3, new ArrayList());
                }
                long j4 = cursor.getLong(0);
                if (!map5.containsKey(j4)) {
                    map5.put(j4, new ArrayList());
                }
                long j5 = cursor.getLong(0);
                if (!map6.containsKey(j5)) {
                    map6.put(j5, new ArrayList());
                }
                map7.put(cursor.getLong(0), null);
            }
            // The rewind has to come before the second pass. All child loads must finish before
            // any state object is built, because they fill the lists that the states then refer
            // to.
            cursor.moveToPosition(-1);
            loadTopNotes(map2);
            loadHimnotizByConnection(map3);
            loadRealtimeNotesByConnection(map4);
            loadSections(map5);
            loadCapacityByConnection(map6);
            loadServiceDays(map7);
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int7) ? null : cursor.getLong(int7);
                if (lOrNull == null) continue;
                ArrayList list = (ArrayList) map.get(lOrNull);
                if (list == null) continue;
                long j6 = cursor.getLong(0);
                boolean z = cursor.getInt(1) != 0;
                long j7 = cursor.getLong(2);
                // reiseDauer is stored as a long and turned into a Duration. A null result stops
                // the whole load with an exception rather than leaving the field empty.
                Duration deserialize = durationConverter.deserialize(j7);
                if (deserialize == null)
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
                int i2 = cursor.getInt(3);
                String string = cursor.getString(4);
                Long lOrNull2 = cursor.isNull(5) ? null : cursor.getLong(5);
                String string2 = cursor.isNull(6) ? null : cursor.getString(6);
                Long lOrNull3 = cursor.isNull(7) ? null : cursor.getLong(7);
                Connection item = new Connection(j6, z, deserialize, i2, string, lOrNull2, string2, lOrNull3);
                ArrayList list2 = (ArrayList) map2.get(cursor.getLong(0));
                ArrayList list3 = (ArrayList) map3.get(cursor.getLong(0));
                ArrayList list4 = (ArrayList) map4.get(cursor.getLong(0));
                ArrayList list5 = (ArrayList) map5.get(cursor.getLong(0));
                ArrayList list6 = (ArrayList) map6.get(cursor.getLong(0));
                LocalServiceDays localServiceDays = (LocalServiceDays) map7.get(cursor.getLong(0));
                VerbindungState verbindungState = new VerbindungState(item);
                verbindungState.setVerbindungTexte(list2);
                verbindungState.setVerbindungZeiten(list3);
                verbindungState.setVerbindungHinweise(list4);
                verbindungState.setVerbindungEreignisse(list5);
                verbindungState.setVerbindungAnmerkungen(list6);
                verbindungState.setVerbindungDetails(localServiceDays);
                list.add(verbindungState);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runServiceNotesByHalt(LongSparseArray map) {
        loadServiceNotesByHalt(map);
        return Unit.INSTANCE;
    }

    /**
     * Same as loadConnectionsByDetails, but keyed by lornenoKey as a one-to-one relation:
     * each key keeps only the last verbindung row read for it, rather than collecting a list.
     */
    private void loadConnectionsByCustomerWish(LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            // False here because each key holds a single VerbindungState, not a list.
            RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> { loadConnectionsByCustomerWish((LongSparseArray) chunk); return Unit.INSTANCE; });
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`alternative`,`reiseDauer`,`umstiegeAnzahl`,`kontext`,`lornenoKey`,`tripUuid`,`quameZaKey` FROM `verbindung` WHERE `lornenoKey` IN (");
        int placeholderCount = map.size();
        StringUtil.appendPlaceholders(builder, placeholderCount);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").toString(), placeholderCount);
        int index = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(index, map.keyAt(i));
            index++;
        }
        Cursor cursor = DBUtil.query(database, query, true, null);
        try {
            int int5 = CursorUtil.getColumnIndex(cursor, "lornenoKey");
            if (int5 == -1) return;
            // Collect the ids first, load their related rows, then rewind and build the results.
            LongSparseArray map2 = new LongSparseArray();
            LongSparseArray map3 = new LongSparseArray();
            LongSparseArray map4 = new LongSparseArray();
            LongSparseArray map5 = new LongSparseArray();
            LongSparseArray map6 = new LongSparseArray();
            LongSparseArray map7 = new LongSparseArray();
            while (cursor.moveToNext()) {
                long j = cursor.getLong(0);
                if (!map2.containsKey(j)) {
                    map2.put(j, new ArrayList());
                }
                long j2 = cursor.getLong(0);
                if (!map3.containsKey(j2)) {
                    map3.put(j2, new ArrayList());
                }
                long j3 = cursor.getLong(0);
                if (!map4.containsKey(j3)) {
                    map4.put(j3, new ArrayList());
                }
                long j4 = cursor.getLong(0);
                if (!map5.containsKey(j4)) {
                    map5.put(j4, new ArrayList());
                }
                long j5 = cursor.getLong(0);
                if (!map6.containsKey(j5)) {
                    map6.put(j5, new ArrayList());
                }
                map7.put(cursor.getLong(0), null);
            }
            cursor.moveToPosition(-1);
            loadTopNotes(map2);
            loadHimnotizByConnection(map3);
            loadRealtimeNotesByConnection(map4);
            loadSections(map5);
            loadCapacityByConnection(map6);
            loadServiceDays(map7);
            while (cursor.moveToNext()) {
                Long lOrNull = cursor.isNull(int5) ? null : cursor.getLong(int5);
                if (lOrNull == null) continue;
                if (!map.containsKey(lOrNull)) continue;
                long j6 = cursor.getLong(0);
                boolean z = cursor.getInt(1) != 0;
                long j7 = cursor.getLong(2);
                Duration deserialize = durationConverter.deserialize(j7);
                if (deserialize == null)
                    throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
                int i2 = cursor.getInt(3);
                String string = cursor.getString(4);
                Long lOrNull2 = cursor.isNull(5) ? null : cursor.getLong(5);
                String string2 = cursor.isNull(6) ? null : cursor.getString(6);
                Long lOrNull3 = cursor.isNull(7) ? null : cursor.getLong(7);
                Connection item = new Connection(j6, z, deserialize, i2, string, lOrNull2, string2, lOrNull3);
                ArrayList list = (ArrayList) map2.get(cursor.getLong(0));
                ArrayList list2 = (ArrayList) map3.get(cursor.getLong(0));
                ArrayList list3 = (ArrayList) map4.get(cursor.getLong(0));
                ArrayList list4 = (ArrayList) map5.get(cursor.getLong(0));
                ArrayList list5 = (ArrayList) map6.get(cursor.getLong(0));
                LocalServiceDays localServiceDays = (LocalServiceDays) map7.get(cursor.getLong(0));
                VerbindungState verbindungState = new VerbindungState(item);
                verbindungState.setVerbindungTexte(list);
                verbindungState.setVerbindungZeiten(list2);
                verbindungState.setVerbindungHinweise(list3);
                verbindungState.setVerbindungEreignisse(list4);
                verbindungState.setVerbindungAnmerkungen(list5);
                verbindungState.setVerbindungDetails(localServiceDays);
                map.put(lOrNull, verbindungState);
            }
        } finally {
            cursor.close();
        }
    }

    private Unit runTickets(LongSparseArray map) {
        loadTickets(map);
        return Unit.INSTANCE;
    }

    /**
     * These static dispatchers give the chunk lambdas a way to reach back into this instance's
     * loaders. Each one returns Unit because the chunking callback expects a Kotlin function that
     * returns Unit.
     */

    public static Unit dispatchTopNotes(TravelDataLoader travelDataLoader, LongSparseArray map) {
        travelDataLoader.loadTopNotes(map); return Unit.INSTANCE;
    }

    public static Unit dispatchQuameza(TravelDataLoader travelDataLoader, LongSparseArray map) {
        return travelDataLoader.runQuameza(map);
    }

    public static Unit dispatchTickets(TravelDataLoader travelDataLoader, LongSparseArray map) {
        return travelDataLoader.runTickets(map);
    }
    private final BigDecimalConverter decimalConverter = new BigDecimalConverter();

    /**
     * Fills map, keyed by lornenoKey, with the matching jalnolixInformationen row for each
     * key. An empty map returns at once without a query.
     */
    private void loadJalnolixInfos(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        // Large key sets are fetched in chunks.
        if (map.size() > 999) {
            // The false flag matches the single-value layout here: each key holds one
            // LocalJalnolixInformationen, not a list.
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, false, chunk -> { loadJalnolixInfos((LongSparseArray) chunk); return Unit.INSTANCE; });
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`code`,`kuerzel`,`ticketGueltigAb`,`ticketGueltigBis`,`lornenoKey` FROM `jalnolixInformationen` WHERE `lornenoKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        // SQL bind arguments count from 1, so argument i+1 gets the key at map index i. For 3 keys
        // the clause reads IN (?,?,?) with arguments 1, 2 and 3.
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        // The cursor is closed in the finally block on every path, including the early return and
        // any exception while reading.
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "lornenoKey");
            // Without the key column no row can be matched to a parent, so the map is left as it
            // was.
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(columnIndex)) {
                    value = null;
                } else {
                    value = query.getLong(columnIndex);
                }
                // Only keys already in the map are filled; rows with a null or unknown key are
                // skipped. If two rows share a key, the later row overwrites the earlier one.
                if (value != null && map.containsKey(value)) {
                    long id = query.getLong(0);
                    String code = query.isNull(1) ? null : query.getString(1);
                    String kuerzel = query.isNull(2) ? null : query.getString(2);
                    OffsetDateTime ticketGueltigAb = this.dateTimeConverter.deserialize(query.isNull(3) ? null : query.getString(3));
                    LocalJalnolixInformationen jalnolixInformationen = new LocalJalnolixInformationen(id, code, kuerzel, ticketGueltigAb, this.dateTimeConverter.deserialize(query.isNull(4) ? null : query.getString(4)), query.isNull(5) ? null : Long.valueOf(query.getLong(5)));
                    map.put(value, jalnolixInformationen);
                }
            }
        } finally {
            query.close();
        }
    }

    private kotlin.Unit loadJalnolixInfosStep(androidx.collection.LongSparseArray map) {
        loadJalnolixInfos(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Static entry points like this one let the chunk lambdas call the private step methods, each
     * of which returns the unit value kotlin.Unit.INSTANCE.
     */

    private kotlin.Unit loadSectionsDetailStep(androidx.collection.LongSparseArray map) {
        loadTopNotes(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adds a VerbindungsAbschnittState, with its children attached, to the list of each
     * verbindungKey in map. Rows whose key is null or not in the map are skipped.
     */
    private void loadSections(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        // Unlike loadJalnolixInfos, this passes true to the chunk helper, and loadSeatReservations,
        // loadHaltNotes and loadSectionNotes do the same; here each key maps to a list that
        // collects rows.
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> loadSectionsChunk(this, (androidx.collection.LongSparseArray) chunk));
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`produktGattung`,`typ`,`garnetiaNummer`,`abschnittsDauer`,`abgangsDatum`,`ezAbgangsDatum`,`ankunftsDatum`,`ezAnkunftsDatum`,`richtung`,`distanz`,`anschlussNotiz`,`nummer`,`verbindungKey`,`wellerexId`,`kurztext`,`mitteltext`,`langtext`,`velderen`,`risWellerexId`,`risAbfahrtId`,`reiseTag`,`verfuegbareZeit`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId` FROM `verbindungsabschnitt` WHERE `verbindungKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, true, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "verbindungKey");
            if (columnIndex == -1) {
                return;
            }
            // One map per child relation, each keyed by the section id from column 0, so every
            // section built below can look up its children by its own id.
            androidx.collection.LongSparseArray haltsMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray himnotizMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray sectionNotesMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray notesMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray capacityMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray parallelzuegeMap = new androidx.collection.LongSparseArray();
            androidx.collection.LongSparseArray boardingInfoMap = new androidx.collection.LongSparseArray();
            while (query.moveToNext()) {
                long haltsKey = query.getLong(0);
                // A section id seen twice keeps its first list instead of being reset, so rows
                // already gathered for it are not dropped.
                if (!haltsMap.containsKey(haltsKey)) {
                    haltsMap.put(haltsKey, new ArrayList());
                }
                long himnotizKey = query.getLong(0);
                if (!himnotizMap.containsKey(himnotizKey)) {
                    himnotizMap.put(himnotizKey, new ArrayList());
                }
                long sectionNotesKey = query.getLong(0);
                if (!sectionNotesMap.containsKey(sectionNotesKey)) {
                    sectionNotesMap.put(sectionNotesKey, new ArrayList());
                }
                long notesKey = query.getLong(0);
                if (!notesMap.containsKey(notesKey)) {
                    notesMap.put(notesKey, new ArrayList());
                }
                long capacityKey = query.getLong(0);
                if (!capacityMap.containsKey(capacityKey)) {
                    capacityMap.put(capacityKey, new ArrayList());
                }
                long parallelzuegeKey = query.getLong(0);
                if (!parallelzuegeMap.containsKey(parallelzuegeKey)) {
                    parallelzuegeMap.put(parallelzuegeKey, new ArrayList());
                }
                long boardingInfoKey = query.getLong(0);
                // Boarding info is one object per section, not a list, so the key is only
                // registered with a null value; loadBoardingInfo fills it in, and a section
                // without a match keeps null.
                boardingInfoMap.put(boardingInfoKey, null);
            }
            // The first pass only collected section ids; rewinding to before the first row lets
            // the second pass read the same rows again after all child maps are filled.
            query.moveToPosition(-1);
            // All child loads run before any section is built, because each section takes its
            // lists from these maps while it is built.
            loadHalts(haltsMap);
            loadHimnotizBySection(himnotizMap);
            loadSectionNotes(sectionNotesMap);
            loadRealtimeNotesBySection(notesMap);
            loadCapacityBySection(capacityMap);
            loadParallelzuege(parallelzuegeMap);
            loadBoardingInfo(boardingInfoMap);
            while (query.moveToNext()) {
                Long parentKey = query.isNull(columnIndex) ? null : Long.valueOf(query.getLong(columnIndex));
                if (parentKey != null) {
                    // The map must already hold a list for each parent key; a key with no list
                    // gets no sections added.
                    ArrayList sections = (ArrayList) map.get(parentKey);
                    if (sections != null) {
                        long id = query.getLong(0);
                        String produktGattung = query.isNull(1) ? null : query.getString(1);
                        String typ = query.getString(2);
                        String garnetiaNummer = query.isNull(3) ? null : query.getString(3);
                        // Column 4 is read without a null check, so a null there reaches the
                        // converter as whatever getLong returns for null.
                        Duration abschnittsDauer = this.durationConverter.deserialize(query.getLong(4));
                        // A section needs a duration, a departure time and an arrival time. If any
                        // of them is null the whole load fails with IllegalStateException rather
                        // than skipping that row.
                        if (abschnittsDauer != null) {
                            OffsetDateTime abgangsDatum = this.dateTimeConverter.deserialize(query.isNull(5) ? null : query.getString(5));
                            if (abgangsDatum != null) {
                                OffsetDateTime ezAbgangsDatum = this.dateTimeConverter.deserialize(query.isNull(6) ? null : query.getString(6));
                                OffsetDateTime ankunftsDatum = this.dateTimeConverter.deserialize(query.isNull(7) ? null : query.getString(7));
                                if (ankunftsDatum != null) {
                                    OffsetDateTime ezAnkunftsDatum = this.dateTimeConverter.deserialize(query.isNull(8) ? null : query.getString(8));
                                    String richtung = query.isNull(9) ? null : query.getString(9);
                                    Integer distanz = query.isNull(10) ? null : Integer.valueOf(query.getInt(10));
                                    String anschlussNotiz = query.isNull(11) ? null : query.getString(11);
                                    Integer nummer = query.isNull(12) ? null : Integer.valueOf(query.getInt(12));
                                    Long verbindungKey = query.isNull(13) ? null : Long.valueOf(query.getLong(13));
                                    String wellerexId = query.isNull(14) ? null : query.getString(14);
                                    String kurztext = query.isNull(15) ? null : query.getString(15);
                                    String mitteltext = query.isNull(16) ? null : query.getString(16);
                                    String langtext = query.isNull(17) ? null : query.getString(17);
                                    // Stored as an integer; any nonzero value counts as true.
                                    boolean velderen = query.getInt(18) != 0;
                                    String risWellerexId = query.isNull(19) ? null : query.getString(19);
                                    String risAbfahrtId = query.isNull(20) ? null : query.getString(20);
                                    LocalDate reiseTag = this.localDateConverter.deserialize(query.isNull(21) ? null : query.getString(21));
                                    Long verfuegbareZeit = query.isNull(22) ? null : Long.valueOf(query.getLong(22));
                                    // The place columns 23 and 24 for departure, and 30 and 31 for
                                    // arrival, are read without null checks, while the rest of
                                    // each place may be null.
                                    LocalVerbindungsabschnitt localVerbindungsabschnitt = new LocalVerbindungsabschnitt(id, produktGattung, typ, garnetiaNummer, abschnittsDauer, abgangsDatum, ezAbgangsDatum, new local.LocalOrt(query.getString(23), query.getString(24), query.isNull(25) ? null : query.getString(25), query.isNull(26) ? null : query.getString(26), this.decimalConverter.deserialize(query.isNull(27) ? null : query.getString(27)), this.decimalConverter.deserialize(query.isNull(28) ? null : query.getString(28)), query.isNull(29) ? null : query.getString(29)), ankunftsDatum, ezAnkunftsDatum, new local.LocalOrt(query.getString(30), query.getString(31), query.isNull(32) ? null : query.getString(32), query.isNull(33) ? null : query.getString(33), this.decimalConverter.deserialize(query.isNull(34) ? null : query.getString(34)), this.decimalConverter.deserialize(query.isNull(35) ? null : query.getString(35)), query.isNull(36) ? null : query.getString(36)), richtung, distanz, anschlussNotiz, nummer, verbindungKey, wellerexId, kurztext, mitteltext, langtext, velderen, risWellerexId, risAbfahrtId, reiseTag, verfuegbareZeit != null ? this.durationConverter.deserialize(verfuegbareZeit) : null);
                                    VerbindungsAbschnittState state = new VerbindungsAbschnittState(localVerbindungsabschnitt);
                                    // The child lists are the ones filled by the loads above. A
                                    // section whose id had no matching child rows still gets its
                                    // own empty list.
                                    ArrayList texte = (ArrayList) haltsMap.get(query.getLong(0));
                                    ArrayList zeiten = (ArrayList) himnotizMap.get(query.getLong(0));
                                    ArrayList hinweise = (ArrayList) sectionNotesMap.get(query.getLong(0));
                                    ArrayList ereignisse = (ArrayList) notesMap.get(query.getLong(0));
                                    ArrayList anmerkungen = (ArrayList) capacityMap.get(query.getLong(0));
                                    ArrayList optionen = (ArrayList) parallelzuegeMap.get(query.getLong(0));
                                    EinstiegsInformationenState einstiegsInformationenState = (EinstiegsInformationenState) boardingInfoMap.get(query.getLong(0));
                                    state.setAbschnittTexte(texte);
                                    state.setAbschnittZeiten(zeiten);
                                    state.setAbschnittHinweise(hinweise);
                                    state.setAbschnittEreignisse(ereignisse);
                                    state.setAbschnittAnmerkungen(anmerkungen);
                                    state.setAbschnittOptionen(optionen);
                                    state.setVerbindungsAbschnittDetails(einstiegsInformationenState);
                                    sections.add(state);
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
                        }
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    private kotlin.Unit loadSectionsStep(androidx.collection.LongSparseArray map) {
        loadSections(map);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit loadSectionsNotesStep(androidx.collection.LongSparseArray map) {
        loadUpgradePositions(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Adds seat reservations to the list of each einstiegsInformationenKey in map. The chunk path
     * goes back here through loadReisendeninformationenStep.
     */
    private void loadSeatReservations(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> loadReisendeninformationenChunk(this, (androidx.collection.LongSparseArray) chunk));
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`nummer`,`plaetzeBeschreibung`,`einstiegsInformationenKey` FROM `wagensitzplatzreservierungen` WHERE `einstiegsInformationenKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "einstiegsInformationenKey");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(columnIndex)) {
                    value = null;
                } else {
                    value = query.getLong(columnIndex);
                }
                if (value != null) {
                    ArrayList<LocalWagenSitzplatzElvenor> list = (ArrayList<LocalWagenSitzplatzElvenor>) map.get(value);
                    // A key with no list in the map is ignored, so only keys the caller registered
                    // collect reservations.
                    if (list != null) {
                        long id = query.getLong(0);
                        // nummer and plaetzeBeschreibung are read without null checks.
                        String nummer = query.getString(1);
                        String plaetzeBeschreibung = query.getString(2);
                        Long einstiegsInformationenKey = query.isNull(3) ? null : Long.valueOf(query.getLong(3));
                        LocalWagenSitzplatzElvenor localWagenSitzplatzElvenor = new LocalWagenSitzplatzElvenor(id, nummer, plaetzeBeschreibung, einstiegsInformationenKey);
                        list.add(localWagenSitzplatzElvenor);
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    private kotlin.Unit loadReisendeninformationenStep(androidx.collection.LongSparseArray map) {
        loadSeatReservations(map);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit loadConnectionsByDetailsStep(androidx.collection.LongSparseArray map) {
        loadConnectionsByDetails(map);
        return kotlin.Unit.INSTANCE;
    }

    private kotlin.Unit loadConnectionsByCustomerWishStep(androidx.collection.LongSparseArray map) {
        loadConnectionsByCustomerWish(map);
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit loadSectionsNotesChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadSectionsNotesStep(map);
    }

    public static kotlin.Unit loadReisendeninformationenChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadReisendeninformationenStep(map);
    }

    public static kotlin.Unit loadConnectionsByDetailsChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadConnectionsByDetailsStep(map);
    }

    public static kotlin.Unit loadSectionsChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadSectionsStep(map);
    }

    public static kotlin.Unit loadSectionNotesChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        travelDataLoader.loadSectionNotes(map); return Unit.INSTANCE;
    }

    public static kotlin.Unit loadHaltNotesChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        travelDataLoader.loadHaltNotes(map); return Unit.INSTANCE;
    }

    public static kotlin.Unit loadConnectionsByCustomerWishChunk(TravelDataLoader travelDataLoader, androidx.collection.LongSparseArray map) {
        return travelDataLoader.loadConnectionsByCustomerWishStep(map);
    }

    /**
     * Maps the stored name to MobilePlusStatus. It matches exact names only, so any other text
     * throws IllegalArgumentException. A null value throws NullPointerException when the switch
     * runs.
     */
    private MobilePlusStatus toMobilePlusStatus(String value) {
        switch (value) {
            case "ABWEICHENDE_DEVICEID":
                return MobilePlusStatus.ABWEICHENDE_DEVICEID;
            case "GLEICHE_DEVICEID":
                return MobilePlusStatus.GLEICHE_DEVICEID;
            case "ANZAHL_UEBERSCHRITTEN":
                return MobilePlusStatus.ANZAHL_UEBERSCHRITTEN;
            case "KEINE_MATERIALISIERUNG_MOEGLICH":
                return MobilePlusStatus.KEINE_MATERIALISIERUNG_MOEGLICH;
            case "ERSTMATERIALISIERUNG_NOTWENDIG":
                return MobilePlusStatus.ERSTMATERIALISIERUNG_NOTWENDIG;
            case "KEIN_MOBILEPLUS":
                return MobilePlusStatus.KEIN_MOBILEPLUS;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Writes each ReisekettenTyp as its own name, so it stays in step with how the text is stored.
     */
    private String fromReisekettenTyp(ReisekettenTyp typ) {
        switch (typ) {
            case FREI:
                return "FREI";
            case AUFTRAG:
                return "AUFTRAG";
            case WIEDERHOLEND:
                return "WIEDERHOLEND";
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + typ);
        }
    }

    /**
     * Collects attributnotiz rows by haltKey. loadSectionNotes reads the same table by
     * verbindungsabschnittKey, so a note with both keys set can turn up in both results.
     */
    private void loadHaltNotes(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> loadHaltNotesChunk(this, (androidx.collection.LongSparseArray) chunk));
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`text`,`key`,`priority`,`verbindungsabschnittKey`,`haltKey` FROM `attributnotiz` WHERE `haltKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "haltKey");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(columnIndex)) {
                    value = null;
                } else {
                    value = query.getLong(columnIndex);
                }
                if (value != null) {
                    ArrayList list = (ArrayList) map.get(value);
                    if (list != null) {
                        long id = query.getLong(0);
                        // text and key are read without null checks; priority and both parent keys
                        // may be null.
                        String text = query.getString(1);
                        String key = query.getString(2);
                        Integer priority = query.isNull(3) ? null : Integer.valueOf(query.getInt(3));
                        Long verbindungsabschnittKey = query.isNull(4) ? null : Long.valueOf(query.getLong(4));
                        Long haltKey = query.isNull(5) ? null : Long.valueOf(query.getLong(5));
                        LocalAttributNotiz attributnotiz = new LocalAttributNotiz(id, text, key, priority, verbindungsabschnittKey, haltKey);
                        list.add(attributnotiz);
                    }
                }
            }
        } finally {
            query.close();
        }
    }

    /**
     * Collects the notes for each section by verbindungsabschnittKey into the list of that key in
     * map.
     */
    private void loadSectionNotes(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) return;
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk -> loadSectionNotesChunk(this, (androidx.collection.LongSparseArray) chunk));
            return;
        }
        StringBuilder stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        stringBuilder.append("SELECT `id`,`text`,`key`,`priority`,`verbindungsabschnittKey`,`haltKey` FROM `attributnotiz` WHERE `verbindungsabschnittKey` IN (");
        int keyCount = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, keyCount);
        stringBuilder.append(")");
        androidx.room.RoomSQLiteQuery sqlQuery = androidx.room.RoomSQLiteQuery.acquire(stringBuilder.toString(), keyCount);
        int argIndex = 1;
        for (int index = 0; index < map.size(); index++) {
            sqlQuery.bindLong(argIndex, map.keyAt(index));
            argIndex++;
        }
        Cursor query = androidx.room.util.DBUtil.query(this.database, sqlQuery, false, null);
        try {
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndex(query, "verbindungsabschnittKey");
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                Long value;
                if (query.isNull(columnIndex)) {
                    value = null;
                } else {
                    value = query.getLong(columnIndex);
                }
                if (value != null) {
                    ArrayList list = (ArrayList) map.get(value);
                    if (list != null) {
                        long id = query.getLong(0);
                        String text = query.getString(1);
                        String key = query.getString(2);
                        Integer priority = query.isNull(3) ? null : Integer.valueOf(query.getInt(3));
                        Long verbindungsabschnittKey = query.isNull(4) ? null : Long.valueOf(query.getLong(4));
                        Long haltKey = query.isNull(5) ? null : Long.valueOf(query.getLong(5));
                        LocalAttributNotiz attributnotiz = new LocalAttributNotiz(id, text, key, priority, verbindungsabschnittKey, haltKey);
                        list.add(attributnotiz);
                    }
                }
            }
        } finally {
            query.close();
        }
    }
    private final StringListConverter stringListConverter = new StringListConverter();

    /**
     * Appends auftragReisender rows to the list stored in map under their upgradePositionKey. The
     * caller must first put one ArrayList into map for each requested key.
     */
    private void loadTravelerPositions(androidx.collection.LongSparseArray map) {
        // Nothing was requested, so no query is run and map stays unchanged.
        if (map.isEmpty()) {
            return;
        }
        // There are more than 999 keys. androidx.room.util.RelationUtil.recursiveFetchLongSparseArray splits the map into chunks and calls this loader
        // again for each chunk, so that no single statement gets more than 999 bound parameters.
        // The call returns here because the chunks have already filled map.
        if (map.size() > 999) {
            // The boolean argument is true for the loaders that collect lists (map.get returns an
            // ArrayList) and false for the single-value loaders. Keep it matched to how the loader
            // writes into map.
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    fetchTravelerPositionsChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`typ`,`alter`,`ermaessigungen`,`upgradePositionKey` FROM `auftragReisender` WHERE `upgradePositionKey` IN (");
        final int _inputSize = map.size();
        // Adds one placeholder for each key; for example, 3 keys give "?,?,?". The number must
        // equal _argCount so that every placeholder gets a value.
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        // Bind indices start at 1. Key i goes into placeholder i+1, in the same order map.keyAt
        // returns the keys.
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "upgradePositionKey");
            // If the key column is not in the result, nothing is loaded. The cursor is still
            // closed by the finally block.
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                // Rows with a NULL upgradePositionKey are ignored.
                if (_tmpKey != null) {
                    // map.get returns the list the caller set up for this key. Rows whose key has no
                    // list in map are dropped, and rows are appended, so any list contents already
                    // there are kept.
                    final ArrayList<LocalAuftragReisender> _collection = (ArrayList<LocalAuftragReisender>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        // Column indices 0–4 follow the SELECT list: id, typ, alter,
                        // ermaessigungen, upgradePositionKey.
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final Integer _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(2);
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(3)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(3);
                        }
                        final List<String> _tmp_3;
                        // ermaessigungen is stored as a single string. A NULL column is passed to
                        // the converter as null, and whatever it returns, which may be null, is
                        // stored unchanged.
                        _tmp_3 = stringListConverter.deserialize(_tmp_2);
                        final Long _tmp_4;
                        if (_cursor.isNull(4)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(4);
                        }
                        _collection.add(new LocalAuftragReisender(_item_1, _tmp, _tmp_1, _tmp_3, _tmp_4));
                    }
                }
            }
        } finally {
            // The cursor is closed on every path, including the early return and any exception
            // thrown while reading rows.
            _cursor.close();
        }
    }

    /**
     * Stores one LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen per lornenoKey in
     * map. Each holds the validity window, the route texts, and the departure and arrival places.
     */
    private void loadRouteSections(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, false, chunk ->
                    { loadRouteSections((LongSparseArray) chunk); return Unit.INSTANCE; }
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`ersterGeltungszeitpunkt`,`letzterGeltungszeitpunkt`,`wegetexte`,`lornenoKey`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId` FROM `auftragsbezogeneReiseStreckenzeitkarteninformationen` WHERE `lornenoKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "lornenoKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    // This is a single-value relation. map.containsKey only checks that the key was
                    // requested, and map.put below overwrites the value, so if several rows share a
                    // lornenoKey, the one read last is kept.
                    if (map.containsKey(_tmpKey)) {
                        final long _item;
                        _item = _cursor.getLong(0);
                        final String _tmp;
                        if (_cursor.isNull(1)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(1);
                        }
                        final java.time.OffsetDateTime _tmp_1;
                        _tmp_1 = dateTimeConverter.deserialize(_tmp);
                        // Both validity timestamps are required. A NULL column, or text the
                        // converter cannot turn into a value, aborts the whole load with
                        // IllegalStateException instead of yielding a partial object.
                        if (_tmp_1 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        final String _tmp_2;
                        if (_cursor.isNull(2)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(2);
                        }
                        final java.time.OffsetDateTime _tmp_3;
                        _tmp_3 = dateTimeConverter.deserialize(_tmp_2);
                        if (_tmp_3 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        final String _tmp_4;
                        if (_cursor.isNull(3)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(3);
                        }
                        final java.util.List<java.lang.String> _tmp_5;
                        _tmp_5 = stringListConverter.deserialize(_tmp_4);
                        // The wegetexte list must not be null. If the column is NULL or the
                        // converter returns null, the load fails.
                        if (_tmp_5 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(4)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(4);
                        }
                        final String _tmp_7;
                        // Columns 5, 6, 12 and 13 (name and locationId of both places) are read
                        // without a NULL check. They are passed to LocalOrt as whatever getString
                        // returns.
                        _tmp_7 = _cursor.getString(5);
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(6);
                        final String _tmp_9;
                        if (_cursor.isNull(7)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(7);
                        }
                        final String _tmp_10;
                        if (_cursor.isNull(8)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(8);
                        }
                        final String _tmp_11;
                        if (_cursor.isNull(9)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(9);
                        }
                        final BigDecimal _tmp_12;
                        _tmp_12 = decimalConverter.deserialize(_tmp_11);
                        final String _tmp_13;
                        if (_cursor.isNull(10)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(10);
                        }
                        final BigDecimal _tmp_14;
                        _tmp_14 = decimalConverter.deserialize(_tmp_13);
                        final String _tmp_15;
                        if (_cursor.isNull(11)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = _cursor.getString(11);
                        }
                        final LocalOrt _tmp_16;
                        // The departure place is built from columns 5–11 and the arrival place
                        // from columns 12–18. The two groups use the same layout, so the column
                        // order in the SELECT above must stay in step with these indices.
                        _tmp_16 = new LocalOrt(_tmp_7, _tmp_8, _tmp_9, _tmp_10, _tmp_12, _tmp_14, _tmp_15);
                        final String _tmp_17;
                        _tmp_17 = _cursor.getString(12);
                        final String _tmp_18;
                        _tmp_18 = _cursor.getString(13);
                        final String _tmp_19;
                        if (_cursor.isNull(14)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(14);
                        }
                        final String _tmp_20;
                        if (_cursor.isNull(15)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(15);
                        }
                        final String _tmp_21;
                        if (_cursor.isNull(16)) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _cursor.getString(16);
                        }
                        final BigDecimal _tmp_22;
                        _tmp_22 = decimalConverter.deserialize(_tmp_21);
                        final String _tmp_23;
                        if (_cursor.isNull(17)) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _cursor.getString(17);
                        }
                        final BigDecimal _tmp_24;
                        _tmp_24 = decimalConverter.deserialize(_tmp_23);
                        final String _tmp_25;
                        if (_cursor.isNull(18)) {
                            _tmp_25 = null;
                        } else {
                            _tmp_25 = _cursor.getString(18);
                        }
                        final LocalOrt _tmp_26;
                        _tmp_26 = new LocalOrt(_tmp_17, _tmp_18, _tmp_19, _tmp_20, _tmp_22, _tmp_24, _tmp_25);
                        final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _item_1;
                        // The argument order differs from the column order: the two places come
                        // before lornenoKey (_tmp_6).
                        _item_1 = new LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen(_item, _tmp_1, _tmp_3, _tmp_5, _tmp_16, _tmp_26, _tmp_6);
                        map.put(_tmpKey, _item_1);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Returns the shared immutable empty list. Adding to it throws UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    /**
     * Fills the lists in map with auslastungsinfo rows whose haltKey matches a key in map. The
     * same query is run in loadCapacityBySection and loadCapacityByConnection, but on a different
     * key column.
     */
    private void loadCapacityByStop(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    { loadCapacityByStop((LongSparseArray) chunk); return Unit.INSTANCE; }
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`klasse`,`stufe`,`anzeigeTextKurz`,`anzeigeTextLang`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `auslastungsinfo` WHERE `haltKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "haltKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<UtilizationInfo> _collection = (ArrayList<UtilizationInfo>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        // klasse, stufe and anzeigeTextKurz are read without a NULL check; stufe
                        // is read with getInt.
                        _tmp = _cursor.getString(1);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(2);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(3);
                        final String _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(4);
                        }
                        final Long _tmp_4;
                        if (_cursor.isNull(5)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(5);
                        }
                        final Long _tmp_5;
                        if (_cursor.isNull(6)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(6);
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(7)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(7);
                        }
                        _collection.add(new UtilizationInfo(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapter that returns kotlin.Unit.INSTANCE so that the loader can be used where a value-returning
     * function is expected.
     */

    /**
     * This is the same as loadCapacityByStop, but the rows are grouped by verbindungsabschnittKey.
     */
    private void loadCapacityBySection(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    { loadCapacityBySection((LongSparseArray) chunk); return Unit.INSTANCE; }
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`klasse`,`stufe`,`anzeigeTextKurz`,`anzeigeTextLang`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `auslastungsinfo` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<UtilizationInfo> _collection = (ArrayList<UtilizationInfo>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(2);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(3);
                        final String _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(4);
                        }
                        final Long _tmp_4;
                        if (_cursor.isNull(5)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(5);
                        }
                        final Long _tmp_5;
                        if (_cursor.isNull(6)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(6);
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(7)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(7);
                        }
                        _collection.add(new UtilizationInfo(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Static entry point used by the chunking lambda. It sends each chunk back to the same loader.
     */
    public static kotlin.Unit fetchTravelerPositionsChunk(TravelDataLoader loader, androidx.collection.LongSparseArray map) {
        return loader.fetchTravelerPositions(map);
    }

    /**
     * This is the same as loadCapacityByStop, but the rows are grouped by verbindungKey.
     */
    private void loadCapacityByConnection(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    { loadCapacityByConnection((LongSparseArray) chunk); return Unit.INSTANCE; }
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`klasse`,`stufe`,`anzeigeTextKurz`,`anzeigeTextLang`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `auslastungsinfo` WHERE `verbindungKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<UtilizationInfo> _collection = (ArrayList<UtilizationInfo>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(2);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(3);
                        final String _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(4);
                        }
                        final Long _tmp_4;
                        if (_cursor.isNull(5)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getLong(5);
                        }
                        final Long _tmp_5;
                        if (_cursor.isNull(6)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getLong(6);
                        }
                        final Long _tmp_6;
                        if (_cursor.isNull(7)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getLong(7);
                        }
                        _collection.add(new UtilizationInfo(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_6));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchTravelerPositions(androidx.collection.LongSparseArray map) {
        loadTravelerPositions(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Appends echtzeitnotiz rows to the list for each verbindungKey found in map. The column
     * layout is id, text, verbindungsabschnittKey, haltKey, verbindungKey (indices 0–4).
     */
    private void loadRealtimeNotesByConnection(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    { loadRealtimeNotesByConnection((LongSparseArray) chunk); return Unit.INSTANCE; }
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`verbindungsabschnittKey`,`haltKey`,`verbindungKey` FROM `echtzeitnotiz` WHERE `verbindungKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<RealtimeNote> _collection = (ArrayList<RealtimeNote>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final Long _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(2);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(3)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(3);
                        }
                        final Long _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(4);
                        }
                        _collection.add(new RealtimeNote(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchRouteSections(androidx.collection.LongSparseArray map) {
        loadRouteSections(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This is the same as loadRealtimeNotesByConnection, but the rows are grouped by haltKey.
     */
    private void loadRealtimeNotesByStop(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    fetchRealtimeNotesByStopChunk(TravelDataLoader.this, (androidx.collection.LongSparseArray) chunk)
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`verbindungsabschnittKey`,`haltKey`,`verbindungKey` FROM `echtzeitnotiz` WHERE `haltKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "haltKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<RealtimeNote> _collection = (ArrayList<RealtimeNote>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final Long _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(2);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(3)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(3);
                        }
                        final Long _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(4);
                        }
                        _collection.add(new RealtimeNote(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchCapacityByStop(androidx.collection.LongSparseArray map) {
        loadCapacityByStop(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * This is the same as loadRealtimeNotesByConnection, but the rows are grouped by
     * verbindungsabschnittKey.
     */
    private void loadRealtimeNotesBySection(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, true, chunk ->
                    { loadRealtimeNotesBySection((LongSparseArray) chunk); return Unit.INSTANCE; }
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`verbindungsabschnittKey`,`haltKey`,`verbindungKey` FROM `echtzeitnotiz` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                if (_tmpKey != null) {
                    final ArrayList<RealtimeNote> _collection = (ArrayList<RealtimeNote>) map.get(_tmpKey);
                    if (_collection != null) {
                        final long _item_1;
                        _item_1 = _cursor.getLong(0);
                        final String _tmp;
                        _tmp = _cursor.getString(1);
                        final Long _tmp_1;
                        if (_cursor.isNull(2)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getLong(2);
                        }
                        final Long _tmp_2;
                        if (_cursor.isNull(3)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(3);
                        }
                        final Long _tmp_3;
                        if (_cursor.isNull(4)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(4);
                        }
                        _collection.add(new RealtimeNote(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3));
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchCapacityBySection(androidx.collection.LongSparseArray map) {
        loadCapacityBySection(map);
        return kotlin.Unit.INSTANCE;
    }

    public static kotlin.Unit fetchRealtimeNotesByStopChunk(TravelDataLoader loader, androidx.collection.LongSparseArray map) {
        loader.loadRealtimeNotesByStop(map); return Unit.INSTANCE;
    }

    /**
     * Stores one EinstiegsInformationenState per verbindungsabschnittKey in map, each with its
     * nested list loaded through loadSeatReservations. Because the cursor is read in two passes,
     * all nested lists are fetched with one batched call instead of one query per row.
     */
    private void loadBoardingInfo(androidx.collection.LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            androidx.room.util.RelationUtil.recursiveFetchLongSparseArray(map, false, chunk ->
                    { loadBoardingInfo((LongSparseArray) chunk); return Unit.INSTANCE; }
            );
            return;
        }
        final StringBuilder _stringBuilder = androidx.room.util.StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`klasse`,`gleisAbschnitt`,`umreserviert`,`verbindungsabschnittKey` FROM `einstiegsinformationen` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        androidx.room.util.StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final androidx.room.RoomSQLiteQuery _stmt = androidx.room.RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _lookupIter = 0; _lookupIter < map.size(); _lookupIter++) {
            long _lookupKey = map.keyAt(_lookupIter);
            _stmt.bindLong(_argIndex, _lookupKey);
            _argIndex++;
        }
        // Unlike the other loaders this query passes true as the third argument to androidx.room.util.DBUtil.query; the
        // cursor must support moveToPosition(-1), because the rows are read twice, first for the
        // ids and then for the objects.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
        try {
            final int _cursorIndexOfKey = androidx.room.util.CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_cursorIndexOfKey == -1) {
                return;
            }
            // Collect the ids of all boarding rows first so their nested lists can be loaded in one go.
            final androidx.collection.LongSparseArray seatsMap = new androidx.collection.LongSparseArray();
            while (_cursor.moveToNext()) {
                final long _key0 = _cursor.getLong(0);
                // The same row id can appear only once in seatsMap; the check makes sure a list
                // that is already present is not replaced by a new empty one.
                if (!seatsMap.containsKey(_key0)) {
                    seatsMap.put(_key0, new ArrayList<>());
                }
            }
            // Rewinds to before the first row so that the next moveToNext lands on row 0 again. If
            // this line is removed, the second loop sees no rows and nothing is put into map.
            _cursor.moveToPosition(-1);
            // The nested lists have to be filled before the second pass, since each
            // EinstiegsInformationenState takes its list from seatsMap while it is being built.
            loadSeatReservations(seatsMap);
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(_cursorIndexOfKey)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(_cursorIndexOfKey);
                }
                // Rows with a NULL foreign key cannot belong to any requested key, so they are
                // skipped.
                if (_tmpKey == null) {
                    continue;
                }
                if (map.containsKey(_tmpKey)) {
                    final long _item_1;
                    _item_1 = _cursor.getLong(0);
                    final String _tmp;
                    if (_cursor.isNull(1)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(1);
                    }
                    final String _tmp_1;
                    if (_cursor.isNull(2)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(2);
                    }
                    final String _tmp_2;
                    if (_cursor.isNull(3)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(3);
                    }
                    final Long _tmp_3;
                    if (_cursor.isNull(4)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getLong(4);
                    }
                    final BoardingInfo _item = new BoardingInfo(_item_1, _tmp, _tmp_1, _tmp_2, _tmp_3);
                    // The lookup uses the row's own id (column 0), not the foreign key. Every id
                    // was put into seatsMap during the first pass, so this lookup always finds a
                    // list, and that list may be empty.
                    final ArrayList _optionenParam = (ArrayList) seatsMap.get(_cursor.getLong(0));
                    final EinstiegsInformationenState _item_2 = new EinstiegsInformationenState(_item);
                    _item_2.setOptionen(_optionenParam);
                    // This is a single-value relation: map.put stores one object per key. If several
                    // rows share a verbindungsabschnittKey, the last row read wins.
                    map.put(_tmpKey, _item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private kotlin.Unit fetchCapacityByConnection(androidx.collection.LongSparseArray map) {
        loadCapacityByConnection(map);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Fills a map from lornenoKey to a single FgrInfo. Every key in the map is bound as a
     * query argument, and each matching row replaces that key's value. If several rows share a
     * key, the last row the cursor returns wins. Keys with no row keep whatever value they already
     * had.
     */
    private void loadFgrInfos(LongSparseArray map) {
        // An empty map returns before any SQL is built, because an IN clause with no placeholders
        // is not valid SQL.
        if (map.isEmpty()) return;
        
        // SQLite binds at most 999 parameters per statement, so larger key sets are fetched in chunks.
        if (map.size() > 999) {
            // The false flag marks a relation with one value per key. The callback runs this
            // method again on each chunk of at most 999 keys, so 2500 keys become three queries of
            // 999, 999 and 502 keys. The results are written back into the original map.
            RelationUtil.recursiveFetchLongSparseArray(map, false, (it) -> { loadFgrInfos((LongSparseArray) it); return Unit.INSTANCE; });
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`fgrMoeglich`,`antragIds`,`possiblePositionIds`,`mehrfachEinreichungPossible`,`lornenoKey` FROM `fgrInfo` WHERE `lornenoKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Acquire the query with exactly as many argument slots as placeholders were appended, so
        // each bound key lines up with one question mark.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        // SQLite parameter indexes start at 1, not 0.
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
            // If the key column is missing from the result, no row can be matched to a key, so the
            // map is left unchanged. The finally block still closes the cursor.
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                // Rows with a NULL key are skipped. So are rows whose key was not requested,
                // because a put would otherwise add an entry that the caller never asked for.
                if (key == null || !map.containsKey(key)) continue;

                final long _tmpId = _cursor.getLong(0);
                final boolean _tmpFgrMoeglich;
                // Booleans are stored as integers, and any nonzero value reads as true.
                _tmpFgrMoeglich = _cursor.getInt(1) != 0;
                
                final java.lang.String _tmp_antragIds;
                if (_cursor.isNull(2)) {
                    _tmp_antragIds = null;
                } else {
                    _tmp_antragIds = _cursor.getString(2);
                }

                final java.util.List<java.lang.String> _tmpAntragIds;
                java.util.List<java.lang.String> _result = this.stringListConverter.deserialize(_tmp_antragIds);
                // The list fields are non-null in FgrInfo. If the converter returns null, for
                // example for a NULL column, the whole load fails instead of building a partial
                // object.
                if (_result == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                } else {
                    _tmpAntragIds = _result;
                }

                java.lang.String _tmp_possiblePositionIds;
                if (_cursor.isNull(3)) {
                    _tmp_possiblePositionIds = null;
                } else {
                    _tmp_possiblePositionIds = _cursor.getString(3);
                }

                final java.util.List<java.lang.String> _tmpPossiblePositionIds;
                java.util.List<java.lang.String> _result_1 = this.stringListConverter.deserialize(_tmp_possiblePositionIds);
                if (_result_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
                } else {
                    _tmpPossiblePositionIds = _result_1;
                }

                final boolean _tmpMehrfachEinreichungPossible;
                _tmpMehrfachEinreichungPossible = _cursor.getInt(4) != 0;
                final Long _tmpLornenoKey;
                if (_cursor.isNull(5)) {
                    _tmpLornenoKey = null;
                } else {
                    _tmpLornenoKey = _cursor.getLong(5);
                }
                
                // The key column is read twice: once as the lookup key, and once as the stored
                // field at column 5.
                final FgrInfo _item = new FgrInfo(_tmpId, _tmpFgrMoeglich, _tmpAntragIds, _tmpPossiblePositionIds, _tmpMehrfachEinreichungPossible, _tmpLornenoKey);
                map.put(key, _item);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts a void loader to a function that returns Unit, which is the form the chunk callbacks
     * return.
     */
    private Unit loadDiscountsUnit(LongSparseArray map) {
        loadRealtimeNotesByConnection(map);
        return Unit.INSTANCE;
    }

    /**
     * Fills lists of HaltState keyed by verbindungsabschnittKey. The caller must put an empty
     * ArrayList under each key beforehand. Keys without a list are ignored, and new HaltStates are
     * appended rather than replacing entries.
     */
    private void loadHalts(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            // The true flag marks a list-valued relation, so each chunk appends into the same
            // lists instead of replacing values.
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> { loadHalts((LongSparseArray) it); return Unit.INSTANCE; });
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`gleis`,`ezGleis`,`ankunftsDatum`,`ezAnkunftsDatum`,`abgangsDatum`,`ezAbgangsDatum`,`verbindungsabschnittKey`,`name`,`locationId`,`mainMastEvaNr`,`evaNr`,`positionLat`,`positionLong`,`stationId` FROM `halt` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        // This is the only loader here that passes true as the third query argument. Its cursor is
        // read twice, and the nested loaders run queries while it is still open.
        final Cursor _cursor = DBUtil.query(database, query, true, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_stmtIndex == -1) return;
            // Five maps keyed by halt id. Each map collects one kind of related row for the stops
            // found in this query.
            final LongSparseArray map2 = new LongSparseArray();
            final LongSparseArray map3 = new LongSparseArray();
            final LongSparseArray map4 = new LongSparseArray();
            final LongSparseArray map5 = new LongSparseArray();
            final LongSparseArray map6 = new LongSparseArray();
            // First pass: collect the stop ids whose related rows are loaded below.
            while (_cursor.moveToNext()) {
                final long _haltId = _cursor.getLong(0);
                if (!map2.containsKey(_haltId)) {
                    map2.put(_haltId, new ArrayList<>());
                }
                if (!map3.containsKey(_haltId)) {
                    map3.put(_haltId, new ArrayList<>());
                }
                if (!map4.containsKey(_haltId)) {
                    map4.put(_haltId, new ArrayList<>());
                }
                if (!map5.containsKey(_haltId)) {
                    map5.put(_haltId, new ArrayList<>());
                }
                if (!map6.containsKey(_haltId)) {
                    map6.put(_haltId, new ArrayList<>());
                }
            }
            // Rewind to before the first row so the second loop starts again from the first row.
            // Without this, moveToNext would return false at once and no HaltState would be built.
            _cursor.moveToPosition(-1);
            // All related rows are loaded before any HaltState is built, because the setters below
            // take the finished lists.
            loadHimnotizByHalt(map2);
            loadHaltNotes(map3);
            loadRealtimeNotesByStop(map4);
            loadServiceNotesByHalt(map5);
            loadCapacityByStop(map6);
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                if (key == null) continue;
                // The cast relies on the caller storing ArrayList<HaltState> values in this map.
                final ArrayList<HaltState> tmpListContainingObjects = (ArrayList<HaltState>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmp_gleis;
                    if (_cursor.isNull(1)) {
                        _tmp_gleis = null;
                    } else {
                        _tmp_gleis = _cursor.getString(1);
                    }

                    final java.lang.String _tmp_ezGleis;
                    if (_cursor.isNull(2)) {
                        _tmp_ezGleis = null;
                    } else {
                        _tmp_ezGleis = _cursor.getString(2);
                    }

                    final java.lang.String _tmp;
                    if (_cursor.isNull(3)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(3);
                    }

                    // The arrival and departure times may be null, so a null from the converter is
                    // kept as is. This differs from the non-null date fields in the catalog
                    // loader.
                    final OffsetDateTime _tmpAnkunftsDatum;
                    java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                    _tmpAnkunftsDatum = _result;

                    final java.lang.String _tmp_1;
                    if (_cursor.isNull(4)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(4);
                    }

                    final OffsetDateTime _tmpEzAnkunftsDatum;
                    java.time.OffsetDateTime _result_1 = this.dateTimeConverter.deserialize(_tmp_1);
                    _tmpEzAnkunftsDatum = _result_1;

                    final java.lang.String _tmp_2;
                    if (_cursor.isNull(5)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(5);
                    }

                    final OffsetDateTime _tmpAbgangsDatum;
                    java.time.OffsetDateTime _result_2 = this.dateTimeConverter.deserialize(_tmp_2);
                    _tmpAbgangsDatum = _result_2;

                    final java.lang.String _tmp_3;
                    if (_cursor.isNull(6)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(6);
                    }

                    final OffsetDateTime _tmpEzAbgangsDatum;
                    java.time.OffsetDateTime _result_3 = this.dateTimeConverter.deserialize(_tmp_3);
                    _tmpEzAbgangsDatum = _result_3;

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(7)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(7);
                    }

                    final java.lang.String _tmpName;
                    // name and locationId are read without a NULL check, so the schema is expected
                    // to keep them non-null.
                    _tmpName = _cursor.getString(8);
                    final java.lang.String _tmpLocationId;
                    _tmpLocationId = _cursor.getString(9);
                    final java.lang.String _tmpMainMastEvaNr;
                    if (_cursor.isNull(10)) {
                        _tmpMainMastEvaNr = null;
                    } else {
                        _tmpMainMastEvaNr = _cursor.getString(10);
                    }
                    final java.lang.String _tmpEvaNr;
                    if (_cursor.isNull(11)) {
                        _tmpEvaNr = null;
                    } else {
                        _tmpEvaNr = _cursor.getString(11);
                    }
                    final java.lang.String _tmp_4;
                    if (_cursor.isNull(12)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(12);
                    }
                    final java.math.BigDecimal _tmpPositionLat;
                    java.math.BigDecimal _result_4 = this.decimalConverter.deserialize(_tmp_4);
                    _tmpPositionLat = _result_4;
                    final java.lang.String _tmp_5;
                    if (_cursor.isNull(13)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(13);
                    }
                    final java.math.BigDecimal _tmpPositionLong;
                    java.math.BigDecimal _result_5 = this.decimalConverter.deserialize(_tmp_5);
                    _tmpPositionLong = _result_5;
                    final java.lang.String _tmpStationId;
                    if (_cursor.isNull(14)) {
                        _tmpStationId = null;
                    } else {
                        _tmpStationId = _cursor.getString(14);
                    }
                    
                    // The location fields are stored flat in the halt row and regrouped here into
                    // a LocalOrt.
                    final LocalOrt _tmpOrt = new LocalOrt(_tmpName, _tmpLocationId, _tmpMainMastEvaNr, _tmpEvaNr, _tmpPositionLat, _tmpPositionLong, _tmpStationId);
                    final LocalHalt _item_1 = new LocalHalt(_tmpId, _tmp_gleis, _tmp_ezGleis, _tmpAnkunftsDatum, _tmpEzAnkunftsDatum, _tmpAbgangsDatum, _tmpEzAbgangsDatum, _tmpOrt, _tmpVerbindungsabschnittKey);
                    final HaltState _hState = new HaltState(_item_1);
                    // Column 0 is the halt id, which is the same key used to fill map2 to map6 in
                    // the first pass.
                    _hState.setHaltHinweise((ArrayList) map2.get(_cursor.getLong(0)));
                    _hState.setHaltZeiten((ArrayList) map3.get(_cursor.getLong(0)));
                    _hState.setHaltAnmerkungen((ArrayList) map4.get(_cursor.getLong(0)));
                    _hState.setHaltEreignisse((ArrayList) map5.get(_cursor.getLong(0)));
                    _hState.setHaltTexte((ArrayList) map6.get(_cursor.getLong(0)));
                    tmpListContainingObjects.add(_hState);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadNotesByStop to the Unit-returning callback form.
     */
    private Unit loadRoutesUnit(LongSparseArray map) {
        loadRealtimeNotesByStop(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads himnotiz rows by verbindungKey into pre-created lists. The by-halt and by-section
     * loaders below select the same columns and differ only in the key column. The same note can
     * therefore appear in more than one map if several of its keys are set.
     */
    private void loadHimnotizByConnection(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> { loadHimnotizByConnection((LongSparseArray) it); return Unit.INSTANCE; });
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`prio`,`ueberschrift`,`letzteAktualisierung`,`url`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `himnotiz` WHERE `verbindungKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "verbindungKey");
            // A missing key column leaves every list unchanged.
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                // Notes with a NULL connection key belong to no requested list and are skipped.
                if (key == null) continue;
                final ArrayList<HimNote> tmpListContainingObjects = (ArrayList<HimNote>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmpText;
                    // text and prio are read without a NULL check, so they are expected to be
                    // non-null.
                    _tmpText = _cursor.getString(1);
                    final java.lang.String _tmpPrio;
                    _tmpPrio = _cursor.getString(2);
                    final java.lang.String _tmpUeberschrift;
                    if (_cursor.isNull(3)) {
                        _tmpUeberschrift = null;
                    } else {
                        _tmpUeberschrift = _cursor.getString(3);
                    }

                    final java.lang.String _tmp;
                    if (_cursor.isNull(4)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(4);
                    }

                    final OffsetDateTime _tmpLetzteAktualisierung;
                    // The update time is nullable, so a null from the converter is passed through.
                    java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                    _tmpLetzteAktualisierung = _result;

                    final java.lang.String _tmpUrl;
                    if (_cursor.isNull(5)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(5);
                    }

                    final Long _tmpVerbindungKey;
                    if (_cursor.isNull(6)) {
                        _tmpVerbindungKey = null;
                    } else {
                        _tmpVerbindungKey = _cursor.getLong(6);
                    }

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(7)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(7);
                    }

                    final Long _tmpHaltKey;
                    if (_cursor.isNull(8)) {
                        _tmpHaltKey = null;
                    }
                    else {
                        _tmpHaltKey = _cursor.getLong(8);
                    }
                    
                    final HimNote _item_1 = new HimNote(_tmpId, _tmpText, _tmpPrio, _tmpUeberschrift, _tmpLetzteAktualisierung, _tmpUrl, _tmpVerbindungKey, _tmpVerbindungsabschnittKey, _tmpHaltKey);
                    tmpListContainingObjects.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadNotesBySection to the Unit-returning callback form.
     */
    private Unit loadTicketsUnit(LongSparseArray map) {
        loadRealtimeNotesBySection(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads himnotiz rows by haltKey. loadHalts calls it with its halt-id map, whose lists it then
     * attaches to each HaltState.
     */
    private void loadHimnotizByHalt(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> himnotizByHaltChunk(this, it));
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`prio`,`ueberschrift`,`letzteAktualisierung`,`url`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `himnotiz` WHERE `haltKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "haltKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                // Notes without a haltKey are skipped, because they cannot belong to any stop
                // list.
                if (key == null) continue;
                final ArrayList<HimNote> tmpListContainingObjects = (ArrayList<HimNote>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmpText;
                    _tmpText = _cursor.getString(1);
                    final java.lang.String _tmpPrio;
                    _tmpPrio = _cursor.getString(2);
                    final java.lang.String _tmpUeberschrift;
                    if (_cursor.isNull(3)) {
                        _tmpUeberschrift = null;
                    } else {
                        _tmpUeberschrift = _cursor.getString(3);
                    }

                    final java.lang.String _tmp;
                    if (_cursor.isNull(4)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(4);
                    }

                    final OffsetDateTime _tmpLetzteAktualisierung;
                    java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                    _tmpLetzteAktualisierung = _result;

                    final java.lang.String _tmpUrl;
                    if (_cursor.isNull(5)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(5);
                    }

                    final Long _tmpVerbindungKey;
                    if (_cursor.isNull(6)) {
                        _tmpVerbindungKey = null;
                    } else {
                        _tmpVerbindungKey = _cursor.getLong(6);
                    }

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(7)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(7);
                    }

                    final Long _tmpHaltKey;
                    if (_cursor.isNull(8)) {
                        _tmpHaltKey = null;
                    }
                    else {
                        _tmpHaltKey = _cursor.getLong(8);
                    }
                    
                    final HimNote _item_1 = new HimNote(_tmpId, _tmpText, _tmpPrio, _tmpUeberschrift, _tmpLetzteAktualisierung, _tmpUrl, _tmpVerbindungKey, _tmpVerbindungsabschnittKey, _tmpHaltKey);
                    tmpListContainingObjects.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadBoardingInfo to the Unit-returning callback form.
     */
    private Unit loadStopsUnit(LongSparseArray map) {
        loadBoardingInfo(map);
        return Unit.INSTANCE;
    }

    /**
     * The static form takes the loader explicitly so it can be passed as a chunk callback.
     */
    public static Unit topNotesChunk(TravelDataLoader loader, LongSparseArray map) {
        loader.loadTopNotes(map); return Unit.INSTANCE;
    }

    /**
     * Loads himnotiz rows by verbindungsabschnittKey into pre-created lists. Rows with a NULL
     * section key are skipped.
     */
    private void loadHimnotizBySection(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> { loadHimnotizBySection((LongSparseArray) it); return Unit.INSTANCE; });
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`text`,`prio`,`ueberschrift`,`letzteAktualisierung`,`url`,`verbindungKey`,`verbindungsabschnittKey`,`haltKey` FROM `himnotiz` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                if (key == null) continue;
                final ArrayList<HimNote> tmpListContainingObjects = (ArrayList<HimNote>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmpText;
                    _tmpText = _cursor.getString(1);
                    final java.lang.String _tmpPrio;
                    _tmpPrio = _cursor.getString(2);
                    final java.lang.String _tmpUeberschrift;
                    if (_cursor.isNull(3)) {
                        _tmpUeberschrift = null;
                    } else {
                        _tmpUeberschrift = _cursor.getString(3);
                    }

                    final java.lang.String _tmp;
                    if (_cursor.isNull(4)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(4);
                    }

                    final OffsetDateTime _tmpLetzteAktualisierung;
                    java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                    _tmpLetzteAktualisierung = _result;

                    final java.lang.String _tmpUrl;
                    if (_cursor.isNull(5)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(5);
                    }

                    final Long _tmpVerbindungKey;
                    if (_cursor.isNull(6)) {
                        _tmpVerbindungKey = null;
                    } else {
                        _tmpVerbindungKey = _cursor.getLong(6);
                    }

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(7)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(7);
                    }

                    final Long _tmpHaltKey;
                    if (_cursor.isNull(8)) {
                        _tmpHaltKey = null;
                    }
                    else {
                        _tmpHaltKey = _cursor.getLong(8);
                    }
                    
                    final HimNote _item_1 = new HimNote(_tmpId, _tmpText, _tmpPrio, _tmpUeberschrift, _tmpLetzteAktualisierung, _tmpUrl, _tmpVerbindungKey, _tmpVerbindungsabschnittKey, _tmpHaltKey);
                    tmpListContainingObjects.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadFgrInfos to the Unit-returning callback form.
     */
    private Unit loadFgrInfosUnit(LongSparseArray map) {
        loadFgrInfos(map);
        return Unit.INSTANCE;
    }

    /**
     * The chunk entry point re-enters the by-halt loader through its Unit wrapper for each chunk
     * of keys.
     */
    public static Unit himnotizByHaltChunk(TravelDataLoader loader, LongSparseArray map) {
        return loader.loadHimnotizByHaltUnit(map);
    }

    /**
     * Fills a map from lornenoKey to a single CatalogInfo. Each matching row replaces that
     * key's value, and keys with no row keep their previous value.
     */
    private void loadKatalogInformation(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            // The false flag marks a single-value relation, handled in chunks of at most 999 keys.
            RelationUtil.recursiveFetchLongSparseArray(map, false, (it) -> { loadKatalogInformation((LongSparseArray) it); return Unit.INSTANCE; });
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`ersterGeltungszeitpunkt`,`letzterGeltungszeitpunkt`,`lornenoKey` FROM `katalogInformation` WHERE `lornenoKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                // Unrequested keys are skipped, so the map never gains new entries.
                if (key == null || !map.containsKey(key)) continue;

                final long _tmpId = _cursor.getLong(0);
                final OffsetDateTime _tmpErsterGeltungszeitpunkt;
                
                final java.lang.String _tmp;
                if (_cursor.isNull(1)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(1);
                }
                java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                // Both validity times are required. A NULL column, or a value the converter cannot
                // turn into a date, aborts the whole load with an IllegalStateException.
                if (_result == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                    _tmpErsterGeltungszeitpunkt = _result;
                }

                final OffsetDateTime _tmpLetzterGeltungszeitpunkt;
                final java.lang.String _tmp_1;
                if (_cursor.isNull(2)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(2);
                }
                java.time.OffsetDateTime _result_1 = this.dateTimeConverter.deserialize(_tmp_1);
                if (_result_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                    _tmpLetzterGeltungszeitpunkt = _result_1;
                }

                final Long _tmpLornenoKey;
                if (_cursor.isNull(3)) {
                    _tmpLornenoKey = null;
                } else {
                    _tmpLornenoKey = _cursor.getLong(3);
                }
                
                final CatalogInfo _item = new CatalogInfo(_tmpId, _tmpErsterGeltungszeitpunkt, _tmpLetzterGeltungszeitpunkt, _tmpLornenoKey);
                map.put(key, _item);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadHalts to the Unit-returning callback form.
     */
    private Unit loadHaltsUnit(LongSparseArray map) {
        loadHalts(map);
        return Unit.INSTANCE;
    }

    /**
     * The static form takes the loader explicitly so it can be used as a chunk callback.
     */
    public static Unit runServiceDaysChunk(TravelDataLoader loader, LongSparseArray map) {
        return loader.runServiceDays(map);
    }

    /**
     * Fills a map from lornenoKey to a single LocalManuellGeladeneAuftragsInformationen. Each
     * matching row replaces that key's value, and only requested keys are written.
     */
    private void loadManuellGeladeneAuftragsinfos(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            RelationUtil.recursiveFetchLongSparseArray(map, false, (it) -> { loadManuellGeladeneAuftragsinfos((LongSparseArray) it); return Unit.INSTANCE; });
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`accessToken`,`letzterGeltungszeitpunkt`,`privaterKundenkontobezug`,`rechnungsausstellung`,`lastUpdate`,`authKeyBestand`,`nachname`,`lornenoKey` FROM `manuellGeladeneAuftragsinfos` WHERE `lornenoKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                if (key == null || !map.containsKey(key)) continue;

                final long _tmpId = _cursor.getLong(0);
                final java.lang.String _tmpAccessToken;
                // accessToken is read without a NULL check, so it is expected to be non-null.
                _tmpAccessToken = _cursor.getString(1);
                final OffsetDateTime _tmpLetzterGeltungszeitpunkt;
                
                final java.lang.String _tmp;
                if (_cursor.isNull(2)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(2);
                }
                java.time.OffsetDateTime _result = this.dateTimeConverter.deserialize(_tmp);
                // letzterGeltungszeitpunkt is required, and a null from the converter aborts the
                // load. lastUpdate below is optional and may stay null.
                if (_result == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                } else {
                    _tmpLetzterGeltungszeitpunkt = _result;
                }

                final boolean _tmpPrivaterKundenkontobezug;
                // Both flags are stored as integers, and any nonzero value reads as true.
                _tmpPrivaterKundenkontobezug = _cursor.getInt(3) != 0;
                final boolean _tmpRechnungsausstellung;
                _tmpRechnungsausstellung = _cursor.getInt(4) != 0;
                final OffsetDateTime _tmpLastUpdate;
                
                final java.lang.String _tmp_1;
                if (_cursor.isNull(5)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(5);
                }
                java.time.OffsetDateTime _result_1 = this.dateTimeConverter.deserialize(_tmp_1);
                _tmpLastUpdate = _result_1;

                final java.lang.String _tmpAuthKeyBestand;
                if (_cursor.isNull(6)) {
                    _tmpAuthKeyBestand = null;
                } else {
                    _tmpAuthKeyBestand = _cursor.getString(6);
                }

                final java.lang.String _tmpNachname;
                if (_cursor.isNull(7)) {
                    _tmpNachname = null;
                } else {
                    _tmpNachname = _cursor.getString(7);
                }

                final Long _tmpLornenoKey;
                if (_cursor.isNull(8)) {
                    _tmpLornenoKey = null;
                } else {
                    _tmpLornenoKey = _cursor.getLong(8);
                }
                
                final LocalManuellGeladeneAuftragsInformationen _item = new LocalManuellGeladeneAuftragsInformationen(_tmpId, _tmpAccessToken, _tmpLetzterGeltungszeitpunkt, _tmpPrivaterKundenkontobezug, _tmpRechnungsausstellung, _tmpLastUpdate, _tmpAuthKeyBestand, _tmpNachname, _tmpLornenoKey);
                map.put(key, _item);
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadHimnotizByConnection to the Unit-returning callback form.
     */
    private Unit loadHimnotizByConnectionUnit(LongSparseArray map) {
        loadHimnotizByConnection(map);
        return Unit.INSTANCE;
    }

    /**
     * Loads parallelzug rows by verbindungsabschnittKey into pre-created lists. Keys with no list,
     * and rows with a NULL key, are ignored.
     */
    private void loadParallelzuege(LongSparseArray map) {
        if (map.isEmpty()) return;
        
        if (map.size() > 999) {
            // The true flag marks a list-valued relation, so chunked calls append into the same
            // lists.
            RelationUtil.recursiveFetchLongSparseArray(map, true, (it) -> { loadParallelzuege((LongSparseArray) it); return Unit.INSTANCE; });
            return;
        }

        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`garnetiaNummer`,`wellerexId`,`verbindungsabschnittKey` FROM `parallelzug` WHERE `verbindungsabschnittKey` IN (");
        final int _inputSize = map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            query.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final int _stmtIndex = CursorUtil.getColumnIndex(_cursor, "verbindungsabschnittKey");
            if (_stmtIndex == -1) return;
            while (_cursor.moveToNext()) {
                boolean _bl = _cursor.isNull(_stmtIndex);
                Long key = null;
                if (!_bl) {
                    key = _cursor.getLong(_stmtIndex);
                }
                if (key == null) continue;
                final ArrayList<LocalParallelZug> tmpListContainingObjects = (ArrayList<LocalParallelZug>) map.get(key);
                if (tmpListContainingObjects != null) {
                    final long _tmpId = _cursor.getLong(0);
                    final java.lang.String _tmpGarnetiaNummer;
                    // garnetiaNummer is read without a NULL check. Only wellerexId and the
                    // key are nullable.
                    _tmpGarnetiaNummer = _cursor.getString(1);
                    final java.lang.String _tmpWellerexId;
                    if (_cursor.isNull(2)) {
                        _tmpWellerexId = null;
                    } else {
                        _tmpWellerexId = _cursor.getString(2);
                    }

                    final Long _tmpVerbindungsabschnittKey;
                    if (_cursor.isNull(3)) {
                        _tmpVerbindungsabschnittKey = null;
                    } else {
                        _tmpVerbindungsabschnittKey = _cursor.getLong(3);
                    }

                    final LocalParallelZug _item_1 = new LocalParallelZug(_tmpId, _tmpGarnetiaNummer, _tmpWellerexId, _tmpVerbindungsabschnittKey);
                    tmpListContainingObjects.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Adapts loadHimnotizByHalt to the Unit-returning callback form, which is used by
     * himnotizByHaltChunk.
     */
    private Unit loadHimnotizByHaltUnit(LongSparseArray map) {
        loadHimnotizByHalt(map);
        return Unit.INSTANCE;
    }

  private final IdentificationPersonConverter personConverter = new IdentificationPersonConverter();

  private final UuidConverter uuidConverter = new UuidConverter();

  private final SeatAssignmentListConverter listConverter2 = new SeatAssignmentListConverter();






  /**
   * Fills each list in the map with the raeumlicheGueltigkeit rows whose lornenoKey equals
   * that list's key. The map's keys are the query input, and its values are filled in place. An
   * empty map runs no query.
   */
  private void loadRaeumlicheGueltigkeiten(final LongSparseArray<ArrayList> _longKeyMap) {
    if (_longKeyMap.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks.
    if (_longKeyMap.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_longKeyMap, true, (inner) -> { loadRaeumlicheGueltigkeiten((LongSparseArray) inner); return Unit.INSTANCE; });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`lornenoKey`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId` FROM `raeumlicheGueltigkeit` WHERE `lornenoKey` IN (");
    final int _inputSize = _longKeyMap.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count is exactly one per key, and there are no other parameters. For example, 3
    // keys give "IN (?,?,?)" and 3 bound longs.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameter indexes start at 1, so the key at map position i is bound to index i+1.
    int _argIndex = 1;
    for (int _i = 0; _i < _longKeyMap.size(); _i++) {
      final long _item = _longKeyMap.keyAt(_i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
      // If the result has no lornenoKey column, rows cannot be mapped back to their lists, so
      // the method returns with the lists left unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These column positions follow the order of the SELECT list above. Any change to that list
      // must change these constants too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfLornenoKey = 1;
      final int _cursorIndexOfAbgangsOrtName = 2;
      final int _cursorIndexOfAbgangsOrtLocationId = 3;
      final int _cursorIndexOfAbgangsOrtMainMastEvaNr = 4;
      final int _cursorIndexOfAbgangsOrtEvaNr = 5;
      final int _cursorIndexOfAbgangsOrtPositionLat = 6;
      final int _cursorIndexOfAbgangsOrtPositionLong = 7;
      final int _cursorIndexOfAbgangsOrtStationId = 8;
      final int _cursorIndexOfAnkunftsOrtName = 9;
      final int _cursorIndexOfAnkunftsOrtLocationId = 10;
      final int _cursorIndexOfAnkunftsOrtMainMastEvaNr = 11;
      final int _cursorIndexOfAnkunftsOrtEvaNr = 12;
      final int _cursorIndexOfAnkunftsOrtPositionLat = 13;
      final int _cursorIndexOfAnkunftsOrtPositionLong = 14;
      final int _cursorIndexOfAnkunftsOrtStationId = 15;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows with a NULL key cannot belong to any requested list and are skipped.
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<LocalRaeumlicheGueltigkeit> _tmpRelation = _longKeyMap.get(_tmpKey);
        // A key missing from the map means the row was not requested, so it is skipped instead of
        // creating a new list.
        if (_tmpRelation == null) {
          continue;
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final Long _tmpLornenoKey;
        if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
          _tmpLornenoKey = null;
        } else {
          _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
        }
        final LocalOrt _tmpAbgangsOrt;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfAbgangsOrtName);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfAbgangsOrtLocationId);
        final String _tmpMainMastEvaNr;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtMainMastEvaNr)) {
          _tmpMainMastEvaNr = null;
        } else {
          _tmpMainMastEvaNr = _cursor.getString(_cursorIndexOfAbgangsOrtMainMastEvaNr);
        }
        final String _tmpEvaNr;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtEvaNr)) {
          _tmpEvaNr = null;
        } else {
          _tmpEvaNr = _cursor.getString(_cursorIndexOfAbgangsOrtEvaNr);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtPositionLat)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAbgangsOrtPositionLat);
        }
        final BigDecimal _tmpPositionLat;
        // A NULL column reaches the converter as a null string. Whatever it returns for null
        // becomes the coordinate.
        _tmpPositionLat = decimalConverter.deserialize(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtPositionLong)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAbgangsOrtPositionLong);
        }
        final BigDecimal _tmpPositionLong;
        _tmpPositionLong = decimalConverter.deserialize(_tmp_1);
        final String _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getString(_cursorIndexOfAbgangsOrtStationId);
        }
        _tmpAbgangsOrt = new LocalOrt(_tmpName,_tmpLocationId,_tmpMainMastEvaNr,_tmpEvaNr,_tmpPositionLat,_tmpPositionLong,_tmpStationId);
        final LocalOrt _tmpAnkunftsOrt;
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtName);
        final String _tmpLocationId_1;
        _tmpLocationId_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtLocationId);
        final String _tmpMainMastEvaNr_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtMainMastEvaNr)) {
          _tmpMainMastEvaNr_1 = null;
        } else {
          _tmpMainMastEvaNr_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtMainMastEvaNr);
        }
        final String _tmpEvaNr_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtEvaNr)) {
          _tmpEvaNr_1 = null;
        } else {
          _tmpEvaNr_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtEvaNr);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtPositionLat)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAnkunftsOrtPositionLat);
        }
        final BigDecimal _tmpPositionLat_1;
        _tmpPositionLat_1 = decimalConverter.deserialize(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtPositionLong)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnkunftsOrtPositionLong);
        }
        final BigDecimal _tmpPositionLong_1;
        _tmpPositionLong_1 = decimalConverter.deserialize(_tmp_3);
        final String _tmpStationId_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtStationId)) {
          _tmpStationId_1 = null;
        } else {
          _tmpStationId_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtStationId);
        }
        _tmpAnkunftsOrt = new LocalOrt(_tmpName_1,_tmpLocationId_1,_tmpMainMastEvaNr_1,_tmpEvaNr_1,_tmpPositionLat_1,_tmpPositionLong_1,_tmpStationId_1);
        _tmpRelation.add(new LocalRaeumlicheGueltigkeit(_tmpId,_tmpAbgangsOrt,_tmpAnkunftsOrt,_tmpLornenoKey));
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This adapter gives the chunked loader a value-returning form of the void loader.
   */
  private Unit loadHimnotizBySectionUnit(LongSparseArray _longKeyMap) {
    loadHimnotizBySection(_longKeyMap);
    return Unit.INSTANCE;
  }

  /**
   * Fills each list in the map with trip-detail states for that lorneno key. Each state also
   * gets its alternative travel options attached, which are loaded in a second batch keyed by
   * quameza id.
   */
  private void loadQuameza(final LongSparseArray<ArrayList> _longKeyMap) {
    if (_longKeyMap.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks.
    if (_longKeyMap.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_longKeyMap, true, (inner) -> { loadQuameza((LongSparseArray) inner); return Unit.INSTANCE; });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`rkUuid`,`eTag`,`relevanteAbweichungen`,`bribelor`,`zuletztAktualisiert`,`serverLastRefresh`,`lornenoKey`,`reiseplanStatus`,`alternativensuche`,`reiseplanUrsprung`,`reisekettenTyp`,`alternativeStartIndex`,`anonymGemerkteReise`,`expiryTime`,`ueberwachung_abweichungsAlarm`,`ueberwachung_regelAlarm`,`ueberwachung_name`,`ueberwachung_ueberwachungsVorlauf`,`ueberwachung_minimaleVerspaetung`,`ueberwachung_wochentage`,`ueberwachung_pausiertBis` FROM `quameza` WHERE `lornenoKey` IN (");
    final int _inputSize = _longKeyMap.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _longKeyMap.size(); _i++) {
      final long _item = _longKeyMap.keyAt(_i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _statement, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      // First pass: collect the ids whose related rows are loaded before building the results.
      final LongSparseArray<ArrayList> _collectionReiseOptionen = new LongSparseArray<>();
      while (_cursor.moveToNext()) {
        // Column 0 is `id`, the primary key of the selected quameza row, and not the
        // lorneno key.
        final long _tmpKey = _cursor.getLong(0);
        if (!_collectionReiseOptionen.containsKey(_tmpKey)) {
          _collectionReiseOptionen.put(_tmpKey, new ArrayList<>());
        }
      }
      // The cursor is rewound to before the first row so that the second loop sees every row
      // again. This only works because the query was opened with the flag set to true in its call.
      _cursor.moveToPosition(-1);
      loadConnectionsByDetails(_collectionReiseOptionen);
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
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 == null) {
          continue;
        }
        final ArrayList<QuameZaState> _tmpRelation = _longKeyMap.get(_tmpKey_1);
        if (_tmpRelation == null) {
          continue;
        }
        final LocalQuameZa _tmp;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final UUID _tmpRkUuid;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfRkUuid)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfRkUuid);
        }
        _tmpRkUuid = uuidConverter.deserialize(_tmp_1);
        // rkUuid is required. A NULL column, or a value the converter turns into null, makes the
        // whole load fail rather than build a partial LocalQuameZa.
        if (_tmpRkUuid == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
        }
        final String _tmpEtag;
        if (_cursor.isNull(_cursorIndexOfETag)) {
          _tmpEtag = null;
        } else {
          _tmpEtag = _cursor.getString(_cursorIndexOfETag);
        }
        final boolean _tmpRelevanteAbweichungen;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
        // Booleans are stored as integers, so any non-zero value reads as true. getInt on a NULL
        // column gives 0, which reads as false.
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
        _tmpZuletztAktualisiert = dateTimeConverter.deserialize(_tmp_3);
        final OffsetDateTime _tmpServerLastRefresh;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerLastRefresh);
        }
        _tmpServerLastRefresh = dateTimeConverter.deserialize(_tmp_4);
        final Long _tmpLornenoKey;
        if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
          _tmpLornenoKey = null;
        } else {
          _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
        }
        final String _tmpReiseplanStatus;
        // These four string columns are read without a null check. A NULL value comes through as
        // whatever getString returns for NULL.
        _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
        final String _tmpAlternativensuche;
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
        _tmpExpiryTime = dateTimeConverter.deserialize(_tmp_6);
        final MonitoringSettings _tmpUeberwachung;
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
        // The weekday list is stored as a single serialized string and rebuilt by the converter. A
        // NULL column is handed to the converter as null.
        _tmpWochentage = listConverter.deserialize(_tmp_9);
        final LocalDate _tmpPausiertBis;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUeberwachungPausiertBis)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUeberwachungPausiertBis);
        }
        _tmpPausiertBis = localDateConverter.deserialize(_tmp_10);
        _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
        _tmp = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpEtag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
        // This looks up the list filled by loadAlternativeReise. Each id was put in during the
        // first pass, so the list is never null here, though it may be empty.
        final ArrayList _tmpRelation_1 = _collectionReiseOptionen.get(_cursor.getLong(_cursorIndexOfId));
        QuameZaState _item_1 = new QuameZaState(_tmp);
        _item_1.setReiseOptionen(_tmpRelation_1);
        _tmpRelation.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This adapter has the same purpose and lets the chunk helper call the void loader as a
   * function.
   */
  private Unit loadKatalogInformationUnit(LongSparseArray _longKeyMap) {
    loadKatalogInformation(_longKeyMap);
    return Unit.INSTANCE;
  }

  /**
   * Fills each list in the map with the traveller-information rows for that lorneno key. An
   * empty map returns without querying.
   */
  private void loadReisendeninformationen(final LongSparseArray<ArrayList> _longKeyMap) {
    if (_longKeyMap.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks.
    if (_longKeyMap.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_longKeyMap, true, (inner) -> loadReisendeninformationenChunk(this, (LongSparseArray) inner));
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`anzahl`,`typ`,`ermaessigungen`,`lornenoKey` FROM `reisendeninformation` WHERE `lornenoKey` IN (");
    final int _inputSize = _longKeyMap.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _longKeyMap.size(); _i++) {
      final long _item = _longKeyMap.keyAt(_i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfAnzahl = 1;
      final int _cursorIndexOfTyp = 2;
      final int _cursorIndexOfErmaessigungen = 3;
      final int _cursorIndexOfLornenoKey = 4;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<LocalReisendenInformation> _tmpRelation = _longKeyMap.get(_tmpKey);
        if (_tmpRelation == null) {
          continue;
        }
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final int _tmpAnzahl;
        _tmpAnzahl = _cursor.getInt(_cursorIndexOfAnzahl);
        final String _tmpTyp;
        if (_cursor.isNull(_cursorIndexOfTyp)) {
          _tmpTyp = null;
        } else {
          _tmpTyp = _cursor.getString(_cursorIndexOfTyp);
        }
        final List _tmpErmaessigungen;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfErmaessigungen)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfErmaessigungen);
        }
        _tmpErmaessigungen = stringListConverter.deserialize(_tmp);
        // The discount list must not be null after conversion. A NULL column, or one that converts
        // to null, fails the load.
        if (_tmpErmaessigungen == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
        }
        final Long _tmpLornenoKey;
        if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
          _tmpLornenoKey = null;
        } else {
          _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
        }
        _tmpRelation.add(new LocalReisendenInformation(_tmpId,_tmpAnzahl,_tmpTyp,_tmpErmaessigungen,_tmpLornenoKey));
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This adapter returns the unit value so the loader can be passed to code that expects a result.
   */
  private Unit loadManuellGeladeneAuftragsinfosUnit(LongSparseArray _longKeyMap) {
    loadManuellGeladeneAuftragsinfos(_longKeyMap);
    return Unit.INSTANCE;
  }

  /**
   * Fills each list in the map with the reservation rows for that lorneno key, including
   * their departure and arrival places.
   */
  private void loadReservierungen(final LongSparseArray<ArrayList> _longKeyMap) {
    if (_longKeyMap.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks.
    if (_longKeyMap.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_longKeyMap, true, (inner) -> { loadReservierungen((LongSparseArray) inner); return Unit.INSTANCE; });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`serviceName`,`zugnummer`,`anzahlPlaetze`,`wagenSitzplatzZordnung`,`lornenoKey`,`kategorie`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId` FROM `reservierungen` WHERE `lornenoKey` IN (");
    final int _inputSize = _longKeyMap.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _longKeyMap.size(); _i++) {
      final long _item = _longKeyMap.keyAt(_i);
      _statement.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lornenoKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfServiceName = 1;
      final int _cursorIndexOfZugnummer = 2;
      final int _cursorIndexOfAnzahlPlaetze = 3;
      final int _cursorIndexOfWagenSitzplatzZordnung = 4;
      final int _cursorIndexOfLornenoKey = 5;
      final int _cursorIndexOfKategorie = 6;
      final int _cursorIndexOfAbgangsOrtName = 7;
      final int _cursorIndexOfAbgangsOrtLocationId = 8;
      final int _cursorIndexOfAbgangsOrtMainMastEvaNr = 9;
      final int _cursorIndexOfAbgangsOrtEvaNr = 10;
      final int _cursorIndexOfAbgangsOrtPositionLat = 11;
      final int _cursorIndexOfAbgangsOrtPositionLong = 12;
      final int _cursorIndexOfAbgangsOrtStationId = 13;
      final int _cursorIndexOfAnkunftsOrtName = 14;
      final int _cursorIndexOfAnkunftsOrtLocationId = 15;
      final int _cursorIndexOfAnkunftsOrtMainMastEvaNr = 16;
      final int _cursorIndexOfAnkunftsOrtEvaNr = 17;
      final int _cursorIndexOfAnkunftsOrtPositionLat = 18;
      final int _cursorIndexOfAnkunftsOrtPositionLong = 19;
      final int _cursorIndexOfAnkunftsOrtStationId = 20;
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        final ArrayList<LocalReservierungen> _tmpRelation = _longKeyMap.get(_tmpKey);
        if (_tmpRelation == null) {
          continue;
        }
        final LocalReservierungen _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpServiceName;
        _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
        final String _tmpZugnummer;
        _tmpZugnummer = _cursor.getString(_cursorIndexOfZugnummer);
        final int _tmpAnzahlPlaetze;
        _tmpAnzahlPlaetze = _cursor.getInt(_cursorIndexOfAnzahlPlaetze);
        final List _tmpWagenSitzplatzZordnung;
        final String _tmp;
        // The seat-assignment column is passed to the converter without a null check.
        _tmp = _cursor.getString(_cursorIndexOfWagenSitzplatzZordnung);
        _tmpWagenSitzplatzZordnung = listConverter2.deserialize(_tmp);
        final Long _tmpLornenoKey;
        if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
          _tmpLornenoKey = null;
        } else {
          _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
        }
        final String _tmpKategorie;
        _tmpKategorie = _cursor.getString(_cursorIndexOfKategorie);
        final LocalOrt _tmpAbgangsOrt;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfAbgangsOrtName);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfAbgangsOrtLocationId);
        final String _tmpMainMastEvaNr;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtMainMastEvaNr)) {
          _tmpMainMastEvaNr = null;
        } else {
          _tmpMainMastEvaNr = _cursor.getString(_cursorIndexOfAbgangsOrtMainMastEvaNr);
        }
        final String _tmpEvaNr;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtEvaNr)) {
          _tmpEvaNr = null;
        } else {
          _tmpEvaNr = _cursor.getString(_cursorIndexOfAbgangsOrtEvaNr);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtPositionLat)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfAbgangsOrtPositionLat);
        }
        final BigDecimal _tmpPositionLat;
        _tmpPositionLat = decimalConverter.deserialize(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtPositionLong)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAbgangsOrtPositionLong);
        }
        final BigDecimal _tmpPositionLong;
        _tmpPositionLong = decimalConverter.deserialize(_tmp_2);
        final String _tmpStationId;
        if (_cursor.isNull(_cursorIndexOfAbgangsOrtStationId)) {
          _tmpStationId = null;
        } else {
          _tmpStationId = _cursor.getString(_cursorIndexOfAbgangsOrtStationId);
        }
        _tmpAbgangsOrt = new LocalOrt(_tmpName,_tmpLocationId,_tmpMainMastEvaNr,_tmpEvaNr,_tmpPositionLat,_tmpPositionLong,_tmpStationId);
        final LocalOrt _tmpAnkunftsOrt;
        final String _tmpName_1;
        _tmpName_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtName);
        final String _tmpLocationId_1;
        _tmpLocationId_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtLocationId);
        final String _tmpMainMastEvaNr_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtMainMastEvaNr)) {
          _tmpMainMastEvaNr_1 = null;
        } else {
          _tmpMainMastEvaNr_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtMainMastEvaNr);
        }
        final String _tmpEvaNr_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtEvaNr)) {
          _tmpEvaNr_1 = null;
        } else {
          _tmpEvaNr_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtEvaNr);
        }
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtPositionLat)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfAnkunftsOrtPositionLat);
        }
        final BigDecimal _tmpPositionLat_1;
        _tmpPositionLat_1 = decimalConverter.deserialize(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtPositionLong)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfAnkunftsOrtPositionLong);
        }
        final BigDecimal _tmpPositionLong_1;
        _tmpPositionLong_1 = decimalConverter.deserialize(_tmp_4);
        final String _tmpStationId_1;
        if (_cursor.isNull(_cursorIndexOfAnkunftsOrtStationId)) {
          _tmpStationId_1 = null;
        } else {
          _tmpStationId_1 = _cursor.getString(_cursorIndexOfAnkunftsOrtStationId);
        }
        _tmpAnkunftsOrt = new LocalOrt(_tmpName_1,_tmpLocationId_1,_tmpMainMastEvaNr_1,_tmpEvaNr_1,_tmpPositionLat_1,_tmpPositionLong_1,_tmpStationId_1);
        // The argument order here differs from the SELECT order. The places come before the seat
        // list, and the category comes last.
        _item_1 = new LocalReservierungen(_tmpId,_tmpServiceName,_tmpZugnummer,_tmpAnzahlPlaetze,_tmpAbgangsOrt,_tmpAnkunftsOrt,_tmpWagenSitzplatzZordnung,_tmpLornenoKey,_tmpKategorie);
        _tmpRelation.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This adapter returns the unit value so the loader can be passed where a function result is
   * required.
   */
  private Unit loadParallelzuegeUnit(LongSparseArray _longKeyMap) {
    loadParallelzuege(_longKeyMap);
    return Unit.INSTANCE;
  }

  @Override
  public long countTrips() {
    // With no rows, COUNT(*) returns one row containing 0. The fallback also returns 0 when no row
    // is returned.
    final String _sql = "SELECT Count(*) FROM lorneno";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking reads are rejected while a suspending transaction is active on this thread.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteTrip(final long rkUuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearManuellLastUpdateByLornenoStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rkUuid);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // The pooled statement is returned even if the transaction throws.
      clearManuellLastUpdateByLornenoStatement.release(_stmt);
    }
  }

  @Override
  public long countSegments() {
    // This counts only detail rows that are not tied to any lorneno.
    final String _sql = "SELECT COUNT(*) FROM quameza WHERE lornenoKey IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow findTripsStartingAt(final OffsetDateTime zeit) {
    // The flag is true when at least one trip's last validity time is before the given time, or
    // when a trip-detail row has no lorneno key, has an expiry time, is not of type
    // 'WIEDERHOLEND', and has expired before that time. Both sides are compared through
    // datetime(), so the stored text and the bound value must be in a format SQLite can parse.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM lorneno WHERE datetime(zeitlich_letzterGeltungszeitpunkt) < datetime(?)UNION SELECT 1 FROM quameza WHERE lornenoKey IS NULL AND expiryTime IS NOT NULL AND reisekettenTyp != 'WIEDERHOLEND' AND datetime(expiryTime) < datetime(?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both placeholders get the same serialized time. If the converter returns null, NULL is
    // bound, datetime(NULL) is NULL, no row can match, and the flag is false.
    final String _tmp = dateTimeConverter.serialize(zeit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    final String _tmp_1 = dateTimeConverter.serialize(zeit);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The query is wrapped in an observable flow over the tables "lorneno" and
    // "quameza", so the callable runs again whenever either table changes. The bound
    // statement is reused on every run, and the same two arguments stay bound.
    return androidx.room.CoroutinesRoom.createFlow(database, false, new String[] {"lorneno","quameza"}, new Callable<Boolean>() {
      @Override
      public Boolean call() {
        final Cursor _cursor = DBUtil.query(TravelDataLoader.this.database, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(0);
            _result = _tmp_2 != 0;
          } else {
            _result = false;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when this callable is garbage-collected, because every
      // re-run of the flow needs the statement to stay alive.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean isSynced() {
    // This is true as soon as any quameza row exists, whatever its key.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM quameza)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final boolean _result;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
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
   * Inserts a single row in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the insert back.
   */
  @Override
  public void saveCarrier(final LocalManuellGeladeneAuftragsInformationen carrier) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      manuellGeladeneAuftragsinfosInsertionAdapter.insert(carrier);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * This runs the shared clearing statement once, with no arguments, inside a transaction. The
   * statement goes back to the pool in every case.
   */
  @Override
  public void flushChanges() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = clearServerLastRefreshLornenoStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      clearServerLastRefreshLornenoStatement.release(_stmt);
    }
  }

  /**
   * Inserts the LocalJalnolixInformationen row in its own transaction. A failure rolls it back.
   */
  @Override
  public void saveReiseDetail(final LocalJalnolixInformationen detail) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      jalnolixInformationenInsertionAdapter.insert(detail);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

    @Override
    public List<QuameZaState> listTripsUntil(final OffsetDateTime from) {
        // Returns only expired trips: rows not tied to a customer request whose expiryTime lies
        // before the given instant. Recurring chains are left out even when expired. A row with a
        // NULL expiryTime never matches.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM quameza WHERE lornenoKey IS NULL AND expiryTime IS NOT NULL AND datetime(expiryTime) < datetime(?) AND reisekettenTyp != 'WIEDERHOLEND'", 1);
        // A null instant binds SQL NULL. datetime(NULL) is NULL, so the comparison is never true
        // and the list comes back empty.
        String _tmp = dateTimeConverter.serialize(from);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The cursor is read twice (once for ids, once for rows), so the whole read stays in
            // one block. The two passes then see the same rows as the batch load of connections.
            final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
            try {
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfRkUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rkUuid");
                final int _cursorIndexOfETag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
                final int _cursorIndexOfRelevanteAbweichungen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevanteAbweichungen");
                final int _cursorIndexOfBribelor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bribelor");
                final int _cursorIndexOfZuletztAktualisiert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zuletztAktualisiert");
                final int _cursorIndexOfServerLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
                final int _cursorIndexOfLornenoKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoKey");
                final int _cursorIndexOfReiseplanStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanStatus");
                final int _cursorIndexOfAlternativensuche = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativensuche");
                final int _cursorIndexOfReiseplanUrsprung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanUrsprung");
                final int _cursorIndexOfReisekettenTyp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reisekettenTyp");
                final int _cursorIndexOfAlternativeStartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeStartIndex");
                final int _cursorIndexOfAnonymGemerkteReise = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anonymGemerkteReise");
                final int _cursorIndexOfExpiryTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
                final int _cursorIndexOfAbweichungsAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
                final int _cursorIndexOfRegelAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
                final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
                final int _cursorIndexOfUeberwachungsVorlauf = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
                final int _cursorIndexOfMinimaleVerspaetung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
                final int _cursorIndexOfWochentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
                final int _cursorIndexOfPausiertBis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
                // Register every id first so the related rows can be loaded in one batch
                final androidx.collection.LongSparseArray _map = new androidx.collection.LongSparseArray();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (!_map.containsKey(_tmpKey)) {
                        _map.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewinds to before the first row so the next moveToNext() starts at row 0.
                // Without it the second loop would see no rows.
                _cursor.moveToPosition(-1);
                loadConnectionsByDetails(_map);
                // Sized from the cursor's row count. The result holds one entry per row in query
                // order.
                final List<QuameZaState> _result = new ArrayList<>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final java.util.UUID _tmpRkUuid;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfRkUuid)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfRkUuid);
                    }
                    final java.util.UUID _tmp_2 = uuidConverter.deserialize(_tmp_1);
                    // rkUuid is required. A NULL or unparseable value throws and aborts the whole
                    // list, not just this row.
                    if (_tmp_2 == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                    } else {
                        _tmpRkUuid = _tmp_2;
                    }
                    final String _tmpETag;
                    if (_cursor.isNull(_cursorIndexOfETag)) {
                        _tmpETag = null;
                    } else {
                        _tmpETag = _cursor.getString(_cursorIndexOfETag);
                    }
                    final boolean _tmpRelevanteAbweichungen;
                    final int _tmp_3;
                    _tmp_3 = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
                    // Booleans are stored as integers. Any non-zero value reads as true, for
                    // example 2 gives true.
                    _tmpRelevanteAbweichungen = _tmp_3 != 0;
                    final String _tmpBribelor;
                    if (_cursor.isNull(_cursorIndexOfBribelor)) {
                        _tmpBribelor = null;
                    } else {
                        _tmpBribelor = _cursor.getString(_cursorIndexOfBribelor);
                    }
                    final OffsetDateTime _tmpZuletztAktualisiert;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfZuletztAktualisiert)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfZuletztAktualisiert);
                    }
                    _tmpZuletztAktualisiert = dateTimeConverter.deserialize(_tmp_4);
                    final OffsetDateTime _tmpServerLastRefresh;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfServerLastRefresh);
                    }
                    _tmpServerLastRefresh = dateTimeConverter.deserialize(_tmp_5);
                    final Long _tmpLornenoKey;
                    if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
                        _tmpLornenoKey = null;
                    } else {
                        _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
                    }
                    final String _tmpReiseplanStatus;
                    _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
                    final String _tmpAlternativensuche;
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
                    final int _tmp_6;
                    _tmp_6 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
                    _tmpAnonymGemerkteReise = _tmp_6 != 0;
                    final OffsetDateTime _tmpExpiryTime;
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfExpiryTime);
                    }
                    _tmpExpiryTime = dateTimeConverter.deserialize(_tmp_7);
                    final boolean _tmpAbweichungsAlarm;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfAbweichungsAlarm);
                    _tmpAbweichungsAlarm = _tmp_8 != 0;
                    final boolean _tmpRegelAlarm;
                    final int _tmp_9;
                    _tmp_9 = _cursor.getInt(_cursorIndexOfRegelAlarm);
                    _tmpRegelAlarm = _tmp_9 != 0;
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final Integer _tmpUeberwachungsVorlauf;
                    if (_cursor.isNull(_cursorIndexOfUeberwachungsVorlauf)) {
                        _tmpUeberwachungsVorlauf = null;
                    } else {
                        _tmpUeberwachungsVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungsVorlauf);
                    }
                    final Integer _tmpMinimaleVerspaetung;
                    if (_cursor.isNull(_cursorIndexOfMinimaleVerspaetung)) {
                        _tmpMinimaleVerspaetung = null;
                    } else {
                        _tmpMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfMinimaleVerspaetung);
                    }
                    final List _tmpWochentage;
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfWochentage)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfWochentage);
                    }
                    _tmpWochentage = listConverter.deserialize(_tmp_10);
                    final LocalDate _tmpPausiertBis;
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfPausiertBis)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfPausiertBis);
                    }
                    _tmpPausiertBis = localDateConverter.deserialize(_tmp_11);
                    final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
                    final LocalQuameZa _item = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
                    // Every id was registered in the first pass, so this lookup finds a list even
                    // when a trip has no connections. That list is then empty.
                    final ArrayList _tmpRel = (ArrayList) _map.get(_cursor.getLong(_cursorIndexOfId));
                    QuameZaState _data = new QuameZaState(_item);
                    _data.setReiseOptionen(_tmpRel);
                    _result.add(_data);
                }
                // Reached only after every row is built. An exception above skips it, and nothing
                // from this read is returned.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _stmt.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public kotlinx.coroutines.flow.Flow findTripFrom(final OffsetDateTime from) {
        // AND binds tighter than OR, so this reads as (lornenoKey IS NULL AND (expiryTime IS
        // NULL OR not yet expired)) OR recurring. Recurring rows are returned regardless of
        // lornenoKey or expiry.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM quameza WHERE lornenoKey IS NULL AND (expiryTime IS NULL OR datetime(expiryTime) >= datetime(?)) OR reisekettenTyp == 'WIEDERHOLEND'", 1);
        // With a null instant the bound value is NULL. Only rows with a NULL expiryTime, or
        // recurring rows, match.
        String _tmp = dateTimeConverter.serialize(from);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        // The table names list every table whose rows feed this result. Results are read again
        // when any of them changes, so a new related table must be added here.
        return androidx.room.CoroutinesRoom.createFlow(database, true, new String[] {"topnotiz","himnotiz","echtzeitnotiz","attributnotiz","servicenotiz","auslastungsinfo","halt","parallelzug","wagensitzplatzreservierungen","einstiegsinformationen","verbindungsabschnitt","serviceDays","verbindung","quameza"}, new Callable<List<QuameZaState>>() {
            // The bound statement is kept for the life of the callable and is released only on
            // finalize, because call() may run more than once with the same parameter.
            @Override
            protected void finalize() {
                _stmt.release();
            }

            @Override
            public List<QuameZaState> call() {
                database.beginTransaction();
                try {
                    final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
                    try {
                        final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfRkUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rkUuid");
                        final int _cursorIndexOfETag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
                        final int _cursorIndexOfRelevanteAbweichungen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevanteAbweichungen");
                        final int _cursorIndexOfBribelor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bribelor");
                        final int _cursorIndexOfZuletztAktualisiert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zuletztAktualisiert");
                        final int _cursorIndexOfServerLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
                        final int _cursorIndexOfLornenoKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoKey");
                        final int _cursorIndexOfReiseplanStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanStatus");
                        final int _cursorIndexOfAlternativensuche = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativensuche");
                        final int _cursorIndexOfReiseplanUrsprung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanUrsprung");
                        final int _cursorIndexOfReisekettenTyp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reisekettenTyp");
                        final int _cursorIndexOfAlternativeStartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeStartIndex");
                        final int _cursorIndexOfAnonymGemerkteReise = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anonymGemerkteReise");
                        final int _cursorIndexOfExpiryTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
                        final int _cursorIndexOfAbweichungsAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
                        final int _cursorIndexOfRegelAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
                        final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
                        final int _cursorIndexOfUeberwachungsVorlauf = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
                        final int _cursorIndexOfMinimaleVerspaetung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
                        final int _cursorIndexOfWochentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
                        final int _cursorIndexOfPausiertBis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
                        // Register every id first so the related rows can be loaded in one batch
                        final androidx.collection.LongSparseArray _map = new androidx.collection.LongSparseArray();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            if (!_map.containsKey(_tmpKey)) {
                                _map.put(_tmpKey, new ArrayList<>());
                            }
                        }
                        // Rewinds so that the second pass begins at the first row again.
                        _cursor.moveToPosition(-1);
                        loadConnectionsByDetails(_map);
                        final List<QuameZaState> _result = new ArrayList<>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final long _tmpId;
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                            final java.util.UUID _tmpRkUuid;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfRkUuid)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfRkUuid);
                            }
                            final java.util.UUID _tmp_2 = uuidConverter.deserialize(_tmp_1);
                            if (_tmp_2 == null) {
                                // A row with a missing rkUuid fails the whole emission with
                                // IllegalStateException.
                                throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
                            } else {
                                _tmpRkUuid = _tmp_2;
                            }
                            final String _tmpETag;
                            if (_cursor.isNull(_cursorIndexOfETag)) {
                                _tmpETag = null;
                            } else {
                                _tmpETag = _cursor.getString(_cursorIndexOfETag);
                            }
                            final boolean _tmpRelevanteAbweichungen;
                            final int _tmp_3;
                            _tmp_3 = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
                            _tmpRelevanteAbweichungen = _tmp_3 != 0;
                            final String _tmpBribelor;
                            if (_cursor.isNull(_cursorIndexOfBribelor)) {
                                _tmpBribelor = null;
                            } else {
                                _tmpBribelor = _cursor.getString(_cursorIndexOfBribelor);
                            }
                            final OffsetDateTime _tmpZuletztAktualisiert;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfZuletztAktualisiert)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfZuletztAktualisiert);
                            }
                            _tmpZuletztAktualisiert = dateTimeConverter.deserialize(_tmp_4);
                            final OffsetDateTime _tmpServerLastRefresh;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfServerLastRefresh);
                            }
                            _tmpServerLastRefresh = dateTimeConverter.deserialize(_tmp_5);
                            final Long _tmpLornenoKey;
                            if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
                                _tmpLornenoKey = null;
                            } else {
                                _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
                            }
                            final String _tmpReiseplanStatus;
                            _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
                            final String _tmpAlternativensuche;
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
                            final int _tmp_6;
                            _tmp_6 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
                            _tmpAnonymGemerkteReise = _tmp_6 != 0;
                            final OffsetDateTime _tmpExpiryTime;
                            final String _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getString(_cursorIndexOfExpiryTime);
                            }
                            _tmpExpiryTime = dateTimeConverter.deserialize(_tmp_7);
                            final boolean _tmpAbweichungsAlarm;
                            final int _tmp_8;
                            _tmp_8 = _cursor.getInt(_cursorIndexOfAbweichungsAlarm);
                            _tmpAbweichungsAlarm = _tmp_8 != 0;
                            final boolean _tmpRegelAlarm;
                            final int _tmp_9;
                            _tmp_9 = _cursor.getInt(_cursorIndexOfRegelAlarm);
                            _tmpRegelAlarm = _tmp_9 != 0;
                            final String _tmpName;
                            if (_cursor.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = _cursor.getString(_cursorIndexOfName);
                            }
                            final Integer _tmpUeberwachungsVorlauf;
                            if (_cursor.isNull(_cursorIndexOfUeberwachungsVorlauf)) {
                                _tmpUeberwachungsVorlauf = null;
                            } else {
                                _tmpUeberwachungsVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungsVorlauf);
                            }
                            final Integer _tmpMinimaleVerspaetung;
                            if (_cursor.isNull(_cursorIndexOfMinimaleVerspaetung)) {
                                _tmpMinimaleVerspaetung = null;
                            } else {
                                _tmpMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfMinimaleVerspaetung);
                            }
                            final List _tmpWochentage;
                            final String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfWochentage)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfWochentage);
                            }
                            _tmpWochentage = listConverter.deserialize(_tmp_10);
                            final LocalDate _tmpPausiertBis;
                            final String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfPausiertBis)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfPausiertBis);
                            }
                            _tmpPausiertBis = localDateConverter.deserialize(_tmp_11);
                            final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
                            final LocalQuameZa _item = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
                            // Ids registered in the first pass always have an entry here, possibly
                            // an empty list.
                            final ArrayList _tmpRel = (ArrayList) _map.get(_cursor.getLong(_cursorIndexOfId));
                            QuameZaState _data = new QuameZaState(_item);
                            _data.setReiseOptionen(_tmpRel);
                            _result.add(_data);
                        }
                        database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public void saveAnschluss(UtilizationInfo auslastungsinfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            auslastungsinfoInsertionAdapter.insert(auslastungsinfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveBahnhofInfo(LocalServiceDays serviceDays) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            serviceDaysInsertionAdapter.insert(serviceDays);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveBegleitung(FgrInfo fgrInfo) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            fgrInfoInsertionAdapter.insert(fgrInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void clearTrips() {
        database.assertNotSuspendingTransaction();
        // The statement is acquired before the try, and the outer finally hands it back even when
        // execution throws.
        final SupportSQLiteStatement _stmt = clearQuamezaServerLastRefreshStatement.acquire();
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            clearQuamezaServerLastRefreshStatement.release(_stmt);
        }
    }

    @Override
    public List<QuameZaSyncMetadataView> loadAllBindings() {
        // Reads from a view, not a table. Columns are read by fixed position below, so this SELECT
        // order must match those indices.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT `rkUuid`, `eTag`, `serverLastRefresh`, `isManualDownload`, `isBestand`, `anonymGemerkteReise` FROM reisedetailssyncmetadataview", 0);
        database.assertNotSuspendingTransaction();
        // The view is read without the related-row batch loading, so no two-pass cursor is needed
        // here.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            // Fixed indices follow the SELECT list: rkUuid 0, eTag 1, serverLastRefresh 2,
            // isManualDownload 3, isBestand 4, anonymGemerkteReise 5.
            final int _cursorIndexOfRkUuid = 0;
            final int _cursorIndexOfETag = 1;
            final int _cursorIndexOfServerLastRefresh = 2;
            final int _cursorIndexOfIsManualDownload = 3;
            final int _cursorIndexOfIsBestand = 4;
            final int _cursorIndexOfAnonymGemerkteReise = 5;
            final List<QuameZaSyncMetadataView> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final QuameZaSyncMetadataView _item;
                final java.util.UUID _tmpRkUuid;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfRkUuid)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfRkUuid);
                }
                final java.util.UUID _tmp_1 = uuidConverter.deserialize(_tmp);
                if (_tmp_1 == null) {
                    // A NULL rkUuid in the view throws and aborts the whole metadata list.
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
                final OffsetDateTime _tmpServerLastRefresh;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfServerLastRefresh);
                }
                _tmpServerLastRefresh = dateTimeConverter.deserialize(_tmp_2);
                final boolean _tmpIsManualDownload;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsManualDownload);
                // Flags from the view are integers. Non-zero means true, and SQL NULL reads as 0,
                // so it becomes false.
                _tmpIsManualDownload = _tmp_3 != 0;
                final boolean _tmpIsBestand;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsBestand);
                _tmpIsBestand = _tmp_4 != 0;
                final boolean _tmpAnonymGemerkteReise;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
                _tmpAnonymGemerkteReise = _tmp_5 != 0;
                _item = new QuameZaSyncMetadataView(_tmpRkUuid,_tmpETag,_tmpServerLastRefresh,_tmpIsManualDownload,_tmpIsBestand,_tmpAnonymGemerkteReise);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }

    @Override
    public long saveKunde(LocalLorneno kunde) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long _result = lornenoInsertionAdapter.insertAndReturnId(kunde);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveTicketPosition(LocalWagenSitzplatzElvenor localWagenSitzplatz) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            wagensitzplatzreservierungenInsertionAdapter.insert(localWagenSitzplatz);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public QuameZaState loadReiseDetail(final long id) {
        // Looks up a single trip by id. Only the first row is used, and the method returns null
        // when no row matches.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT * FROM quameza WHERE id = ?", 1);
        _stmt.bindLong(1, id);
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, true, null);
            try {
                final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfRkUuid = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "rkUuid");
                final int _cursorIndexOfETag = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
                final int _cursorIndexOfRelevanteAbweichungen = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "relevanteAbweichungen");
                final int _cursorIndexOfBribelor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "bribelor");
                final int _cursorIndexOfZuletztAktualisiert = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zuletztAktualisiert");
                final int _cursorIndexOfServerLastRefresh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
                final int _cursorIndexOfLornenoKey = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoKey");
                final int _cursorIndexOfReiseplanStatus = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanStatus");
                final int _cursorIndexOfAlternativensuche = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativensuche");
                final int _cursorIndexOfReiseplanUrsprung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanUrsprung");
                final int _cursorIndexOfReisekettenTyp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "reisekettenTyp");
                final int _cursorIndexOfAlternativeStartIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeStartIndex");
                final int _cursorIndexOfAnonymGemerkteReise = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "anonymGemerkteReise");
                final int _cursorIndexOfExpiryTime = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
                final int _cursorIndexOfAbweichungsAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
                final int _cursorIndexOfRegelAlarm = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
                final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
                final int _cursorIndexOfUeberwachungsVorlauf = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
                final int _cursorIndexOfMinimaleVerspaetung = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
                final int _cursorIndexOfWochentage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
                final int _cursorIndexOfPausiertBis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
                // Register every id first so the related rows can be loaded in one batch
                final androidx.collection.LongSparseArray _map = new androidx.collection.LongSparseArray();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    if (!_map.containsKey(_tmpKey)) {
                        _map.put(_tmpKey, new ArrayList<>());
                    }
                }
                // Rewinds before moveToFirst() below. The connection batch has already been loaded
                // for every id found.
                _cursor.moveToPosition(-1);
                loadConnectionsByDetails(_map);
                final QuameZaState _result;
                // An empty cursor makes moveToFirst() false, and the result is null rather than an
                // exception.
                if (_cursor.moveToFirst()) {
                    final long _tmpId;
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                    final java.util.UUID _tmpRkUuid;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfRkUuid)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfRkUuid);
                    }
                    final java.util.UUID _tmp_1 = uuidConverter.deserialize(_tmp);
                    if (_tmp_1 == null) {
                        // A stored trip with no valid rkUuid throws instead of returning a partial
                        // state.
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
                    _tmpZuletztAktualisiert = dateTimeConverter.deserialize(_tmp_3);
                    final OffsetDateTime _tmpServerLastRefresh;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfServerLastRefresh);
                    }
                    _tmpServerLastRefresh = dateTimeConverter.deserialize(_tmp_4);
                    final Long _tmpLornenoKey;
                    if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
                        _tmpLornenoKey = null;
                    } else {
                        _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
                    }
                    final String _tmpReiseplanStatus;
                    _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
                    final String _tmpAlternativensuche;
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
                    _tmpExpiryTime = dateTimeConverter.deserialize(_tmp_6);
                    final boolean _tmpAbweichungsAlarm;
                    final int _tmp_7;
                    _tmp_7 = _cursor.getInt(_cursorIndexOfAbweichungsAlarm);
                    _tmpAbweichungsAlarm = _tmp_7 != 0;
                    final boolean _tmpRegelAlarm;
                    final int _tmp_8;
                    _tmp_8 = _cursor.getInt(_cursorIndexOfRegelAlarm);
                    _tmpRegelAlarm = _tmp_8 != 0;
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final Integer _tmpUeberwachungsVorlauf;
                    if (_cursor.isNull(_cursorIndexOfUeberwachungsVorlauf)) {
                        _tmpUeberwachungsVorlauf = null;
                    } else {
                        _tmpUeberwachungsVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungsVorlauf);
                    }
                    final Integer _tmpMinimaleVerspaetung;
                    if (_cursor.isNull(_cursorIndexOfMinimaleVerspaetung)) {
                        _tmpMinimaleVerspaetung = null;
                    } else {
                        _tmpMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfMinimaleVerspaetung);
                    }
                    final List _tmpWochentage;
                    final String _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfWochentage)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getString(_cursorIndexOfWochentage);
                    }
                    _tmpWochentage = listConverter.deserialize(_tmp_9);
                    final LocalDate _tmpPausiertBis;
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfPausiertBis)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfPausiertBis);
                    }
                    _tmpPausiertBis = localDateConverter.deserialize(_tmp_10);
                    final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
                    final LocalQuameZa _item = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
                    final ArrayList _tmpRel = (ArrayList) _map.get(_cursor.getLong(_cursorIndexOfId));
                    _result = new QuameZaState(_item);
                    _result.setReiseOptionen(_tmpRel);
                } else {
                    _result = null;
                }
                database.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _stmt.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void saveUpgradeBinding(UpgradePositionState upgradePosition,
            Long idUpgrade) {
        database.beginTransaction();
        try {
            // The upgrade position is saved through the repository's default saver, so all inserts
            // it performs go through this same instance.
            BookingRepository.BookingSaver.saveCompleteUpgradePosition(this, upgradePosition, idUpgrade);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public long countTripsFrom(OffsetDateTime now) {
        // Counts customer requests that have at least one manually loaded order entry and whose
        // last validity instant is at or after the given time. With a null time the comparison is
        // NULL and the count is 0.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM lorneno AS kuwu WHERE (EXISTS (SELECT 1 FROM manuellGeladeneAuftragsinfos AS man WHERE kuwu.id = man.lornenoKey)) AND datetime(zeitlich_letzterGeltungszeitpunkt) >= datetime(?)", 1);
        String _tmp = dateTimeConverter.serialize(now);
        if (_tmp == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, _tmp);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _stmt, false, null);
        try {
            final long _result;
            // COUNT(*) always yields one row. The zero fallback only covers a cursor with no row
            // at all.
            if (_cursor.moveToFirst()) {
                final long _tmp_1;
                // The count is the only column, so it is read at index 0.
                _tmp_1 = _cursor.getLong(0);
                _result = _tmp_1;
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released in the same finally as the cursor, so both are freed even
            // when reading throws.
            _stmt.release();
        }
    }

    @Override
    public void saveEinzelpreis(RealtimeNote realtimeNote) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            echtzeitnotizInsertionAdapter.insert(realtimeNote);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
  /**
   * The converters are created once per instance and reused for every row. They turn stored
   * strings and longs into java.time, UUID, day list and person values.
   */
  private final OffsetDateTimeConverter __offsetDateTimeConverter = new OffsetDateTimeConverter();

  private final IdentificationPersonConverter __identificationPersonConverter = new IdentificationPersonConverter();

  private final DurationConverter __durationConverter = new DurationConverter();

  private final UuidConverter __uuidConverter = new UuidConverter();

  private final DayOfWeekListConverter __dayOfWeekListConverter = new DayOfWeekListConverter();

  private final LocalDateConverter __localDateConverter = new LocalDateConverter();

  private final RoomDatabase __db;







  /**
   * Shared statements are acquired and released around each call. A statement must always go back
   * through release, even when execution throws.
   */


  @Override
  public void saveZahlung(final LocalReisendenInformation zahlungInformation) {
    // This fails fast when a blocking call is made from inside a suspending transaction, where the
    // thread-bound transaction would not be held.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // How a conflicting row is handled is decided by the adapter's insert query, not here.
      reisendeninformationInsertionAdapter.insert(zahlungInformation);
      __db.setTransactionSuccessful();
    } finally {
      // This runs on every path. If setTransactionSuccessful was never reached because insert
      // threw, the transaction rolls back.
      __db.endTransaction();
    }
  }

  @Override
  public List<VerbindungState> listTripsByCode(String kontext) {
    // The query has a single bind argument, so the argument count is 1. Arguments are 1-based.
    final RoomSQLiteQuery _sQuery = RoomSQLiteQuery.acquire("SELECT * FROM verbindung WHERE kontext = ?", 1);
    int _argIndex = 1;
    _sQuery.bindString(_argIndex, kontext);
    __db.assertNotSuspendingTransaction();
    // The main rows and all the relation queries run inside one transaction, so they see a
    // consistent snapshot. Without it, a write between the queries could leave lists that don't
    // match their parents.
    __db.beginTransaction();
    try {
      // The third argument, true, asks for a cursor that can be repositioned and counted. The
      // two-pass walk below relies on this.
      final Cursor _cursor = query(__db, _sQuery, true, null);
      try {
        final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfAlternative = getColumnIndexOrThrow(_cursor, "alternative");
        final int _cursorIndexOfReiseDauer = getColumnIndexOrThrow(_cursor, "reiseDauer");
        final int _cursorIndexOfUmstiegeAnzahl = getColumnIndexOrThrow(_cursor, "umstiegeAnzahl");
        final int _cursorIndexOfKontext = getColumnIndexOrThrow(_cursor, "kontext");
        final int _cursorIndexOfLornenoKey = getColumnIndexOrThrow(_cursor, "lornenoKey");
        final int _cursorIndexOfTripUuid = getColumnIndexOrThrow(_cursor, "tripUuid");
        final int _cursorIndexOfQuameZaKey = getColumnIndexOrThrow(_cursor, "quameZaKey");
        // Each map is keyed by the connection id. The fetch helpers fill the lists in place, so
        // the empty list placed here is what a connection with no related rows gets back.
        final LongSparseArray<ArrayList> _collectionVerbindungTexte = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionVerbindungZeiten = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionVerbindungHinweise = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionVerbindungEreignisse = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionVerbindungAnmerkungen = new LongSparseArray<ArrayList>();
        final LongSparseArray<LocalServiceDays> _collectionVerbindungDetails = new LongSparseArray<LocalServiceDays>();
        // First pass: collect the keys so the related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // The containsKey check keeps the list that is already there when the same id shows up
          // twice. Duplicate rows then share one list instead of replacing it.
          if (!_collectionVerbindungTexte.containsKey(_tmpKey)) {
            _collectionVerbindungTexte.put(_tmpKey, new ArrayList());
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionVerbindungZeiten.containsKey(_tmpKey_1)) {
            _collectionVerbindungZeiten.put(_tmpKey_1, new ArrayList());
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionVerbindungHinweise.containsKey(_tmpKey_2)) {
            _collectionVerbindungHinweise.put(_tmpKey_2, new ArrayList());
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionVerbindungEreignisse.containsKey(_tmpKey_3)) {
            _collectionVerbindungEreignisse.put(_tmpKey_3, new ArrayList());
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionVerbindungAnmerkungen.containsKey(_tmpKey_4)) {
            _collectionVerbindungAnmerkungen.put(_tmpKey_4, new ArrayList());
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          // Single-valued relations are seeded with null. They stay null when no matching row
          // exists, and the item then receives null.
          _collectionVerbindungDetails.put(_tmpKey_5, null);
        }
        // Rewinds to before the first row so the second while loop starts at row 0. Without this
        // the second pass would read nothing and return an empty list.
        _cursor.moveToPosition(-1);
        loadTopNotes(_collectionVerbindungTexte);
        loadHimnotizByConnection(_collectionVerbindungZeiten);
        loadRealtimeNotesByConnection(_collectionVerbindungHinweise);
        loadSections(_collectionVerbindungEreignisse);
        loadCapacityByConnection(_collectionVerbindungAnmerkungen);
        loadServiceDays(_collectionVerbindungDetails);
        // Sized to the row count. The result keeps cursor order, one item per row, with duplicates
        // included.
        final List<VerbindungState> _result = new ArrayList<VerbindungState>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final VerbindungState _item;
          final local.Connection _tmpVerbindung;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final boolean _tmpAlternative;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfAlternative);
          // SQLite has no boolean type. Any nonzero integer reads as true, and a NULL reads as 0,
          // so it comes out false.
          _tmpAlternative = _tmp != 0;
          final java.time.Duration _tmpReiseDauer;
          final long _tmp_1;
          _tmp_1 = _cursor.getLong(_cursorIndexOfReiseDauer);
          final java.time.Duration _tmp_2 = __durationConverter.deserialize(_tmp_1);
          // The travel duration is non-null in the entity. A value the converter cannot map aborts
          // the whole read with IllegalStateException and rolls the transaction back.
          if (_tmp_2 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.Duration', but it was NULL.");
          } else {
            _tmpReiseDauer = _tmp_2;
          }
          final int _tmpUmstiegeAnzahl;
          _tmpUmstiegeAnzahl = _cursor.getInt(_cursorIndexOfUmstiegeAnzahl);
          final String _tmpKontext;
          _tmpKontext = _cursor.getString(_cursorIndexOfKontext);
          // Nullable key columns are checked with isNull first. getLong would otherwise turn SQL
          // NULL into 0, which would look like a real key.
          final Long _tmpLornenoKey;
          if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
            _tmpLornenoKey = null;
          } else {
            _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
          }
          final String _tmpTripUuid;
          if (_cursor.isNull(_cursorIndexOfTripUuid)) {
            _tmpTripUuid = null;
          } else {
            _tmpTripUuid = _cursor.getString(_cursorIndexOfTripUuid);
          }
          final Long _tmpQuameZaKey;
          if (_cursor.isNull(_cursorIndexOfQuameZaKey)) {
            _tmpQuameZaKey = null;
          } else {
            _tmpQuameZaKey = _cursor.getLong(_cursorIndexOfQuameZaKey);
          }
          _tmpVerbindung = new local.Connection(_tmpId,_tmpAlternative,_tmpReiseDauer,_tmpUmstiegeAnzahl,_tmpKontext,_tmpLornenoKey,_tmpTripUuid,_tmpQuameZaKey);
          final ArrayList _tmpVerbindungTexteCollection;
          final long _tmpKey_6;
          _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          // Every id was seeded in the first pass, so this lookup never returns null for the list
          // relations.
          _tmpVerbindungTexteCollection = _collectionVerbindungTexte.get(_tmpKey_6);
          final ArrayList _tmpVerbindungZeitenCollection;
          final long _tmpKey_7;
          _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungZeitenCollection = _collectionVerbindungZeiten.get(_tmpKey_7);
          final ArrayList _tmpVerbindungHinweiseCollection;
          final long _tmpKey_8;
          _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungHinweiseCollection = _collectionVerbindungHinweise.get(_tmpKey_8);
          final ArrayList _tmpVerbindungEreignisseCollection;
          final long _tmpKey_9;
          _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungEreignisseCollection = _collectionVerbindungEreignisse.get(_tmpKey_9);
          final ArrayList _tmpVerbindungAnmerkungenCollection;
          final long _tmpKey_10;
          _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungAnmerkungenCollection = _collectionVerbindungAnmerkungen.get(_tmpKey_10);
          final LocalServiceDays _tmpVerbindungDetailsCollection;
          final long _tmpKey_11;
          _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungDetailsCollection = _collectionVerbindungDetails.get(_tmpKey_11);
          _item = new VerbindungState(_tmpVerbindung);
          _item.setVerbindungTexte(_tmpVerbindungTexteCollection);
          _item.setVerbindungZeiten(_tmpVerbindungZeitenCollection);
          _item.setVerbindungHinweise(_tmpVerbindungHinweiseCollection);
          _item.setVerbindungEreignisse(_tmpVerbindungEreignisseCollection);
          _item.setVerbindungAnmerkungen(_tmpVerbindungAnmerkungenCollection);
          _item.setVerbindungDetails(_tmpVerbindungDetailsCollection);
          _result.add(_item);
        }
        // This is marked successful only after all rows are built. An exception while mapping
        // leaves it unmarked, so endTransaction rolls back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the query returned to the pool on every path. The cursor is
        // closed first, because it still refers to the query.
        _cursor.close();
        _sQuery.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTripsBefore(final OffsetDateTime cutoff) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls. It is acquired before the try, so release only
    // runs for a statement that was actually obtained.
    final SupportSQLiteStatement _stmt = deleteExpiredAnonymeQuamezaStatement.acquire();
    int _argIndex = 1;
    // The cutoff is stored in the converter's string form. The comparison in the statement is on
    // those strings, so their ordering has to follow time order for the cutoff to work.
    final String _tmp = __offsetDateTimeConverter.serialize(cutoff);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    try {
      __db.beginTransaction();
      try {
        // The number of affected rows is dropped, so callers can't tell whether anything was
        // deleted.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release happens even if begin or execute throws. Without it, the shared statement would
      // stay marked as in use.
      deleteExpiredAnonymeQuamezaStatement.release(_stmt);
    }
  }

  @Override
  public long saveVerbindungHeader(final local.Connection verbindung) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite assigned to the new row. Callers can use it as the connection key
      // for dependent rows.
      long _result = verbindungInsertionAdapter.insertAndReturnId(verbindung);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBribelor(final LocalTopNotiz link) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      topnotizInsertionAdapter.insert(link);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LornenoState loadVerbindung(final long lornenoId) {
    // Looks up by the local row id, not by the lornenoId text column.
    final RoomSQLiteQuery _sQuery = RoomSQLiteQuery.acquire("SELECT * FROM lorneno WHERE id = ?", 1);
    int _argIndex = 1;
    _sQuery.bindLong(_argIndex, lornenoId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same two-pass pattern as in listTripsByCode. All relation lookups share this one
      // transaction.
      final Cursor _cursor = query(__db, _sQuery, true, null);
      try {
        final int _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfLornenoId = getColumnIndexOrThrow(_cursor, "lornenoId");
        final int _cursorIndexOfETag = getColumnIndexOrThrow(_cursor, "eTag");
        final int _cursorIndexOfBuchungsdatum = getColumnIndexOrThrow(_cursor, "buchungsdatum");
        final int _cursorIndexOfAuftragsnummer = getColumnIndexOrThrow(_cursor, "auftragsnummer");
        final int _cursorIndexOfAngebotsname = getColumnIndexOrThrow(_cursor, "angebotsname");
        final int _cursorIndexOfAnzeigename = getColumnIndexOrThrow(_cursor, "anzeigename");
        final int _cursorIndexOfServerLastRefresh = getColumnIndexOrThrow(_cursor, "serverLastRefresh");
        final int _cursorIndexOfCityTicketInfo = getColumnIndexOrThrow(_cursor, "cityTicketInfo");
        final int _cursorIndexOfKciTicketRefId = getColumnIndexOrThrow(_cursor, "kciTicketRefId");
        final int _cursorIndexOfAutonomeElvenor = getColumnIndexOrThrow(_cursor, "autonomeElvenor");
        final int _cursorIndexOfTicketStatus = getColumnIndexOrThrow(_cursor, "ticketStatus");
        final int _cursorIndexOfResStatus = getColumnIndexOrThrow(_cursor, "resStatus");
        final int _cursorIndexOfFahrradResStatus = getColumnIndexOrThrow(_cursor, "fahrradResStatus");
        final int _cursorIndexOfIdentifikationsPerson = getColumnIndexOrThrow(_cursor, "identifikationsPerson");
        final int _cursorIndexOfKlasse = getColumnIndexOrThrow(_cursor, "klasse");
        final int _cursorIndexOfTeilpreis = getColumnIndexOrThrow(_cursor, "teilpreis");
        final int _cursorIndexOfMaterialisierungsart = getColumnIndexOrThrow(_cursor, "materialisierungsart");
        final int _cursorIndexOfFahrtrichtung = getColumnIndexOrThrow(_cursor, "fahrtrichtung");
        final int _cursorIndexOfIstGesperrt = getColumnIndexOrThrow(_cursor, "istGesperrt");
        final int _cursorIndexOfMobilePlusStatus = getColumnIndexOrThrow(_cursor, "mobilePlusStatus");
        final int _cursorIndexOfBdOtNummer = getColumnIndexOrThrow(_cursor, "bdOtNummer");
        final int _cursorIndexOfBdNvsAbo = getColumnIndexOrThrow(_cursor, "bdNvsAbo");
        final int _cursorIndexOfAftersalesUrl = getColumnIndexOrThrow(_cursor, "aftersalesUrl");
        final int _cursorIndexOfIstVerknuepft = getColumnIndexOrThrow(_cursor, "istVerknuepft");
        final int _cursorIndexOfBdTaggenau = getColumnIndexOrThrow(_cursor, "bdTaggenau");
        final int _cursorIndexOfUpgradeAuftrag = getColumnIndexOrThrow(_cursor, "upgradeAuftrag");
        final int _cursorIndexOfBasisAuftragsnummer = getColumnIndexOrThrow(_cursor, "basisAuftragsnummer");
        final int _cursorIndexOfAboReferenzId = getColumnIndexOrThrow(_cursor, "aboReferenzId");
        final int _cursorIndexOfAnonymeBuchung = getColumnIndexOrThrow(_cursor, "anonymeBuchung");
        final int _cursorIndexOfQuellsystem = getColumnIndexOrThrow(_cursor, "quellsystem");
        // Embedded-object columns carry the "zeitlich_" prefix. The cursor indexes are found by
        // these prefixed names.
        final int _cursorIndexOfErsterGeltungszeitpunkt = getColumnIndexOrThrow(_cursor, "zeitlich_ersterGeltungszeitpunkt");
        final int _cursorIndexOfLetzterGeltungszeitpunkt = getColumnIndexOrThrow(_cursor, "zeitlich_letzterGeltungszeitpunkt");
        final LongSparseArray<ArrayList> _collectionLornenoOptionen = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionLornenoTexte = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionLornenoZeiten = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionLornenoHinweise = new LongSparseArray<ArrayList>();
        final LongSparseArray<ArrayList> _collectionLornenoEreignisse = new LongSparseArray<ArrayList>();
        final LongSparseArray<FgrInfo> _collectionBuchungsDetails = new LongSparseArray<FgrInfo>();
        final LongSparseArray<LocalJalnolixInformationen> _collectionLornenoBuchung = new LongSparseArray<LocalJalnolixInformationen>();
        final LongSparseArray<CatalogInfo> _collectionPreisDetails = new LongSparseArray<CatalogInfo>();
        final LongSparseArray<VerbindungState> _collectionVerbindungState = new LongSparseArray<VerbindungState>();
        final LongSparseArray<LocalManuellGeladeneAuftragsInformationen> _collectionLornenoKontakt = new LongSparseArray<LocalManuellGeladeneAuftragsInformationen>();
        final LongSparseArray<LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen> _collectionKciStatusDetails = new LongSparseArray<LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen>();
        final LongSparseArray<UpgradePositionState> _collectionUpgradeState = new LongSparseArray<UpgradePositionState>();
        // First pass: collect the keys so the related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoOptionen.containsKey(_tmpKey)) {
            _collectionLornenoOptionen.put(_tmpKey, new ArrayList());
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoTexte.containsKey(_tmpKey_1)) {
            _collectionLornenoTexte.put(_tmpKey_1, new ArrayList());
          }
          final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoZeiten.containsKey(_tmpKey_2)) {
            _collectionLornenoZeiten.put(_tmpKey_2, new ArrayList());
          }
          final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoHinweise.containsKey(_tmpKey_3)) {
            _collectionLornenoHinweise.put(_tmpKey_3, new ArrayList());
          }
          final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
          if (!_collectionLornenoEreignisse.containsKey(_tmpKey_4)) {
            _collectionLornenoEreignisse.put(_tmpKey_4, new ArrayList());
          }
          final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
          // The seven single-valued relations start out null and stay null when no row is found.
          _collectionBuchungsDetails.put(_tmpKey_5, null);
          final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
          _collectionLornenoBuchung.put(_tmpKey_6, null);
          final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
          _collectionPreisDetails.put(_tmpKey_7, null);
          final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
          _collectionVerbindungState.put(_tmpKey_8, null);
          final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
          _collectionLornenoKontakt.put(_tmpKey_9, null);
          final long _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
          _collectionKciStatusDetails.put(_tmpKey_10, null);
          final long _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
          _collectionUpgradeState.put(_tmpKey_11, null);
        }
        // Rewinds so moveToFirst below reads row 0 after the key-collecting pass.
        _cursor.moveToPosition(-1);
        loadTickets(_collectionLornenoOptionen);
        loadQuameza(_collectionLornenoTexte);
        loadReisendeninformationen(_collectionLornenoZeiten);
        loadReservierungen(_collectionLornenoHinweise);
        loadRaeumlicheGueltigkeiten(_collectionLornenoEreignisse);
        loadFgrInfos(_collectionBuchungsDetails);
        loadJalnolixInfos(_collectionLornenoBuchung);
        loadKatalogInformation(_collectionPreisDetails);
        // The nested connection relation is itself a full VerbindungState, loaded by its
        // own bulk fetch.
        loadConnectionsByCustomerWish(_collectionVerbindungState);
        loadManuellGeladeneAuftragsinfos(_collectionLornenoKontakt);
        loadRouteSections(_collectionKciStatusDetails);
        loadUpgradePositions(_collectionUpgradeState);
        final LornenoState _result;
        // Only the first row is mapped. With no match the method returns null, and any extra rows
        // would be ignored.
        if(_cursor.moveToFirst()) {
          final LornenoState _tmpLornenoState;
          final local.LocalLorneno _tmpLorneno;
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
          // A NULL column is passed on as a null string, and the converter decides what a null
          // date becomes.
          _tmpBuchungsdatum = __offsetDateTimeConverter.deserialize(_tmp);
          final String _tmpAuftragsnummer;
          _tmpAuftragsnummer = _cursor.getString(_cursorIndexOfAuftragsnummer);
          final String _tmpAngebotsname;
          _tmpAngebotsname = _cursor.getString(_cursorIndexOfAngebotsname);
          final String _tmpAnzeigename;
          _tmpAnzeigename = _cursor.getString(_cursorIndexOfAnzeigename);
          final OffsetDateTime _tmpServerLastRefresh;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfServerLastRefresh);
          }
          _tmpServerLastRefresh = __offsetDateTimeConverter.deserialize(_tmp_2);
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
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAutonomeElvenor);
          _tmpAutonomeElvenor = _tmp_3 != 0;
          final String _tmpTicketStatus;
          _tmpTicketStatus = _cursor.getString(_cursorIndexOfTicketStatus);
          final String _tmpResStatus;
          _tmpResStatus = _cursor.getString(_cursorIndexOfResStatus);
          final String _tmpFahrradResStatus;
          _tmpFahrradResStatus = _cursor.getString(_cursorIndexOfFahrradResStatus);
          final IdentifikationsPerson _tmpIdentifikationsPerson;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfIdentifikationsPerson)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfIdentifikationsPerson);
          }
          _tmpIdentifikationsPerson = __identificationPersonConverter.deserialize(_tmp_4);
          final String _tmpKlasse;
          _tmpKlasse = _cursor.getString(_cursorIndexOfKlasse);
          final boolean _tmpTeilpreis;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfTeilpreis);
          _tmpTeilpreis = _tmp_5 != 0;
          final String _tmpMaterialisierungsart;
          _tmpMaterialisierungsart = _cursor.getString(_cursorIndexOfMaterialisierungsart);
          final String _tmpFahrtrichtung;
          if (_cursor.isNull(_cursorIndexOfFahrtrichtung)) {
            _tmpFahrtrichtung = null;
          } else {
            _tmpFahrtrichtung = _cursor.getString(_cursorIndexOfFahrtrichtung);
          }
          final boolean _tmpIstGesperrt;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfIstGesperrt);
          _tmpIstGesperrt = _tmp_6 != 0;
          final String _tmpMobilePlusStatus;
          _tmpMobilePlusStatus = _cursor.getString(_cursorIndexOfMobilePlusStatus);
          final String _tmpBdOtNummer;
          if (_cursor.isNull(_cursorIndexOfBdOtNummer)) {
            _tmpBdOtNummer = null;
          } else {
            _tmpBdOtNummer = _cursor.getString(_cursorIndexOfBdOtNummer);
          }
          final boolean _tmpBdNvsAbo;
          final int _tmp_7;
          _tmp_7 = _cursor.getInt(_cursorIndexOfBdNvsAbo);
          _tmpBdNvsAbo = _tmp_7 != 0;
          final String _tmpAftersalesUrl;
          if (_cursor.isNull(_cursorIndexOfAftersalesUrl)) {
            _tmpAftersalesUrl = null;
          } else {
            _tmpAftersalesUrl = _cursor.getString(_cursorIndexOfAftersalesUrl);
          }
          final boolean _tmpIstVerknuepft;
          final int _tmp_8;
          _tmp_8 = _cursor.getInt(_cursorIndexOfIstVerknuepft);
          _tmpIstVerknuepft = _tmp_8 != 0;
          final boolean _tmpBdTaggenau;
          final int _tmp_9;
          _tmp_9 = _cursor.getInt(_cursorIndexOfBdTaggenau);
          _tmpBdTaggenau = _tmp_9 != 0;
          final boolean _tmpUpgradeAuftrag;
          final int _tmp_10;
          _tmp_10 = _cursor.getInt(_cursorIndexOfUpgradeAuftrag);
          _tmpUpgradeAuftrag = _tmp_10 != 0;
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
          final int _tmp_11;
          _tmp_11 = _cursor.getInt(_cursorIndexOfAnonymeBuchung);
          _tmpAnonymeBuchung = _tmp_11 != 0;
          final String _tmpQuellsystem;
          _tmpQuellsystem = _cursor.getString(_cursorIndexOfQuellsystem);
          final ValidityPeriod _tmpZeitlich;
          // The embedded validity range is null only when both columns are NULL. If exactly one is
          // set, the deserialization of the other throws below.
          if (_cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt) && _cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt)) {
            _tmpZeitlich = null;
          } else {
            final OffsetDateTime _tmpErsterGeltungszeitpunkt;
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfErsterGeltungszeitpunkt);
            }
            final OffsetDateTime _tmp_13 = __offsetDateTimeConverter.deserialize(_tmp_12);
            // Once the range exists, both ends must deserialize to a value, or the read fails with
            // IllegalStateException.
            if (_tmp_13 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpErsterGeltungszeitpunkt = _tmp_13;
            }
            final OffsetDateTime _tmpLetzterGeltungszeitpunkt;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfLetzterGeltungszeitpunkt);
            }
            final OffsetDateTime _tmp_15 = __offsetDateTimeConverter.deserialize(_tmp_14);
            if (_tmp_15 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
            } else {
              _tmpLetzterGeltungszeitpunkt = _tmp_15;
            }
            _tmpZeitlich = new ValidityPeriod(_tmpErsterGeltungszeitpunkt,_tmpLetzterGeltungszeitpunkt);
          }
          // The argument order must match the LocalLorneno constructor. _tmpZeitlich comes
          // before the bd* fields here, not in cursor-column order.
          _tmpLorneno = new local.LocalLorneno(_tmpId,_tmpLornenoId,_tmpETag,_tmpBuchungsdatum,_tmpAuftragsnummer,_tmpAngebotsname,_tmpAnzeigename,_tmpServerLastRefresh,_tmpCityTicketInfo,_tmpKciTicketRefId,_tmpAutonomeElvenor,_tmpTicketStatus,_tmpResStatus,_tmpFahrradResStatus,_tmpIdentifikationsPerson,_tmpKlasse,_tmpTeilpreis,_tmpMaterialisierungsart,_tmpFahrtrichtung,_tmpIstGesperrt,_tmpMobilePlusStatus,_tmpZeitlich,_tmpBdOtNummer,_tmpBdNvsAbo,_tmpAftersalesUrl,_tmpIstVerknuepft,_tmpBdTaggenau,_tmpUpgradeAuftrag,_tmpBasisAuftragsnummer,_tmpAboReferenzId,_tmpAnonymeBuchung,_tmpQuellsystem);
          final ArrayList _tmpLornenoOptionenCollection;
          final long _tmpKey_12;
          _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoOptionenCollection = _collectionLornenoOptionen.get(_tmpKey_12);
          final ArrayList _tmpLornenoTexteCollection;
          final long _tmpKey_13;
          _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoTexteCollection = _collectionLornenoTexte.get(_tmpKey_13);
          final ArrayList _tmpLornenoZeitenCollection;
          final long _tmpKey_14;
          _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoZeitenCollection = _collectionLornenoZeiten.get(_tmpKey_14);
          final ArrayList _tmpLornenoHinweiseCollection;
          final long _tmpKey_15;
          _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoHinweiseCollection = _collectionLornenoHinweise.get(_tmpKey_15);
          final ArrayList _tmpLornenoEreignisseCollection;
          final long _tmpKey_16;
          _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoEreignisseCollection = _collectionLornenoEreignisse.get(_tmpKey_16);
          final FgrInfo _tmpBuchungsDetailsCollection;
          final long _tmpKey_17;
          _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
          _tmpBuchungsDetailsCollection = _collectionBuchungsDetails.get(_tmpKey_17);
          final LocalJalnolixInformationen _tmpLornenoBuchungCollection;
          final long _tmpKey_18;
          _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoBuchungCollection = _collectionLornenoBuchung.get(_tmpKey_18);
          final CatalogInfo _tmpPreisDetailsCollection;
          final long _tmpKey_19;
          _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
          _tmpPreisDetailsCollection = _collectionPreisDetails.get(_tmpKey_19);
          final VerbindungState _tmpVerbindungStateCollection;
          final long _tmpKey_20;
          _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
          _tmpVerbindungStateCollection = _collectionVerbindungState.get(_tmpKey_20);
          final LocalManuellGeladeneAuftragsInformationen _tmpLornenoKontaktCollection;
          final long _tmpKey_21;
          _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
          _tmpLornenoKontaktCollection = _collectionLornenoKontakt.get(_tmpKey_21);
          final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _tmpKciStatusDetailsCollection;
          final long _tmpKey_22;
          _tmpKey_22 = _cursor.getLong(_cursorIndexOfId);
          _tmpKciStatusDetailsCollection = _collectionKciStatusDetails.get(_tmpKey_22);
          final UpgradePositionState _tmpUpgradeStateCollection;
          final long _tmpKey_23;
          _tmpKey_23 = _cursor.getLong(_cursorIndexOfId);
          _tmpUpgradeStateCollection = _collectionUpgradeState.get(_tmpKey_23);
          // The state wraps the entity, and the relations are attached through setters afterwards.
          _tmpLornenoState = new LornenoState(_tmpLorneno);
          _tmpLornenoState.setLornenoOptionen(_tmpLornenoOptionenCollection);
          _tmpLornenoState.setLornenoTexte(_tmpLornenoTexteCollection);
          _tmpLornenoState.setLornenoZeiten(_tmpLornenoZeitenCollection);
          _tmpLornenoState.setLornenoHinweise(_tmpLornenoHinweiseCollection);
          _tmpLornenoState.setLornenoEreignisse(_tmpLornenoEreignisseCollection);
          _tmpLornenoState.setBuchungsDetails(_tmpBuchungsDetailsCollection);
          _tmpLornenoState.setLornenoBuchung(_tmpLornenoBuchungCollection);
          _tmpLornenoState.setPreisDetails(_tmpPreisDetailsCollection);
          _tmpLornenoState.setVerbindungState(_tmpVerbindungStateCollection);
          _tmpLornenoState.setLornenoKontakt(_tmpLornenoKontaktCollection);
          _tmpLornenoState.setKciStatusDetails(_tmpKciStatusDetailsCollection);
          _tmpLornenoState.setUpgradeState(_tmpUpgradeStateCollection);
          _result = _tmpLornenoState;
        } else {
          _result = null;
        }
        // A missing row still commits. The transaction only covered reads, so committing changes
        // nothing.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _sQuery.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveFahrgast(final LocalTicket fahrgast) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      ticketInsertionAdapter.insert(fahrgast);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveReiseDetailBinding(final QuameZaState entry,
      final Long linkedId) {
    // There is no assertNotSuspendingTransaction here, unlike the other methods. The default
    // saveQuameZa runs inside this transaction, so its nested writes commit or roll back
    // together.
    __db.beginTransaction();
    try {
      // This calls the interface's default implementation with this instance as the receiver. Its
      // repository calls open nested transactions that join the outer one.
      BookingRepository.BookingSaver.saveQuameZa(this, entry, linkedId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<QuameZaState> listAll() {
    // Selects only stored trips that have no lornenoKey and are flagged anonymGemerkteReise.
    // The 0 means there are no bind arguments.
    final RoomSQLiteQuery _sQuery = RoomSQLiteQuery.acquire("SELECT `quameza`.`id` AS `id`, `quameza`.`rkUuid` AS `rkUuid`, `quameza`.`eTag` AS `eTag`, `quameza`.`relevanteAbweichungen` AS `relevanteAbweichungen`, `quameza`.`bribelor` AS `bribelor`, `quameza`.`zuletztAktualisiert` AS `zuletztAktualisiert`, `quameza`.`serverLastRefresh` AS `serverLastRefresh`, `quameza`.`lornenoKey` AS `lornenoKey`, `quameza`.`reiseplanStatus` AS `reiseplanStatus`, `quameza`.`alternativensuche` AS `alternativensuche`, `quameza`.`reiseplanUrsprung` AS `reiseplanUrsprung`, `quameza`.`reisekettenTyp` AS `reisekettenTyp`, `quameza`.`alternativeStartIndex` AS `alternativeStartIndex`, `quameza`.`anonymGemerkteReise` AS `anonymGemerkteReise`, `quameza`.`expiryTime` AS `expiryTime`, `quameza`.`ueberwachung_abweichungsAlarm` AS `ueberwachung_abweichungsAlarm`, `quameza`.`ueberwachung_regelAlarm` AS `ueberwachung_regelAlarm`, `quameza`.`ueberwachung_name` AS `ueberwachung_name`, `quameza`.`ueberwachung_ueberwachungsVorlauf` AS `ueberwachung_ueberwachungsVorlauf`, `quameza`.`ueberwachung_minimaleVerspaetung` AS `ueberwachung_minimaleVerspaetung`, `quameza`.`ueberwachung_wochentage` AS `ueberwachung_wochentage`, `quameza`.`ueberwachung_pausiertBis` AS `ueberwachung_pausiertBis` FROM quameza WHERE lornenoKey is null AND anonymGemerkteReise is 1", 0);
    __db.assertNotSuspendingTransaction();
    // Unlike the other reads, this one runs without a transaction. The main query and the relation
    // fetch are separate reads, so a concurrent write between them can leave options that don't
    // match their parents.
    final Cursor _cursor = query(__db, _sQuery, true, null);
    try {
      // Column positions follow the order of the SELECT list above.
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
      final LongSparseArray<ArrayList> _collectionReiseOptionen = new LongSparseArray<ArrayList>();
      // A one-relation version of the key pass. Every id gets an empty list first, so trips with
      // no options end up with an empty list, not null.
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
        if (!_collectionReiseOptionen.containsKey(_tmpKey)) {
          _collectionReiseOptionen.put(_tmpKey, new ArrayList());
        }
      }
      // Without this rewind the mapping loop below would start at the end and return an empty
      // list.
      _cursor.moveToPosition(-1);
      loadConnectionsByDetails(_collectionReiseOptionen);
      final List<QuameZaState> _result = new ArrayList<QuameZaState>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final QuameZaState _item;
        final LocalQuameZa _tmpQuameZa;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final UUID _tmpRkUuid;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfRkUuid)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfRkUuid);
        }
        final UUID _tmp_1 = __uuidConverter.deserialize(_tmp);
        // rkUuid must exist and parse. A NULL or unparseable value aborts the whole list with
        // IllegalStateException.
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
        _tmpZuletztAktualisiert = __offsetDateTimeConverter.deserialize(_tmp_3);
        final OffsetDateTime _tmpServerLastRefresh;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfServerLastRefresh);
        }
        _tmpServerLastRefresh = __offsetDateTimeConverter.deserialize(_tmp_4);
        final Long _tmpLornenoKey;
        if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
          _tmpLornenoKey = null;
        } else {
          _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
        }
        final String _tmpReiseplanStatus;
        _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
        final String _tmpAlternativensuche;
        _tmpAlternativensuche = _cursor.getString(_cursorIndexOfAlternativensuche);
        final String _tmpReiseplanUrsprung;
        _tmpReiseplanUrsprung = _cursor.getString(_cursorIndexOfReiseplanUrsprung);
        final String _tmpReisekettenTyp;
        _tmpReisekettenTyp = _cursor.getString(_cursorIndexOfReisekettenTyp);
        // Nullable ints use a boxed Integer so that SQL NULL stays null instead of becoming 0.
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
        _tmpExpiryTime = __offsetDateTimeConverter.deserialize(_tmp_6);
        // The ueberwachung_ columns are rebuilt into the embedded MonitoringSettings. It is always
        // constructed, even when every one of those columns is NULL.
        final MonitoringSettings _tmpMonitoringSettings;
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
        // The weekday list is decoded from a single text column. A NULL column passes a null
        // string to the converter.
        _tmpWochentage = __dayOfWeekListConverter.deserialize(_tmp_9);
        final LocalDate _tmpPausiertBis;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfUeberwachungPausiertBis)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfUeberwachungPausiertBis);
        }
        _tmpPausiertBis = __localDateConverter.deserialize(_tmp_10);
        _tmpMonitoringSettings = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpWochentage,_tmpPausiertBis);
        _tmpQuameZa = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpMonitoringSettings);
        final ArrayList _tmpReiseOptionenCollection;
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
        // Looked up by the same id used in the first pass, so the list is never null here.
        _tmpReiseOptionenCollection = _collectionReiseOptionen.get(_tmpKey_1);
        _item = new QuameZaState(_tmpQuameZa);
        _item.setReiseOptionen(_tmpReiseOptionenCollection);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _sQuery.release();
    }
  }

  private final BigDecimalConverter __bigDecimalConverter = new BigDecimalConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final SeatAssignmentListConverter __seatAssignmentListConverter = new SeatAssignmentListConverter();
















  @Override
  public long saveUpgradeHeader(LocalUpgradePosition h) {
    // Throws when called from inside a suspending transaction, because this blocking call would
    // otherwise wait on the connection that transaction holds.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    long _result;
    try {
      // Returns the row id of the inserted row, as SQLite reports it.
      _result = upgradePositionInsertionAdapter.insertAndReturnId(h);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _result;
  }

  @Override
  public void clearCache() {
    __db.beginTransaction();
    try {
      // The clearing runs through the interface's helper inside this transaction, so either every
      // step it performs is committed or, on an exception, none of it is.
      BookingRepository.BookingSaver.clearAndFlush(this);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List loadBindings(final String code) {
    // The inner join drops detail rows with no matching verbindung, and the IS NULL filter keeps
    // only details not attached to a lorneno; a detail row with several matching verbindung
    // rows appears once per match.
    final String _sql = "SELECT quameza.* FROM  quameza INNER JOIN verbindung  ON quameza.id = verbindung.quameZaKey"
        + "  WHERE quameza.lornenoKey IS NULL  AND verbindung.kontext = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    // Both the main query and the bulk relation load run in one transaction, so the options always
    // belong to the same snapshot as the parent rows.
    __db.beginTransaction();
    try {
      // The third argument asks for a cursor that can be walked twice, which the two-pass load
      // below relies on by rewinding it.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfRkUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "rkUuid");
        final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
        final int _cursorIndexOfRelevanteAbweichungen = CursorUtil.getColumnIndexOrThrow(_cursor, "relevanteAbweichungen");
        final int _cursorIndexOfBribelor = CursorUtil.getColumnIndexOrThrow(_cursor, "bribelor");
        final int _cursorIndexOfZuletztAktualisiert = CursorUtil.getColumnIndexOrThrow(_cursor, "zuletztAktualisiert");
        final int _cursorIndexOfServerLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
        final int _cursorIndexOfLornenoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoKey");
        final int _cursorIndexOfReiseplanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanStatus");
        final int _cursorIndexOfAlternativensuche = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativensuche");
        final int _cursorIndexOfReiseplanUrsprung = CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanUrsprung");
        final int _cursorIndexOfReisekettenTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "reisekettenTyp");
        final int _cursorIndexOfAlternativeStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeStartIndex");
        final int _cursorIndexOfAnonymGemerkteReise = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymGemerkteReise");
        final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
        final int _cursorIndexOfUeberwachungAbweichungsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
        final int _cursorIndexOfUeberwachungRegelAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
        final int _cursorIndexOfUeberwachungName = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
        final int _cursorIndexOfUeberwachungVorlauf = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
        final int _cursorIndexOfUeberwachungMinimaleVerspaetung = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
        final int _cursorIndexOfUeberwachungWochentage = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
        final int _cursorIndexOfUeberwachungPausiertBis = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
        final LongSparseArray _collectionOptionenMapping = new LongSparseArray();
        // First pass collects the parent keys so the related rows can be loaded in bulk.
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          // Several parent rows can share an id because of the join on verbindung; the check keeps
          // the one list already created for that id instead of replacing it.
          if (!_collectionOptionenMapping.containsKey(_tmpKey)) {
            _collectionOptionenMapping.put(_tmpKey, new ArrayList());
          }
        }
        // Rewinds to before the first row so the second loop starts at row 0; without it the
        // second pass would see no rows and return an empty list.
        _cursor.moveToPosition(-1);
        // Fills each key's list in place with its option rows; keys with no matching rows keep the
        // empty list put there in the first pass, so setOptionen never receives null for a
        // returned row.
        loadConnectionsByDetails(_collectionOptionenMapping);
        final List _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpRkUuid;
          if (_cursor.isNull(_cursorIndexOfRkUuid)) {
            _tmpRkUuid = null;
          } else {
            _tmpRkUuid = _cursor.getString(_cursorIndexOfRkUuid);
          }
          final UUID _tmpRkUuid_1 = __uuidConverter.deserialize(_tmpRkUuid);
          // rkUuid is required by LocalQuameZa; a NULL or unparseable column value throws
          // here instead of building an item without one.
          if (_tmpRkUuid_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
          }
          final String _tmpETag;
          if (_cursor.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
          }
          final boolean _tmpRelevanteAbweichungen;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
          // SQLite has no boolean type; any non-zero integer reads as true, and 0 or NULL (getInt
          // returns 0 for NULL) reads as false.
          _tmpRelevanteAbweichungen = _tmp != 0;
          final String _tmpBribelor;
          if (_cursor.isNull(_cursorIndexOfBribelor)) {
            _tmpBribelor = null;
          } else {
            _tmpBribelor = _cursor.getString(_cursorIndexOfBribelor);
          }
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfZuletztAktualisiert)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfZuletztAktualisiert);
          }
          final OffsetDateTime _tmpZuletztAktualisiert;
          _tmpZuletztAktualisiert = __offsetDateTimeConverter.deserialize(_tmp_1);
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfServerLastRefresh);
          }
          final OffsetDateTime _tmpServerLastRefresh;
          _tmpServerLastRefresh = __offsetDateTimeConverter.deserialize(_tmp_2);
          final Long _tmpLornenoKey;
          if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
            _tmpLornenoKey = null;
          } else {
            _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
          }
          final String _tmpReiseplanStatus;
          // reiseplanStatus and the next three text columns are read without a NULL check, so the
          // rest of this mapping treats them as non-null columns.
          _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
          final String _tmpAlternativensuche;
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
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
          _tmpAnonymGemerkteReise = _tmp_3 != 0;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfExpiryTime);
          }
          final OffsetDateTime _tmpExpiryTime;
          _tmpExpiryTime = __offsetDateTimeConverter.deserialize(_tmp_4);
          final boolean _tmpUeberwachungAbweichungsAlarm;
          final int _tmp_5;
          _tmp_5 = _cursor.getInt(_cursorIndexOfUeberwachungAbweichungsAlarm);
          _tmpUeberwachungAbweichungsAlarm = _tmp_5 != 0;
          final boolean _tmpUeberwachungRegelAlarm;
          final int _tmp_6;
          _tmp_6 = _cursor.getInt(_cursorIndexOfUeberwachungRegelAlarm);
          _tmpUeberwachungRegelAlarm = _tmp_6 != 0;
          final String _tmpUeberwachungName;
          if (_cursor.isNull(_cursorIndexOfUeberwachungName)) {
            _tmpUeberwachungName = null;
          } else {
            _tmpUeberwachungName = _cursor.getString(_cursorIndexOfUeberwachungName);
          }
          final Integer _tmpUeberwachungVorlauf;
          if (_cursor.isNull(_cursorIndexOfUeberwachungVorlauf)) {
            _tmpUeberwachungVorlauf = null;
          } else {
            _tmpUeberwachungVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungVorlauf);
          }
          final Integer _tmpUeberwachungMinimaleVerspaetung;
          if (_cursor.isNull(_cursorIndexOfUeberwachungMinimaleVerspaetung)) {
            _tmpUeberwachungMinimaleVerspaetung = null;
          } else {
            _tmpUeberwachungMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfUeberwachungMinimaleVerspaetung);
          }
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfUeberwachungWochentage)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfUeberwachungWochentage);
          }
          final List _tmpUeberwachungWochentage;
          _tmpUeberwachungWochentage = __dayOfWeekListConverter.deserialize(_tmp_7);
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfUeberwachungPausiertBis)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfUeberwachungPausiertBis);
          }
          final LocalDate _tmpUeberwachungPausiertBis;
          _tmpUeberwachungPausiertBis = __localDateConverter.deserialize(_tmp_8);
          final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpUeberwachungAbweichungsAlarm,_tmpUeberwachungRegelAlarm,_tmpUeberwachungName,_tmpUeberwachungVorlauf,_tmpUeberwachungMinimaleVerspaetung,_tmpUeberwachungWochentage,_tmpUeberwachungPausiertBis);
          // The monitoring columns share the ueberwachung_ prefix and are grouped into one
          // embedded MonitoringSettings value, which is always created, even when all its nullable
          // columns are NULL.
          final LocalQuameZa _item = new LocalQuameZa(_tmpId,_tmpRkUuid_1,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
          final ArrayList _tmpOptionenCollection;
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          _tmpOptionenCollection = (ArrayList) _collectionOptionenMapping.get(_tmpKey_1);
          final QuameZaState _item_1 = new QuameZaState(_item);
          _item_1.setReiseOptionen(_tmpOptionenCollection);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List listPending() {
    // Returns the rkUuid of every detail row whose lorneno has at least one
    // manuellGeladeneAuftragsinfos row; details without a lornenoKey never match.
    final String _sql = "SELECT quameza.rkUuid FROM quameza WHERE lornenoKey IN (SELECT lorneno.id FROM lorneno INNER JOIN manuellGeladeneAuftragsinfos ON manuellGeladeneAuftragsinfos.lornenoKey = lorneno.id)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The one-pass read needs no rewindable cursor, and without a relation load it runs without an
    // explicit transaction.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        final UUID _tmpRkUuid;
        _tmpRkUuid = __uuidConverter.deserialize(_tmp);
        // A NULL rkUuid aborts the whole call with an exception rather than being left out of the
        // result.
        if (_tmpRkUuid == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
        }
        _result.add(_tmpRkUuid);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void saveGepaeck(LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen gepaeck) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      streckenzeitkarteninformationenInsertionAdapter.insert(gepaeck);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public boolean hasChanges() {
    final boolean _result;
    // True only when at least one lorneno row has a mobilePlusStatus other than the two
    // excluded values; an empty table gives false. Rows whose status is NULL don't count either,
    // because != with NULL is never true in SQL.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM lorneno WHERE mobilePlusStatus != 'KEIN_MOBILEPLUS'\n"
        + "        AND mobilePlusStatus != 'KEINE_MATERIALISIERUNG_MOEGLICH')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // EXISTS always yields exactly one row; the else branch only covers a cursor with no rows.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
    } finally {
      _cursor.close();
      _statement.release();
    }
    return _result;
  }

  @Override
  public void saveHinweis(HimNote himNote) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The HimNote is written through the adapter held in the reservierungen field; the table it
      // targets is decided where that adapter is built.
      himnotizInsertionAdapter.insert(himNote);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStatus(final String code, final String status) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is reused across calls; it must be released in the outer finally even
    // when binding or execution fails, or later callers could not acquire it.
    final SupportSQLiteStatement _stmt = updateAboReferenzIdStatement.acquire();
    int _argIndex = 1;
    // Argument order follows the placeholders in the shared statement: the new status goes in
    // position 1 and the code in position 2, the WHERE value.
    _stmt.bindString(_argIndex, status);
    _argIndex = 2;
    _stmt.bindString(_argIndex, code);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      updateAboReferenzIdStatement.release(_stmt);
    }
  }

  @Override
  public Flow findLatestTrip(final OffsetDateTime now) {
    // Both sides go through datetime() so SQLite compares normalised timestamps instead of raw
    // text; a stored value datetime() can't parse becomes NULL and is left out by the comparison.
    final String _sql = "SELECT * FROM lorneno WHERE datetime(zeitlich_letzterGeltungszeitpunkt) >= datetime(?) ORDER BY datetime(zeitlich_letzterGeltungszeitpunkt)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __offsetDateTimeConverter.serialize(now);
    // A null now binds NULL; datetime(NULL) is NULL, so the query then returns no rows.
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The flow runs the query again whenever any listed table changes, because the result is built
    // from all of them through the relation loads; a table read here but missing from this list
    // would leave the flow stale.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"topnotiz",
        "himnotiz",
        "echtzeitnotiz",
        "attributnotiz",
        "servicenotiz",
        "auslastungsinfo",
        "halt",
        "parallelzug",
        "wagensitzplatzreservierungen",
        "einstiegsinformationen",
        "verbindungsabschnitt",
        "serviceDays",
        "verbindung",
        "quameza",
        "reisendeninformation",
        "reservierungen",
        "raeumlicheGueltigkeit",
        "fgrInfo",
        "jalnolixInformationen",
        "katalogInformation",
        "manuellGeladeneAuftragsinfos",
        "auftragsbezogeneReiseStreckenzeitkarteninformationen",
        "auftragReisender",
        "upgradePosition",
        "lorneno"}, new Callable<List>() {
      @Override
      public List call() {
        // The transaction keeps the main rows and all eleven relation loads on one consistent
        // snapshot of the data.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
            final int _cursorIndexOfMaterialisierungsart = CursorUtil.getColumnIndexOrThrow(_cursor, "materialisierungsart");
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
            final int _cursorIndexOfErsterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_ersterGeltungszeitpunkt");
            final int _cursorIndexOfLetzterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_letzterGeltungszeitpunkt");
            final LongSparseArray _collectionQuamezaMapping = new LongSparseArray();
            final LongSparseArray _collectionReisendeninformationenMapping = new LongSparseArray();
            final LongSparseArray _collectionReservierungenMapping = new LongSparseArray();
            final LongSparseArray _collectionRaeumlicheGueltigkeitenMapping = new LongSparseArray();
            final LongSparseArray _collectionFgrInfosMapping = new LongSparseArray();
            final LongSparseArray _collectionJalnolixInfosMapping = new LongSparseArray();
            final LongSparseArray _collectionKatalogInformationenMapping = new LongSparseArray();
            final LongSparseArray _collectionConnectionsByCustomerWishMapping = new LongSparseArray();
            final LongSparseArray _collectionManuellAuftragsinfosMapping = new LongSparseArray();
            final LongSparseArray _collectionRouteSectionsMapping = new LongSparseArray();
            final LongSparseArray _collectionUpgradePositionsMapping = new LongSparseArray();
            // First pass collects the parent keys so the related rows can be loaded in bulk.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              // The four list relations get an empty list per parent so that parents with no child
              // rows still receive a list.
              if (!_collectionQuamezaMapping.containsKey(_tmpKey)) {
                _collectionQuamezaMapping.put(_tmpKey, new ArrayList());
              }
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionReisendeninformationenMapping.containsKey(_tmpKey_1)) {
                _collectionReisendeninformationenMapping.put(_tmpKey_1, new ArrayList());
              }
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionReservierungenMapping.containsKey(_tmpKey_2)) {
                _collectionReservierungenMapping.put(_tmpKey_2, new ArrayList());
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionRaeumlicheGueltigkeitenMapping.containsKey(_tmpKey_3)) {
                _collectionRaeumlicheGueltigkeitenMapping.put(_tmpKey_3, new ArrayList());
              }
              final long _tmpKey_4;
              _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              // The single-object relations get a null placeholder; the fetch fills matching keys,
              // and parents without a related row keep null.
              _collectionFgrInfosMapping.put(_tmpKey_4, null);
              final long _tmpKey_5;
              _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              _collectionJalnolixInfosMapping.put(_tmpKey_5, null);
              final long _tmpKey_6;
              _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
              _collectionKatalogInformationenMapping.put(_tmpKey_6, null);
              final long _tmpKey_7;
              _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
              _collectionConnectionsByCustomerWishMapping.put(_tmpKey_7, null);
              final long _tmpKey_8;
              _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
              _collectionManuellAuftragsinfosMapping.put(_tmpKey_8, null);
              final long _tmpKey_9;
              _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
              _collectionRouteSectionsMapping.put(_tmpKey_9, null);
              final long _tmpKey_10;
              _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
              _collectionUpgradePositionsMapping.put(_tmpKey_10, null);
            }
            // Rewinds to before the first row so the building loop sees every row again after the
            // key-collecting pass.
            _cursor.moveToPosition(-1);
            loadQuameza(_collectionQuamezaMapping);
            loadReisendeninformationen(_collectionReisendeninformationenMapping);
            loadReservierungen(_collectionReservierungenMapping);
            loadRaeumlicheGueltigkeiten(_collectionRaeumlicheGueltigkeitenMapping);
            loadFgrInfos(_collectionFgrInfosMapping);
            loadJalnolixInfos(_collectionJalnolixInfosMapping);
            loadKatalogInformation(_collectionKatalogInformationenMapping);
            loadConnectionsByCustomerWish(_collectionConnectionsByCustomerWishMapping);
            loadManuellGeladeneAuftragsinfos(_collectionManuellAuftragsinfosMapping);
            loadRouteSections(_collectionRouteSectionsMapping);
            loadUpgradePositions(_collectionUpgradePositionsMapping);
            final List _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpLornenoId;
              // lornenoId and the other columns read without a NULL check are treated as
              // non-null in this mapping.
              _tmpLornenoId = _cursor.getString(_cursorIndexOfLornenoId);
              final String _tmpETag;
              if (_cursor.isNull(_cursorIndexOfETag)) {
                _tmpETag = null;
              } else {
                _tmpETag = _cursor.getString(_cursorIndexOfETag);
              }
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfBuchungsdatum)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfBuchungsdatum);
              }
              final OffsetDateTime _tmpBuchungsdatum;
              _tmpBuchungsdatum = __offsetDateTimeConverter.deserialize(_tmp);
              final String _tmpAuftragsnummer;
              _tmpAuftragsnummer = _cursor.getString(_cursorIndexOfAuftragsnummer);
              final String _tmpAngebotsname;
              _tmpAngebotsname = _cursor.getString(_cursorIndexOfAngebotsname);
              final String _tmpAnzeigename;
              _tmpAnzeigename = _cursor.getString(_cursorIndexOfAnzeigename);
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfServerLastRefresh);
              }
              final OffsetDateTime _tmpServerLastRefresh;
              _tmpServerLastRefresh = __offsetDateTimeConverter.deserialize(_tmp_1);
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
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIdentifikationsPerson)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfIdentifikationsPerson);
              }
              final IdentifikationsPerson _tmpIdentifikationsPerson;
              _tmpIdentifikationsPerson = __identificationPersonConverter.deserialize(_tmp_3);
              final String _tmpKlasse;
              _tmpKlasse = _cursor.getString(_cursorIndexOfKlasse);
              final boolean _tmpTeilpreis;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfTeilpreis);
              _tmpTeilpreis = _tmp_4 != 0;
              final String _tmpMaterialisierungsart;
              _tmpMaterialisierungsart = _cursor.getString(_cursorIndexOfMaterialisierungsart);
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
              final ValidityPeriod _tmpZeitlich;
              // ValidityPeriod is null only when both columns are NULL; if just one of them is
              // NULL, the conversion below throws an IllegalStateException instead of building a
              // partial period.
              if (_cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt) && _cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt)) {
                _tmpZeitlich = null;
              } else {
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfErsterGeltungszeitpunkt)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfErsterGeltungszeitpunkt);
                }
                final OffsetDateTime _tmp_12;
                _tmp_12 = __offsetDateTimeConverter.deserialize(_tmp_11);
                // A start time that can't be parsed also ends up here and throws, because the
                // converter returns null for it.
                if (_tmp_12 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfLetzterGeltungszeitpunkt)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfLetzterGeltungszeitpunkt);
                }
                final OffsetDateTime _tmp_14;
                _tmp_14 = __offsetDateTimeConverter.deserialize(_tmp_13);
                if (_tmp_14 == null) {
                  throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                }
                _tmpZeitlich = new ValidityPeriod(_tmp_12,_tmp_14);
              }
              final LocalLorneno _item = new LocalLorneno(_tmpId,_tmpLornenoId,_tmpETag,_tmpBuchungsdatum,_tmpAuftragsnummer,_tmpAngebotsname,_tmpAnzeigename,_tmpServerLastRefresh,_tmpCityTicketInfo,_tmpKciTicketRefId,_tmpAutonomeElvenor,_tmpTicketStatus,_tmpResStatus,_tmpFahrradResStatus,_tmpIdentifikationsPerson,_tmpKlasse,_tmpTeilpreis,_tmpMaterialisierungsart,_tmpFahrtrichtung,_tmpIstGesperrt,_tmpMobilePlusStatus,_tmpZeitlich,_tmpBdOtNummer,_tmpBdNvsAbo,_tmpAftersalesUrl,_tmpIstVerknuepft,_tmpBdTaggenau,_tmpUpgradeAuftrag,_tmpBasisAuftragsnummer,_tmpAboReferenzId,_tmpAnonymeBuchung,_tmpQuellsystem);
              final ArrayList _tmpQuamezaCollection;
              final long _tmpKey_11;
              _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
              // The lookup by id can't miss, because the first pass put an entry in every map for
              // every id in the cursor.
              _tmpQuamezaCollection = (ArrayList) _collectionQuamezaMapping.get(_tmpKey_11);
              final ArrayList _tmpReisendeninformationenCollection;
              final long _tmpKey_12;
              _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
              _tmpReisendeninformationenCollection = (ArrayList) _collectionReisendeninformationenMapping.get(_tmpKey_12);
              final ArrayList _tmpReservierungenCollection;
              final long _tmpKey_13;
              _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
              _tmpReservierungenCollection = (ArrayList) _collectionReservierungenMapping.get(_tmpKey_13);
              final ArrayList _tmpRaeumlicheGueltigkeitenCollection;
              final long _tmpKey_14;
              _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
              _tmpRaeumlicheGueltigkeitenCollection = (ArrayList) _collectionRaeumlicheGueltigkeitenMapping.get(_tmpKey_14);
              final FgrInfo _tmpFgrInfo;
              final long _tmpKey_15;
              _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
              _tmpFgrInfo = (FgrInfo) _collectionFgrInfosMapping.get(_tmpKey_15);
              final LocalJalnolixInformationen _tmpJalnolixInfo;
              final long _tmpKey_16;
              _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
              _tmpJalnolixInfo = (LocalJalnolixInformationen) _collectionJalnolixInfosMapping.get(_tmpKey_16);
              final CatalogInfo _tmpKatalogInfo;
              final long _tmpKey_17;
              _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
              _tmpKatalogInfo = (CatalogInfo) _collectionKatalogInformationenMapping.get(_tmpKey_17);
              final VerbindungState _tmpConnections;
              final long _tmpKey_18;
              _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
              _tmpConnections = (VerbindungState) _collectionConnectionsByCustomerWishMapping.get(_tmpKey_18);
              final LocalManuellGeladeneAuftragsInformationen _tmpManuellGeladeneAuftragsinfos;
              final long _tmpKey_19;
              _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
              _tmpManuellGeladeneAuftragsinfos = (LocalManuellGeladeneAuftragsInformationen) _collectionManuellAuftragsinfosMapping.get(_tmpKey_19);
              final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _tmpPosition;
              final long _tmpKey_20;
              _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
              _tmpPosition = (LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen) _collectionRouteSectionsMapping.get(_tmpKey_20);
              final UpgradePositionState _tmpUpgradePosition;
              final long _tmpKey_21;
              _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
              _tmpUpgradePosition = (UpgradePositionState) _collectionUpgradePositionsMapping.get(_tmpKey_21);
              // Relations are attached through setters after construction, so the state object is
              // only complete once all eleven setters below have run.
              final LornenoBaseState _item_1 = new LornenoBaseState(_item);
              _item_1.setLornenoTexte(_tmpQuamezaCollection);
              _item_1.setLornenoZeiten(_tmpReisendeninformationenCollection);
              _item_1.setLornenoHinweise(_tmpReservierungenCollection);
              _item_1.setLornenoEreignisse(_tmpRaeumlicheGueltigkeitenCollection);
              _item_1.setBuchungsDetails(_tmpFgrInfo);
              _item_1.setLornenoBuchung(_tmpJalnolixInfo);
              _item_1.setPreisDetails(_tmpKatalogInfo);
              _item_1.setVerbindungState(_tmpConnections);
              _item_1.setLornenoKontakt(_tmpManuellGeladeneAuftragsinfos);
              _item_1.setKciStatusDetails(_tmpPosition);
              _item_1.setUpgradeState(_tmpUpgradePosition);
              _result.add(_item_1);
            }
            // The transaction is only marked successful after every row has been built; an
            // exception during mapping rolls it back, and because this is a read, nothing is lost.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The query is reused on every emission, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateLastSuccess(final String code, final OffsetDateTime now) {
    __db.assertNotSuspendingTransaction();
    // Uses the shared statement and releases it in the outer finally, as updateStatus does, so a
    // failed execution doesn't keep it checked out.
    final SupportSQLiteStatement _stmt = updateZuletztAktualisiertStatement.acquire();
    int _argIndex = 1;
    final String _tmp = __offsetDateTimeConverter.serialize(now);
    // A null now binds NULL, so the update writes NULL into the timestamp column.
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The code binds to placeholder 2, the WHERE value, after the timestamp in position 1.
    _stmt.bindString(_argIndex, code);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      updateZuletztAktualisiertStatement.release(_stmt);
    }
  }
	private final OffsetDateTimeConverter offsetDateTimeConverter = new OffsetDateTimeConverter();
	private final IdentificationPersonConverter identificationPersonConverter = new IdentificationPersonConverter();
	private final DayOfWeekListConverter dayOfWeekListConverter = new DayOfWeekListConverter();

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
	 * Inserts one LocalServiceNotiz through servicenotizInsertionAdapter. The conflict behaviour for a
	 * duplicate key is whatever that adapter was built with.
	 */
	@Override
	public void saveSitzplatz(LocalServiceNotiz sitzplatz) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			servicenotizInsertionAdapter.insert(sitzplatz);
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
	 * Inserts one LocalParallelZug in its own transaction through parallelzugInsertionAdapter.
	 */
	@Override
	public void saveZusatz(LocalParallelZug zusatz) {
		database.assertNotSuspendingTransaction();
		database.beginTransaction();
		try {
			parallelzugInsertionAdapter.insert(zusatz);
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
	public void markForDeletion(final List<UUID> rkUUIDs, final OffsetDateTime ts) {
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
		// reisekettenTyp is stored by the name from fromReisekettenTyp and bound without a null
		// check.
		_stmt.bindString(_argIndex, fromReisekettenTyp(reisekettenTyp));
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
	public LornenoState loadBooking(final String lornenoId) {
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
				// Together they form ValidityPeriod.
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
				loadRouteSections(_collectionKciStatusDetails);
				loadConnectionsByCustomerWish(_collectionVerbindungState);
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
					final ValidityPeriod _tmpZeitlicherGeltungszeitraum;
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
						_tmpZeitlicherGeltungszeitraum = new ValidityPeriod(_tmpErsterGeltungszeitpunkt,_tmpLetzterGeltungszeitpunkt);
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
	public long saveFahrtTeil(BoardingInfo einstiegsInformationen) {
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
			final long _result = quamezaInsertionAdapter.insertAndReturnId(entry);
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




   @Override
   public List listByIds(List auftragsnummern) {
      StringBuilder _stringBuilder = StringUtil.newStringBuilder();
      // The IN list gets one slot per order number, and the loop below fills them in list order.
      // The statement's argument count must equal the size of that list.
      _stringBuilder.append("SELECT quameza.rkUuid FROM quameza INNER JOIN lorneno ON lorneno.id = quameza.lornenoKey AND auftragsnummer in (");
      final int _inputSize = auftragsnummern.size();
      StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
      _stringBuilder.append(")");
      final String _sql = _stringBuilder.toString();
      final int _argCount = 0 + _inputSize;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      // Argument positions start at 1 and go up by one per element, so the n-th order number fills
      // the n-th slot of the IN list.
      int _argIndex = 1;
      for (String _item : (List<String>) auftragsnummern) {
        _statement.bindString(_argIndex, _item);
        _argIndex++;
      }
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final UUID _item_1;
          final String _tmp;
          // A NULL rkUuid reaches the converter as null. A null result then stops the whole read
          // with an exception rather than adding a null to the list.
          if (_cursor.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(0);
          }
          final UUID _tmp_1 = this.__uuidConverter.deserialize(_tmp);
          if (_tmp_1 == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
          } else {
            _item_1 = _tmp_1;
          }
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // The cursor and the statement are both released in this finally block, so they are freed
        // even when a UUID fails to convert.
        _cursor.close();
        _statement.release();
      }
   }

   @Override
   public void saveVerbindungBinding(VerbindungState value, Long quameZaID,
       Long lornenoID) {
      // The saver runs inside the try. The setTransactionSuccessful() call is only reached if saveVerbindung returns
      // normally, and endTransaction() runs on every path.
      __db.beginTransaction();
      try {
        BookingRepository.BookingSaver.saveVerbindung(this, value, quameZaID, lornenoID);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public List listTripsFrom() {
      // The column order here fixes the constant cursor indices below (0 to 5). Reordering or
      // inserting a column in this SELECT must be matched there.
      final String _sql = "SELECT `auftragsnummer`, `lornenoId`, `eTag`, `serverLastRefresh`, `isManualDownload`, `mobilePlusStatus` FROM kundenwunschsyncmetadataview";
      final int _argCount = 0;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      __db.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfAuftragsnummer = 0;
        final int _cursorIndexOfLornenoId = 1;
        final int _cursorIndexOfETag = 2;
        final int _cursorIndexOfServerLastRefresh = 3;
        final int _cursorIndexOfIsManualDownload = 4;
        final int _cursorIndexOfMobilePlusStatus = 5;
        final List _result = new ArrayList(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LornenoSyncMetadataView _item;
          final String _tmpAuftragsnummer;
          _tmpAuftragsnummer = _cursor.getString(_cursorIndexOfAuftragsnummer);
          final String _tmpLornenoId;
          _tmpLornenoId = _cursor.getString(_cursorIndexOfLornenoId);
          final String _tmpETag;
          // Only eTag and serverLastRefresh are read with a NULL check. The other columns are read
          // directly.
          if (_cursor.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _cursor.getString(_cursorIndexOfETag);
          }
          final OffsetDateTime _tmpServerLastRefresh;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfServerLastRefresh);
          }
          _tmpServerLastRefresh = this.__offsetDateTimeConverter.deserialize(_tmp);
          final boolean _tmpIsManualDownload;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsManualDownload);
          // Flags are stored as integers. Any nonzero value reads as true, so 1 and 2 both give
          // true and only 0 gives false.
          _tmpIsManualDownload = _tmp_1 != 0;
          final MobilePlusStatus _tmpMobilePlusStatus;
          // The stored text goes through toMobilePlusStatus, not a converter field, before it
          // is passed to the metadata object.
          _tmpMobilePlusStatus = this.toMobilePlusStatus(_cursor.getString(_cursorIndexOfMobilePlusStatus));
          _item = new LornenoSyncMetadataView(_tmpAuftragsnummer,_tmpLornenoId,_tmpETag,_tmpServerLastRefresh,_tmpIsManualDownload,_tmpMobilePlusStatus);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
   }

   @Override
   public QuameZaState loadReiseDetailByUuid(UUID rkUuid) {
      final String _sql = "SELECT * FROM quameza WHERE rkUuid = ?";
      final int _argCount = 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      final String _tmp;
      // A null result from serialize is bound as bindNull(1) instead of being passed to bindString.
      _tmp = this.__uuidConverter.serialize(rkUuid);
      if (_tmp == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, _tmp);
      }
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // Columns are looked up by name here, unlike listLoaded, so the order of columns in the
        // table does not matter for this query.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRkUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "rkUuid");
          final int _cursorIndexOfETag = CursorUtil.getColumnIndexOrThrow(_cursor, "eTag");
          final int _cursorIndexOfRelevanteAbweichungen = CursorUtil.getColumnIndexOrThrow(_cursor, "relevanteAbweichungen");
          final int _cursorIndexOfBribelor = CursorUtil.getColumnIndexOrThrow(_cursor, "bribelor");
          final int _cursorIndexOfZuletztAktualisiert = CursorUtil.getColumnIndexOrThrow(_cursor, "zuletztAktualisiert");
          final int _cursorIndexOfServerLastRefresh = CursorUtil.getColumnIndexOrThrow(_cursor, "serverLastRefresh");
          final int _cursorIndexOfLornenoKey = CursorUtil.getColumnIndexOrThrow(_cursor, "lornenoKey");
          final int _cursorIndexOfReiseplanStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanStatus");
          final int _cursorIndexOfAlternativensuche = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativensuche");
          final int _cursorIndexOfReiseplanUrsprung = CursorUtil.getColumnIndexOrThrow(_cursor, "reiseplanUrsprung");
          final int _cursorIndexOfReisekettenTyp = CursorUtil.getColumnIndexOrThrow(_cursor, "reisekettenTyp");
          final int _cursorIndexOfAlternativeStartIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "alternativeStartIndex");
          final int _cursorIndexOfAnonymGemerkteReise = CursorUtil.getColumnIndexOrThrow(_cursor, "anonymGemerkteReise");
          final int _cursorIndexOfExpiryTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryTime");
          final int _cursorIndexOfAbweichungsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_abweichungsAlarm");
          final int _cursorIndexOfRegelAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_regelAlarm");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_name");
          final int _cursorIndexOfUeberwachungsVorlauf = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_ueberwachungsVorlauf");
          final int _cursorIndexOfMinimaleVerspaetung = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_minimaleVerspaetung");
          final int _cursorIndexOfDays = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_wochentage");
          final int _cursorIndexOfPausiertBis = CursorUtil.getColumnIndexOrThrow(_cursor, "ueberwachung_pausiertBis");
          final LongSparseArray _collectionReiseOptionen = new LongSparseArray();
          // Collect the row ids first so the related rows can be fetched in one pass.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionReiseOptionen.containsKey(_tmpKey)) {
              _collectionReiseOptionen.put(_tmpKey, new ArrayList());
            }
          }
          // Rewinds to before the first row, because the key pass above left the cursor at the
          // end. moveToFirst below then reads row 0 again.
          _cursor.moveToPosition(-1);
          // This must run after all keys are collected and before any result is built, because it
          // fills the lists stored under those keys.
          loadConnectionsByDetails(_collectionReiseOptionen);
          final QuameZaState _result;
          // Only the first matching row becomes the result. If there are no rows, the result is
          // null and setTransactionSuccessful() is still called before returning.
          if (_cursor.moveToFirst()) {
            final LocalQuameZa _tmpDetails;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final UUID _tmpRkUuid;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRkUuid)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfRkUuid);
            }
            final UUID _tmp_2 = this.__uuidConverter.deserialize(_tmp_1);
            // rkUuid is required. A NULL or unconvertible value throws, unlike eTag or bribelor,
            // which may be null.
            if (_tmp_2 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.UUID', but it was NULL.");
            } else {
              _tmpRkUuid = _tmp_2;
            }
            final String _tmpETag;
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpETag = null;
            } else {
              _tmpETag = _cursor.getString(_cursorIndexOfETag);
            }
            final boolean _tmpRelevanteAbweichungen;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfRelevanteAbweichungen);
            _tmpRelevanteAbweichungen = _tmp_3 != 0;
            final String _tmpBribelor;
            if (_cursor.isNull(_cursorIndexOfBribelor)) {
              _tmpBribelor = null;
            } else {
              _tmpBribelor = _cursor.getString(_cursorIndexOfBribelor);
            }
            final OffsetDateTime _tmpZuletztAktualisiert;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfZuletztAktualisiert)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfZuletztAktualisiert);
            }
            _tmpZuletztAktualisiert = this.__offsetDateTimeConverter.deserialize(_tmp_4);
            final OffsetDateTime _tmpServerLastRefresh;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfServerLastRefresh)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfServerLastRefresh);
            }
            _tmpServerLastRefresh = this.__offsetDateTimeConverter.deserialize(_tmp_5);
            final Long _tmpLornenoKey;
            // lornenoKey is boxed so that a NULL column stays null instead of becoming 0.
            if (_cursor.isNull(_cursorIndexOfLornenoKey)) {
              _tmpLornenoKey = null;
            } else {
              _tmpLornenoKey = _cursor.getLong(_cursorIndexOfLornenoKey);
            }
            final String _tmpReiseplanStatus;
            _tmpReiseplanStatus = _cursor.getString(_cursorIndexOfReiseplanStatus);
            final String _tmpAlternativensuche;
            _tmpAlternativensuche = _cursor.getString(_cursorIndexOfAlternativensuche);
            final String _tmpReiseplanUrsprung;
            _tmpReiseplanUrsprung = _cursor.getString(_cursorIndexOfReiseplanUrsprung);
            final String _tmpReisekettenTyp;
            _tmpReisekettenTyp = _cursor.getString(_cursorIndexOfReisekettenTyp);
            final Integer _tmpAlternativeStartIndex;
            // A NULL start index stays null. Reading it with getInt without the check would give
            // 0, which could not be told apart from a real index 0.
            if (_cursor.isNull(_cursorIndexOfAlternativeStartIndex)) {
              _tmpAlternativeStartIndex = null;
            } else {
              _tmpAlternativeStartIndex = _cursor.getInt(_cursorIndexOfAlternativeStartIndex);
            }
            final boolean _tmpAnonymGemerkteReise;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfAnonymGemerkteReise);
            _tmpAnonymGemerkteReise = _tmp_6 != 0;
            final OffsetDateTime _tmpExpiryTime;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExpiryTime)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExpiryTime);
            }
            _tmpExpiryTime = this.__offsetDateTimeConverter.deserialize(_tmp_7);
            final boolean _tmpAbweichungsAlarm;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAbweichungsAlarm);
            _tmpAbweichungsAlarm = _tmp_8 != 0;
            final boolean _tmpRegelAlarm;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRegelAlarm);
            _tmpRegelAlarm = _tmp_9 != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpUeberwachungsVorlauf;
            if (_cursor.isNull(_cursorIndexOfUeberwachungsVorlauf)) {
              _tmpUeberwachungsVorlauf = null;
            } else {
              _tmpUeberwachungsVorlauf = _cursor.getInt(_cursorIndexOfUeberwachungsVorlauf);
            }
            final Integer _tmpMinimaleVerspaetung;
            if (_cursor.isNull(_cursorIndexOfMinimaleVerspaetung)) {
              _tmpMinimaleVerspaetung = null;
            } else {
              _tmpMinimaleVerspaetung = _cursor.getInt(_cursorIndexOfMinimaleVerspaetung);
            }
            final List _tmpDays;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfDays)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfDays);
            }
            _tmpDays = this.__dayOfWeekListConverter.deserialize(_tmp_10);
            final LocalDate _tmpPausiertBis;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfPausiertBis)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfPausiertBis);
            }
            _tmpPausiertBis = this.__localDateConverter.deserialize(_tmp_11);
            // The seven ueberwachung_ columns are folded into a single MonitoringSettings value.
            // Alarm flags default to false on 0, and the other fields may be null.
            final MonitoringSettings _tmpUeberwachung = new MonitoringSettings(_tmpAbweichungsAlarm,_tmpRegelAlarm,_tmpName,_tmpUeberwachungsVorlauf,_tmpMinimaleVerspaetung,_tmpDays,_tmpPausiertBis);
            _tmpDetails = new LocalQuameZa(_tmpId,_tmpRkUuid,_tmpETag,_tmpRelevanteAbweichungen,_tmpBribelor,_tmpZuletztAktualisiert,_tmpServerLastRefresh,_tmpLornenoKey,_tmpReiseplanStatus,_tmpAlternativensuche,_tmpReiseplanUrsprung,_tmpReisekettenTyp,_tmpAlternativeStartIndex,_tmpAnonymGemerkteReise,_tmpExpiryTime,_tmpUeberwachung);
            final ArrayList _tmpReiseOptionenCollection;
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // The id is read again from the same row, so this lookup uses the same key the
            // collection pass stored.
            _tmpReiseOptionenCollection = (ArrayList) _collectionReiseOptionen.get(_tmpKey_1);
            _result = new QuameZaState(_tmpDetails);
            _result.setReiseOptionen(_tmpReiseOptionenCollection);
          } else {
            _result = null;
          }
          // setTransactionSuccessful() comes after the result is fully built. If a conversion throws earlier, only the
          // finally blocks run.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public void deleteByCode(String code) {
      __db.assertNotSuspendingTransaction();
      // The statement is taken from the holder before the try. The outer finally hands it back
      // through release() whether the delete succeeds or throws.
      final SupportSQLiteStatement _stmt = deleteLornenoByAuftragsnummerStatement.acquire();
      // The code is bound to the first parameter. The same code is used for every call on the
      // shared statement.
      _stmt.bindString(1, code);
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
      } finally {
        deleteLornenoByAuftragsnummerStatement.release(_stmt);
      }
   }

   @Override
   public void saveUpgradePosition(LocalAuftragReisender reisender) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // The insert and setTransactionSuccessful() share one try. If insert throws, only endTransaction() runs.
        auftragReisenderInsertionAdapter.insert(reisender);
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public List listFrom(OffsetDateTime fromZeitpunkt) {
      // Both sides are wrapped in datetime(), so the timestamp strings are compared as SQLite
      // datetimes, not as raw text. Ordering uses the same normalised value, earliest end first.
      final String _sql = "SELECT * FROM lorneno WHERE datetime(zeitlich_letzterGeltungszeitpunkt) >= datetime(?) ORDER BY datetime(zeitlich_letzterGeltungszeitpunkt)";
      final int _argCount = 1;
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
      final String _tmp;
      _tmp = this.__offsetDateTimeConverter.serialize(fromZeitpunkt);
      // A null serialized start time is bound as bindNull(1) rather than as text.
      if (_tmp == null) {
        _statement.bindNull(1);
      } else {
        _statement.bindString(1, _tmp);
      }
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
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
          final int _cursorIndexOfMaterialisierungsart = CursorUtil.getColumnIndexOrThrow(_cursor, "materialisierungsart");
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
          final int _cursorIndexOfZeitlichErsterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_ersterGeltungszeitpunkt");
          final int _cursorIndexOfZeitlichLetzterGeltungszeitpunkt = CursorUtil.getColumnIndexOrThrow(_cursor, "zeitlich_letzterGeltungszeitpunkt");
          final LongSparseArray _collectionText = new LongSparseArray();
          final LongSparseArray _collectionReisendeninformationen = new LongSparseArray();
          final LongSparseArray _collectionReservierungen = new LongSparseArray();
          final LongSparseArray _collectionRaeumlicheGueltigkeiten = new LongSparseArray();
          final LongSparseArray _collectionFgrInfo = new LongSparseArray();
          final LongSparseArray _collectionJalnolixInformationen = new LongSparseArray();
          final LongSparseArray _collectionKatalogInformation = new LongSparseArray();
          final LongSparseArray _collectionVerbindungen = new LongSparseArray();
          final LongSparseArray _collectionKontakt = new LongSparseArray();
          final LongSparseArray _collectionStrecken = new LongSparseArray();
          final LongSparseArray _collectionUpgradePosition = new LongSparseArray();
          // Collect the row ids first so every relation can be fetched in one pass.
          while (_cursor.moveToNext()) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfId);
            // List relations get an empty list per row. A wish without text, travellers,
            // reservations or spatial validity gets an empty list, never null.
            if (!_collectionText.containsKey(_tmpKey)) {
              _collectionText.put(_tmpKey, new ArrayList());
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionReisendeninformationen.containsKey(_tmpKey_1)) {
              _collectionReisendeninformationen.put(_tmpKey_1, new ArrayList());
            }
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionReservierungen.containsKey(_tmpKey_2)) {
              _collectionReservierungen.put(_tmpKey_2, new ArrayList());
            }
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            if (!_collectionRaeumlicheGueltigkeiten.containsKey(_tmpKey_3)) {
              _collectionRaeumlicheGueltigkeiten.put(_tmpKey_3, new ArrayList());
            }
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
            // Single-object relations are seeded with null. If the fetch finds nothing for a row,
            // the getter below returns null and the setter receives null.
            _collectionFgrInfo.put(_tmpKey_4, null);
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
            _collectionJalnolixInformationen.put(_tmpKey_5, null);
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
            _collectionKatalogInformation.put(_tmpKey_6, null);
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
            _collectionVerbindungen.put(_tmpKey_7, null);
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
            _collectionKontakt.put(_tmpKey_8, null);
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
            _collectionStrecken.put(_tmpKey_9, null);
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfId);
            _collectionUpgradePosition.put(_tmpKey_10, null);
          }
          // Rewinds so the build loop starts again at the first row after the key pass reached the
          // end.
          _cursor.moveToPosition(-1);
          // All relation fetches run before the build loop, which only reads the maps. Calling
          // them later would leave the lists empty and the single values null.
          loadQuameza(_collectionText);
          loadReisendeninformationen(_collectionReisendeninformationen);
          loadReservierungen(_collectionReservierungen);
          loadRaeumlicheGueltigkeiten(_collectionRaeumlicheGueltigkeiten);
          loadFgrInfos(_collectionFgrInfo);
          loadJalnolixInfos(_collectionJalnolixInformationen);
          loadKatalogInformation(_collectionKatalogInformation);
          loadConnectionsByCustomerWish(_collectionVerbindungen);
          loadManuellGeladeneAuftragsinfos(_collectionKontakt);
          loadRouteSections(_collectionStrecken);
          loadUpgradePositions(_collectionUpgradePosition);
          // The result is sized to the row count. The rows keep the query's ascending end-time
          // order.
          final List<LornenoBaseState> _result = new ArrayList<LornenoBaseState>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LornenoBaseState _item;
            final LocalLorneno _tmpWish;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpLornenoId;
            _tmpLornenoId = _cursor.getString(_cursorIndexOfLornenoId);
            final String _tmpETag_1;
            if (_cursor.isNull(_cursorIndexOfETag)) {
              _tmpETag_1 = null;
            } else {
              _tmpETag_1 = _cursor.getString(_cursorIndexOfETag);
            }
            final OffsetDateTime _tmpBuchungsdatum;
            final String _tmp_0;
            if (_cursor.isNull(_cursorIndexOfBuchungsdatum)) {
              _tmp_0 = null;
            } else {
              _tmp_0 = _cursor.getString(_cursorIndexOfBuchungsdatum);
            }
            _tmpBuchungsdatum = this.__offsetDateTimeConverter.deserialize(_tmp_0);
            final String _tmpAuftragsnummer;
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
            _tmpServerLastRefresh = this.__offsetDateTimeConverter.deserialize(_tmp_1);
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
            _tmpIdentifikationsPerson = this.__identificationPersonConverter.deserialize(_tmp_3);
            final String _tmpKlasse;
            _tmpKlasse = _cursor.getString(_cursorIndexOfKlasse);
            final boolean _tmpTeilpreis;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfTeilpreis);
            _tmpTeilpreis = _tmp_4 != 0;
            final String _tmpMaterialisierungsart;
            _tmpMaterialisierungsart = _cursor.getString(_cursorIndexOfMaterialisierungsart);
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
            final ValidityPeriod _tmpZeitlicherGeltungszeitraum;
            // The period is null only when both bound columns are NULL. If exactly one is NULL,
            // the non-null check below throws IllegalStateException.
            if (_cursor.isNull(_cursorIndexOfZeitlichErsterGeltungszeitpunkt) && _cursor.isNull(_cursorIndexOfZeitlichLetzterGeltungszeitpunkt)) {
              _tmpZeitlicherGeltungszeitraum = null;
            } else {
              final OffsetDateTime _tmpErsterGeltungszeitpunkt;
              final String _tmp_11;
              if (_cursor.isNull(_cursorIndexOfZeitlichErsterGeltungszeitpunkt)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = _cursor.getString(_cursorIndexOfZeitlichErsterGeltungszeitpunkt);
              }
              // Both period ends must convert to non-null values, so an unparseable stored time
              // also ends the read with an exception.
              final OffsetDateTime _tmp_12 = this.__offsetDateTimeConverter.deserialize(_tmp_11);
              if (_tmp_12 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              } else {
                _tmpErsterGeltungszeitpunkt = _tmp_12;
              }
              final OffsetDateTime _tmpLetzterGeltungszeitpunkt;
              final String _tmp_13;
              if (_cursor.isNull(_cursorIndexOfZeitlichLetzterGeltungszeitpunkt)) {
                _tmp_13 = null;
              } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfZeitlichLetzterGeltungszeitpunkt);
              }
              final OffsetDateTime _tmp_14 = this.__offsetDateTimeConverter.deserialize(_tmp_13);
              if (_tmp_14 == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
              } else {
                _tmpLetzterGeltungszeitpunkt = _tmp_14;
              }
              _tmpZeitlicherGeltungszeitraum = new ValidityPeriod(_tmpErsterGeltungszeitpunkt,_tmpLetzterGeltungszeitpunkt);
            }
            _tmpWish = new LocalLorneno(_tmpId,_tmpLornenoId,_tmpETag_1,_tmpBuchungsdatum,_tmpAuftragsnummer,_tmpAngebotsname,_tmpAnzeigename,_tmpServerLastRefresh,_tmpCityTicketInfo,_tmpKciTicketRefId,_tmpAutonomeElvenor,_tmpTicketStatus,_tmpResStatus,_tmpFahrradResStatus,_tmpIdentifikationsPerson,_tmpKlasse,_tmpTeilpreis,_tmpMaterialisierungsart,_tmpFahrtrichtung,_tmpIstGesperrt,_tmpMobilePlusStatus,_tmpZeitlicherGeltungszeitraum,_tmpBdOtNummer,_tmpBdNvsAbo,_tmpAftersalesUrl,_tmpIstVerknuepft,_tmpBdTaggenau,_tmpUpgradeAuftrag,_tmpBasisAuftragsnummer,_tmpAboReferenzId,_tmpAnonymeBuchung,_tmpQuellsystem);
            final ArrayList _tmpTextCollection;
            final long _tmpKey_11;
            // The id is re-read for each relation lookup, and every lookup uses the key stored by
            // the first pass for this row.
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfId);
            _tmpTextCollection = (ArrayList) _collectionText.get(_tmpKey_11);
            final ArrayList _tmpReisendeninformationenCollection;
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfId);
            _tmpReisendeninformationenCollection = (ArrayList) _collectionReisendeninformationen.get(_tmpKey_12);
            final ArrayList _tmpReservierungenCollection;
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfId);
            _tmpReservierungenCollection = (ArrayList) _collectionReservierungen.get(_tmpKey_13);
            final ArrayList _tmpRaeumlicheGueltigkeitenCollection;
            final long _tmpKey_14;
            _tmpKey_14 = _cursor.getLong(_cursorIndexOfId);
            _tmpRaeumlicheGueltigkeitenCollection = (ArrayList) _collectionRaeumlicheGueltigkeiten.get(_tmpKey_14);
            final FgrInfo _tmpFgrInfo;
            final long _tmpKey_15;
            _tmpKey_15 = _cursor.getLong(_cursorIndexOfId);
            _tmpFgrInfo = (FgrInfo) _collectionFgrInfo.get(_tmpKey_15);
            final LocalJalnolixInformationen _tmpJalnolixInformationen;
            final long _tmpKey_16;
            _tmpKey_16 = _cursor.getLong(_cursorIndexOfId);
            _tmpJalnolixInformationen = (LocalJalnolixInformationen) _collectionJalnolixInformationen.get(_tmpKey_16);
            final CatalogInfo _tmpKatalogInformation;
            final long _tmpKey_17;
            _tmpKey_17 = _cursor.getLong(_cursorIndexOfId);
            _tmpKatalogInformation = (CatalogInfo) _collectionKatalogInformation.get(_tmpKey_17);
            final VerbindungState _tmpVerbindungen;
            final long _tmpKey_18;
            _tmpKey_18 = _cursor.getLong(_cursorIndexOfId);
            _tmpVerbindungen = (VerbindungState) _collectionVerbindungen.get(_tmpKey_18);
            final LocalManuellGeladeneAuftragsInformationen _tmpKontakt;
            final long _tmpKey_19;
            _tmpKey_19 = _cursor.getLong(_cursorIndexOfId);
            _tmpKontakt = (LocalManuellGeladeneAuftragsInformationen) _collectionKontakt.get(_tmpKey_19);
            final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _tmpStrecken;
            final long _tmpKey_20;
            _tmpKey_20 = _cursor.getLong(_cursorIndexOfId);
            _tmpStrecken = (LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen) _collectionStrecken.get(_tmpKey_20);
            final UpgradePositionState _tmpUpgradePosition;
            final long _tmpKey_21;
            _tmpKey_21 = _cursor.getLong(_cursorIndexOfId);
            _tmpUpgradePosition = (UpgradePositionState) _collectionUpgradePosition.get(_tmpKey_21);
            // The wish is built first, and the relations are then attached by setters. Null single
            // relations are passed through as null.
            _item = new LornenoBaseState(_tmpWish);
            _item.setLornenoTexte(_tmpTextCollection);
            _item.setLornenoZeiten(_tmpReisendeninformationenCollection);
            _item.setLornenoHinweise(_tmpReservierungenCollection);
            _item.setLornenoEreignisse(_tmpRaeumlicheGueltigkeitenCollection);
            _item.setBuchungsDetails(_tmpFgrInfo);
            _item.setLornenoBuchung(_tmpJalnolixInformationen);
            _item.setPreisDetails(_tmpKatalogInformation);
            _item.setVerbindungState(_tmpVerbindungen);
            _item.setLornenoKontakt(_tmpKontakt);
            _item.setKciStatusDetails(_tmpStrecken);
            _item.setUpgradeState(_tmpUpgradePosition);
            _result.add(_item);
          }
          // setTransactionSuccessful() is reached only after every row is built. Any exception in the loop skips it,
          // while the cursor, statement and endTransaction() cleanup still run.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
   }

   @Override
   public long saveVerbindungSegment(LocalVerbindungsabschnitt verbindungsabschnitt) {
      __db.assertNotSuspendingTransaction();
      __db.beginTransaction();
      try {
        // The value returned by insertAndReturnId for the inserted segment is returned to the caller unchanged,
        // after setTransactionSuccessful() has run.
        final long _result = verbindungsabschnittInsertionAdapter.insertAndReturnId(verbindungsabschnitt);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
   }

    @Override
    public void deleteAll(List lornenoIds) {
        // Blocking DAO calls must not run inside a suspending (coroutine) transaction; this check
        // fails fast instead of risking a deadlock on the connection.
        this.database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM lorneno WHERE lornenoId in (");
        // One placeholder is emitted per id, so an empty list produces "in ()", which SQLite
        // accepts and which deletes nothing. Every element must be a String, otherwise the cast in
        // the loop throws ClassCastException before anything is deleted.
        StringUtil.appendPlaceholders(builder, lornenoIds.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        // SQLite bind indices are 1-based.
        int index = 1;
        for(Object lornenoId: lornenoIds) {
            statement.bindString(index, ((String)lornenoId));
            ++index;
        }
        // The statement is compiled and bound outside the transaction; only the execution runs
        // inside it, so a failure rolls back without partial deletes.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void markAllForDeletion(List rkUuids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM quameza WHERE rkUuid in (");
        StringUtil.appendPlaceholders(builder, rkUuids.size());
        builder.append(")");
        String sql = builder.toString();
        SupportSQLiteStatement statement = this.database.compileStatement(sql);
        int index = 1;
        for(Object rkUuid: rkUuids) {
            // Each UUID is converted to its stored text form so it matches the stored rkUuid
            // values; a null conversion result binds NULL, and "in" never matches a NULL, so that
            // entry deletes nothing.
            String uuidText = this.uuidConverter.serialize(((UUID)rkUuid));
            if(uuidText == null) {
                statement.bindNull(index);
            }
            else {
                statement.bindString(index, uuidText);
            }
            ++index;
        }
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public boolean hasTrips() {
        boolean exists = false;
        // EXISTS stops at the first row, so this stays cheap no matter how large the table is.
        // SQLite returns it as 0 or 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM lorneno)", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            if(cursor.moveToFirst()) {
                if(cursor.getInt(0) != 0) {
                    exists = true;
                }
            }
            return exists;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public long countAll() {
        // Counts only the wishes for which ticket, seat reservation and bicycle reservation are
        // each either cancelled or absent. A row with any other status in any of the three columns
        // is not counted.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM lorneno WHERE (ticketStatus = \'STORNIERT\' OR ticketStatus = \'KEIN_TICKET\') AND (resStatus = \'STORNIERT\' OR resStatus = \'KEINE_ELVENOR\') AND (fahrradResStatus = \'STORNIERT\' OR fahrradResStatus = \'KEINE_ELVENOR\')", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // An aggregate always returns one row, so the fallback to 0 only guards against an
            // empty cursor.
            long count = cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            return count;
        }
        finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public long saveFahrtSegment(LocalHalt halt) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            long rowId = this.haltInsertionAdapter.insertAndReturnId(halt);
            this.database.setTransactionSuccessful();
            return rowId;
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveTarif(CatalogInfo catalogInfo) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.katalogInformationInsertionAdapter.insert(catalogInfo);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveVerbindungZusatz(LocalRaeumlicheGueltigkeit raeumlicheGueltigkeit) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.raeumlicheGueltigkeitInsertionAdapter.insert(raeumlicheGueltigkeit);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveLorneno(LornenoState lornenoState) {
        // The saver writes several tables; wrapping it in one transaction makes the save
        // all-or-nothing, and if it throws, the transaction ends without being marked successful
        // and is rolled back.
        this.database.beginTransaction();
        try {
            BookingRepository.BookingSaver.saveCompletedBooking(this, lornenoState);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List listUntil(OffsetDateTime zeitpunkt) {
        // Both timestamps are wrapped in datetime() so the comparison and the sort work on
        // normalized values rather than on raw text; a row is returned only when its last validity
        // instant lies strictly before the given instant. Rows come back newest first by first
        // validity instant. A null instant binds NULL, and comparing with NULL matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lorneno WHERE datetime(zeitlich_letzterGeltungszeitpunkt) < datetime(?) ORDER BY datetime(zeitlich_ersterGeltungszeitpunkt) DESC", 1);
        String zeitpunktText = this.dateTimeConverter.serialize(zeitpunkt);
        if(zeitpunktText == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, zeitpunktText);
        }
        this.database.assertNotSuspendingTransaction();
        // The main query and all the relation loads run in one transaction, so the parent rows and
        // their related rows are read from one consistent state of the database. The cursor is
        // opened with cancellation support and is closed before the transaction ends.
        this.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.database, query, true, null);
            try {
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int lornenoIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lornenoId");
                int eTagColumn = CursorUtil.getColumnIndexOrThrow(cursor, "eTag");
                int buchungsdatumColumn = CursorUtil.getColumnIndexOrThrow(cursor, "buchungsdatum");
                int auftragsnummerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "auftragsnummer");
                int angebotsnameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "angebotsname");
                int anzeigenameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anzeigename");
                int serverLastRefreshColumn = CursorUtil.getColumnIndexOrThrow(cursor, "serverLastRefresh");
                int cityTicketInfoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "cityTicketInfo");
                int kciTicketRefIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "kciTicketRefId");
                int autonomeElvenorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "autonomeElvenor");
                int ticketStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "ticketStatus");
                int resStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resStatus");
                int fahrradResStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fahrradResStatus");
                int identifikationsPersonColumn = CursorUtil.getColumnIndexOrThrow(cursor, "identifikationsPerson");
                int klasseColumn = CursorUtil.getColumnIndexOrThrow(cursor, "klasse");
                int teilpreisColumn = CursorUtil.getColumnIndexOrThrow(cursor, "teilpreis");
                int materialisierungsartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "materialisierungsart");
                int fahrtrichtungColumn = CursorUtil.getColumnIndexOrThrow(cursor, "fahrtrichtung");
                int istGesperrtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "istGesperrt");
                int mobilePlusStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "mobilePlusStatus");
                int bdOtNummerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bdOtNummer");
                int bdNvsAboColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bdNvsAbo");
                int aftersalesUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aftersalesUrl");
                int istVerknuepftColumn = CursorUtil.getColumnIndexOrThrow(cursor, "istVerknuepft");
                int bdTaggenauColumn = CursorUtil.getColumnIndexOrThrow(cursor, "bdTaggenau");
                int upgradeAuftragColumn = CursorUtil.getColumnIndexOrThrow(cursor, "upgradeAuftrag");
                int basisAuftragsnummerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "basisAuftragsnummer");
                int aboReferenzIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "aboReferenzId");
                int anonymeBuchungColumn = CursorUtil.getColumnIndexOrThrow(cursor, "anonymeBuchung");
                int quellsystemColumn = CursorUtil.getColumnIndexOrThrow(cursor, "quellsystem");
                int ersterGeltungszeitpunktColumn = CursorUtil.getColumnIndexOrThrow(cursor, "zeitlich_ersterGeltungszeitpunkt");
                int letzterGeltungszeitpunktColumn = CursorUtil.getColumnIndexOrThrow(cursor, "zeitlich_letzterGeltungszeitpunkt");
                LongSparseArray quamezaMap = new LongSparseArray();
                LongSparseArray reisendeninformationenMap = new LongSparseArray();
                LongSparseArray reservierungenMap = new LongSparseArray();
                LongSparseArray raeumlicheGueltigkeitenMap = new LongSparseArray();
                LongSparseArray fgrInfoMap = new LongSparseArray();
                LongSparseArray jalnolixInfoMap = new LongSparseArray();
                LongSparseArray katalogInfoMap = new LongSparseArray();
                LongSparseArray verbindungMap = new LongSparseArray();
                LongSparseArray manuellGeladeneInfoMap = new LongSparseArray();
                LongSparseArray routeSectionMap = new LongSparseArray();
                LongSparseArray upgradePositionMap = new LongSparseArray();
                // Collect all row ids first so the related entities can be fetched in bulk.
                while(cursor.moveToNext()) {
                    long quamezaKey = cursor.getLong(idColumn);
                    if(!quamezaMap.containsKey(quamezaKey)) {
                        quamezaMap.put(quamezaKey, new ArrayList());
                    }
                    long reisendeninformationenKey = cursor.getLong(idColumn);
                    if(!reisendeninformationenMap.containsKey(reisendeninformationenKey)) {
                        reisendeninformationenMap.put(reisendeninformationenKey, new ArrayList());
                    }
                    long reservierungenKey = cursor.getLong(idColumn);
                    if(!reservierungenMap.containsKey(reservierungenKey)) {
                        reservierungenMap.put(reservierungenKey, new ArrayList());
                    }
                    long raeumlicheGueltigkeitenKey = cursor.getLong(idColumn);
                    if(!raeumlicheGueltigkeitenMap.containsKey(raeumlicheGueltigkeitenKey)) {
                        raeumlicheGueltigkeitenMap.put(raeumlicheGueltigkeitenKey, new ArrayList());
                    }
                    fgrInfoMap.put(cursor.getLong(idColumn), null);
                    jalnolixInfoMap.put(cursor.getLong(idColumn), null);
                    katalogInfoMap.put(cursor.getLong(idColumn), null);
                    verbindungMap.put(cursor.getLong(idColumn), null);
                    manuellGeladeneInfoMap.put(cursor.getLong(idColumn), null);
                    routeSectionMap.put(cursor.getLong(idColumn), null);
                    upgradePositionMap.put(cursor.getLong(idColumn), null);
                }
                // Rewind to before the first row so the second pass over the same cursor starts at
                // row 0 again; without it moveToNext would return false at once and the result
                // would be empty.
                cursor.moveToPosition(-1);
                this.loadQuameza(quamezaMap);
                this.loadReisendeninformationen(reisendeninformationenMap);
                this.loadReservierungen(reservierungenMap);
                this.loadRaeumlicheGueltigkeiten(raeumlicheGueltigkeitenMap);
                this.loadFgrInfos(fgrInfoMap);
                this.loadJalnolixInfos(jalnolixInfoMap);
                this.loadKatalogInformation(katalogInfoMap);
                this.loadConnectionsByCustomerWish(verbindungMap);
                this.loadManuellGeladeneAuftragsinfos(manuellGeladeneInfoMap);
                this.loadRouteSections(routeSectionMap);
                this.loadUpgradePositions(upgradePositionMap);
                // Capacity is taken from the row count so the list does not grow while it is
                // filled; its order follows the query's ORDER BY.
                ArrayList result = new ArrayList(cursor.getCount());
                while(cursor.moveToNext()) {
                    long id = cursor.getLong(idColumn);
                    // The nullable columns are checked with isNull before reading; the columns
                    // read directly are assumed to be NOT NULL in the schema.
                    String lornenoId = cursor.getString(lornenoIdColumn);
                    String eTag = cursor.isNull(eTagColumn) ? null : cursor.getString(eTagColumn);
                    String buchungsdatumText = cursor.isNull(buchungsdatumColumn) ? null : cursor.getString(buchungsdatumColumn);
                    OffsetDateTime buchungsdatum = this.dateTimeConverter.deserialize(buchungsdatumText);
                    String auftragsnummer = cursor.getString(auftragsnummerColumn);
                    String angebotsname = cursor.getString(angebotsnameColumn);
                    String anzeigename = cursor.getString(anzeigenameColumn);
                    String serverLastRefreshText = cursor.isNull(serverLastRefreshColumn) ? null : cursor.getString(serverLastRefreshColumn);
                    OffsetDateTime serverLastRefresh = this.dateTimeConverter.deserialize(serverLastRefreshText);
                    String cityTicketInfo = cursor.isNull(cityTicketInfoColumn) ? null : cursor.getString(cityTicketInfoColumn);
                    String kciTicketRefId = cursor.isNull(kciTicketRefIdColumn) ? null : cursor.getString(kciTicketRefIdColumn);
                    // SQLite has no boolean type; booleans are stored as integers and any non-zero
                    // value reads as true.
                    boolean autonomeElvenor = cursor.getInt(autonomeElvenorColumn) != 0;
                    String ticketStatus = cursor.getString(ticketStatusColumn);
                    String resStatus = cursor.getString(resStatusColumn);
                    String fahrradResStatus = cursor.getString(fahrradResStatusColumn);
                    String identifikationsPersonText = cursor.isNull(identifikationsPersonColumn) ? null : cursor.getString(identifikationsPersonColumn);
                    IdentifikationsPerson identifikationsPerson = this.personConverter.deserialize(identifikationsPersonText);
                    String klasse = cursor.getString(klasseColumn);
                    boolean teilpreis = cursor.getInt(teilpreisColumn) != 0;
                    String materialisierungsart = cursor.getString(materialisierungsartColumn);
                    String fahrtrichtung = cursor.isNull(fahrtrichtungColumn) ? null : cursor.getString(fahrtrichtungColumn);
                    boolean istGesperrt = cursor.getInt(istGesperrtColumn) != 0;
                    String mobilePlusStatus = cursor.getString(mobilePlusStatusColumn);
                    String bdOtNummer = cursor.isNull(bdOtNummerColumn) ? null : cursor.getString(bdOtNummerColumn);
                    boolean bdNvsAbo = cursor.getInt(bdNvsAboColumn) != 0;
                    String aftersalesUrl = cursor.isNull(aftersalesUrlColumn) ? null : cursor.getString(aftersalesUrlColumn);
                    boolean istVerknuepft = cursor.getInt(istVerknuepftColumn) != 0;
                    boolean bdTaggenau = cursor.getInt(bdTaggenauColumn) != 0;
                    boolean upgradeAuftrag = cursor.getInt(upgradeAuftragColumn) != 0;
                    String basisAuftragsnummer = cursor.isNull(basisAuftragsnummerColumn) ? null : cursor.getString(basisAuftragsnummerColumn);
                    String aboReferenzId = cursor.isNull(aboReferenzIdColumn) ? null : cursor.getString(aboReferenzIdColumn);
                    boolean anonymeBuchung = cursor.getInt(anonymeBuchungColumn) != 0;
                    String quellsystem = cursor.getString(quellsystemColumn);
                    ValidityPeriod zeitlicheGueltigkeit;
                    // The validity period is an embedded value: if both columns are NULL the
                    // period is null as a whole. If only one of them is NULL, or a stored value
                    // converts to null, the row is treated as corrupt and loading throws, which
                    // also rolls back and aborts the whole call.
                    if(cursor.isNull(ersterGeltungszeitpunktColumn) && cursor.isNull(letzterGeltungszeitpunktColumn)) {
                        zeitlicheGueltigkeit = null;
                    }
                    else {
                        OffsetDateTime ersterGeltungszeitpunkt = this.dateTimeConverter.deserialize((cursor.isNull(ersterGeltungszeitpunktColumn) ? null : cursor.getString(ersterGeltungszeitpunktColumn)));
                        if(ersterGeltungszeitpunkt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        OffsetDateTime letzterGeltungszeitpunkt = this.dateTimeConverter.deserialize((cursor.isNull(letzterGeltungszeitpunktColumn) ? null : cursor.getString(letzterGeltungszeitpunktColumn)));
                        if(letzterGeltungszeitpunkt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        zeitlicheGueltigkeit = new ValidityPeriod(ersterGeltungszeitpunkt, letzterGeltungszeitpunkt);
                    }
                    LocalLorneno lorneno = new LocalLorneno(id, lornenoId, eTag, buchungsdatum, auftragsnummer, angebotsname, anzeigename, serverLastRefresh, cityTicketInfo, kciTicketRefId, autonomeElvenor, ticketStatus, resStatus, fahrradResStatus, identifikationsPerson, klasse, teilpreis, materialisierungsart, fahrtrichtung, istGesperrt, mobilePlusStatus, zeitlicheGueltigkeit, bdOtNummer, bdNvsAbo, aftersalesUrl, istVerknuepft, bdTaggenau, upgradeAuftrag, basisAuftragsnummer, aboReferenzId, anonymeBuchung, quellsystem);
                    // These lookups are always non-null for list maps because every id was seeded
                    // with an empty list in the first pass; the single-value lookups may be null.
                    List quameza = (List)quamezaMap.get(cursor.getLong(idColumn));
                    List reisendeninformationen = (List)reisendeninformationenMap.get(cursor.getLong(idColumn));
                    List reservierungen = (List)reservierungenMap.get(cursor.getLong(idColumn));
                    List raeumlicheGueltigkeiten = (List)raeumlicheGueltigkeitenMap.get(cursor.getLong(idColumn));
                    FgrInfo fgrInfo = (FgrInfo)fgrInfoMap.get(cursor.getLong(idColumn));
                    LocalJalnolixInformationen jalnolixInformationen = (LocalJalnolixInformationen)jalnolixInfoMap.get(cursor.getLong(idColumn));
                    CatalogInfo catalogInfo = (CatalogInfo)katalogInfoMap.get(cursor.getLong(idColumn));
                    VerbindungState verbindungState = (VerbindungState)verbindungMap.get(cursor.getLong(idColumn));
                    LocalManuellGeladeneAuftragsInformationen manuellGeladeneInformationen = (LocalManuellGeladeneAuftragsInformationen)manuellGeladeneInfoMap.get(cursor.getLong(idColumn));
                    LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarteninformationen = (LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen)routeSectionMap.get(cursor.getLong(idColumn));
                    UpgradePositionState upgradePositionState = (UpgradePositionState)upgradePositionMap.get(cursor.getLong(idColumn));
                    LornenoBaseState baseState = new LornenoBaseState(lorneno);
                    // Each related list is cast to ArrayList, which holds because the first pass
                    // only ever put ArrayList instances into these maps.
                    baseState.setLornenoTexte(((ArrayList)quameza));
                    baseState.setLornenoZeiten(((ArrayList)reisendeninformationen));
                    baseState.setLornenoHinweise(((ArrayList)reservierungen));
                    baseState.setLornenoEreignisse(((ArrayList)raeumlicheGueltigkeiten));
                    baseState.setBuchungsDetails(fgrInfo);
                    baseState.setLornenoBuchung(jalnolixInformationen);
                    baseState.setPreisDetails(catalogInfo);
                    baseState.setVerbindungState(verbindungState);
                    baseState.setLornenoKontakt(manuellGeladeneInformationen);
                    baseState.setKciStatusDetails(streckenzeitkarteninformationen);
                    baseState.setUpgradeState(upgradePositionState);
                    result.add(baseState);
                }
                // Marked successful only after every row has been built, so an exception while
                // mapping rows ends the transaction without committing it.
                this.database.setTransactionSuccessful();
                return result;
            }
            finally {
                cursor.close();
                query.release();
            }
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void saveReisender(LocalReservierungen r) {
        // Room rejects blocking calls from inside a suspending transaction; this check fails fast
        // instead of deadlocking.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The insert runs inside a transaction; if it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls it back.
            reservierungenInsertionAdapter.insert(r);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<LornenoBaseState> listAllBindings() {
        String query = "SELECT " +
                "`lorneno`.`id` AS `id`, " +
                "`lorneno`.`lornenoId` AS `lornenoId`, " +
                "`lorneno`.`eTag` AS `eTag`, " +
                "`lorneno`.`buchungsdatum` AS `buchungsdatum`, " +
                "`lorneno`.`auftragsnummer` AS `auftragsnummer`, " +
                "`lorneno`.`angebotsname` AS `angebotsname`, " +
                "`lorneno`.`anzeigename` AS `anzeigename`, " +
                "`lorneno`.`serverLastRefresh` AS `serverLastRefresh`, " +
                "`lorneno`.`cityTicketInfo` AS `cityTicketInfo`, " +
                "`lorneno`.`kciTicketRefId` AS `kciTicketRefId`, " +
                "`lorneno`.`autonomeElvenor` AS `autonomeElvenor`, " +
                "`lorneno`.`ticketStatus` AS `ticketStatus`, " +
                "`lorneno`.`resStatus` AS `resStatus`, " +
                "`lorneno`.`fahrradResStatus` AS `fahrradResStatus`, " +
                "`lorneno`.`identifikationsPerson` AS `identifikationsPerson`, " +
                "`lorneno`.`klasse` AS `klasse`, " +
                "`lorneno`.`teilpreis` AS `teilpreis`, " +
                "`lorneno`.`materialisierungsart` AS `materialisierungsart`, " +
                "`lorneno`.`fahrtrichtung` AS `fahrtrichtung`, " +
                "`lorneno`.`istGesperrt` AS `istGesperrt`, " +
                "`lorneno`.`mobilePlusStatus` AS `mobilePlusStatus`, " +
                "`lorneno`.`bdOtNummer` AS `bdOtNummer`, " +
                "`lorneno`.`bdNvsAbo` AS `bdNvsAbo`, " +
                "`lorneno`.`aftersalesUrl` AS `aftersalesUrl`, " +
                "`lorneno`.`istVerknuepft` AS `istVerknuepft`, " +
                "`lorneno`.`bdTaggenau` AS `bdTaggenau`, " +
                "`lorneno`.`upgradeAuftrag` AS `upgradeAuftrag`, " +
                "`lorneno`.`basisAuftragsnummer` AS `basisAuftragsnummer`, " +
                "`lorneno`.`aboReferenzId` AS `aboReferenzId`, " +
                "`lorneno`.`anonymeBuchung` AS `anonymeBuchung`, " +
                "`lorneno`.`quellsystem` AS `quellsystem`, " +
                "`lorneno`.`zeitlich_ersterGeltungszeitpunkt` AS `zeitlich_ersterGeltungszeitpunkt`, " +
                "`lorneno`.`zeitlich_letzterGeltungszeitpunkt` AS `zeitlich_letzterGeltungszeitpunkt`"
                + " FROM lorneno";
        // The query has no bind arguments, hence zero.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire(query, 0);
        database.assertNotSuspendingTransaction();
        // The main query and all relation loaders run inside one transaction so the rows and their
        // related data come from the same consistent state of the database.
        database.beginTransaction();
        try {
            // The third argument asks for a copy of the result, so rewinding with
            // moveToPosition(-1) and reading the rows a second time is supported; getCount() below
            // also relies on the full row count.
            Cursor cursor = DBUtil.query(database, sql, true, null);
            try {
                LongSparseArray<ArrayList> quamezaMap = new LongSparseArray<ArrayList>();
                LongSparseArray<ArrayList> reisendeninformationenMap = new LongSparseArray<ArrayList>();
                LongSparseArray<ArrayList> reservierungenMap = new LongSparseArray<ArrayList>();
                LongSparseArray<ArrayList> raeumlicheGueltigkeitenMap = new LongSparseArray<ArrayList>();
                LongSparseArray<FgrInfo> fgrInfoMap = new LongSparseArray<FgrInfo>();
                LongSparseArray<LocalJalnolixInformationen> jalnolixInformationenMap = new LongSparseArray<LocalJalnolixInformationen>();
                LongSparseArray<CatalogInfo> catalogInfoMap = new LongSparseArray<CatalogInfo>();
                LongSparseArray<VerbindungState> verbindungStateMap = new LongSparseArray<VerbindungState>();
                LongSparseArray<LocalManuellGeladeneAuftragsInformationen> manuellGeladeneMap = new LongSparseArray<LocalManuellGeladeneAuftragsInformationen>();
                LongSparseArray<LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen> auftragsbezogeneMap = new LongSparseArray<LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen>();
                LongSparseArray<UpgradePositionState> upgradePositionMap = new LongSparseArray<UpgradePositionState>();

                // Collect the keys of all rows before their relations are loaded
                while (cursor.moveToNext()) {

                    final long _tmpKey;
                    _tmpKey = cursor.getLong(0);
                    // List-valued relations get an empty list up front, so a row with no children
                    // still receives an empty list rather than null.
                    if (!quamezaMap.containsKey(_tmpKey)) {
                        quamezaMap.put(_tmpKey, new ArrayList<>());
                    }
                    final long _tmpKey_1;
                    _tmpKey_1 = cursor.getLong(0);
                    if (!reisendeninformationenMap.containsKey(_tmpKey_1)) {
                        reisendeninformationenMap.put(_tmpKey_1, new ArrayList<>());
                    }
                    final long _tmpKey_2;
                    _tmpKey_2 = cursor.getLong(0);
                    if (!reservierungenMap.containsKey(_tmpKey_2)) {
                        reservierungenMap.put(_tmpKey_2, new ArrayList<>());
                    }
                    final long _tmpKey_3;
                    _tmpKey_3 = cursor.getLong(0);
                    if (!raeumlicheGueltigkeitenMap.containsKey(_tmpKey_3)) {
                        raeumlicheGueltigkeitenMap.put(_tmpKey_3, new ArrayList<>());
                    }

                    // Single-valued relations are seeded with null; a key that no loader fills
                    // stays null and the matching setter below receives null. A repeated id simply
                    // overwrites the same entry.
                    fgrInfoMap.put(cursor.getLong(0), null);
                    jalnolixInformationenMap.put(cursor.getLong(0), null);
                    catalogInfoMap.put(cursor.getLong(0), null);
                    verbindungStateMap.put(cursor.getLong(0), null);
                    manuellGeladeneMap.put(cursor.getLong(0), null);
                    auftragsbezogeneMap.put(cursor.getLong(0), null);
                    upgradePositionMap.put(cursor.getLong(0), null);
                }
                // The key pass consumed the cursor; rewinding to before the first row lets the
                // second loop visit every row again from the start.
                cursor.moveToPosition(-1);
                // Each loader fills the maps in place, keyed by the row id from column 0, so all
                // relations are fetched in bulk here rather than once per row; the maps must hold
                // every key before these calls run.
                loadQuameza(quamezaMap);
                loadReisendeninformationen(reisendeninformationenMap);
                loadReservierungen(reservierungenMap);
                loadRaeumlicheGueltigkeiten(raeumlicheGueltigkeitenMap);
                loadFgrInfos(fgrInfoMap);
                loadJalnolixInfos(jalnolixInformationenMap);
                loadKatalogInformation(catalogInfoMap);
                loadConnectionsByCustomerWish(verbindungStateMap);
                loadManuellGeladeneAuftragsinfos(manuellGeladeneMap);
                loadRouteSections(auftragsbezogeneMap);
                loadUpgradePositions(upgradePositionMap);

                // Presized to the row count since exactly one state is added per row.
                final List<LornenoBaseState> _result = new ArrayList<LornenoBaseState>(cursor.getCount());
                while (cursor.moveToNext()) {

                    // Column indexes follow the order of the SELECT list above; adding, removing
                    // or reordering a selected column shifts every index after it.
                    final long id;
                    id = cursor.getLong(0);

                    final String lornenoId;
                    lornenoId = cursor.getString(1);
                    final String eTag;
                    // Nullable text columns are checked with isNull first so that SQL NULL becomes
                    // a Java null instead of whatever the driver returns for a missing value.
                    if (cursor.isNull(2)) {
                        eTag = null;
                    } else {
                        eTag = cursor.getString(2);
                    }
                    final String _tmp;
                    if (cursor.isNull(3)) {
                        _tmp = null;
                    } else {
                        _tmp = cursor.getString(3);
                    }
                    final OffsetDateTime _tmp_1;
                    // The converter turns the stored text into an OffsetDateTime; a null input is
                    // passed through, and the booking date is left without a null check here.
                    _tmp_1 = dateTimeConverter.deserialize(_tmp);
                    final String auftragsnummer;
                    auftragsnummer = cursor.getString(4);
                    final String angebotsname;
                    angebotsname = cursor.getString(5);
                    final String anzeigename;
                    anzeigename = cursor.getString(6);
                    final String _tmp_2;
                    if (cursor.isNull(7)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = cursor.getString(7);
                    }
                    final OffsetDateTime _tmp_3;
                    _tmp_3 = dateTimeConverter.deserialize(_tmp_2);
                    final String cityTicketInfo;
                    if (cursor.isNull(8)) {
                        cityTicketInfo = null;
                    } else {
                        cityTicketInfo = cursor.getString(8);
                    }
                    final String kciTicketRefId;
                    if (cursor.isNull(9)) {
                        kciTicketRefId = null;
                    } else {
                        kciTicketRefId = cursor.getString(9);
                    }
                    // Booleans are stored as integers: 0 is false and any other value is true, so
                    // 1 and 2 both read as true.
                    final boolean autonomeElvenor;
                    final int _tmp_4;
                    _tmp_4 = cursor.getInt(10);
                    autonomeElvenor = _tmp_4 != 0;
                    final String ticketStatus;
                    ticketStatus = cursor.getString(11);
                    final String resStatus;
                    resStatus = cursor.getString(12);
                    final String fahrradResStatus;
                    fahrradResStatus = cursor.getString(13);
                    final String _tmp_5;
                    if (cursor.isNull(14)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = cursor.getString(14);
                    }
                    final IdentifikationsPerson _tmp_6;
                    // The identification person is stored in serialized form and rebuilt by the
                    // converter; a null column is handed to it as null.
                    _tmp_6 = personConverter.deserialize(_tmp_5);
                    final String klasse;
                    klasse = cursor.getString(15);
                    final boolean teilpreis;
                    final int _tmp_7;
                    _tmp_7 = cursor.getInt(16);
                    teilpreis = _tmp_7 != 0;
                    final String materialisierungsart;
                    materialisierungsart = cursor.getString(17);
                    final String fahrtrichtung;
                    if (cursor.isNull(18)) {
                        fahrtrichtung = null;
                    } else {
                        fahrtrichtung = cursor.getString(18);
                    }
                    final boolean istGesperrt;
                    final int _tmp_8;
                    _tmp_8 = cursor.getInt(19);
                    istGesperrt = _tmp_8 != 0;
                    final String mobilePlusStatus;
                    mobilePlusStatus = cursor.getString(20);
                    final String bdOtNummer;
                    if (cursor.isNull(21)) {
                        bdOtNummer = null;
                    } else {
                        bdOtNummer = cursor.getString(21);
                    }
                    final boolean bdNvsAbo;
                    final int _tmp_9;
                    _tmp_9 = cursor.getInt(22);
                    bdNvsAbo = _tmp_9 != 0;
                    final String aftersalesUrl;
                    if (cursor.isNull(23)) {
                        aftersalesUrl = null;
                    } else {
                        aftersalesUrl = cursor.getString(23);
                    }
                    final boolean istVerknuepft;
                    final int _tmp_10;
                    _tmp_10 = cursor.getInt(24);
                    istVerknuepft = _tmp_10 != 0;
                    final boolean bdTaggenau;
                    final int _tmp_11;
                    _tmp_11 = cursor.getInt(25);
                    bdTaggenau = _tmp_11 != 0;
                    final boolean upgradeAuftrag;
                    final int _tmp_12;
                    _tmp_12 = cursor.getInt(26);
                    upgradeAuftrag = _tmp_12 != 0;
                    final String basisAuftragsnummer;
                    if (cursor.isNull(27)) {
                        basisAuftragsnummer = null;
                    } else {
                        basisAuftragsnummer = cursor.getString(27);
                    }
                    final String aboReferenzId;
                    if (cursor.isNull(28)) {
                        aboReferenzId = null;
                    } else {
                        aboReferenzId = cursor.getString(28);
                    }
                    final boolean anonymeBuchung;
                    final int _tmp_13;
                    _tmp_13 = cursor.getInt(29);
                    anonymeBuchung = _tmp_13 != 0;
                    final String quellsystem;
                    quellsystem = cursor.getString(30);
                    final ValidityPeriod _tmpVzeitlichGueltigkeit_zeitlicheGueltigkeit;
                    // Both validity columns null means the row has no time validity at all, and
                    // the embedded period is null. If only one of them is null, the checks below
                    // throw instead of building a half-filled period.
                    if (cursor.isNull(31) && cursor.isNull(32)) {
                        _tmpVzeitlichGueltigkeit_zeitlicheGueltigkeit = null;
                    } else {
                        final String _tmp_14;
                        if (cursor.isNull(31)) {
                            _tmp_14 = null;
                        } else {
                            _tmp_14 = cursor.getString(31);
                        }
                        final OffsetDateTime _tmpVersionGueltigkeit_ersterGeltungszeitpunkt;
                        _tmpVersionGueltigkeit_ersterGeltungszeitpunkt = dateTimeConverter.deserialize(_tmp_14);
                        // A stored period must have both ends; one missing end throws
                        // IllegalStateException and aborts the whole list, not just this row.
                        if (_tmpVersionGueltigkeit_ersterGeltungszeitpunkt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        final String _tmp_15;
                        if (cursor.isNull(32)) {
                            _tmp_15 = null;
                        } else {
                            _tmp_15 = cursor.getString(32);
                        }
                        final OffsetDateTime _tmpVersionGueltigkeit_letzterGeltungszeitpunkt;
                        _tmpVersionGueltigkeit_letzterGeltungszeitpunkt = dateTimeConverter.deserialize(_tmp_15);
                        if (_tmpVersionGueltigkeit_letzterGeltungszeitpunkt == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.");
                        }
                        _tmpVzeitlichGueltigkeit_zeitlicheGueltigkeit = new ValidityPeriod(_tmpVersionGueltigkeit_ersterGeltungszeitpunkt, _tmpVersionGueltigkeit_letzterGeltungszeitpunkt);
                    }
                    final LocalLorneno _item;
                    // The argument order differs from the column order: the validity period comes
                    // before bdOtNummer, matching the constructor, not the SELECT list.
                    _item = new LocalLorneno(
                            id,
                            lornenoId,
                            eTag,
                            _tmp_1,
                            auftragsnummer,
                            angebotsname,
                            anzeigename,
                            _tmp_3,
                            cityTicketInfo,
                            kciTicketRefId,
                            autonomeElvenor,
                            ticketStatus,
                            resStatus,
                            fahrradResStatus,
                            _tmp_6,
                            klasse,
                            teilpreis,
                            materialisierungsart,
                            fahrtrichtung,
                            istGesperrt,
                            mobilePlusStatus,
                            _tmpVzeitlichGueltigkeit_zeitlicheGueltigkeit,
                            bdOtNummer,
                            bdNvsAbo,
                            aftersalesUrl,
                            istVerknuepft,
                            bdTaggenau,
                            upgradeAuftrag,
                            basisAuftragsnummer,
                            aboReferenzId,
                            anonymeBuchung,
                            quellsystem);


                    // Relations are looked up again by this row's id; because every id was seeded
                    // in the first pass, the list lookups always find at least an empty list.
                    final ArrayList _tmpQuamezaKeyList = quamezaMap.get(cursor.getLong(0));
                    final ArrayList _tmpReisendeninformationenKeyList = reisendeninformationenMap.get(cursor.getLong(0));
                    final ArrayList _tmpReservierungenKeyList = reservierungenMap.get(cursor.getLong(0));
                    final ArrayList _tmpRaeumlicheGueltigkeitenKeyList = raeumlicheGueltigkeitenMap.get(cursor.getLong(0));
                    final FgrInfo _tmpFgrInfoKeyList = fgrInfoMap.get(cursor.getLong(0));
                    final LocalJalnolixInformationen _tmpJalnolixInformationenKeyList = jalnolixInformationenMap.get(cursor.getLong(0));
                    final CatalogInfo _tmpCatalogInfoKeyList = catalogInfoMap.get(cursor.getLong(0));
                    final VerbindungState _tmpVerbindungStateKeyList = verbindungStateMap.get(cursor.getLong(0));
                    final LocalManuellGeladeneAuftragsInformationen _tmpManuellGeladeneMapKeyList = manuellGeladeneMap.get(cursor.getLong(0));
                    final LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen _tmpAuftragsbezogeneMapKeyList = auftragsbezogeneMap.get(cursor.getLong(0));
                    final UpgradePositionState _tmpUpgradePositionMapKeyList = upgradePositionMap.get(cursor.getLong(0));

                    // The entity is wrapped with all of its loaded relations before it is added;
                    // the setter names do not match the map names, so the pairing of each map with
                    // its setter has to be checked when either side changes.
                    LornenoBaseState kbs = new LornenoBaseState(_item);
                    kbs.setLornenoTexte(_tmpQuamezaKeyList);
                    kbs.setLornenoZeiten(_tmpReisendeninformationenKeyList);
                    kbs.setLornenoHinweise(_tmpReservierungenKeyList);
                    kbs.setLornenoEreignisse(_tmpRaeumlicheGueltigkeitenKeyList);
                    kbs.setBuchungsDetails(_tmpFgrInfoKeyList);
                    kbs.setLornenoBuchung(_tmpJalnolixInformationenKeyList);
                    kbs.setPreisDetails(_tmpCatalogInfoKeyList);
                    kbs.setVerbindungState(_tmpVerbindungStateKeyList);
                    kbs.setLornenoKontakt(_tmpManuellGeladeneMapKeyList);
                    kbs.setKciStatusDetails(_tmpAuftragsbezogeneMapKeyList);
                    kbs.setUpgradeState(_tmpUpgradePositionMapKeyList);
                    _result.add(kbs);
                }
                // Marked successful only after every row has been built, so a throw while mapping
                // still ends the transaction in the finally block without committing.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and the pooled query are released on every path, including throws;
                // the query must not be reused after release.
                cursor.close();
                sql.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    // The converters are created here, not supplied through the database builder, so Room has
    // none to check.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
