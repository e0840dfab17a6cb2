/*
 * Builds the write side of a Room store for booking data. For one RoomDatabase it creates an
 * insert-or-replace adapter per table and a set of reusable UPDATE and DELETE statements, all in
 * the constructor and all held in final fields. Each adapter's createQuery gives a fixed column
 * list, and its bindEntity copies an entity's getters into the matching positional parameters.
 * Dates, durations, UUIDs, decimals and lists pass through the shared converter fields, and NULL
 * is bound where a value is absent. Tables point to one another through key columns such as
 * lornenoKey, verbindungKey, verbindungsabschnittKey and haltKey, which the adapters copy from the
 * entity as given, so a parent's id must be known before a child row that points to it is bound.
 * Nested value objects such as locations, validity periods, monitoring settings and the vdv layer
 * are flattened into extra columns of the owning row.
 */
package db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.BigDecimalConverter;
import app.converters.DayOfWeekListConverter;
import converter.DurationConverter;
import converter.IdentificationPersonConverter;
import converter.LocalDateConverter;
import converter.OffsetDateTimeConverter;
import app.converters.SeatAssignmentListConverter;
import converter.StringListConverter;
import converter.UuidConverter;

import local.BoardingInfo;
import local.CatalogInfo;
import local.Connection;
import local.FgrInfo;
import local.LocalHalt;
import local.HimNote;
import local.LocalAttributNotiz;
import local.LocalAuftragReisender;
import local.LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen;
import local.LocalLorneno;
import local.LocalManuellGeladeneAuftragsInformationen;
import local.LocalOrt;
import local.LocalParallelZug;
import local.LocalRaeumlicheGueltigkeit;
import local.LocalQuameZa;
import local.LocalReisendenInformation;
import local.LocalReservierungen;
import local.LocalServiceDays;
import local.LocalServiceNotiz;
import local.LocalTicket;
import local.LocalTopNotiz;
import local.LocalVerbindungsabschnitt;
import local.LocalJalnolixInformationen;
import local.LocalWagenSitzplatzElvenor;
import local.MonitoringSettings;
import local.RealtimeNote;
import local.LocalUpgradePosition;
import local.UtilizationInfo;
import local.ValidityPeriod;
import local.VdvLayer;

