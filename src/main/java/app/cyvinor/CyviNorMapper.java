/*
 * Converts the CyviNor network model into the domain KundenInfo. mapKundenInfo drives the work: it
 * builds the customer record with its main address and permission data, then maps each customer
 * profile through the private helpers for addresses, contact email, business data and travel
 * profile. The top-level kundendatensatzId is copied into the main address, into every profile and
 * into every profile address. Optional nested models become null when absent. The two public
 * status mappers translate permission enums constant by constant and throw on anything unlisted.
 */
package app.cyvinor;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.data.net.models.cyvinor.AdresseModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.DoubleOptInStatusModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.GeschaeftskundendatenModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.HauptadresseModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.KontaktmailadresseModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.CyvinorModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.KundenprofilModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.RaldeRoModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.PermissionEMailDoubleOptInModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.PermissionEMailSingleOptInModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.ReiseprofilModel;
import db.vendo.android.vendigator.data.net.models.cyvinor.SingleOptInStatusModel;
import db.vendo.android.vendigator.domain.model.kunde.Adresse;
import db.vendo.android.vendigator.domain.model.kunde.Geschaeftskundendaten;
import db.vendo.android.vendigator.domain.model.kunde.Hauptadresse;
import db.vendo.android.vendigator.domain.model.kunde.Kontaktmailadresse;
import db.vendo.android.vendigator.domain.model.kunde.KundeToken;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.CyviNor;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfil;
import db.vendo.android.vendigator.domain.model.kunde.KundenProfilArt;
import db.vendo.android.vendigator.domain.model.kunde.RaldeRo;
import db.vendo.android.vendigator.domain.model.kunde.RaldeRoEmail;
import db.vendo.android.vendigator.domain.model.kunde.PermissionStatus;
import db.vendo.android.vendigator.domain.model.kunde.ReiseProfil;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public abstract class CyviNorMapper {

    /**
     * The owning record's kundendatensatzId comes in as a parameter from the top-level model, so
     * every address built here is tied to that record.
     */
    private static final Adresse mapAddress(AdresseModel adresseModel, String kundendatensatzId) {
        String id = adresseModel.getId();
        int version = adresseModel.getVersion();
        String anrede = adresseModel.getAnrede();
        // An absent anrede stays null and is never looked up. A present one is resolved through
        // FormOfAddressKey.Companion.get.
        FormOfAddressKey formOfAddressKey = anrede != null ? FormOfAddressKey.Companion.get(anrede) : null;
        String titel = adresseModel.getTitel();
        String nachname = adresseModel.getNachname();
        String vorname = adresseModel.getVorname();
        String strasse = adresseModel.getStrasse();
        String plz = adresseModel.getPlz();
        String ort = adresseModel.getOrt();
        String region = adresseModel.getRegion();
        String land = adresseModel.getLand();
        String adresszusatz = adresseModel.getAdresszusatz();
        String postfach = adresseModel.getPostfach();
        String firma = adresseModel.getFirma();
        return new Adresse(id, kundendatensatzId, version, formOfAddressKey, titel, nachname, vorname, strasse, plz, ort, region, land, adresszusatz, postfach, firma, adresseModel.getLoeschbar());
    }

    private static final Geschaeftskundendaten mapBusinessData(GeschaeftskundendatenModel geschaeftskundendatenModel) {
        return new Geschaeftskundendaten(geschaeftskundendatenModel.getBmisNr(), geschaeftskundendatenModel.getIdentifikationsart(), geschaeftskundendatenModel.getGeschaeftskundenId(), geschaeftskundendatenModel.getBuchungsstellenId());
    }

    /**
     * Carries only the id and email over; no other field of the contact model is read.
     */
    private static final Kontaktmailadresse mapContactEmail(KontaktmailadresseModel kontaktmailadresseModel) {
        return new Kontaktmailadresse(kontaktmailadresseModel.getId(), kontaktmailadresseModel.getEmail());
    }

    /**
     * Entry point for a full customer response. The non-null check is on the receiver model, so a
     * null input fails here before any field is read.
     */
    public static final KundenInfo mapKundenInfo(CyvinorModel cyvinorModel) {
        Intrinsics.checkNotNullParameter(cyvinorModel, "<this>");
        // The token gets only the cyvinorId from the response. Its other three text fields are the
        // literal "n/a" and its last two are null, so code reading those fields from this
        // KundenInfo sees exactly those values.
        KundeToken kundeToken = new KundeToken("n/a", "n/a", cyvinorModel.getCyvinorId(), "n/a", null, null);
        String anrede = cyvinorModel.getAnrede();
        // Same rule as in mapAddress: an absent salutation maps to null without a lookup.
        FormOfAddressKey formOfAddressKey = anrede != null ? FormOfAddressKey.Companion.get(anrede) : null;
        String kundendatensatzId = cyvinorModel.getKundendatensatzId();
        String cyvinorId = cyvinorModel.getCyvinorId();
        String nachname = cyvinorModel.getNachname();
        String vorname = cyvinorModel.getVorname();
        String titel = cyvinorModel.getTitel();
        LocalDate geburtsdatum = cyvinorModel.getGeburtsdatum();
        String kundendatensatzVersion = cyvinorModel.getKundendatensatzVersion();
        String kundennummer = cyvinorModel.getKundennummer();
        HauptadresseModel hauptadresse = cyvinorModel.getHauptadresse();
        // The main address is built inline rather than through mapAddress, taking id, version,
        // street, postcode, city, region, country and address addition, plus the record id. A
        // missing hauptadresse gives null.
        Hauptadresse hauptadresseDomain = hauptadresse != null ? new Hauptadresse(hauptadresse.getId(), cyvinorModel.getKundendatensatzId(), hauptadresse.getVersion(), hauptadresse.getStrasse(), hauptadresse.getPlz(), hauptadresse.getOrt(), hauptadresse.getRegion(), hauptadresse.getLand(), hauptadresse.getAdresszusatz()) : null;
        String zkdbId = cyvinorModel.getZkdbId();
        RaldeRoModel raldeRo = cyvinorModel.getRaldeRo();
        // The permission block goes through mapRaldeRo only when present; otherwise the CyviNor
        // record holds null there.
        CyviNor cyviNor = new CyviNor(formOfAddressKey, kundendatensatzId, cyvinorId, nachname, vorname, titel, geburtsdatum, kundendatensatzVersion, kundennummer, hauptadresseDomain, zkdbId, raldeRo != null ? mapRaldeRo(raldeRo) : null);
        Iterable<KundenprofilModel> kundenprofile = cyvinorModel.getKundenprofile();
        // The list is presized to the profile count when the iterable is a collection, and to 10
        // otherwise.
        ArrayList profile = new ArrayList(CollectionsKt.collectionSizeOrDefault(kundenprofile, 10));
        for (KundenprofilModel kundenprofilModel : kundenprofile) {
            String id = kundenprofilModel.getId();
            // getVersion returns a boxed Integer, so a profile without a version throws
            // NullPointerException on intValue and aborts the whole mapping.
            int version = kundenprofilModel.getVersion().intValue();
            String name = kundenprofilModel.getName();
            // A missing profile name becomes the empty string, so every domain profile has a
            // non-null name.
            if (name == null) {
                name = "";
            }
            // Bridges the two enums by constant name: the domain constant with the same name is
            // chosen. A name absent from KundenProfilArt throws IllegalArgumentException, and a
            // null kind throws NullPointerException.
            KundenProfilArt kundenProfilArt = KundenProfilArt.valueOf(kundenprofilModel.getKundenProfilArt().name());
            GeschaeftskundendatenModel geschaeftskundendaten = kundenprofilModel.getGeschaeftskundendaten();
            Geschaeftskundendaten geschaeftskundendatenDomain = geschaeftskundendaten != null ? mapBusinessData(geschaeftskundendaten) : null;
            List<Integer> erlZahlungsarten = kundenprofilModel.getErlZahlungsarten();
            AdresseModel lieferadresse = kundenprofilModel.getLieferadresse();
            // Delivery and billing addresses share mapAddress, and both receive the top-level
            // kundendatensatzId rather than anything from the profile.
            Adresse lieferadresseDomain = lieferadresse != null ? mapAddress(lieferadresse, cyvinorModel.getKundendatensatzId()) : null;
            AdresseModel rechnungsadresse = kundenprofilModel.getRechnungsadresse();
            Adresse rechnungsadresseDomain = rechnungsadresse != null ? mapAddress(rechnungsadresse, cyvinorModel.getKundendatensatzId()) : null;
            KontaktmailadresseModel kontaktmailadresse = kundenprofilModel.getKontaktmailadresse();
            Kontaktmailadresse kontaktmailadresseDomain = kontaktmailadresse != null ? mapContactEmail(kontaktmailadresse) : null;
            boolean praeferenzPelteLin = kundenprofilModel.getPraeferenzPelteLin();
            ReiseprofilModel reiseprofil = kundenprofilModel.getReiseprofil();
            profile.add(new KundenProfil(id, cyvinorModel.getKundendatensatzId(), version, name, kundenProfilArt, geschaeftskundendatenDomain, erlZahlungsarten, lieferadresseDomain, rechnungsadresseDomain, kontaktmailadresseDomain, praeferenzPelteLin, reiseprofil != null ? mapTravelProfile(reiseprofil) : null));
        }
        // The profiles keep the iteration order of the model's list, one domain profile per model
        // profile.
        return new KundenInfo(kundeToken, cyviNor, profile);
    }

    /**
     * The newsletter and emfv permissions are mapped unconditionally, so a null for either throws
     * NullPointerException inside mapDoubleOptInEmail. Only mzaPermission is optional and maps to
     * null when absent.
     */
    private static final RaldeRo mapRaldeRo(RaldeRoModel raldeRoModel) {
        RaldeRoEmail<PermissionStatus.DoubleOptInStatus> newsletterEmail = mapDoubleOptInEmail(raldeRoModel.getBahnDeNewsletter());
        RaldeRoEmail<PermissionStatus.DoubleOptInStatus> emfvPermissionEmail = mapDoubleOptInEmail(raldeRoModel.getEmfvPermission());
        PermissionEMailSingleOptInModel mzaPermission = raldeRoModel.getMzaPermission();
        return new RaldeRo(newsletterEmail, emfvPermissionEmail, mzaPermission != null ? mapSingleOptInEmail(mzaPermission) : null);
    }

    /**
     * Field order is typ, email, mapped status, id. The single opt-in variant below uses the same
     * order and differs only in its status type.
     */
    private static final RaldeRoEmail<PermissionStatus.DoubleOptInStatus> mapDoubleOptInEmail(PermissionEMailDoubleOptInModel permissionEMailDoubleOptInModel) {
        return new RaldeRoEmail<>(permissionEMailDoubleOptInModel.getTyp(), permissionEMailDoubleOptInModel.getEmail(), mapDoubleOptInStatus(permissionEMailDoubleOptInModel.getWert()), permissionEMailDoubleOptInModel.getId());
    }

    private static final RaldeRoEmail<PermissionStatus.SingleOptInStatus> mapSingleOptInEmail(PermissionEMailSingleOptInModel permissionEMailSingleOptInModel) {
        return new RaldeRoEmail<>(permissionEMailSingleOptInModel.getTyp(), permissionEMailSingleOptInModel.getEmail(), mapSingleOptInStatus(permissionEMailSingleOptInModel.getWert()), permissionEMailSingleOptInModel.getId());
    }

    /**
     * Public and total over N, U and J, each mapping to the domain constant of the same letter.
     * The default branch is reached only by a model constant not listed here, and it throws.
     */
    public static final PermissionStatus.DoubleOptInStatus mapDoubleOptInStatus(DoubleOptInStatusModel doubleOptInStatusModel) {
        Intrinsics.checkNotNullParameter(doubleOptInStatusModel, "<this>");
        switch (doubleOptInStatusModel) {
            case N:
                return PermissionStatus.DoubleOptInStatus.N;
            case U:
                return PermissionStatus.DoubleOptInStatus.U;
            case J:
                return PermissionStatus.DoubleOptInStatus.J;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Single opt-in knows only J and N. There is no U state here, unlike the double opt-in
     * mapping.
     */
    public static final PermissionStatus.SingleOptInStatus mapSingleOptInStatus(SingleOptInStatusModel singleOptInStatusModel) {
        Intrinsics.checkNotNullParameter(singleOptInStatusModel, "<this>");
        switch (singleOptInStatusModel) {
            case J:
                return PermissionStatus.SingleOptInStatus.J;
            case N:
                return PermissionStatus.SingleOptInStatus.N;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Traveller type and discounts are passed to the domain travel profile as the model returns
     * them.
     */
    private static final ReiseProfil mapTravelProfile(ReiseprofilModel reiseprofilModel) {
        return new ReiseProfil(reiseprofilModel.getReisendentyp(), reiseprofilModel.getErmaessigungen());
    }
}
