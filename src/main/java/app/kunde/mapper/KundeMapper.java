/*
 * Converts customer data both ways between the domain KundenInfo and the locally stored
 * CustomerInfo, through the Converter interface's map and unmap. toKundeModel flattens the account
 * holder, each customer profile and up to three email permissions into local objects, and hands
 * the per-field work to KundeModelMapping. toKundenInfo rebuilds the domain object from those
 * local objects and takes the token data from the CredentialsStorage given to the constructor.
 * Enum values are stored as name or value strings and parsed back on the way in, so both
 * directions must agree on those strings.
 */
package app.kunde.mapper;

import kotlin.collections.CollectionsKt;

import app.support2.Converter;

import app.cyvinor.credentials.KundenCredentials;

import app.customerprofile.BusinessCustomerData;
import app.customerprofile.CompleteCustomerProfile;
import app.customerprofile.ContactEmailAddress;
import app.customerprofile.CustomerInfo;
import app.customerprofile.LocalAddress;
import app.customerprofile.LocalCyviNor;
import app.customerprofile.LocalKundenprofil;
import app.customerprofile.LocalPermission;
import app.customerprofile.LocalReiseProfil;
import app.customerprofile.MainAddress;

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

import java.util.ArrayList;
import java.util.List;

import app.persistence.CredentialsStorage;

import kotlin.jvm.internal.Intrinsics;

public final class KundeMapper implements Converter {
    /**
     * Supplies the access and refresh token data for toKundenInfo, looked up by customer account
     * id.
     */
    private final CredentialsStorage credentialsStorage;

    public KundeMapper(CredentialsStorage kundeCredentialsStorage) {
        Intrinsics.checkNotNullParameter(kundeCredentialsStorage, "kundeCredentialsStorage");
        this.credentialsStorage = kundeCredentialsStorage;
    }

    @Override
    public Object map(Object o) {
        // Casts without checking, so an argument that is not a KundenInfo throws
        // ClassCastException; unmap does the same for CustomerInfo.
        return toKundeModel((KundenInfo) o);
    }

    @Override
    public Object unmap(Object o) {
        return toKundenInfo((CustomerInfo) o);
    }