// Room DAO implementation: insertion adapters and shared statements for the booking tables.
public final class BookingRepositoryImpl implements BookingRepository {
    /**
     * One converter instance per type is shared by all adapters of this repository. Column 21 of
     * quameza and column 2 of serviceDays both use the day-of-week converter, so their stored
     * formats stay identical.
     */
    private final OffsetDateTimeConverter dateTimeConverter = new OffsetDateTimeConverter();
    /**
     * Used only for lorneno column 15, identifikationsPerson. Whatever string it returns is
     * stored, and a null result binds NULL.
     */
    private final IdentificationPersonConverter personConverter = new IdentificationPersonConverter();
    /**
     * Its serialize returns a Long, as the verfuegbareZeit binding shows. For
     * verbindung.reiseDauer and verbindungsabschnitt.abschnittsDauer the result goes straight into
     * bindLong, so those two durations must convert to a non-null number. verfuegbareZeit may
     * become NULL.
     */
    private final DurationConverter durationConverter = new DurationConverter();
    /**
     * Used only for quameza column 2, rkUuid. The text it produces is the key the rkUuid-based
     * UPDATE and DELETE statements compare against.
     */
    private final UuidConverter uuidConverter = new UuidConverter();
    private final DayOfWeekListConverter listConverter = new DayOfWeekListConverter();
    /**
     * Used for values without a time of day: the monitoring pause date in quameza, the travel day
     * of a verbindungsabschnitt, and the planning period start, end and last date of serviceDays.
     * A null result binds NULL in every one of these places.
     */
    private final LocalDateConverter localDateConverter = new LocalDateConverter();
    /**
     * Turns latitude and longitude of every embedded location into strings, so those columns are
     * bound as text, never as numbers. Each coordinate is converted on its own and may be NULL
     * independently of the other.
     */
    private final BigDecimalConverter decimalConverter = new BigDecimalConverter();
    /**
     * Turns a string list into one text column. It is used for the discounts of both traveller
     * tables, fgrInfo's request and position ids, and the route texts. A null result binds NULL.
     */
    private final StringListConverter stringListConverter = new StringListConverter();
    /**
     * Used only for reservierungen column 5. Its result goes to bindString with no null check, so
     * unlike the other converters it must return a string for every reservation written.
     */
    private final SeatAssignmentListConverter listConverter2 = new SeatAssignmentListConverter();
    /**
     * Every adapter and statement below is constructed with this same instance, so all of them
     * write into one database.
     */
    private final RoomDatabase database;
    /**
     * Each adapter field is assigned exactly once in the constructor. Each holds one INSERT OR
     * REPLACE query for one table and a bind routine that accepts only one entity class.
     */
    private final EntityInsertionAdapter lornenoInsertionAdapter;
    private final EntityInsertionAdapter ticketInsertionAdapter;
    /**
     * Writes Connection objects to verbindung. Its lornenoKey column is filled from
     * getCustomerWishKey() and quameZaKey from getTravelDetailsKey(), so match columns by
     * position, not by name.
     */
    private final EntityInsertionAdapter verbindungInsertionAdapter;
    /**
     * Writes LocalQuameZa rows. The monitoring settings fill the ueberwachung_ columns of the same
     * row, not a separate table.
     */
    private final EntityInsertionAdapter quamezaInsertionAdapter;
    private final EntityInsertionAdapter topnotizInsertionAdapter;
    private final EntityInsertionAdapter himnotizInsertionAdapter;
    private final EntityInsertionAdapter echtzeitnotizInsertionAdapter;
    private final EntityInsertionAdapter servicenotizInsertionAdapter;
    private final EntityInsertionAdapter attributnotizInsertionAdapter;
    private final EntityInsertionAdapter verbindungsabschnittInsertionAdapter;
    /**
     * Writes LocalHalt rows. A stop points to its section through verbindungsabschnittKey and
     * carries its one location in unprefixed columns.
     */
    private final EntityInsertionAdapter haltInsertionAdapter;
    private final EntityInsertionAdapter reisendeninformationInsertionAdapter;
    private final EntityInsertionAdapter reservierungenInsertionAdapter;
    private final EntityInsertionAdapter raeumlicheGueltigkeitInsertionAdapter;
    private final EntityInsertionAdapter auslastungsinfoInsertionAdapter;
    private final EntityInsertionAdapter einstiegsinformationenInsertionAdapter;
    /**
     * Seat rows point to an einstiegsinformationen row through einstiegsInformationenKey, one
     * level below the section that owns the boarding info.
     */
    private final EntityInsertionAdapter wagensitzplatzreservierungenInsertionAdapter;
    private final EntityInsertionAdapter fgrInfoInsertionAdapter;
    private final EntityInsertionAdapter jalnolixInformationenInsertionAdapter;
    private final EntityInsertionAdapter manuellGeladeneAuftragsinfosInsertionAdapter;
    private final EntityInsertionAdapter streckenzeitkarteninformationenInsertionAdapter;
    private final EntityInsertionAdapter upgradePositionInsertionAdapter;
    /**
     * Traveller rows point to an upgradePosition row. That row's own lornenoKey is what links them
     * to a booking.
     */
    private final EntityInsertionAdapter auftragReisenderInsertionAdapter;
    private final EntityInsertionAdapter serviceDaysInsertionAdapter;
    private final EntityInsertionAdapter parallelzugInsertionAdapter;
    private final EntityInsertionAdapter katalogInformationInsertionAdapter;
    /**
     * The statement fields are built once as well. Each wraps one fixed SQL text, and its ?
     * placeholders must be bound in the order they appear in that text before it runs.
     */
    private final SharedSQLiteStatement deleteLornenoByAuftragsnummerStatement;
    /**
     * Rewrites reisekettenTyp and the seven monitoring columns of saved trips in place. Other
     * quameza columns such as eTag, lornenoKey and expiryTime keep their values, unlike a full
     * insert-or-replace of the row.
     */
    private final SharedSQLiteStatement updateQuamezaUeberwachungStatement;
    private final SharedSQLiteStatement deleteQuamezaByRkUuidStatement;
    /**
     * Only anonymously saved trips can be removed by this statement. Rows with anonymGemerkteReise
     * = 0 stay, whatever their expiry time.
     */
    private final SharedSQLiteStatement deleteExpiredAnonymeQuamezaStatement;
    /**
     * Two variants exist: this one clears lastUpdate for the whole table, while the next one
     * clears it only for rows tied to one lorneno key.
     */
    private final SharedSQLiteStatement clearManuellLastUpdateStatement;
    private final SharedSQLiteStatement clearManuellLastUpdateByLornenoStatement;
    private final SharedSQLiteStatement clearQuamezaServerLastRefreshStatement;
    private final SharedSQLiteStatement clearServerLastRefreshLornenoStatement;
    private final SharedSQLiteStatement updateAboReferenzIdStatement;
    private final SharedSQLiteStatement updateZuletztAktualisiertStatement;

