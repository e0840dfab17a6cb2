/*
 * Stores customer records in a Room database and reads them back as CustomerInfo objects. On the
 * write path, one insert adapter and, for three of the tables, one update adapter turn an entity
 * into a single row of cyvinor, kundenprofil, adresse or permission_center, with nested objects
 * spread over prefixed columns. On the read path, getAll loads every cyvinor row, collects its
 * keys and lets loadKundenprofile, loadLastschriften and loadPermissionCenters fill per-key lists
 * with IN queries; loadKundenprofile resolves address ids through loadAdressen. The three
 * converter fields translate dates and lists to stored text on both paths, so what the bind
 * methods write must be what the read code can parse back.
 */
package app.reise.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import app.customerprofile.BusinessCustomerData;
import app.customerprofile.CompleteCustomerProfile;
import app.customerprofile.ContactEmailAddress;
import app.customerprofile.CustomerInfo;
import app.customerprofile.LocalAddress;
import app.customerprofile.LocalCyviNor;
import app.customerprofile.LocalKundenprofil;
import app.customerprofile.LocalSelbenor;
import app.customerprofile.LocalPermission;
import app.customerprofile.LocalReiseProfil;
import app.customerprofile.MainAddress;

import app.converters.IntListConverter;
import app.converters.LocalDateConverter;
import app.converters.StringListConverter;

/**
 * Implements the storage hooks that KundenInfoSaver declares against one RoomDatabase. Apart from
 * the database, the fields are adapters and converters built once in the constructor, so one
 * instance serves every call; save and update add an outer transaction around the inherited logic.
 */
public final class CustomerDao extends KundenInfoSaver {
  /**
   * Every adapter, query and transaction call goes through this database, so nested
   * beginTransaction calls from the helper methods join whatever transaction is already open on
   * the same thread.
   */
  private final RoomDatabase __db;

  /**
   * Writes a LocalCyviNor, its main address included, as one cyvinor row; with OR REPLACE, a row
   * that clashes on a unique key is deleted and the new one inserted instead of raising an error.
   */
  private final EntityInsertionAdapter<LocalCyviNor> __insertAdapterOfLocalCyviNor;

  /**
   * Writes a LocalKundenprofil as one kundenprofil row, with contact email, business data and
   * travel profile stored in the kontaktmailadresse_, gk_ and rp_ columns of that same row.
   */
  private final EntityInsertionAdapter<LocalKundenprofil> __insertAdapterOfLocalKundenprofil;

  /**
   * Writes a LocalAddress as one adresse row, replacing any row that clashes on a unique key.
   */
  private final EntityInsertionAdapter<LocalAddress> __insertAdapterOfLocalAddress;

  /**
   * Writes a LocalPermission into permission_center; the id passes through nullif in the SQL so
   * that an id of 0 is not stored as a literal key.
   */
  private final EntityInsertionAdapter<LocalPermission> __insertAdapterOfLocalPermission;

  /**
   * Rewrites an existing cyvinor row matched by cyvinor_id; if no row has that id, the update
   * touches nothing and raises no error.
   */
  private final EntityDeletionOrUpdateAdapter<LocalCyviNor> __updateAdapterOfLocalCyviNor;

  /**
   * Rewrites an existing kundenprofil row matched by kundenprofil_id, using the same column layout
   * as the insert adapter.
   */
  private final EntityDeletionOrUpdateAdapter<LocalKundenprofil> __updateAdapterOfLocalKundenprofil;

  /**
   * Rewrites an existing adresse row matched by adresse_id, using the same column layout as the
   * insert adapter.
   */
  private final EntityDeletionOrUpdateAdapter<LocalAddress> __updateAdapterOfLocalAddress;

  /**
   * Turns birth dates into the text of the geburtsdatum column and back; the bind methods
   * serialize with it and getAll deserializes with it.
   */
  private final LocalDateConverter dateConverter = new LocalDateConverter();

  /**
   * Turns the list of Integer payment types into the text of erlaubte_zahlungsarten and back; used
   * by both kundenprofil adapters and by loadKundenprofile.
   */
  private final IntListConverter zahlungsartConverter = new IntListConverter();

  /**
   * Turns the travel profile's list of String reductions into the text of rp_ermaessigungen and
   * back.
   */
  private final StringListConverter ermaessigungConverter = new StringListConverter();

