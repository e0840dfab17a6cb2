/*
 * Converts customer addresses into profile UI models, and turns an edited profile UI model back
 * into a CreateRechnungsAdresseParams request. mapAddressOrDefault and mapProfileAddress pass the
 * rendering to the injected AddressUiMapperHelper. buildAddressUpdate instead uses the
 * MasterDataReader to resolve the salutation, academic title and country description into keys
 * before it fills the request. The two collaborators are set once in the constructor and are the
 * only state, so one instance can serve repeated calls.
 */
package app.travel;

import app.api.MasterDataReader;
import app.api.TravelerLookupKt;
import app.device.StringUtilsKt;
import app.lorneno.LornenoReiseManager;
import personaldata.ui.ProfileAccountUiModel;
import personaldata.ui.ProfileCompanyUiModel;
import personaldata.ui.PersonalDataHelpersKt;
import app.travel.format.ClassFormatter;
import address.ui.AddressUiMapperHelper;
import addressselection.AddressKeyMapper;

import db.vendo.android.vendigator.domain.model.kunde.Adresse;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfoKt;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKt;
import db.vendo.android.vendigator.domain.model.master.Land;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext;

import kotlin.jvm.internal.Intrinsics;

public final class AddressUiMapper {
    private final MasterDataReader masterDataRepositoryCache;
    private final AddressUiMapperHelper uiMapperHelper;

    public AddressUiMapper(MasterDataReader masterDataRepositoryCache, AddressUiMapperHelper uiMapperHelper) {
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        Intrinsics.checkNotNullParameter(uiMapperHelper, "uiMapperHelper");
        this.masterDataRepositoryCache = masterDataRepositoryCache;
        this.uiMapperHelper = uiMapperHelper;
    }

    public final ProfileAccountUiModel mapAddressOrDefault(Adresse adresse, KundenInfo kunde) {
        ProfileAccountUiModel profileAccountUiModel;
        Intrinsics.checkNotNullParameter(kunde, "kunde");
        // A null argument falls back to the customer's stored Rechnungsadresse from KundenInfoKt.
        // A non-null argument is used as given, even when the customer also has one.
        Adresse resolvedAdresse = adresse == null ? KundenInfoKt.getRechnungsadresse(kunde) : adresse;
        if (resolvedAdresse != null) {
            // Two cases drop through to the fallback below: no address could be resolved, or the
            // helper returned null for this address.
            profileAccountUiModel = AddressUiMapperHelper.buildAddressUiDefault(this.uiMapperHelper, resolvedAdresse, false, kunde, null, AddressEntryContext.PROFIL, false, 32, null);
            if (profileAccountUiModel != null) {
                return profileAccountUiModel;
            }
        }
        // Fallback path: the model is built from the customer data itself via KundenDatenMapper.
        // Unlike the path above, the boolean passed to the helper is true.
        return this.uiMapperHelper.buildAddressUiFromDaten(app.customer.KundenDatenMapper.toKundenDaten(kunde), true);
    }

    public final ProfileAccountUiModel mapProfileAddress(Adresse adresse) {
        // There is no fallback here and no customer is passed, so the helper receives the adresse
        // argument exactly as given.
        return this.uiMapperHelper.buildAddressUi(adresse, false, null, null, AddressEntryContext.PROFIL, false);
    }

    /**
     * Reads the name and address sub-models of the edited data and maps each field into the
     * request, in constructor order, behind the auftragsnummer.
     */
    public final LornenoReiseManager.CreateRechnungsAdresseParams buildAddressUpdate(String auftragsnummer, ProfileAccountUiModel updatedAddressData) {
        Intrinsics.checkNotNullParameter(auftragsnummer, "auftragsnummer");
        Intrinsics.checkNotNullParameter(updatedAddressData, "updatedAddressData");
        AddressKeyMapper addressKeyMapper = AddressKeyMapper.INSTANCE;
        FormOfAddressKey formOfAddressKey = addressKeyMapper.getFormOfAddressKey(this.masterDataRepositoryCache, updatedAddressData.getNameUiModel());
        // An undefined salutation key is sent as null rather than as the undefined value.
        if (FormOfAddressKt.isUndefined(formOfAddressKey)) {
            formOfAddressKey = null;
        }
        // An empty academic-title key is likewise turned into null through nullIfEmpty.
        String nullIfEmpty = StringUtilsKt.nullIfEmpty(addressKeyMapper.getAcademicTitleKey(this.masterDataRepositoryCache, updatedAddressData.getNameUiModel()));
        String vorname = updatedAddressData.getNameUiModel().getFirstName();
        String nachname = updatedAddressData.getNameUiModel().getLastName();
        String strasse = updatedAddressData.getAddressViewUiModel().getStreet();
        // The address-extra field of the UI model fills the house-number slot of the request.
        String hausnummer = updatedAddressData.getAddressViewUiModel().getAddressExtra();
        String plz = updatedAddressData.getAddressViewUiModel().getZipCode();
        String ort = updatedAddressData.getAddressViewUiModel().getCity();
        // The country arrives as its display description. It is looked up in master data and only
        // its key is sent, or null when no Land matches the description.
        Land findLandByBeschreibung = TravelerLookupKt.findLandByBeschreibung(this.masterDataRepositoryCache, updatedAddressData.getAddressViewUiModel().getCountry());
        String key = findLandByBeschreibung != null ? findLandByBeschreibung.getKey() : null;
        ProfileCompanyUiModel preferredAddress = PersonalDataHelpersKt.getPreferredAddress(updatedAddressData.getAddressViewUiModel());
        // The sixth argument is a literal null. The last argument is the name of the preferred
        // company entry, or null when getPreferredAddress finds none.
        return new LornenoReiseManager.CreateRechnungsAdresseParams(auftragsnummer, formOfAddressKey, nullIfEmpty, vorname, nachname, null, strasse, hausnummer, plz, ort, key, preferredAddress != null ? preferredAddress.getName() : null);
    }
}