    public CustomerInfo toKundeModel(KundenInfo type) {
        Intrinsics.checkNotNullParameter(type, "type");
        FormOfAddressKey anrede = type.getCyviNor().getAnrede();
        Hauptadresse hauptadresse = type.getCyviNor().getHauptadresse();
        // The salutation is kept only as its value string, and the main address is mapped only
        // when present; toKundenInfo turns the string back with FormOfAddressKey.Companion.get.
        LocalCyviNor localCyviNor = new LocalCyviNor(type.getCyviNor().getCyvinorId(), type.getCyviNor().getKundendatensatzId(), anrede != null ? anrede.getValue() : null, type.getCyviNor().getVorname(), type.getCyviNor().getNachname(), type.getCyviNor().getTitel(), type.getCyviNor().getGeburtsdatum(), type.getCyviNor().getKundendatensatzVersion(), type.getCyviNor().getKundennummer(), type.getCyviNor().getZkdbId(), hauptadresse != null ? KundeModelMapping.toHauptadresseModel(hauptadresse) : null);
        CustomerInfo customerInfo = new CustomerInfo(localCyviNor);
        List<KundenProfil> list = type.getKundenProfile();
        // Sizes the list to the profile count; collectionSizeOrDefault falls back to 10 only for
        // an Iterable that is not a Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (KundenProfil kp : list) {
            Adresse lieferadresse = kp.getLieferadresse();
            Adresse rechnungsadresse = kp.getRechnungsadresse();
            Kontaktmailadresse kontaktmailadresse = kp.getKontaktmailadresse();
            Geschaeftskundendaten businessCustomerData = kp.getGeschaeftskundendaten();
            ReiseProfil travelProfile = kp.getReiseProfil();
            // Delivery and billing addresses appear here only as their ids. The profile kind is
            // stored by enum name and read back with valueOf, so renaming a KundenProfilArt
            // constant makes stored profiles fail to load with IllegalArgumentException.
            LocalKundenprofil localKundenprofil = new LocalKundenprofil(kp.getKundenprofilId(), kp.getKundendatensatzId(), kp.getName(), kp.getVersion(), kp.getArt().name(), kp.getErlaubteZahlungsarten(), lieferadresse != null ? lieferadresse.getAdresseId() : null, rechnungsadresse != null ? rechnungsadresse.getAdresseId() : null, kontaktmailadresse != null ? KundeModelMapping.toKontaktmailadresseModel(kontaktmailadresse) : null, businessCustomerData != null ? KundeModelMapping.toGeschaeftskundendatenModel(businessCustomerData) : null, kp.getPraeferenzPelteLin(), travelProfile != null ? KundeModelMapping.toReiseProfilModel(travelProfile) : null);
            CompleteCustomerProfile completeCustomerProfile = new CompleteCustomerProfile(localKundenprofil);
            // The full delivery address goes into neueAdresse and the billing address into
            // adresse, and toKundenInfo reads both back from these two slots.
            completeCustomerProfile.setNeueAdresse(lieferadresse != null ? KundeModelMapping.toAdresseModel(lieferadresse) : null);
            completeCustomerProfile.setAdresse(rechnungsadresse != null ? KundeModelMapping.toAdresseModel(rechnungsadresse) : null);
            arrayList.add(completeCustomerProfile);
        }
        customerInfo.setBahnCards(arrayList);
        RaldeRo raldeRo = type.getCyviNor().getRaldeRo();
        // Fixed slots: 0 is the newsletter, 1 is EMFV and 2 is MZA. A missing permission center or
        // a missing permission leaves its slot null.
        LocalPermission[] permissions = new LocalPermission[3];
        RaldeRoEmail<PermissionStatus.DoubleOptInStatus> bahnDeNewsletter = raldeRo != null ? raldeRo.getBahnDeNewsletter() : null;
        permissions[0] = bahnDeNewsletter != null ? KundeModelMapping.toPermissionEmailModel(bahnDeNewsletter) : null;
        RaldeRoEmail<PermissionStatus.DoubleOptInStatus> emfvPermission = raldeRo != null ? raldeRo.getEmfvPermission() : null;
        permissions[1] = emfvPermission != null ? KundeModelMapping.toPermissionEmailModel(emfvPermission) : null;
        RaldeRoEmail<PermissionStatus.SingleOptInStatus> mzaPermission = raldeRo != null ? raldeRo.getMzaPermission() : null;
        permissions[2] = mzaPermission != null ? KundeModelMapping.toSingleOptInEmailModel(mzaPermission) : null;
        // listOfNotNull drops the null slots, so the list holds zero to three entries in slot
        // order. With no permission center it is empty, and raldeRoFromModels then gives back
        // null.
        List<LocalPermission> p = CollectionsKt.listOfNotNull(permissions);
        // The permissions are stored through setAddresses, and toKundenInfo reads them back with
        // getAddresses.
        customerInfo.setAddresses(p);
        return customerInfo;
    }

    public KundenInfo toKundenInfo(CustomerInfo type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Token data comes from storage, not from the CustomerInfo, keyed by the customer account
        // id. The result is used without a null check, so credentials for that account must be
        // stored before unmapping.
        KundenCredentials credentials = this.credentialsStorage.getCredentials(type.getCyviNor().getCustomerAccountId());
        KundeToken kundeToken = new KundeToken(credentials.getAccessToken(), credentials.getRefreshToken(), credentials.getCyvinorId(), credentials.getPreferredUsername(), credentials.getAccessTokenValidUntil(), credentials.getRefreshTokenValidUntil());
        String salutation = type.getCyviNor().getSalutation();
        MainAddress mainAddress = type.getCyviNor().getMainAddress();
        // Rebuilds the permission center from the stored permission list. It can be null, as
        // described at raldeRoFromModels.
        CyviNor cyviNor = new CyviNor(salutation != null ? FormOfAddressKey.Companion.get(salutation) : null, type.getCyviNor().getCustomerRecordId(), type.getCyviNor().getCustomerAccountId(), type.getCyviNor().getLastName(), type.getCyviNor().getFirstName(), type.getCyviNor().getTitle(), type.getCyviNor().getBirthDate(), type.getCyviNor().getCustomerRecordVersion(), type.getCyviNor().getCustomerNumber(), mainAddress != null ? KundeModelMapping.toHauptadresse(mainAddress) : null, type.getCyviNor().getZkdbId(), KundeModelMapping.toRaldeRo(type.getAddresses()));
        Iterable<CompleteCustomerProfile> bahnCards = type.getBahnCards();
        ArrayList<KundenProfil> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bahnCards, 10));
        for (CompleteCustomerProfile kp : bahnCards) {
            BusinessCustomerData businessCustomerData = kp.getLocalKundenprofil().getBusinessCustomerData();
            LocalAddress neueAdresse = kp.getNeueAdresse();
            LocalAddress adresse = kp.getAdresse();
            ContactEmailAddress contactEmail = kp.getLocalKundenprofil().getContactEmail();
            LocalReiseProfil travelProfile = kp.getLocalKundenprofil().getTravelProfile();
            // KundenProfilArt.valueOf throws IllegalArgumentException if the stored type string is
            // not a constant name; optional parts stay null when they are absent.
            KundenProfil kundenProfil = new KundenProfil(kp.getLocalKundenprofil().getCustomerProfileId(), kp.getLocalKundenprofil().getCustomerRecordId(), kp.getLocalKundenprofil().getVersion(), kp.getLocalKundenprofil().getName(), KundenProfilArt.valueOf(kp.getLocalKundenprofil().getType()), businessCustomerData != null ? KundeModelMapping.toGeschaeftskundendaten(businessCustomerData) : null, kp.getLocalKundenprofil().getAllowedPaymentTypes(), neueAdresse != null ? KundeModelMapping.toAdresse(neueAdresse) : null, adresse != null ? KundeModelMapping.toAdresse(adresse) : null, contactEmail != null ? KundeModelMapping.toKontaktmailadresse(contactEmail) : null, kp.getLocalKundenprofil().isPreferredRailBonus(), travelProfile != null ? KundeModelMapping.toReiseProfile(travelProfile) : null);
            arrayList.add(kundenProfil);
        }
        // Profiles keep the order in which getBahnCards returns them.
        return new KundenInfo(kundeToken, cyviNor, arrayList);
    }
}