  /**
   * Only builds the adapter objects. The constructors just keep a reference to the database, so no
   * SQL statement is compiled or run until a method first uses an adapter.
   */
  public CustomerDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalCyviNor = new EntityInsertionAdapter<LocalCyviNor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The order of this column list fixes bind indexes 1-19 in bind below. Adding or moving a
        // column means changing this list, the placeholder count and every later index together.
        return "INSERT OR REPLACE INTO `cyvinor` (`cyvinor_id`,`kundensatz_id`,`anrede`,`vorname`,`nachname`,`titel`,`geburtsdatum`,`kundendatensatz_version`,`kundennummer`,`zkdbId`,`adresse_id`,`kundendatensatz_id`,`version`,`strasse`,`plz`,`ort`,`region`,`land`,`adresszusatz`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalCyviNor entity) {
        statement.bindString(1, entity.getCustomerAccountId());
        statement.bindString(2, entity.getCustomerRecordId());
        if (entity.getSalutation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSalutation());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        // Whatever the converter returns for the birth date is stored; a null result becomes SQL
        // NULL in column 7.
        final String _tmp = dateConverter.serialize(entity.getBirthDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        // Parameters 8 and 9 have no null branch, unlike the optional name fields above them.
        statement.bindString(8, entity.getCustomerRecordVersion());
        statement.bindString(9, entity.getCustomerNumber());
        if (entity.getZkdbId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getZkdbId());
        }
        // The main address is stored flattened in the cyvinor row (columns 11-19). A null
        // address writes NULL to all nine columns; getAll reads it back as null only when all nine
        // are NULL.
        final MainAddress _tmpMainAddress = entity.getMainAddress();
        // Within a present MainAddress, adresse_id and kundendatensatz_id have no null branch, so
        // both must be set. The version is always bound as a number at 13, while the six text
        // parts may each be NULL.
        if (_tmpMainAddress != null) {
          statement.bindString(11, _tmpMainAddress.getAdresseId());
          statement.bindString(12, _tmpMainAddress.getKundendatensatzId());
          statement.bindLong(13, _tmpMainAddress.getVersion());
          if (_tmpMainAddress.getStrasse() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpMainAddress.getStrasse());
          }
          if (_tmpMainAddress.getPlz() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpMainAddress.getPlz());
          }
          if (_tmpMainAddress.getOrt() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpMainAddress.getOrt());
          }
          if (_tmpMainAddress.getRegion() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpMainAddress.getRegion());
          }
          if (_tmpMainAddress.getLand() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpMainAddress.getLand());
          }
          if (_tmpMainAddress.getAdresszusatz() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpMainAddress.getAdresszusatz());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
      }
    };
    this.__insertAdapterOfLocalKundenprofil = new EntityInsertionAdapter<LocalKundenprofil>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list falls into groups: plain profile fields, then two kontaktmailadresse_
        // columns, four gk_ columns and two rp_ columns. Each group holds one nested object of the
        // entity.
        return "INSERT OR REPLACE INTO `kundenprofil` (`kundenprofil_id`,`kundendatensatz_id`,`name`,`version`,`art`,`erlaubte_zahlungsarten`,`lieferadresse_id`,`rechnungsadresse_id`,`praeferenzPelteLin`,`kontaktmailadresse_id`,`kontaktmailadresse_email`,`gk_bmisNr`,`gk_identifikationsart`,`gk_geschaeftskundenId`,`gk_buchungsstellenId`,`rp_reisendentyp`,`rp_ermaessigungen`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalKundenprofil entity) {
        // Indexes follow the column list: 1-9 plain fields, 10-11 contact email, 12-15 business
        // data, 16-17 travel profile. Id, record id, name and type have no null branch and must be
        // present.
        statement.bindString(1, entity.getCustomerProfileId());
        statement.bindString(2, entity.getCustomerRecordId());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getVersion());
        statement.bindString(5, entity.getType());
        // The serialized payment-type list is bound without a null branch, so the converter must
        // return a string for every list stored here.
        final String _tmp = zahlungsartConverter.serialize(entity.getAllowedPaymentTypes());
        statement.bindString(6, _tmp);
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDeliveryAddress());
        }
        if (entity.getBillingAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBillingAddress());
        }
        // The flag is stored as 1 or 0. The read side treats any non-zero value as true, so a
        // stored 2 would also read back as true.
        final int _tmp_1 = entity.isPreferredRailBonus() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        // A missing contact email writes NULL to both columns. A present one must carry both id
        // and email, because loadKundenprofile rebuilds the object as soon as either column is
        // non-NULL.
        final ContactEmailAddress _tmpContactEmail = entity.getContactEmail();
        if (_tmpContactEmail != null) {
          statement.bindString(10, _tmpContactEmail.getContactId());
          statement.bindString(11, _tmpContactEmail.getEmail());
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
        // A missing business-data object writes NULL to all four gk_ columns. A present one binds
        // all four strings with no null branch.
        final BusinessCustomerData _tmpBusinessCustomerData = entity.getBusinessCustomerData();
        if (_tmpBusinessCustomerData != null) {
          statement.bindString(12, _tmpBusinessCustomerData.getBmisNr());
          statement.bindString(13, _tmpBusinessCustomerData.getIdentifikationsart());
          statement.bindString(14, _tmpBusinessCustomerData.getGeschaeftskundenId());
          statement.bindString(15, _tmpBusinessCustomerData.getBuchungsstellenId());
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        // Traveler type is required whenever a travel profile exists, while the serialized
        // reductions may be NULL. On read, NULL reductions go through the converter, and
        // loadKundenprofile throws if the converter returns null.
        final LocalReiseProfil _tmpTravelProfile = entity.getTravelProfile();
        if (_tmpTravelProfile != null) {
          statement.bindString(16, _tmpTravelProfile.getTravelerType());
          final String _tmp_2 = ermaessigungConverter.serialize(_tmpTravelProfile.getReductions());
          if (_tmp_2 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_2);
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }
    };
    this.__insertAdapterOfLocalAddress = new EntityInsertionAdapter<LocalAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Sixteen columns, one placeholder each. Note that the order here (land before region,
        // with postfach and the name fields in between) differs from the MainAddress columns of
        // cyvinor.
        return "INSERT OR REPLACE INTO `adresse` (`adresse_id`,`kundendatensatz_id`,`version`,`strasse`,`plz`,`ort`,`land`,`adresszusatz`,`postfach`,`anrede`,`titel`,`nachname`,`vorname`,`region`,`firma`,`loeschbar`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalAddress entity) {
        // Only adresse_id and kundendatensatz_id are bound without a null check. The version is
        // always numeric, and the 13 text columns from 4 to 15 may each be NULL.
        statement.bindString(1, entity.getAdresseId());
        statement.bindString(2, entity.getKundendatensatzId());
        statement.bindLong(3, entity.getVersion());
        if (entity.getStrasse() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStrasse());
        }
        if (entity.getPlz() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlz());
        }
        if (entity.getOrt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrt());
        }
        if (entity.getLand() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLand());
        }
        if (entity.getAdresszusatz() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAdresszusatz());
        }
        if (entity.getPostfach() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPostfach());
        }
        if (entity.getAnrede() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAnrede());
        }
        if (entity.getTitel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTitel());
        }
        if (entity.getNachname() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNachname());
        }
        if (entity.getVorname() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVorname());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRegion());
        }
        if (entity.getFirma() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFirma());
        }
        // The deletable flag becomes 1 for true and 0 for false; loadAdressen reads any non-zero
        // value back as true.
        final int _tmp = entity.isLoeschbar() ? 1 : 0;
        statement.bindLong(16, _tmp);
      }
    };
    this.__insertAdapterOfLocalPermission = new EntityInsertionAdapter<LocalPermission>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a bound id of 0 into NULL, so new entities with id 0 do not write the key
        // 0. Any other id is inserted unchanged and, under OR REPLACE, overwrites a row that
        // clashes with it on a unique key.
        return "INSERT OR REPLACE INTO `permission_center` (`id`,`typ`,`email`,`wert`,`permissionId`,`cyviNorKey`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalPermission entity) {
        // The id is always bound as a number; an id of 0 is the one value the SQL maps to NULL.
        statement.bindLong(1, entity.getId());
        // Type, email and value have no null branch and must be set. permissionId and the account
        // key may be NULL, but a row with a NULL account key is never picked up by
        // loadPermissionCenters.
        statement.bindString(2, entity.getType());
        statement.bindString(3, entity.getEmail());
        statement.bindString(4, entity.getValue());
        if (entity.getPermissionId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPermissionId());
        }
        if (entity.getCustomerAccountKey() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomerAccountKey());
        }
      }
    };
    this.__updateAdapterOfLocalCyviNor = new EntityDeletionOrUpdateAdapter<LocalCyviNor>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and roll back the enclosing
        // transaction. The row is matched by cyvinor_id, which is also bound again as the last
        // parameter (20).
        return "UPDATE OR ABORT `cyvinor` SET `cyvinor_id` = ?,`kundensatz_id` = ?,`anrede` = ?,`vorname` = ?,`nachname` = ?,`titel` = ?,`geburtsdatum` = ?,`kundendatensatz_version` = ?,`kundennummer` = ?,`zkdbId` = ?,`adresse_id` = ?,`kundendatensatz_id` = ?,`version` = ?,`strasse` = ?,`plz` = ?,`ort` = ?,`region` = ?,`land` = ?,`adresszusatz` = ? WHERE `cyvinor_id` = ?";
      }

      // Parameters 1-19 mirror the insert adapter, and parameter 20 is the same account id again
      // for the WHERE clause. Because both come from the entity's current id, the update targets
      // the row that already has that id and cannot rename a row.
      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalCyviNor entity) {
        statement.bindString(1, entity.getCustomerAccountId());
        statement.bindString(2, entity.getCustomerRecordId());
        if (entity.getSalutation() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSalutation());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        final String _tmp = dateConverter.serialize(entity.getBirthDate());
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp);
        }
        statement.bindString(8, entity.getCustomerRecordVersion());
        statement.bindString(9, entity.getCustomerNumber());
        if (entity.getZkdbId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getZkdbId());
        }
        final MainAddress _tmpMainAddress = entity.getMainAddress();
        if (_tmpMainAddress != null) {
          statement.bindString(11, _tmpMainAddress.getAdresseId());
          statement.bindString(12, _tmpMainAddress.getKundendatensatzId());
          statement.bindLong(13, _tmpMainAddress.getVersion());
          if (_tmpMainAddress.getStrasse() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpMainAddress.getStrasse());
          }
          if (_tmpMainAddress.getPlz() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpMainAddress.getPlz());
          }
          if (_tmpMainAddress.getOrt() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpMainAddress.getOrt());
          }
          if (_tmpMainAddress.getRegion() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpMainAddress.getRegion());
          }
          if (_tmpMainAddress.getLand() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpMainAddress.getLand());
          }
          if (_tmpMainAddress.getAdresszusatz() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpMainAddress.getAdresszusatz());
          }
        } else {
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // For an entity with account id "A", the statement sets cyvinor_id to "A" and only
        // rewrites the row whose id is already "A"; with no such row, zero rows change.
        statement.bindString(20, entity.getCustomerAccountId());
      }
    };
    this.__updateAdapterOfLocalKundenprofil = new EntityDeletionOrUpdateAdapter<LocalKundenprofil>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matched by kundenprofil_id, which bind supplies as parameter 18. OR ABORT makes a
        // constraint violation fail this statement.
        return "UPDATE OR ABORT `kundenprofil` SET `kundenprofil_id` = ?,`kundendatensatz_id` = ?,`name` = ?,`version` = ?,`art` = ?,`erlaubte_zahlungsarten` = ?,`lieferadresse_id` = ?,`rechnungsadresse_id` = ?,`praeferenzPelteLin` = ?,`kontaktmailadresse_id` = ?,`kontaktmailadresse_email` = ?,`gk_bmisNr` = ?,`gk_identifikationsart` = ?,`gk_geschaeftskundenId` = ?,`gk_buchungsstellenId` = ?,`rp_reisendentyp` = ?,`rp_ermaessigungen` = ? WHERE `kundenprofil_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalKundenprofil entity) {
        // Parameters 1-17 match the insert adapter exactly, so both paths store the nested objects
        // the same way; a column change must be applied to both bind methods.
        statement.bindString(1, entity.getCustomerProfileId());
        statement.bindString(2, entity.getCustomerRecordId());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getVersion());
        statement.bindString(5, entity.getType());
        final String _tmp = zahlungsartConverter.serialize(entity.getAllowedPaymentTypes());
        statement.bindString(6, _tmp);
        if (entity.getDeliveryAddress() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDeliveryAddress());
        }
        if (entity.getBillingAddress() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getBillingAddress());
        }
        final int _tmp_1 = entity.isPreferredRailBonus() ? 1 : 0;
        statement.bindLong(9, _tmp_1);
        final ContactEmailAddress _tmpContactEmail = entity.getContactEmail();
        if (_tmpContactEmail != null) {
          statement.bindString(10, _tmpContactEmail.getContactId());
          statement.bindString(11, _tmpContactEmail.getEmail());
        } else {
          statement.bindNull(10);
          statement.bindNull(11);
        }
        final BusinessCustomerData _tmpBusinessCustomerData = entity.getBusinessCustomerData();
        if (_tmpBusinessCustomerData != null) {
          statement.bindString(12, _tmpBusinessCustomerData.getBmisNr());
          statement.bindString(13, _tmpBusinessCustomerData.getIdentifikationsart());
          statement.bindString(14, _tmpBusinessCustomerData.getGeschaeftskundenId());
          statement.bindString(15, _tmpBusinessCustomerData.getBuchungsstellenId());
        } else {
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
        }
        final LocalReiseProfil _tmpTravelProfile = entity.getTravelProfile();
        if (_tmpTravelProfile != null) {
          statement.bindString(16, _tmpTravelProfile.getTravelerType());
          final String _tmp_2 = ermaessigungConverter.serialize(_tmpTravelProfile.getReductions());
          if (_tmp_2 == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmp_2);
          }
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The profile id again, this time filling the WHERE clause; a profile with no existing row
        // updates nothing.
        statement.bindString(18, entity.getCustomerProfileId());
      }
    };
    this.__updateAdapterOfLocalAddress = new EntityDeletionOrUpdateAdapter<LocalAddress>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matched by adresse_id, the last placeholder (17); the SET list uses the same order as
        // the insert statement.
        return "UPDATE OR ABORT `adresse` SET `adresse_id` = ?,`kundendatensatz_id` = ?,`version` = ?,`strasse` = ?,`plz` = ?,`ort` = ?,`land` = ?,`adresszusatz` = ?,`postfach` = ?,`anrede` = ?,`titel` = ?,`nachname` = ?,`vorname` = ?,`region` = ?,`firma` = ?,`loeschbar` = ? WHERE `adresse_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LocalAddress entity) {
        // Same 16 bindings as the adresse insert adapter; the two methods must stay in step so
        // that inserted and updated rows look the same.
        statement.bindString(1, entity.getAdresseId());
        statement.bindString(2, entity.getKundendatensatzId());
        statement.bindLong(3, entity.getVersion());
        if (entity.getStrasse() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getStrasse());
        }
        if (entity.getPlz() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getPlz());
        }
        if (entity.getOrt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOrt());
        }
        if (entity.getLand() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLand());
        }
        if (entity.getAdresszusatz() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getAdresszusatz());
        }
        if (entity.getPostfach() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPostfach());
        }
        if (entity.getAnrede() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getAnrede());
        }
        if (entity.getTitel() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTitel());
        }
        if (entity.getNachname() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getNachname());
        }
        if (entity.getVorname() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getVorname());
        }
        if (entity.getRegion() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getRegion());
        }
        if (entity.getFirma() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getFirma());
        }
        final int _tmp = entity.isLoeschbar() ? 1 : 0;
        statement.bindLong(16, _tmp);
        // Parameter 17 is the WHERE key. Setting the entity's adresse_id to a value not yet stored
        // makes the update match no row at all.
        statement.bindString(17, entity.getAdresseId());
      }
    };
  }

  /**
   * Inserts one adresse row in its own transaction. Called while another transaction is open on
   * this thread, it nests inside it, and leaving without success marks the outer transaction for
   * rollback as well.
   */
  @Override
  protected void insertVertrag(final LocalAddress entity) {
    // Throws if the calling context holds a suspending Room transaction, which blocking calls such
    // as this one must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfLocalAddress.insert(entity);
      // Reached only when the insert returned normally; if insert throws, the finally block ends
      // the transaction unmarked and the row is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void save(final CustomerInfo entity) {
    __db.beginTransaction();
    try {
      super.save(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertCyvinor(final LocalCyviNor entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfLocalCyviNor.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertKunde(final LocalKundenprofil entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfLocalKundenprofil.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void insertKundenobjekt(final LocalPermission entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfLocalPermission.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateVertrag(final LocalAddress entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalAddress.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CustomerInfo entity) {
    __db.beginTransaction();
    try {
      super.update(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateCyvinor(final LocalCyviNor entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalCyviNor.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  protected void updateKunde(final LocalKundenprofil entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLocalKundenprofil.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  public static List<Class<?>> emptyList() {
    return Collections.emptyList();
  }

  @Override
  @NonNull
  public List<CustomerInfo> getAll() {
    // The select order fixes the hard-coded cursor indexes 0-18 below; changing the column list
    // means renumbering those constants.
    final String _sql = "SELECT `cyvinor`.`cyvinor_id` AS `cyvinor_id`, `cyvinor`.`kundensatz_id` AS `kundensatz_id`, `cyvinor`.`anrede` AS `anrede`, `cyvinor`.`vorname` AS `vorname`, `cyvinor`.`nachname` AS `nachname`, `cyvinor`.`titel` AS `titel`, `cyvinor`.`geburtsdatum` AS `geburtsdatum`, `cyvinor`.`kundendatensatz_version` AS `kundendatensatz_version`, `cyvinor`.`kundennummer` AS `kundennummer`, `cyvinor`.`zkdbId` AS `zkdbId`, `cyvinor`.`adresse_id` AS `adresse_id`, `cyvinor`.`kundendatensatz_id` AS `kundendatensatz_id`, `cyvinor`.`version` AS `version`, `cyvinor`.`strasse` AS `strasse`, `cyvinor`.`plz` AS `plz`, `cyvinor`.`ort` AS `ort`, `cyvinor`.`region` AS `region`, `cyvinor`.`land` AS `land`, `cyvinor`.`adresszusatz` AS `adresszusatz` FROM cyvinor";
    // No bound arguments, hence 0. acquire hands out a pooled query object, which the inner
    // finally block must release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The cursor is walked twice, first to collect keys and then to build objects, with a rewind
      // in between.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfCyvinorId = 0;
        final int _cursorIndexOfKundensatzId = 1;
        final int _cursorIndexOfAnrede = 2;
        final int _cursorIndexOfVorname = 3;
        final int _cursorIndexOfNachname = 4;
        final int _cursorIndexOfTitel = 5;
        final int _cursorIndexOfGeburtsdatum = 6;
        final int _cursorIndexOfKundendatensatzVersion = 7;
        final int _cursorIndexOfKundennummer = 8;
        final int _cursorIndexOfZkdbId = 9;
        final int _cursorIndexOfAdresseId = 10;
        final int _cursorIndexOfKundendatensatzId = 11;
        final int _cursorIndexOfVersion = 12;
        final int _cursorIndexOfStrasse = 13;
        final int _cursorIndexOfPlz = 14;
        final int _cursorIndexOfOrt = 15;
        final int _cursorIndexOfRegion = 16;
        final int _cursorIndexOfLand = 17;
        final int _cursorIndexOfAdresszusatz = 18;
        // Each map holds one entry per distinct key. If two cyvinor rows share a kundensatz_id
        // such as "K1", both results get the very same profile list object.
        final ArrayMap<String, ArrayList<CompleteCustomerProfile>> _collectionPelteLin = new ArrayMap<String, ArrayList<CompleteCustomerProfile>>();
        final ArrayMap<String, ArrayList<LocalSelbenor>> _collectionCreditCards = new ArrayMap<String, ArrayList<LocalSelbenor>>();
        final ArrayMap<String, ArrayList<LocalPermission>> _collectionAddresses = new ArrayMap<String, ArrayList<LocalPermission>>();
        while (_cursor.moveToNext()) {
          // Profiles are grouped by kundensatz_id, while direct-debit entries and permissions are
          // grouped by cyvinor_id. Each key gets an empty list first, so accounts without
          // relations get an empty list, never null.
          final String _tmpKey = _cursor.getString(_cursorIndexOfKundensatzId);
          if (!_collectionPelteLin.containsKey(_tmpKey)) {
            _collectionPelteLin.put(_tmpKey, new ArrayList<CompleteCustomerProfile>());
          }
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfCyvinorId);
          if (!_collectionCreditCards.containsKey(_tmpKey_1)) {
            _collectionCreditCards.put(_tmpKey_1, new ArrayList<LocalSelbenor>());
          }
          final String _tmpKey_2 = _cursor.getString(_cursorIndexOfCyvinorId);
          if (!_collectionAddresses.containsKey(_tmpKey_2)) {
            _collectionAddresses.put(_tmpKey_2, new ArrayList<LocalPermission>());
          }
        }
        // Rewinds to before the first row, so that the second loop's first moveToNext lands on row
        // 0 again.
        _cursor.moveToPosition(-1);
        // The relation lists must be filled before the second pass, because each CustomerInfo is
        // handed the list objects as they are at that moment.
        loadKundenprofile(_collectionPelteLin);
        loadLastschriften(_collectionCreditCards);
        loadPermissionCenters(_collectionAddresses);
        // Sized to the row count, since exactly one CustomerInfo is added per row.
        final List<CustomerInfo> _result = new ArrayList<CustomerInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final LocalCyviNor _item_1;
          final String _tmpCustomerAccountId;
          _tmpCustomerAccountId = _cursor.getString(_cursorIndexOfCyvinorId);
          final String _tmpCustomerRecordId;
          _tmpCustomerRecordId = _cursor.getString(_cursorIndexOfKundensatzId);
          final String _tmpSalutation;
          // Nullable columns are tested with isNull first; required columns such as the ids, the
          // record version and the customer number are read directly.
          if (_cursor.isNull(_cursorIndexOfAnrede)) {
            _tmpSalutation = null;
          } else {
            _tmpSalutation = _cursor.getString(_cursorIndexOfAnrede);
          }
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfVorname)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfVorname);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfNachname)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfNachname);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitel)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitel);
          }
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfGeburtsdatum)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfGeburtsdatum);
          }
          final LocalDate _tmpBirthDate;
          // The converter gets null when geburtsdatum is NULL; what it returns for that case is
          // stored in the entity as is.
          _tmpBirthDate = dateConverter.deserialize(_tmp);
          final String _tmpCustomerRecordVersion;
          _tmpCustomerRecordVersion = _cursor.getString(_cursorIndexOfKundendatensatzVersion);
          final String _tmpCustomerNumber;
          _tmpCustomerNumber = _cursor.getString(_cursorIndexOfKundennummer);
          final String _tmpZkdbId;
          if (_cursor.isNull(_cursorIndexOfZkdbId)) {
            _tmpZkdbId = null;
          } else {
            _tmpZkdbId = _cursor.getString(_cursorIndexOfZkdbId);
          }
          final MainAddress _tmpMainAddress;
          if (!(_cursor.isNull(_cursorIndexOfAdresseId) && _cursor.isNull(_cursorIndexOfKundendatensatzId) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfStrasse) && _cursor.isNull(_cursorIndexOfPlz) && _cursor.isNull(_cursorIndexOfOrt) && _cursor.isNull(_cursorIndexOfRegion) && _cursor.isNull(_cursorIndexOfLand) && _cursor.isNull(_cursorIndexOfAdresszusatz))) {
            final String _tmpAdresseId;
            _tmpAdresseId = _cursor.getString(_cursorIndexOfAdresseId);
            final String _tmpKundendatensatzId;
            _tmpKundendatensatzId = _cursor.getString(_cursorIndexOfKundendatensatzId);
            final int _tmpVersion;
            _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            final String _tmpStrasse;
            if (_cursor.isNull(_cursorIndexOfStrasse)) {
              _tmpStrasse = null;
            } else {
              _tmpStrasse = _cursor.getString(_cursorIndexOfStrasse);
            }
            final String _tmpPlz;
            if (_cursor.isNull(_cursorIndexOfPlz)) {
              _tmpPlz = null;
            } else {
              _tmpPlz = _cursor.getString(_cursorIndexOfPlz);
            }
            final String _tmpOrt;
            if (_cursor.isNull(_cursorIndexOfOrt)) {
              _tmpOrt = null;
            } else {
              _tmpOrt = _cursor.getString(_cursorIndexOfOrt);
            }
            final String _tmpRegion;
            if (_cursor.isNull(_cursorIndexOfRegion)) {
              _tmpRegion = null;
            } else {
              _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
            }
            final String _tmpLand;
            if (_cursor.isNull(_cursorIndexOfLand)) {
              _tmpLand = null;
            } else {
              _tmpLand = _cursor.getString(_cursorIndexOfLand);
            }
            final String _tmpAdresszusatz;
            if (_cursor.isNull(_cursorIndexOfAdresszusatz)) {
              _tmpAdresszusatz = null;
            } else {
              _tmpAdresszusatz = _cursor.getString(_cursorIndexOfAdresszusatz);
            }
            _tmpMainAddress = new MainAddress(_tmpAdresseId,_tmpKundendatensatzId,_tmpVersion,_tmpStrasse,_tmpPlz,_tmpOrt,_tmpRegion,_tmpLand,_tmpAdresszusatz);
          } else {
            _tmpMainAddress = null;
          }
          _item_1 = new LocalCyviNor(_tmpCustomerAccountId,_tmpCustomerRecordId,_tmpSalutation,_tmpFirstName,_tmpLastName,_tmpTitle,_tmpBirthDate,_tmpCustomerRecordVersion,_tmpCustomerNumber,_tmpZkdbId,_tmpMainAddress);
          // Each lookup uses the same column that created its key in the first pass: kundensatz_id
          // for profiles, cyvinor_id for the other two. So every get finds a list, empty or
          // filled.
          final ArrayList<CompleteCustomerProfile> _tmpB = _collectionPelteLin.get(_cursor.getString(_cursorIndexOfKundensatzId));
          final ArrayList<LocalSelbenor> _tmpC = _collectionCreditCards.get(_cursor.getString(_cursorIndexOfCyvinorId));
          final ArrayList<LocalPermission> _tmpA = _collectionAddresses.get(_cursor.getString(_cursorIndexOfCyvinorId));
          final CustomerInfo _item = new CustomerInfo(_item_1);
          // The three lists go into the setters exactly as the maps hold them, so results that
          // share a key also share their list.
          _item.setBahnCards(_tmpB);
          _item.setCreditCards(_tmpC);
          _item.setAddresses(_tmpA);
          _result.add(_item);
        }
        // Marked successful only after every row is built. An exception from a converter or a
        // relation loader ends the transaction unmarked, and since nothing was written here, that
        // only discards the read.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the pooled query released even when building fails, before the
        // outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills map in place. Each key is an adresse_id whose null value is replaced by the matching
   * LocalAddress, and ids with no adresse row keep null.
   */
  private void loadAdressen(@NonNull final ArrayMap<String, LocalAddress> map) {
    final Set<String> _mapKeySet = map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches
    if (map.size() > 999) {
      // The false flag marks single-value entries: each chunk starts with null values and is
      // copied back into map after its query. For example, 2,500 ids run as chunks of 999, 999 and
      // 502.
      RelationUtil.recursiveFetchArrayMap(map, false, (_param) -> {
        loadAdressen(_param);
        return Unit.INSTANCE;
      });
      return;
    }
    // For three keys, this builds ... WHERE adresse_id IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `adresse_id`,`kundendatensatz_id`,`version`,`strasse`,`plz`,`ort`,`land`,`adresszusatz`,`postfach`,`anrede`,`titel`,`nachname`,`vorname`,`region`,`firma`,`loeschbar` FROM `adresse` WHERE `adresse_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The key count is the only source of arguments, so the statement holds exactly one
    // placeholder per key.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the iteration order of the key set, from index 1. For keys a, b and c, a
    // goes to 1, b to 2 and c to 3; the order does not matter for IN.
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is looked up by name; if the cursor lacks it, the method returns and leaves
      // every value in map at null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "adresse_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfAdresseId = 0;
      final int _cursorIndexOfKundendatensatzId = 1;
      final int _cursorIndexOfVersion = 2;
      final int _cursorIndexOfStrasse = 3;
      final int _cursorIndexOfPlz = 4;
      final int _cursorIndexOfOrt = 5;
      final int _cursorIndexOfLand = 6;
      final int _cursorIndexOfAdresszusatz = 7;
      final int _cursorIndexOfPostfach = 8;
      final int _cursorIndexOfAnrede = 9;
      final int _cursorIndexOfTitel = 10;
      final int _cursorIndexOfNachname = 11;
      final int _cursorIndexOfVorname = 12;
      final int _cursorIndexOfRegion = 13;
      final int _cursorIndexOfFirma = 14;
      final int _cursorIndexOfLoeschbar = 15;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // The IN filter makes this test pass for every returned row; put then swaps the null
        // placeholder for the built address.
        if (map.containsKey(_tmpKey)) {
          final LocalAddress _item_1;
          final String _tmpAdresseId;
          _tmpAdresseId = _cursor.getString(_cursorIndexOfAdresseId);
          final String _tmpKundendatensatzId;
          _tmpKundendatensatzId = _cursor.getString(_cursorIndexOfKundendatensatzId);
          final int _tmpVersion;
          _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
          final String _tmpStrasse;
          if (_cursor.isNull(_cursorIndexOfStrasse)) {
            _tmpStrasse = null;
          } else {
            _tmpStrasse = _cursor.getString(_cursorIndexOfStrasse);
          }
          final String _tmpPlz;
          if (_cursor.isNull(_cursorIndexOfPlz)) {
            _tmpPlz = null;
          } else {
            _tmpPlz = _cursor.getString(_cursorIndexOfPlz);
          }
          final String _tmpOrt;
          if (_cursor.isNull(_cursorIndexOfOrt)) {
            _tmpOrt = null;
          } else {
            _tmpOrt = _cursor.getString(_cursorIndexOfOrt);
          }
          final String _tmpLand;
          if (_cursor.isNull(_cursorIndexOfLand)) {
            _tmpLand = null;
          } else {
            _tmpLand = _cursor.getString(_cursorIndexOfLand);
          }
          final String _tmpAdresszusatz;
          if (_cursor.isNull(_cursorIndexOfAdresszusatz)) {
            _tmpAdresszusatz = null;
          } else {
            _tmpAdresszusatz = _cursor.getString(_cursorIndexOfAdresszusatz);
          }
          final String _tmpPostfach;
          if (_cursor.isNull(_cursorIndexOfPostfach)) {
            _tmpPostfach = null;
          } else {
            _tmpPostfach = _cursor.getString(_cursorIndexOfPostfach);
          }
          final String _tmpAnrede;
          if (_cursor.isNull(_cursorIndexOfAnrede)) {
            _tmpAnrede = null;
          } else {
            _tmpAnrede = _cursor.getString(_cursorIndexOfAnrede);
          }
          final String _tmpTitel;
          if (_cursor.isNull(_cursorIndexOfTitel)) {
            _tmpTitel = null;
          } else {
            _tmpTitel = _cursor.getString(_cursorIndexOfTitel);
          }
          final String _tmpNachname;
          if (_cursor.isNull(_cursorIndexOfNachname)) {
            _tmpNachname = null;
          } else {
            _tmpNachname = _cursor.getString(_cursorIndexOfNachname);
          }
          final String _tmpVorname;
          if (_cursor.isNull(_cursorIndexOfVorname)) {
            _tmpVorname = null;
          } else {
            _tmpVorname = _cursor.getString(_cursorIndexOfVorname);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfRegion);
          }
          final String _tmpFirma;
          if (_cursor.isNull(_cursorIndexOfFirma)) {
            _tmpFirma = null;
          } else {
            _tmpFirma = _cursor.getString(_cursorIndexOfFirma);
          }
          final boolean _tmpLoeschbar;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfLoeschbar);
          // Any non-zero stored value counts as deletable, matching the 1 or 0 that the adapters
          // write.
          _tmpLoeschbar = _tmp != 0;
          _item_1 = new LocalAddress(_tmpAdresseId,_tmpKundendatensatzId,_tmpVersion,_tmpStrasse,_tmpPlz,_tmpOrt,_tmpLand,_tmpAdresszusatz,_tmpPostfach,_tmpAnrede,_tmpTitel,_tmpNachname,_tmpVorname,_tmpRegion,_tmpFirma,_tmpLoeschbar);
          // Only the value is replaced, and the map is not being iterated here, so its key set
          // stays as the caller built it.
          map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends one CompleteCustomerProfile to the list under each kundendatensatz_id key. Billing and
   * delivery address ids are collected from all matching rows and resolved through loadAdressen
   * before any profile is built.
   */
  private void loadKundenprofile(@NonNull final ArrayMap<String, ArrayList<CompleteCustomerProfile>> map) {
    final Set<String> _mapKeySet = map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches
    if (map.size() > 999) {
      // With true, each chunk shares the caller's list objects, so profiles appended while
      // handling a chunk land directly in map and nothing has to be copied back.
      RelationUtil.recursiveFetchArrayMap(map, true, (_param) -> {
        loadKundenprofile(_param);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `kundenprofil_id`,`kundendatensatz_id`,`name`,`version`,`art`,`erlaubte_zahlungsarten`,`lieferadresse_id`,`rechnungsadresse_id`,`praeferenzPelteLin`,`kontaktmailadresse_id`,`kontaktmailadresse_email`,`gk_bmisNr`,`gk_identifikationsart`,`gk_geschaeftskundenId`,`gk_buchungsstellenId`,`rp_reisendentyp`,`rp_ermaessigungen` FROM `kundenprofil` WHERE `kundendatensatz_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The result is walked twice, once for address ids and once for profiles, so it is rewound
    // before the second pass.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "kundendatensatz_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfKundenprofilId = 0;
      final int _cursorIndexOfKundendatensatzId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfVersion = 3;
      final int _cursorIndexOfType = 4;
      final int _cursorIndexOfAllowedPaymentTypes = 5;
      final int _cursorIndexOfDeliveryAddress = 6;
      final int _cursorIndexOfBillingAddress = 7;
      final int _cursorIndexOfPreferredRailBonus = 8;
      final int _cursorIndexOfContactId = 9;
      final int _cursorIndexOfEmail = 10;
      final int _cursorIndexOfBmisNr = 11;
      final int _cursorIndexOfIdentifikationsart = 12;
      final int _cursorIndexOfGeschaeftskundenId = 13;
      final int _cursorIndexOfBuchungsstellenId = 14;
      final int _cursorIndexOfTravelerType = 15;
      final int _cursorIndexOfReductions = 16;
      // The address maps start with null values that loadAdressen replaces. An address id used by
      // several profiles is therefore fetched only once.
      final ArrayMap<String, LocalAddress> _collectionBillingAddress = new ArrayMap<String, LocalAddress>();
      final ArrayMap<String, LocalAddress> _collectionDeliveryAddress = new ArrayMap<String, LocalAddress>();
      while (_cursor.moveToNext()) {
        // Rows with a NULL billing address id add no key. For example, ids "A1", NULL and "A1" in
        // three rows leave the single key "A1".
        final String _tmpKey = _cursor.isNull(_cursorIndexOfBillingAddress) ? null : _cursor.getString(_cursorIndexOfBillingAddress);
        if (_tmpKey != null) {
          if (!_collectionBillingAddress.containsKey(_tmpKey)) {
            _collectionBillingAddress.put(_tmpKey, null);
          }
        }
        final String _tmpKey_1 = _cursor.isNull(_cursorIndexOfDeliveryAddress) ? null : _cursor.getString(_cursorIndexOfDeliveryAddress);
        if (_tmpKey_1 != null) {
          if (!_collectionDeliveryAddress.containsKey(_tmpKey_1)) {
            _collectionDeliveryAddress.put(_tmpKey_1, null);
          }
        }
      }
      // Rewinds to before the first row so that the build pass sees every profile row again.
      _cursor.moveToPosition(-1);
      // Both address maps must be filled before the second pass, which only reads from them.
      loadAdressen(_collectionBillingAddress);
      loadAdressen(_collectionDeliveryAddress);
      while (_cursor.moveToNext()) {
        // A key missing from map yields null and the row is skipped. With the IN filter, every
        // returned row normally finds its list.
        final ArrayList<CompleteCustomerProfile> _tmp_1 = map.get(_cursor.getString(_itemKeyIndex));
        if (_tmp_1 == null) {
          continue;
        }
        final LocalKundenprofil _item_1;
        final String _tmpCustomerProfileId;
        _tmpCustomerProfileId = _cursor.getString(_cursorIndexOfKundenprofilId);
        final String _tmpCustomerRecordId;
        _tmpCustomerRecordId = _cursor.getString(_cursorIndexOfKundendatensatzId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpVersion;
        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAllowedPaymentTypes);
        final List<Integer> _tmpAllowedPaymentTypes;
        // erlaubte_zahlungsarten is read without a NULL check, matching the adapters, which always
        // bind a serialized string there.
        _tmpAllowedPaymentTypes = zahlungsartConverter.deserialize(_tmp_2);
        final String _tmpDeliveryAddress;
        if (_cursor.isNull(_cursorIndexOfDeliveryAddress)) {
          _tmpDeliveryAddress = null;
        } else {
          _tmpDeliveryAddress = _cursor.getString(_cursorIndexOfDeliveryAddress);
        }
        final String _tmpBillingAddress;
        if (_cursor.isNull(_cursorIndexOfBillingAddress)) {
          _tmpBillingAddress = null;
        } else {
          _tmpBillingAddress = _cursor.getString(_cursorIndexOfBillingAddress);
        }
        final boolean _tmpPreferredRailBonus;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPreferredRailBonus);
        _tmpPreferredRailBonus = _tmp_3 != 0;
        final ContactEmailAddress _tmpContactEmail;
        // The contact email is rebuilt as soon as either of its two columns holds a value; both
        // NULL means no contact email.
        if (_cursor.isNull(_cursorIndexOfContactId) && _cursor.isNull(_cursorIndexOfEmail)) {
          _tmpContactEmail = null;
        } else {
          final String _tmpContactId;
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
          final String _tmpEmail;
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          _tmpContactEmail = new ContactEmailAddress(_tmpContactId,_tmpEmail);
        }
        final BusinessCustomerData _tmpBusinessCustomerData;
        // Business data is dropped only when all four gk_ columns are NULL; a single non-NULL
        // column is enough to rebuild the object.
        if (_cursor.isNull(_cursorIndexOfBmisNr) && _cursor.isNull(_cursorIndexOfIdentifikationsart) && _cursor.isNull(_cursorIndexOfGeschaeftskundenId) && _cursor.isNull(_cursorIndexOfBuchungsstellenId)) {
          _tmpBusinessCustomerData = null;
        } else {
          final String _tmpBmisNr;
          _tmpBmisNr = _cursor.getString(_cursorIndexOfBmisNr);
          final String _tmpIdentifikationsart;
          _tmpIdentifikationsart = _cursor.getString(_cursorIndexOfIdentifikationsart);
          final String _tmpGeschaeftskundenId;
          _tmpGeschaeftskundenId = _cursor.getString(_cursorIndexOfGeschaeftskundenId);
          final String _tmpBuchungsstellenId;
          _tmpBuchungsstellenId = _cursor.getString(_cursorIndexOfBuchungsstellenId);
          _tmpBusinessCustomerData = new BusinessCustomerData(_tmpBmisNr,_tmpIdentifikationsart,_tmpGeschaeftskundenId,_tmpBuchungsstellenId);
        }
        final LocalReiseProfil _tmpTravelProfile;
        // The travel profile counts as absent only when both rp_ columns are NULL. When it is
        // present, its reductions must deserialize to a list.
        if (_cursor.isNull(_cursorIndexOfTravelerType) && _cursor.isNull(_cursorIndexOfReductions)) {
          _tmpTravelProfile = null;
        } else {
          final String _tmpTravelerType;
          _tmpTravelerType = _cursor.getString(_cursorIndexOfTravelerType);
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfReductions)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfReductions);
          }
          final List<String> _tmpReductions;
          _tmpReductions = ermaessigungConverter.deserialize(_tmp_4);
          if (_tmpReductions == null) {
            // Thrown when the converter returns null for present travel-profile data. It
            // propagates out of getAll, whose transaction then ends without being marked
            // successful.
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.String>', but it was NULL.");
          } else {
            _tmpTravelProfile = new LocalReiseProfil(_tmpTravelerType,_tmpReductions);
          }
        }
        // The argument order differs from the column order: contact email and business data come
        // before the boolean flag, then the travel profile.
        _item_1 = new LocalKundenprofil(_tmpCustomerProfileId,_tmpCustomerRecordId,_tmpName,_tmpVersion,_tmpType,_tmpAllowedPaymentTypes,_tmpDeliveryAddress,_tmpBillingAddress,_tmpContactEmail,_tmpBusinessCustomerData,_tmpPreferredRailBonus,_tmpTravelProfile);
        final String _tmpKey_2;
        // The address ids are read again from the row. A NULL id gives a null address without a
        // map lookup, while an id with no adresse row also yields null from the map.
        _tmpKey_2 = _cursor.isNull(_cursorIndexOfBillingAddress) ? null : _cursor.getString(_cursorIndexOfBillingAddress);
        final LocalAddress _tmp_5;
        if (_tmpKey_2 != null) {
          _tmp_5 = _collectionBillingAddress.get(_tmpKey_2);
        } else {
          _tmp_5 = null;
        }
        final String _tmpKey_3;
        _tmpKey_3 = _cursor.isNull(_cursorIndexOfDeliveryAddress) ? null : _cursor.getString(_cursorIndexOfDeliveryAddress);
        final LocalAddress _tmp_6;
        if (_tmpKey_3 != null) {
          _tmp_6 = _collectionDeliveryAddress.get(_tmpKey_3);
        } else {
          _tmp_6 = null;
        }
        final CompleteCustomerProfile _item = new CompleteCustomerProfile(_item_1);
        // The billing address goes to setAdresse and the delivery address to setNeueAdresse.
        _item.setAdresse(_tmp_5);
        _item.setNeueAdresse(_tmp_6);
        _tmp_1.add(_item);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends the direct-debit rows for each cyvinor_id key to its list; ids without rows keep
   * an empty list.
   */
  private void loadLastschriften(@NonNull final ArrayMap<String, ArrayList<LocalSelbenor>> map) {
    final Set<String> _mapKeySet = map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches
    if (map.size() > 999) {
      // With true, each chunk reuses the caller's lists, so selbenor rows are appended to them
      // directly and nothing is copied back.
      RelationUtil.recursiveFetchArrayMap(map, true, (_param) -> {
        loadLastschriften(_param);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // cyvinor_id is part of the select list because it serves both as the grouping key and as a
    // field of LocalSelbenor.
    _stringBuilder.append("SELECT `id`,`maskierte_iban`,`kontoinhaber`,`sepaMandatVorhanden`,`bic`,`bankname`,`cyvinor_id` FROM `selbenor` WHERE `cyvinor_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the cursor has no cyvinor_id column, the method returns early and every list stays
      // empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cyvinor_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMaskierteIban = 1;
      final int _cursorIndexOfKontoinhaber = 2;
      final int _cursorIndexOfSepaMandatVorhanden = 3;
      final int _cursorIndexOfBic = 4;
      final int _cursorIndexOfBankname = 5;
      final int _cursorIndexOfCyvinorId = 6;
      while (_cursor.moveToNext()) {
        // The row is appended to the list of its cyvinor_id; the null test skips rows whose key
        // has no list in map.
        final ArrayList<LocalSelbenor> _tmp = map.get(_cursor.getString(_itemKeyIndex));
        if (_tmp == null) {
          continue;
        }
        final LocalSelbenor _item_1;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMaskierteIban;
        _tmpMaskierteIban = _cursor.getString(_cursorIndexOfMaskierteIban);
        final String _tmpKontoinhaber;
        _tmpKontoinhaber = _cursor.getString(_cursorIndexOfKontoinhaber);
        final boolean _tmpSepaMandatVorhanden;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfSepaMandatVorhanden);
        // The stored flag becomes true for any non-zero value.
        _tmpSepaMandatVorhanden = _tmp_1 != 0;
        final String _tmpBic;
        if (_cursor.isNull(_cursorIndexOfBic)) {
          _tmpBic = null;
        } else {
          _tmpBic = _cursor.getString(_cursorIndexOfBic);
        }
        final String _tmpBankname;
        if (_cursor.isNull(_cursorIndexOfBankname)) {
          _tmpBankname = null;
        } else {
          _tmpBankname = _cursor.getString(_cursorIndexOfBankname);
        }
        final String _tmpCyvinorId;
        _tmpCyvinorId = _cursor.getString(_cursorIndexOfCyvinorId);
        // Rows are added in cursor order, so several selbenor rows for one id end up in that id's
        // list in the order the query returns them.
        _item_1 = new LocalSelbenor(_tmpId,_tmpMaskierteIban,_tmpKontoinhaber,_tmpSepaMandatVorhanden,_tmpBic,_tmpBankname,_tmpCyvinorId);
        _tmp.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends the permission rows for each cyviNorKey to that key's list. Rows whose key column
   * is NULL are never matched.
   */
  private void loadPermissionCenters(@NonNull final ArrayMap<String, ArrayList<LocalPermission>> map) {
    final Set<String> _mapKeySet = map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: fetch in batches
    if (map.size() > 999) {
      // With true, lists are shared across chunks and filled in place. For example, 1,200 keys run
      // as two queries, of 999 and 201 keys.
      RelationUtil.recursiveFetchArrayMap(map, true, (_param) -> {
        loadPermissionCenters(_param);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The filter column is cyviNorKey, unlike the cyvinor_id used by the selbenor query; getAll
    // fills both maps with cyvinor_id values.
    _stringBuilder.append("SELECT `id`,`typ`,`email`,`wert`,`permissionId`,`cyviNorKey` FROM `permission_center` WHERE `cyviNorKey` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the key column is not found, the method returns early and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "cyviNorKey");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfEmail = 2;
      final int _cursorIndexOfValue = 3;
      final int _cursorIndexOfPermissionId = 4;
      final int _cursorIndexOfCustomerAccountKey = 5;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        // cyviNorKey is nullable in this table; such rows belong to no account and are
        // skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_itemKeyIndex);
        }
        if (_tmpKey == null) {
          continue;
        }
        // A key without an entry in map is skipped; after the IN filter this only guards against
        // such rows.
        final ArrayList<LocalPermission> _tmp = map.get(_tmpKey);
        if (_tmp == null) {
          continue;
        }
        final LocalPermission _item_1;
        final long _tmpId;
        // id is read as a long here, while the other permission columns are text.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        final String _tmpPermissionId;
        if (_cursor.isNull(_cursorIndexOfPermissionId)) {
          _tmpPermissionId = null;
        } else {
          _tmpPermissionId = _cursor.getString(_cursorIndexOfPermissionId);
        }
        final String _tmpCustomerAccountKey;
        if (_cursor.isNull(_cursorIndexOfCustomerAccountKey)) {
          _tmpCustomerAccountKey = null;
        } else {
          _tmpCustomerAccountKey = _cursor.getString(_cursorIndexOfCustomerAccountKey);
        }
        // The stored cyviNorKey is kept on the entity as its account key, so saving the object
        // again writes the same key back.
        _item_1 = new LocalPermission(_tmpId,_tmpType,_tmpEmail,_tmpValue,_tmpPermissionId,_tmpCustomerAccountKey);
        _tmp.add(_item_1);
      }
    } finally {
      _cursor.close();
    }
  }
}