    /**
     * Takes the RoomDatabase every adapter and statement is built against. The converter fields
     * the bind code reads through BookingRepositoryImpl.this are set by field initialisers, which
     * Java runs before this constructor body, so they already exist when the adapters are created.
     */
    public BookingRepositoryImpl(RoomDatabase database) {
        this.database = database;
        // Writes booking rows to lorneno with 33 parameters. The local id is first, and the two
        // zeitlich_ columns taken from the nested validity period are last.
        this.lornenoInsertionAdapter = new EntityInsertionAdapter(database) {
            // The SQL returned here is fixed. bind fills its placeholders again for each entity
            // written.
            @Override
            protected String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, which leaves the key for SQLite to
                // assign when id is the integer primary key. Any other id is written as given, and
                // OR REPLACE first removes an existing row that would break a uniqueness
                // constraint. Parameter positions in bindEntity must stay in step with this column
                // list; for example quellsystem is column 31 and is bound at index 31.
                return "INSERT OR REPLACE INTO `lorneno` (`id`,`lornenoId`,`eTag`,`buchungsdatum`,`auftragsnummer`,`angebotsname`,`anzeigename`,`serverLastRefresh`,`cityTicketInfo`,`kciTicketRefId`,`autonomeElvenor`,`ticketStatus`,`resStatus`,`fahrradResStatus`,`identifikationsPerson`,`klasse`,`teilpreis`,`materialisierungsart`,`fahrtrichtung`,`istGesperrt`,`mobilePlusStatus`,`bdOtNummer`,`bdNvsAbo`,`aftersalesUrl`,`istVerknuepft`,`bdTaggenau`,`upgradeAuftrag`,`basisAuftragsnummer`,`aboReferenzId`,`anonymeBuchung`,`quellsystem`,`zeitlich_ersterGeltungszeitpunkt`,`zeitlich_letzterGeltungszeitpunkt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                // The unchecked cast means passing any entity type other than LocalLorneno to
                // this adapter throws ClassCastException.
                bindEntity(statement, (LocalLorneno) obj);
            }

            // Maps getters in column order. These string columns are bound with no null check and
            // need non-null values: lornenoId, auftragsnummer, angebotsname, anzeigename,
            // ticketStatus, resStatus, fahrradResStatus, klasse, materialisierungsart,
            // mobilePlusStatus and quellsystem. The other text columns accept null and bind NULL.
            protected void bindEntity(SupportSQLiteStatement statement, LocalLorneno localLorneno) {
                // The local id feeds the nullif in the query. An id of 0 becomes NULL, and a
                // nonzero id targets that exact key, so an existing row with it is replaced.
                statement.bindLong(1, localLorneno.getLocalId());
                statement.bindString(2, localLorneno.getLornenoId());
                if (localLorneno.getETag() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localLorneno.getETag());
                }
                // The booking date goes through the date-time converter. If the converter returns
                // null, column 4 is NULL, not an empty string.
                String strSerialize = BookingRepositoryImpl.this.dateTimeConverter.serialize(localLorneno.getBuchungsdatum());
                if (strSerialize == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize);
                }
                statement.bindString(5, localLorneno.getAuftragsnummer());
                statement.bindString(6, localLorneno.getAngebotsname());
                statement.bindString(7, localLorneno.getAnzeigename());
                String strSerialize2 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localLorneno.getServerLastRefresh());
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
                // Primitive booleans are stored as 1 for true and 0 for false. The same mapping is
                // used for teilpreis, istGesperrt, bdNvsAbo, istVerknuepft, bdTaggenau,
                // upgradeAuftrag and anonymeBuchung.
                statement.bindLong(11, localLorneno.getAutonomeElvenor() ? 1L : 0L);
                statement.bindString(12, localLorneno.getTicketStatus());
                statement.bindString(13, localLorneno.getResStatus());
                statement.bindString(14, localLorneno.getFahrradResStatus());
                String strSerialize3 = BookingRepositoryImpl.this.personConverter.serialize(localLorneno.getIdentifikationsPerson());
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
                // A null validity period falls through to the final two bindNull calls, so columns
                // 32 and 33 are both NULL. A present period binds both columns from its own fields
                // and returns early. Example: validFrom converts to a string and validTo converts
                // to null, so column 32 gets that string and column 33 gets NULL.
                ValidityPeriod zeitlicheGueltigkeit = localLorneno.getZeitlicheGueltigkeit();
                if (zeitlicheGueltigkeit != null) {
                    String strSerialize4 = BookingRepositoryImpl.this.dateTimeConverter.serialize(zeitlicheGueltigkeit.getValidFrom());
                    if (strSerialize4 == null) {
                        statement.bindNull(32);
                    } else {
                        statement.bindString(32, strSerialize4);
                    }
                    String strSerialize5 = BookingRepositoryImpl.this.dateTimeConverter.serialize(zeitlicheGueltigkeit.getValidTo());
                    if (strSerialize5 == null) {
                        statement.bindNull(33);
                        // Returning here is required. Falling through would run the two bindNull
                        // calls below and wipe the values just bound to 32 and 33.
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
        // Writes LocalTicket rows to ticket with 21 parameters. The four vdv layer values are
        // last.
        this.ticketInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // The ticket column takes getTicketCode(), and several other getters differ from
                // their column names, so keep binds and columns paired by position.
                return "INSERT OR REPLACE INTO `ticket` (`id`,`ticket`,`mediaTyp`,`showCounter`,`anzeigedauerVon`,`anzeigedauerBis`,`logoType`,`logoData`,`auftragsnummer`,`gueltigkeitAb`,`jalnolixKuerzel`,`bdMobileplus`,`angebotsname`,`gueltigkeitText`,`vdvBarcodeData`,`fahrtberechtigungAnlagezeitpunkt`,`lornenoKey`,`dauerApp`,`textApp`,`countTypApp`,`countFormatApp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalTicket) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalTicket localTicket) {
                statement.bindLong(1, localTicket.getId());
                statement.bindString(2, localTicket.getTicketCode());
                statement.bindString(3, localTicket.getMediaTyp());
                // showCounter is a nullable Boolean with three stored states: null gives NULL,
                // true gives 1, false gives 0. numValueOf starts as null and is used again only
                // for bdMobileplus further down.
                Boolean showCounter = localTicket.getShowCounter();
                Integer numValueOf = null;
                Integer numValueOf2 = showCounter == null ? null : Integer.valueOf(localTicket.getShowCounter().booleanValue() ? 1 : 0);
                if (numValueOf2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, numValueOf2.intValue());
                }
                String strSerialize = BookingRepositoryImpl.this.dateTimeConverter.serialize(localTicket.getAnzeigedauerVon());
                if (strSerialize == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localTicket.getAnzeigedauerBis());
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
                String strSerialize3 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localTicket.getGueltigkeitAb());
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
                // Same three-state mapping as showCounter. numValueOf is still null here, so a
                // null bdMobileplus leaves it null and column 12 gets NULL.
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
                String strSerialize4 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localTicket.getFahrtberechtigungAnlagezeitpunkt());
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
                // A present VdvLayer fills columns 18 to 21 with no per-field null checks, so its
                // text, countType and countFormat must be non-null. The early return skips the
                // four bindNull calls that a missing layer would trigger.
                VdvLayer vdvLayer = localTicket.getVdvLayer();
                if (vdvLayer != null) {
                    statement.bindLong(18, vdvLayer.getDuration());
                    statement.bindString(19, vdvLayer.getText());
                    statement.bindString(20, vdvLayer.getCountType());
                    statement.bindString(21, vdvLayer.getCountFormat());
                    return;
                }
                statement.bindNull(18);
                statement.bindNull(19);
                statement.bindNull(20);
                statement.bindNull(21);
            }
        };
        // Writes Connection objects to verbindung with 8 parameters. Only reiseDauer,
        // umstiegeAnzahl, kontext and the alternative flag are required.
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
                // getConnectionId() is the row key. A value of 0 becomes NULL through the nullif
                // in the query.
                statement.bindLong(1, connection.getConnectionId());
                statement.bindLong(2, connection.isAlternative() ? 1L : 0L);
                // bindLong unboxes the converter's Long directly, so the travel duration must
                // convert to a non-null value. The verfuegbareZeit binding in verbindungsabschnitt
                // shows the form that accepts null.
                statement.bindLong(3, BookingRepositoryImpl.this.durationConverter.serialize(connection.getTravelDuration()));
                statement.bindLong(4, connection.getTransferCount());
                statement.bindString(5, connection.getContext());
                // Column lornenoKey is filled from getCustomerWishKey() and column 8, quameZaKey,
                // from getTravelDetailsKey(). Each is checked separately, so a connection can
                // point to a booking, a saved trip, both, or neither.
                if (connection.getCustomerWishKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, connection.getCustomerWishKey());
                }
                if (connection.getTripUuid() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, connection.getTripUuid());
                }
                if (connection.getTravelDetailsKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, connection.getTravelDetailsKey());
                }
            }
        };
        // Writes LocalQuameZa rows to quameza with 22 parameters. The last seven come from the
        // nested monitoring settings.
        this.quamezaInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // ueberwachung_name is parameter 18 here, right after the two alarm flags. The
                // monitoring UPDATE statement lists the same columns in a different order, so each
                // statement must be bound by its own placeholder positions.
                return "INSERT OR REPLACE INTO `quameza` (`id`,`rkUuid`,`eTag`,`relevanteAbweichungen`,`bribelor`,`zuletztAktualisiert`,`serverLastRefresh`,`lornenoKey`,`reiseplanStatus`,`alternativensuche`,`reiseplanUrsprung`,`reisekettenTyp`,`alternativeStartIndex`,`anonymGemerkteReise`,`expiryTime`,`ueberwachung_abweichungsAlarm`,`ueberwachung_regelAlarm`,`ueberwachung_name`,`ueberwachung_ueberwachungsVorlauf`,`ueberwachung_minimaleVerspaetung`,`ueberwachung_wochentage`,`ueberwachung_pausiertBis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalQuameZa) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalQuameZa localQuameZa) {
                statement.bindLong(1, localQuameZa.getLocalId());
                // If the uuid converter returns null, column 2 is NULL. Such a row can never be
                // reached by the rkUuid UPDATE or DELETE statements, because rkUuid = ? is never
                // true for NULL.
                String strSerialize = BookingRepositoryImpl.this.uuidConverter.serialize(localQuameZa.getRkUuid());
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
                // relevanteAbweichungen and anonymGemerkteReise use is-prefixed getters but store
                // 1 or 0 like the other booleans. anonymGemerkteReise = 1 is the condition the
                // expiry cleanup statement selects on.
                statement.bindLong(4, localQuameZa.isRelevanteAbweichungen() ? 1L : 0L);
                if (localQuameZa.getBribelor() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, localQuameZa.getBribelor());
                }
                String strSerialize2 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localQuameZa.getZuletztAktualisiert());
                if (strSerialize2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, strSerialize2);
                }
                String strSerialize3 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localQuameZa.getServerLastRefresh());
                if (strSerialize3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, strSerialize3);
                }
                // lornenoKey links the saved trip to a booking. The statement that sets
                // zuletztAktualisiert finds quameza rows only through this column, so a NULL here
                // keeps the row out of that update.
                if (localQuameZa.getLornenoKey() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, localQuameZa.getLornenoKey());
                }
                statement.bindString(9, localQuameZa.getReiseplanStatus());
                statement.bindString(10, localQuameZa.getAlternativensuche());
                statement.bindString(11, localQuameZa.getReiseplanUrsprung());
                statement.bindString(12, localQuameZa.getReisekettenTyp());
                // alternativeStartIndex is a nullable Integer. A null value stays NULL, so it
                // remains distinct from an index of 0.
                if (localQuameZa.getAlternativeStartIndex() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, localQuameZa.getAlternativeStartIndex().intValue());
                }
                statement.bindLong(14, localQuameZa.isAnonymGemerkteReise() ? 1L : 0L);
                // expiryTime is stored as converter text. The expiry cleanup statement passes this
                // text to SQLite's datetime(), so the row can only ever be deleted there if the
                // stored form is one datetime() can parse.
                String strSerialize4 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localQuameZa.getExpiryTime());
                if (strSerialize4 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, strSerialize4);
                }
                // The monitoring settings are read without a null check, so every
                // LocalQuameZa written here must carry a non-null settings object. Columns 16
                // to 22 always come from it.
                MonitoringSettings ueberwachung = localQuameZa.getUeberwachung();
                statement.bindLong(16, ueberwachung.getDeviationAlarm() ? 1L : 0L);
                statement.bindLong(17, ueberwachung.getRuleAlarm() ? 1L : 0L);
                if (ueberwachung.getName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, ueberwachung.getName());
                }
                // Monitoring lead time and minimal delay are nullable Integers bound as longs. A
                // null value stays NULL rather than turning into 0.
                if (ueberwachung.getMonitoringLead() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, ueberwachung.getMonitoringLead().intValue());
                }
                if (ueberwachung.getMinimalDelay() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, ueberwachung.getMinimalDelay().intValue());
                }
                String strSerialize5 = BookingRepositoryImpl.this.listConverter.serialize(ueberwachung.getWeekdays());
                if (strSerialize5 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, strSerialize5);
                }
                // The pause date uses the date-only converter, unlike the other quameza times,
                // which use the date-time converter.
                String strSerialize6 = BookingRepositoryImpl.this.localDateConverter.serialize(ueberwachung.getPausedUntil());
                if (strSerialize6 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, strSerialize6);
                }
            }
        };
        // Writes LocalTopNotiz rows. text and prio are required strings, and verbindungKey links
        // the note to a connection or is NULL.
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
        // Writes HimNote rows to himnotiz. A note has three optional parent keys, for a
        // connection, a section and a stop, each bound independently, so one row may point to
        // several parents or to none.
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
                statement.bindLong(1, himNote.getHimNoteId());
                statement.bindString(2, himNote.getText());
                // getPriority() fills the prio column. text and priority are bound without null
                // checks and must be present, while heading and url may be NULL.
                statement.bindString(3, himNote.getPriority());
                if (himNote.getHeading() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, himNote.getHeading());
                }
                // getLastUpdated() goes into letzteAktualisierung. Stored column names and getter
                // names differ throughout this adapter, so keep them paired by position.
                String strSerialize = BookingRepositoryImpl.this.dateTimeConverter.serialize(himNote.getLastUpdated());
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
        // Writes RealtimeNote rows. The parameter order is section key, stop key, connection key,
        // which differs from himnotiz, where the connection key comes first.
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
        // Writes LocalServiceNotiz rows. Unlike the other note tables, text may be null here.
        // Column key takes getNoteKey() as a string, and haltKey is the only parent link.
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
                if (localServiceNotiz.getNoteKey() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localServiceNotiz.getNoteKey());
                }
                if (localServiceNotiz.getHaltKey() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, localServiceNotiz.getHaltKey());
                }
            }
        };
        // Writes LocalAttributNotiz rows. text and key are required, priority is a nullable
        // Integer, and the note can point to a section, a stop, or both.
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
        // Writes LocalVerbindungsabschnitt rows with 37 parameters: 23 for the section itself,
        // then seven each for the departure and arrival locations.
        this.verbindungsabschnittInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Adding a column to this list means shifting every later index in bindEntity. The
                // departure block starts at 24 and the arrival block at 31.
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
                // typ is the only required string among the section's own text fields. Every other
                // one is checked for null.
                statement.bindString(3, localVerbindungsabschnitt.getTyp());
                if (localVerbindungsabschnitt.getGarnetiaNummer() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, localVerbindungsabschnitt.getGarnetiaNummer());
                }
                // abschnittsDauer goes through bindLong directly, so it must convert to a non-null
                // value. verfuegbareZeit at column 23 is checked first and may be NULL.
                statement.bindLong(5, BookingRepositoryImpl.this.durationConverter.serialize(localVerbindungsabschnitt.getAbschnittsDauer()));
                // Planned times go into the plain Datum columns and real-time times into the
                // ez-prefixed ones. Each of the four is converted and null-checked on its own.
                String strSerialize = BookingRepositoryImpl.this.dateTimeConverter.serialize(localVerbindungsabschnitt.getAbgangsDatum());
                if (strSerialize == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localVerbindungsabschnitt.getEzAbgangsDatum());
                if (strSerialize2 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, strSerialize2);
                }
                String strSerialize3 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localVerbindungsabschnitt.getAnkunftsDatum());
                if (strSerialize3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, strSerialize3);
                }
                String strSerialize4 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localVerbindungsabschnitt.getEzAnkunftsDatum());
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
                // distanz and nummer are nullable Integers. A null value binds NULL, not 0.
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
                // velderen is a primitive boolean stored as 1 or 0. It cannot be NULL, unlike the
                // ticket's nullable flags.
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
                // The travel day is a date without a time, written with the date-only converter.
                String strSerialize5 = BookingRepositoryImpl.this.localDateConverter.serialize(localVerbindungsabschnitt.getReiseTag());
                if (strSerialize5 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, strSerialize5);
                }
                // The Long result is checked before binding here, so a duration that converts to
                // null stores NULL instead of being unboxed.
                Long lSerialize = BookingRepositoryImpl.this.durationConverter.serialize(localVerbindungsabschnitt.getVerfuegbareZeit());
                if (lSerialize == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, lSerialize);
                }
                // Both locations are read without null checks, so every section needs a departure
                // and an arrival location. Within each, name and locationId are required and the
                // other five fields may be NULL.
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
                // Latitude and longitude are converted separately, so one can be NULL while the
                // other holds a value.
                String strSerialize6 = BookingRepositoryImpl.this.decimalConverter.serialize(abgangsOrt.getPositionLat());
                if (strSerialize6 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, strSerialize6);
                }
                String strSerialize7 = BookingRepositoryImpl.this.decimalConverter.serialize(abgangsOrt.getPositionLong());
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
                // The arrival block mirrors the departure block, offset by seven: name is bound at
                // 31 and stationId at 37.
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
                String strSerialize8 = BookingRepositoryImpl.this.decimalConverter.serialize(ankunftsOrt.getPositionLat());
                if (strSerialize8 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, strSerialize8);
                }
                String strSerialize9 = BookingRepositoryImpl.this.decimalConverter.serialize(ankunftsOrt.getPositionLong());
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
        // Writes LocalHalt rows to halt. Track and times come first, then the stop's single
        // location in unprefixed columns 9 to 15.
        this.haltInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `halt` (`id`,`gleis`,`ezGleis`,`ankunftsDatum`,`ezAnkunftsDatum`,`abgangsDatum`,`ezAbgangsDatum`,`verbindungsabschnittKey`,`name`,`locationId`,`mainMastEvaNr`,`evaNr`,`positionLat`,`positionLong`,`stationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalHalt) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalHalt halt) {
                statement.bindLong(1, halt.getHaltId());
                // Planned track and real-time track are stored separately in gleis and ezGleis,
                // and each may be NULL.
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
                // In halt, arrival columns come before departure columns, the reverse of
                // verbindungsabschnitt, where the departure columns come first.
                String strSerialize = BookingRepositoryImpl.this.dateTimeConverter.serialize(halt.getArrivalTime());
                if (strSerialize == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.dateTimeConverter.serialize(halt.getRealtimeArrivalTime());
                if (strSerialize2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, strSerialize2);
                }
                String strSerialize3 = BookingRepositoryImpl.this.dateTimeConverter.serialize(halt.getDepartureTime());
                if (strSerialize3 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, strSerialize3);
                }
                String strSerialize4 = BookingRepositoryImpl.this.dateTimeConverter.serialize(halt.getRealtimeDepartureTime());
                if (strSerialize4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, strSerialize4);
                }
                // A stop belongs to a section through verbindungsabschnittKey. NULL leaves it
                // without a section.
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
                String strSerialize5 = BookingRepositoryImpl.this.decimalConverter.serialize(location.getPositionLat());
                if (strSerialize5 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, strSerialize5);
                }
                String strSerialize6 = BookingRepositoryImpl.this.decimalConverter.serialize(location.getPositionLong());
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
        // Writes LocalReisendenInformation rows. anzahl is a primitive count and is always bound,
        // typ may be NULL, and the discounts become one text column through the string-list
        // converter.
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
                statement.bindLong(1, localReisendenInformation.getTravelerId());
                statement.bindLong(2, localReisendenInformation.getAnzahl());
                if (localReisendenInformation.getTyp() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, localReisendenInformation.getTyp());
                }
                String strSerialize = BookingRepositoryImpl.this.stringListConverter.serialize(localReisendenInformation.getErmaessigungen());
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
        // Writes LocalReservierungen rows: seven own columns, then the departure location at 8 to
        // 14 and the arrival location at 15 to 21.
        this.reservierungenInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `reservierungen` (`id`,`serviceName`,`zugnummer`,`anzahlPlaetze`,`wagenSitzplatzZordnung`,`lornenoKey`,`kategorie`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalReservierungen) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalReservierungen localReservierungen) {
                statement.bindLong(1, localReservierungen.getId());
                // serviceName and zugnummer are required strings. anzahlPlaetze is bound as a
                // number.
                statement.bindString(2, localReservierungen.getServiceName());
                statement.bindString(3, localReservierungen.getZugnummer());
                statement.bindLong(4, localReservierungen.getAnzahlPlaetze());
                statement.bindString(5, BookingRepositoryImpl.this.listConverter2.serialize(localReservierungen.getWagenSitzplatzZordnung()));
                if (localReservierungen.getLornenoKey() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, localReservierungen.getLornenoKey());
                }
                // kategorie comes after lornenoKey in the column list, so it is parameter 7 even
                // though it is a plain field of the reservation.
                statement.bindString(7, localReservierungen.getKategorie());
                // Both locations are read without null checks and must exist. As elsewhere, name
                // and locationId are required and the rest may be NULL.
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
                String strSerialize = BookingRepositoryImpl.this.decimalConverter.serialize(abgangsOrt.getPositionLat());
                if (strSerialize == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.decimalConverter.serialize(abgangsOrt.getPositionLong());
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
                String strSerialize3 = BookingRepositoryImpl.this.decimalConverter.serialize(ankunftsOrt.getPositionLat());
                if (strSerialize3 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, strSerialize3);
                }
                String strSerialize4 = BookingRepositoryImpl.this.decimalConverter.serialize(ankunftsOrt.getPositionLong());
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
        // Writes LocalRaeumlicheGueltigkeit rows. There are only two own columns, id and
        // lornenoKey, so the departure block starts at 3 and the arrival block at 10.
        this.raeumlicheGueltigkeitInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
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
                String strSerialize = BookingRepositoryImpl.this.decimalConverter.serialize(abgangsOrt.getPositionLat());
                if (strSerialize == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.decimalConverter.serialize(abgangsOrt.getPositionLong());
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
                String strSerialize3 = BookingRepositoryImpl.this.decimalConverter.serialize(ankunftsOrt.getPositionLat());
                if (strSerialize3 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, strSerialize3);
                }
                String strSerialize4 = BookingRepositoryImpl.this.decimalConverter.serialize(ankunftsOrt.getPositionLong());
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
        // Writes UtilizationInfo rows. getTrainClass() fills klasse, getLevel() fills stufe as a
        // number, getShortText() fills anzeigeTextKurz and must be present, and the long text may
        // be NULL.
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
                statement.bindLong(3, utilizationInfo.getLevel());
                statement.bindString(4, utilizationInfo.getShortText());
                if (utilizationInfo.getLongText() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, utilizationInfo.getLongText());
                }
                // As in himnotiz, the connection, section and stop keys are independent nullable
                // links.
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
        // Writes BoardingInfo rows. Every field except the id may be NULL, and getReassignment()
        // fills umreserviert as a string.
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
        // Writes seat reservation rows. nummer and plaetzeBeschreibung are required, and the row
        // links to its boarding info rather than to the section directly.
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
                    statement.bindLong(4, localWagenSitzplatzElvenor.getEinstiegsInformationenKey());
                }
            }
        };
        // Writes FgrInfo rows. fgrPossible and multipleSubmissionPossible are stored as 1 or 0.
        // Request ids and possible position ids are two separate text columns from the string-list
        // converter, and lornenoKey comes from getCustomerWishKey().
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
                String strSerialize = BookingRepositoryImpl.this.stringListConverter.serialize(fgrInfo.getRequestIds());
                if (strSerialize == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.stringListConverter.serialize(fgrInfo.getPossiblePositionIds());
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
        // Writes LocalJalnolixInformationen rows. Every field except the id may be NULL, and the
        // ticket validity window is two date-time columns.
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
                String strSerialize = BookingRepositoryImpl.this.dateTimeConverter.serialize(localJalnolixInformationen.getTicketGueltigAb());
                if (strSerialize == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localJalnolixInformationen.getTicketGueltigBis());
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
        // Writes manually loaded order information. accessToken is required. lastUpdate is the
        // column that the two clear statements later set to NULL.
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
                statement.bindString(2, localManuellGeladeneAuftragsInformationen.getAccessToken());
                String strSerialize = BookingRepositoryImpl.this.dateTimeConverter.serialize(localManuellGeladeneAuftragsInformationen.getLetzterGeltungszeitpunkt());
                if (strSerialize == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strSerialize);
                }
                statement.bindLong(4, localManuellGeladeneAuftragsInformationen.getPrivaterKundenkontobezug() ? 1L : 0L);
                statement.bindLong(5, localManuellGeladeneAuftragsInformationen.getRechnungsausstellung() ? 1L : 0L);
                String strSerialize2 = BookingRepositoryImpl.this.dateTimeConverter.serialize(localManuellGeladeneAuftragsInformationen.getLastUpdate());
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
        // Writes into auftragsbezogeneReiseStreckenzeitkarteninformationen: five own columns, then
        // the departure location at 6 to 12 and the arrival location at 13 to 19.
        this.streckenzeitkarteninformationenInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `auftragsbezogeneReiseStreckenzeitkarteninformationen` (`id`,`ersterGeltungszeitpunkt`,`letzterGeltungszeitpunkt`,`wegetexte`,`lornenoKey`,`abgangsOrt_name`,`abgangsOrt_locationId`,`abgangsOrt_mainMastEvaNr`,`abgangsOrt_evaNr`,`abgangsOrt_positionLat`,`abgangsOrt_positionLong`,`abgangsOrt_stationId`,`ankunftsOrt_name`,`ankunftsOrt_locationId`,`ankunftsOrt_mainMastEvaNr`,`ankunftsOrt_evaNr`,`ankunftsOrt_positionLat`,`ankunftsOrt_positionLong`,`ankunftsOrt_stationId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalAuftragsbezogeneReiseStreckenzeitkarteninformationen streckenzeitkarteninformationen) {
                statement.bindLong(1, streckenzeitkarteninformationen.getId());
                String strSerialize = BookingRepositoryImpl.this.dateTimeConverter.serialize(streckenzeitkarteninformationen.getErsterGeltungszeitpunkt());
                if (strSerialize == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.dateTimeConverter.serialize(streckenzeitkarteninformationen.getLetzterGeltungszeitpunkt());
                if (strSerialize2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strSerialize2);
                }
                // The route texts become one text column, and a null converter result stores NULL.
                // The validity start and end above use the date-time converter, the same one as
                // lorneno's zeitlich_ columns.
                String strSerialize3 = BookingRepositoryImpl.this.stringListConverter.serialize(streckenzeitkarteninformationen.getWegetexte());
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
                LocalOrt abgangsOrt = streckenzeitkarteninformationen.getAbgangsOrt();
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
                String strSerialize4 = BookingRepositoryImpl.this.decimalConverter.serialize(abgangsOrt.getPositionLat());
                if (strSerialize4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, strSerialize4);
                }
                String strSerialize5 = BookingRepositoryImpl.this.decimalConverter.serialize(abgangsOrt.getPositionLong());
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
                LocalOrt ankunftsOrt = streckenzeitkarteninformationen.getAnkunftsOrt();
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
                String strSerialize6 = BookingRepositoryImpl.this.decimalConverter.serialize(ankunftsOrt.getPositionLat());
                if (strSerialize6 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, strSerialize6);
                }
                String strSerialize7 = BookingRepositoryImpl.this.decimalConverter.serialize(ankunftsOrt.getPositionLong());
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
        // Writes LocalUpgradePosition rows. einstiegsTyp and kontext are required. The row links
        // to a booking through lornenoKey, and auftragReisender rows link to it in turn.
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
                // The backticks let alter, a SQL keyword, be used as a column name. Every column
                // in these queries is quoted the same way.
                return "INSERT OR REPLACE INTO `auftragReisender` (`id`,`typ`,`alter`,`ermaessigungen`,`upgradePositionKey`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object obj) {
                bindEntity(statement, (LocalAuftragReisender) obj);
            }

            protected void bindEntity(SupportSQLiteStatement statement, LocalAuftragReisender localAuftragReisender) {
                statement.bindLong(1, localAuftragReisender.getId());
                statement.bindString(2, localAuftragReisender.getTyp());
                // alter is a nullable Integer, so an unknown age is stored as NULL rather than 0.
                if (localAuftragReisender.getAlter() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, localAuftragReisender.getAlter().intValue());
                }
                String strSerialize = BookingRepositoryImpl.this.stringListConverter.serialize(localAuftragReisender.getErmaessigungen());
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
        // Writes LocalServiceDays rows. The planning period start and end and the last date use
        // the date-only converter, and regular and irregular are plain nullable strings.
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
                String strSerialize = BookingRepositoryImpl.this.listConverter.serialize(localServiceDays.getWochentage());
                if (strSerialize == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.localDateConverter.serialize(localServiceDays.getPlanungsZeitraumAnfang());
                if (strSerialize2 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, strSerialize2);
                }
                String strSerialize3 = BookingRepositoryImpl.this.localDateConverter.serialize(localServiceDays.getPlanungsZeitraumEnde());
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
                String strSerialize4 = BookingRepositoryImpl.this.localDateConverter.serialize(localServiceDays.getLetztesDatumInZeitraum());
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
        // Writes LocalParallelZug rows. garnetiaNummer is required and wellerexId is optional. The
        // row belongs to a section through verbindungsabschnittKey, like stops, boarding info and
        // the section-level notes.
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
        // Writes CatalogInfo rows. Column lornenoKey is filled from getCustomerWishKey(), as in
        // verbindung and fgrInfo, and the validity pair uses the date-time converter.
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
                statement.bindLong(1, catalogInfo.getCatalogInfoId());
                String strSerialize = BookingRepositoryImpl.this.dateTimeConverter.serialize(catalogInfo.getValidFrom());
                if (strSerialize == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, strSerialize);
                }
                String strSerialize2 = BookingRepositoryImpl.this.dateTimeConverter.serialize(catalogInfo.getValidTo());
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
        // Deletes saved trips by rkUuid. The parameter must be bound in the same text form the
        // uuid converter writes during insert, or no row matches.
        this.deleteQuamezaByRkUuidStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM quameza WHERE rkUuid = ?";
            }
        };
        // Removes only anonymous saved trips whose expiry plus 48 hours is earlier than the bound
        // time. Example: with an expiry of 08:00 on some day, a bound time of 07:59 two days later
        // keeps the row and 08:01 removes it. Rows with a NULL expiry are kept. A row whose stored
        // text SQLite's datetime() cannot parse is also kept, because the comparison is then NULL.
        // The bound value must be a form datetime() accepts, or nothing is deleted.
        this.deleteExpiredAnonymeQuamezaStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM quameza WHERE anonymGemerkteReise = 1 AND expiryTime IS NOT NULL AND datetime(expiryTime, '+48 hours') < datetime(?)";
            }
        };
        // Clears lastUpdate on every row of manuellGeladeneAuftragsinfos. It takes no parameters.
        this.clearManuellLastUpdateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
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
}
