/*
 * Holds the field-by-field conversions between the domain customer types and their local
 * counterparts used by KundeMapper. Each public to...Model method turns a domain object into its
 * local form, and each public to... method does the reverse, both by delegating to a private
 * helper with a matching name. Salutations and permission statuses are passed as strings: the
 * ToModel side writes FormOfAddressKey.getValue() or an enum name(), and the FromModel side parses
 * them back, so the two sides must stay in step. Permissions are the only case where a list is
 * regrouped, into a single RaldeRo keyed by type.
 */
package app.kunde.mapper;

import app.customerprofile.BusinessCustomerData;
import app.customerprofile.ContactEmailAddress;
import app.customerprofile.LocalAddress;
import app.customerprofile.LocalPermission;
import app.customerprofile.LocalReiseProfil;
import app.customerprofile.MainAddress;

import db.vendo.android.vendigator.domain.model.kunde.Adresse;
import db.vendo.android.vendigator.domain.model.kunde.Geschaeftskundendaten;
import db.vendo.android.vendigator.domain.model.kunde.Hauptadresse;
import db.vendo.android.vendigator.domain.model.kunde.Kontaktmailadresse;
import db.vendo.android.vendigator.domain.model.kunde.RaldeRo;
import db.vendo.android.vendigator.domain.model.kunde.RaldeRoEmail;
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus;
import db.vendo.android.vendigator.domain.model.kunde.ReiseProfil;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class KundeModelMapping {

    /**
     * Reverses doubleOptInEmailToModel. The stored status string must be a DoubleOptInStatus
     * constant name, or valueOf throws IllegalArgumentException.
     */
    private static final RaldeRoEmail<PermissionStatus.DoubleOptInStatus> doubleOptInEmailFromModel(LocalPermission localPermission) {
        return new RaldeRoEmail<>(localPermission.getType(), localPermission.getEmail(), PermissionStatus.DoubleOptInStatus.valueOf(localPermission.getValue()), localPermission.getPermissionId());
    }

    /**
     * The same conversion for the single opt-in status, which raldeRoFromModels uses only for the
     * MZA entry.
     */
    private static final RaldeRoEmail<PermissionStatus.SingleOptInStatus> singleOptInEmailFromModel(LocalPermission localPermission) {
        return new RaldeRoEmail<>(localPermission.getType(), localPermission.getEmail(), PermissionStatus.SingleOptInStatus.valueOf(localPermission.getValue()), localPermission.getPermissionId());
    }

    public static final LocalAddress toAdresseModel(Adresse adresse) {
        return adresseToModel(adresse);
    }

    public static final BusinessCustomerData toGeschaeftskundendatenModel(Geschaeftskundendaten geschaeftskundendaten) {
        return geschaeftskundendatenToModel(geschaeftskundendaten);
    }

    public static final MainAddress toHauptadresseModel(Hauptadresse hauptadresse) {
        return hauptadresseToModel(hauptadresse);
    }

    public static final ContactEmailAddress toKontaktmailadresseModel(Kontaktmailadresse kontaktmailadresse) {
        return kontaktmailadresseToModel(kontaktmailadresse);
    }

    /**
     * The raw RaldeRoEmail must carry a DoubleOptInStatus value; any other value type fails the
     * cast in doubleOptInEmailToModel with ClassCastException.
     */
    public static final LocalPermission toPermissionEmailModel(RaldeRoEmail raldeRoEmail) {
        return doubleOptInEmailToModel(raldeRoEmail);
    }

    public static final LocalReiseProfil toReiseProfilModel(ReiseProfil reiseProfil) {
        return reiseProfilToModel(reiseProfil);
    }

    /**
     * Counterpart for emails whose value is a SingleOptInStatus; KundeMapper uses it only for the
     * MZA permission.
     */
    public static final LocalPermission toSingleOptInEmailModel(RaldeRoEmail raldeRoEmail) {
        return singleOptInEmailToModel(raldeRoEmail);
    }

    public static final Adresse toAdresse(LocalAddress localAddress) {
        return adresseFromModel(localAddress);
    }

    public static final Geschaeftskundendaten toGeschaeftskundendaten(BusinessCustomerData businessCustomerData) {
        return geschaeftskundendatenFromModel(businessCustomerData);
    }

    public static final Hauptadresse toHauptadresse(MainAddress mainAddress) {
        return hauptadresseFromModel(mainAddress);
    }

    public static final Kontaktmailadresse toKontaktmailadresse(ContactEmailAddress contactEmailAddress) {
        return kontaktmailadresseFromModel(contactEmailAddress);
    }

    /**
     * Receives the list KundeMapper stored through setAddresses; an empty list gives null.
     */
    public static final RaldeRo toRaldeRo(List<LocalPermission> list) {
        return raldeRoFromModels(list);
    }

    public static final ReiseProfil toReiseProfile(LocalReiseProfil localReiseProfil) {
        return reiseProfilFromModel(localReiseProfil);
    }

    private static final LocalAddress adresseToModel(Adresse adresse) {
        FormOfAddressKey anrede;
        // A null salutation stays null. Otherwise only its value string is stored, and
        // adresseFromModel maps it back through FormOfAddressKey.Companion.get.
        return new LocalAddress(adresse.getAdresseId(), adresse.getKundendatensatzId(), adresse.getVersion(), adresse.getStrasse(), adresse.getPlz(), adresse.getOrt(), adresse.getLand(), adresse.getAdresszusatz(), adresse.getPostfach(), (anrede = adresse.getAnrede()) != null ? anrede.getValue() : null, adresse.getTitel(), adresse.getNachname(), adresse.getVorname(), adresse.getRegion(), adresse.getFirma(), adresse.getLoeschbar());
    }

    private static final BusinessCustomerData geschaeftskundendatenToModel(Geschaeftskundendaten geschaeftskundendaten) {
        return new BusinessCustomerData(geschaeftskundendaten.getBmisNr(), geschaeftskundendaten.getIdentifikationsart(), geschaeftskundendaten.getGeschaeftskundenId(), geschaeftskundendaten.getBuchungsstellenId());
    }

    private static final MainAddress hauptadresseToModel(Hauptadresse hauptadresse) {
        return new MainAddress(hauptadresse.getAdresseId(), hauptadresse.getKundendatensatzId(), hauptadresse.getVersion(), hauptadresse.getStrasse(), hauptadresse.getPlz(), hauptadresse.getOrt(), hauptadresse.getRegion(), hauptadresse.getLand(), hauptadresse.getAdresszusatz());
    }

    private static final ContactEmailAddress kontaktmailadresseToModel(Kontaktmailadresse kontaktmailadresse) {
        return new ContactEmailAddress(kontaktmailadresse.getId(), kontaktmailadresse.getEmail());
    }

    private static final LocalPermission doubleOptInEmailToModel(RaldeRoEmail raldeRoEmail) {
        // Every local permission built here has 0L in its first field and null in its last. The
        // type string from getTyp is what raldeRoFromModels later matches on, and the status is
        // kept by enum name.
        return new LocalPermission(0L, raldeRoEmail.getTyp(), raldeRoEmail.getEmail(), ((PermissionStatus.DoubleOptInStatus) raldeRoEmail.getWert()).name(), raldeRoEmail.getId(), null);
    }

    private static final LocalReiseProfil reiseProfilToModel(ReiseProfil reiseProfil) {
        return new LocalReiseProfil(reiseProfil.getReisendentyp(), reiseProfil.getErmaessigungen());
    }

    private static final LocalPermission singleOptInEmailToModel(RaldeRoEmail raldeRoEmail) {
        // Same layout as doubleOptInEmailToModel, but the value must be a SingleOptInStatus or the
        // cast throws ClassCastException.
        return new LocalPermission(0L, raldeRoEmail.getTyp(), raldeRoEmail.getEmail(), ((PermissionStatus.SingleOptInStatus) raldeRoEmail.getWert()).name(), raldeRoEmail.getId(), null);
    }

    private static final Adresse adresseFromModel(LocalAddress localAddress) {
        String anrede = localAddress.getAnrede();
        // Inverse of adresseToModel: a salutation string is resolved with
        // FormOfAddressKey.Companion.get, and null stays null.
        return new Adresse(localAddress.getAdresseId(), localAddress.getKundendatensatzId(), localAddress.getVersion(), anrede != null ? FormOfAddressKey.Companion.get(anrede) : null, localAddress.getTitel(), localAddress.getNachname(), localAddress.getVorname(), localAddress.getStrasse(), localAddress.getPlz(), localAddress.getOrt(), localAddress.getRegion(), localAddress.getLand(), localAddress.getAdresszusatz(), localAddress.getPostfach(), localAddress.getFirma(), localAddress.isLoeschbar());
    }

    private static final Geschaeftskundendaten geschaeftskundendatenFromModel(BusinessCustomerData businessCustomerData) {
        return new Geschaeftskundendaten(businessCustomerData.getBmisNr(), businessCustomerData.getIdentifikationsart(), businessCustomerData.getGeschaeftskundenId(), businessCustomerData.getBuchungsstellenId());
    }

    private static final Hauptadresse hauptadresseFromModel(MainAddress mainAddress) {
        return new Hauptadresse(mainAddress.getAdresseId(), mainAddress.getKundendatensatzId(), mainAddress.getVersion(), mainAddress.getStrasse(), mainAddress.getPlz(), mainAddress.getOrt(), mainAddress.getRegion(), mainAddress.getLand(), mainAddress.getAdresszusatz());
    }

    private static final Kontaktmailadresse kontaktmailadresseFromModel(ContactEmailAddress contactEmailAddress) {
        return new Kontaktmailadresse(contactEmailAddress.getContactId(), contactEmailAddress.getEmail());
    }

    // A permission center exists only when both the newsletter and the EMFV permission are stored.
    private static final RaldeRo raldeRoFromModels(List<LocalPermission> list) {
        // Each of the three scans keeps the first permission of its type, so later duplicates are
        // ignored. The type strings must equal those copied from getTyp in toKundeModel.
        LocalPermission localPermission = null;
        for (LocalPermission permission : list) {
            if (Intrinsics.areEqual(permission.getType(), "NLVER")) {
                localPermission = permission;
                break;
            }
        }
        LocalPermission localPermission2 = null;
        for (LocalPermission permission : list) {
            if (Intrinsics.areEqual(permission.getType(), "EMFV")) {
                localPermission2 = permission;
                break;
            }
        }
        LocalPermission localPermission3 = null;
        for (LocalPermission permission : list) {
            if (Intrinsics.areEqual(permission.getType(), "MZA")) {
                localPermission3 = permission;
                break;
            }
        }
        // Example: a list holding EMFV and MZA but no NLVER returns null, and the MZA entry is
        // dropped with it. NLVER plus EMFV without MZA gives a RaldeRo whose third part is null.
        if (localPermission != null && localPermission2 != null) {
            return new RaldeRo(doubleOptInEmailFromModel(localPermission), doubleOptInEmailFromModel(localPermission2), localPermission3 != null ? singleOptInEmailFromModel(localPermission3) : null);
        }
        return null;
    }

    private static final ReiseProfil reiseProfilFromModel(LocalReiseProfil localReiseProfil) {
        return new ReiseProfil(localReiseProfil.getTravelerType(), localReiseProfil.getReductions());
    }
}
