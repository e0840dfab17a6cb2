/*
 * Turns customer address and account domain data into profile UI models: a name section, an
 * address section with country, postfach and company parts, a delete-button label and a context
 * title. There are two entry paths. buildAddressUi works from an Adresse plus an optional
 * KundenInfo and AddressData. buildAddressUiFromDaten works from KundenDaten and hands off to a
 * complete-address or empty-address builder. Both paths build the name model first through the
 * static *Default wrappers, which fill in arguments flagged in a bit mask and then delegate.
 * Picker lists for forms of address and academic titles are read from the shared MasterDataReader
 * on every call.
 */
package address.ui;

import android.text.TextUtils;

import app.api.MasterDataReader;
import app.customer.AddressFormatKt;

import db.vendo.android.vendigator.domain.model.kunde.Adresse;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfoKt;
import db.vendo.android.vendigator.domain.model.master.AcademicTitle;
import db.vendo.android.vendigator.domain.model.master.FormOfAddress;
import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey;
import db.vendo.android.vendigator.domain.model.master.Land;
import db.vendo.android.vendigator.domain.model.warenkorb.AddressData;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel;
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel;
import db.vendo.android.vendigator.feature.personaldata.viewmodel.address.AddressEntryContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import personaldata.ui.ProfileAccountUiModel;
import personaldata.ui.ProfileCompanyUiModel;
import personaldata.ui.ProfileEmailUiModel;

import resources.ProfileConstants;

import util.ValueSelector;

/**
 * Helper class for mapping address domain models to UI models.
 * Provides reusable methods for building address-related UI components.
 */
public final class AddressUiMapperHelper {

    public static final Companion COMPANION = new Companion(null);

    public static final int DEFAULT_SIZE = 8;

    /**
     * Supplies findGermanLand, land descriptions, academic titles and forms of address. No builder
     * keeps results between calls, so each call rereads master data.
     */
    private final MasterDataReader masterDataRepository;

    public AddressUiMapperHelper(MasterDataReader masterDataRepositoryCache) {
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        this.masterDataRepository = masterDataRepositoryCache;
    }

    /**
     * Builds a complete address UI model from domain address data.
     */
    public final ProfileAccountUiModel buildAddressUi(
            Adresse adresse,
            boolean integrateCompanyInput,
            KundenInfo kundenInfo,
            AddressData addressData,
            AddressEntryContext entryContext,
            boolean useAccountFallback
    ) {
        Intrinsics.checkNotNullParameter(entryContext, "entryContext");
        // Merges addressData into adresse through updateAddress. Every later step reads
        // updatedAdresse, which can be null, and the null check at 122 picks the branch.
        Adresse updatedAdresse = AddressFormatKt.updateAddress(adresse, addressData);
        // The company description switches to the isGeschaeftskunde text only when company input
        // is not integrated into the address form. A null kundenInfo keeps the default.
        boolean showCompanyInfo =
                !integrateCompanyInput && kundenInfo != null && KundenInfoKt.isGeschaeftskunde(kundenInfo);
        Land germanLand = AddressFormatKt.findGermanLand(masterDataRepository);
        // An email from addressData wins. The account email is used only when addressData or its
        // email is null, so an empty string from addressData is kept as it is.
        String dataEmail = addressData != null ? addressData.getEmail() : null;
        String email = dataEmail == null
                ? kundenInfo != null ? KundenInfoKt.getEmail(kundenInfo) : null
                : dataEmail;
        // Needs the same isGeschaeftskunde and non-integrated conditions as showCompanyInfo, plus
        // the BUCHUNG context. In BUCHUNG the two flags are equal; in any other context showEmail
        // is false.
        boolean showEmail = entryContext == AddressEntryContext.BUCHUNG
                && !integrateCompanyInput
                && kundenInfo != null
                && KundenInfoKt.isGeschaeftskunde(kundenInfo);

        // Mask 1 only resets headerRes, which is null already. Bits 8 and 0x20 are clear, so
        // nameEditable stays true and useAccountFallback is passed through unchanged. Personal
        // labels are used when company input is integrated or the customer isJallario.
        ProfileNameUiModel nameUi = buildNameUiDefault(
                this,
                null,
                kundenInfo,
                updatedAdresse,
                true,
                integrateCompanyInput || (kundenInfo != null && KundenInfoKt.isJallario(kundenInfo)),
                useAccountFallback,
                1,
                null);

        // The business billing header is shown only together with the email field, that is, in the
        // BUCHUNG case with isGeschaeftskunde.
        Integer companyHeaderRes = showEmail ? Integer.valueOf(ProfileConstants.businessBillingAddressTitle) : null;

        int companyDescriptionTextRes;
        if (showCompanyInfo) {
            companyDescriptionTextRes = ProfileConstants.companyDescriptionBusiness;
        } else {
            if (showCompanyInfo) {
                throw new NoWhenBranchMatchedException();
            }
            companyDescriptionTextRes = ProfileConstants.companyDescriptionDefault;
        }

        // A null address or a null firma gives an empty company name field.
        String firma = updatedAdresse != null ? updatedAdresse.getFirma() : null;
        ProfileCompanyUiModel companyUiModel = new ProfileCompanyUiModel(
                companyHeaderRes, showCompanyInfo, companyDescriptionTextRes, firma == null ? "" : firma);

        ProfileEmailUiModel emailUiModel = showEmail
                ? new ProfileEmailUiModel(true, true, ProfileConstants.emailLabel, email)
                : null;

        // The delete label stays null in BUCHUNG, for a null address and for an address whose
        // getLoeschbar is false. Otherwise isGeschaeftskunde picks deleteBusinessAddress over
        // deleteAddress.
        Integer deleteButtonTextRes = null;
        if (entryContext != AddressEntryContext.BUCHUNG) {
            if (updatedAdresse != null && updatedAdresse.getLoeschbar() && kundenInfo != null && KundenInfoKt.isGeschaeftskunde(kundenInfo)) {
                deleteButtonTextRes = ProfileConstants.deleteBusinessAddress;
            } else if (updatedAdresse != null && updatedAdresse.getLoeschbar()) {
                deleteButtonTextRes = ProfileConstants.deleteAddress;
            }
        }

        // With an address, its fields fill the form. Without one, the form is blank and the
        // country defaults to the Land from findGermanLand.
        if (updatedAdresse != null) {
            String landValue = updatedAdresse.getLand();
            // resolveLandDescription returns a pair (display text, flag). When the flag is set,
            // the key comes from germanLand instead of the address's own land value, so key and
            // text refer to the same Land.
            Pair resolveLandDescription = AddressFormatKt.resolveLandDescription(masterDataRepository, landValue, germanLand);
            String landText = (String) resolveLandDescription.component1();
            boolean useGermanLand = ((Boolean) resolveLandDescription.component2()).booleanValue();
            String landKey = useGermanLand
                    ? germanLand != null ? germanLand.getKey() : null
                    : landValue;
            // landKey becomes null when germanLand is missing while the flag is set, or when the
            // address land is null. It then falls back to an empty string.
            if (landKey == null) {
                landKey = "";
            }

            // The postfach field is offered only when company input is integrated and master data
            // holds the Land from findGermanLand. hasPostfach also needs a non-empty postfach;
            // TextUtils.isEmpty treats null as empty.
            boolean showPostfach = germanLand != null && integrateCompanyInput;
            boolean hasPostfach = !TextUtils.isEmpty(updatedAdresse.getPostfach()) && integrateCompanyInput;
            // The postfach text is carried only when company input is integrated. Otherwise it is
            // an empty string even if the address has a postfach.
            String postfach = (!integrateCompanyInput || (postfach = updatedAdresse.getPostfach()) == null)
                    ? ""
                    : postfach;

            // Null text fields become empty strings here and at 145, 150 and 155, so the UI model
            // always gets non-null street, address addition, postal code and city.
            String strasse = updatedAdresse.getStrasse();
            if (strasse == null) {
                strasse = "";
            }

            String adresszusatz = updatedAdresse.getAdresszusatz();
            if (adresszusatz == null) {
                adresszusatz = "";
            }

            String plz = updatedAdresse.getPlz();
            if (plz == null) {
                plz = "";
            }

            String ort = updatedAdresse.getOrt();
            if (ort == null) {
                ort = "";
            }

            // The company model can go into two slots. It fills this one when there is no account
            // or the customer isJallario, and the other one (164) when isGeschaeftskunde holds.
            // Both slots get it if both hold, and both stay null if neither holds.
            ProfileCompanyUiModel companyUiForDefault = kundenInfo == null || KundenInfoKt.isJallario(kundenInfo)
                    ? companyUiModel
                    : null;

            ProfileCompanyUiModel companyForForeign = kundenInfo != null && KundenInfoKt.isGeschaeftskunde(kundenInfo)
                    ? companyUiModel
                    : null;

            // The twelfth argument is false here, while buildCompleteAddressUi passes
            // useGermanLand in that position. The last argument is true, against false in the
            // empty-address model at 207.
            ProfileAddressUiModel addressUiModel = new ProfileAddressUiModel(
                    null,
                    showPostfach,
                    hasPostfach,
                    postfach,
                    strasse,
                    adresszusatz,
                    plz,
                    ort,
                    landText,
                    landKey,
                    emailUiModel,
                    false,
                    companyForForeign,
                    companyUiForDefault,
                    null,
                    true);

            return new ProfileAccountUiModel(nameUi, deleteButtonTextRes, contextTitleRes(entryContext), addressUiModel);
        }

        // With no address, key and description come from the Land from findGermanLand. Each
        // becomes an empty string if that Land or its value is null.
        String defaultLandKey = germanLand != null ? germanLand.getKey() : null;
        if (defaultLandKey == null) {
            defaultLandKey = "";
        }

        String defaultLandText = germanLand != null ? germanLand.getBeschreibung() : null;
        if (defaultLandText == null) {
            defaultLandText = "";
        }

        ProfileCompanyUiModel companyUiForDefault2 = kundenInfo == null || KundenInfoKt.isJallario(kundenInfo)
                ? companyUiModel
                : null;

        ProfileCompanyUiModel companyForForeign2 = kundenInfo != null && KundenInfoKt.isGeschaeftskunde(kundenInfo)
                ? companyUiModel
                : null;

        // Here postfach visibility follows integrateCompanyInput alone, without the germanLand
        // check at 134. No email model is passed, even when showEmail is true.
        ProfileAddressUiModel addressUiModelForEmpty = new ProfileAddressUiModel(
                null,
                integrateCompanyInput,
                false,
                "",
                "",
                "",
                "",
                "",
                defaultLandText,
                defaultLandKey,
                null,
                false,
                companyForForeign2,
                companyUiForDefault2,
                null,
                false);

        return new ProfileAccountUiModel(
                nameUi,
                deleteButtonTextRes,
                contextTitleRes(entryContext),
                addressUiModelForEmpty);
    }

    /**
     * Builds name UI model from domain address and account data.
     */
    public final ProfileNameUiModel buildNameUi(
            Integer headerRes,
            KundenInfo kundenInfo,
            Adresse adresse,
            boolean nameEditable,
            boolean usePersonalLabels,
            boolean useAccountFallback
    ) {
        // The display name comes from the address's person name first. Only if that yields null,
        // and fallback is allowed, is it formatted from kundenInfo.getCyviNor().
        String displayName = adresse != null
                ? AddressFormatKt.formatPersonName$default(adresse, masterDataRepository, false, 2, null)
                : null;
        if (displayName == null && useAccountFallback) {
            displayName = kundenInfo != null && kundenInfo.getCyviNor() != null
                    ? AddressFormatKt.formatKontoName$default(kundenInfo.getCyviNor(), masterDataRepository, false, 2, null)
                    : null;
        }

        // The list has a blank entry first, so academicTitleIndex at 276 and the names built at
        // 309 both count that blank entry at position 0.
        List<AcademicTitle> academicTitleOptions = academicTitleOptions();

        FormOfAddressKey formOfAddressKey;
        String academicTitleKey;

        // Anrede and titel come from the address when it has a person name. Otherwise they come
        // from getCyviNor when fallback is allowed, which may give null. Otherwise they become
        // UNDEFINED with no title.
        if (adresse != null && AddressFormatKt.hasPersonName(adresse)) {
            formOfAddressKey = adresse.getAnrede();
            academicTitleKey = adresse.getTitel();
        } else if (useAccountFallback) {
            formOfAddressKey = kundenInfo != null && kundenInfo.getCyviNor() != null
                    ? kundenInfo.getCyviNor().getAnrede()
                    : null;
            academicTitleKey = kundenInfo != null && kundenInfo.getCyviNor() != null
                    ? kundenInfo.getCyviNor().getTitel()
                    : null;
        } else {
            formOfAddressKey = FormOfAddressKey.UNDEFINED;
            academicTitleKey = null;
        }

        Pair formOfAddressPicker = formOfAddressPicker(formOfAddressKey);
        List formOfAddressOptions = (List) formOfAddressPicker.component1();
        int formOfAddressIndex = ((Number) formOfAddressPicker.component2()).intValue();

        int academicTitleIndex = AddressFormatKt.indexOfAcademicTitle(academicTitleOptions, academicTitleKey);

        // usePersonalLabels chooses between the personal label resource and the contact label
        // resource. The last-name label at 294 follows the same choice.
        int firstNameTextRes = ((Number) ValueSelector.select(usePersonalLabels, ProfileConstants.firstNameLabel,
                ProfileConstants.contactFirstNameLabel)).intValue();
        // The address first name is used when it is non-null, even if empty. Otherwise the
        // getCyviNor first name is used, but only with fallback allowed, and an empty string is
        // the last resort. The last name at 296 follows the same order.
        String firstName = adresse != null ? adresse.getVorname() : null;
        if (firstName == null) {
            String vorname = kundenInfo != null && kundenInfo.getCyviNor() != null
                    ? kundenInfo.getCyviNor().getVorname()
                    : null;
            if (!useAccountFallback) {
                vorname = null;
            }
            firstName = vorname;
            if (vorname == null) {
                firstName = "";
            }
        }

        int lastNameTextRes = ((Number) ValueSelector.select(usePersonalLabels, ProfileConstants.lastNameLabel,
                ProfileConstants.contactLastNameLabel)).intValue();
        String lastName = adresse != null ? adresse.getNachname() : null;
        if (lastName == null) {
            String nachname = kundenInfo != null && kundenInfo.getCyviNor() != null
                    ? kundenInfo.getCyviNor().getNachname()
                    : null;
            lastName = useAccountFallback ? nachname : null;
            if (lastName == null) {
                lastName = "";
            }
        }

        int titleLabelRes = ProfileConstants.titleLabel;

        // Descriptions are mapped in list order so that academicTitleIndex points at the matching
        // picker entry. collectionSizeOrDefault presizes the list to the source size, or to 10
        // when the source is not a Collection.
        Iterable iterable = (Iterable) academicTitleOptions;
        Collection academicTitleNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AcademicTitle academicTitle : (Iterable<AcademicTitle>) iterable) {
            academicTitleNames.add(academicTitle.getBeschreibung());
        }

        return new ProfileNameUiModel(
                headerRes,
                displayName,
                firstNameTextRes,
                firstName,
                lastNameTextRes,
                lastName,
                titleLabelRes,
                formOfAddressOptions,
                (List) academicTitleNames,
                formOfAddressIndex,
                academicTitleIndex,
                nameEditable);
    }

    /**
     * Builds the name model straight from KundenDaten, with no fallback source. Vorname and
     * nachname pass through unchanged. Fixed constants serve as labels instead of a
     * usePersonalLabels choice.
     */
    public final ProfileNameUiModel buildNameUiFromDaten(
            Integer headerRes, KundenDaten kundenInfo, boolean nameEditable) {
        Intrinsics.checkNotNullParameter(kundenInfo, "kundenInfo");

        String displayName = AddressFormatKt.formatDatenName$default(kundenInfo, masterDataRepository, false, 2, null);

        // Repeats academicTitleOptions inline: a blank AcademicTitle is prepended so that
        // indexOfAcademicTitle and the option names share the same positions.
        List academicTitles = CollectionsKt.plus(
                (Collection) CollectionsKt.listOf(new AcademicTitle("", "")),
                (Iterable) masterDataRepository.getAcademicTitles());

        // No blank entry is added to forms of address, so indexOfFormOfAddress and formOfOptions
        // index the master list exactly as it is.
        List stationen = masterDataRepository.getFormsOfAddress();

        int indexOfFormOfAddress = AddressFormatKt.indexOfFormOfAddress(stationen, kundenInfo.getAnrede());
        int indexOfAcademicTitle = AddressFormatKt.indexOfAcademicTitle(academicTitles, kundenInfo.getTitel());

        String vorname = kundenInfo.getVorname();
        String nachname = kundenInfo.getNachname();

        Iterable iterable = (Iterable) stationen;
        Collection formOfOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (FormOfAddress formOfAddress : (Iterable<FormOfAddress>) iterable) {
            formOfOptions.add(formOfAddress.getPickerName());
        }

        Iterable iterable2 = (Iterable) academicTitles;
        Collection academicOptions = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (AcademicTitle academicTitle : (Iterable<AcademicTitle>) iterable2) {
            academicOptions.add(academicTitle.getBeschreibung());
        }

        return new ProfileNameUiModel(
                headerRes,
                displayName,
                ProfileConstants.FIRST_NAME_LABEL,
                vorname,
                ProfileConstants.LAST_NAME_LABEL,
                nachname,
                ProfileConstants.FORMS_OF_ADDRESSES_LABEL,
                (List) formOfOptions,
                (List) academicOptions,
                indexOfFormOfAddress,
                indexOfAcademicTitle,
                nameEditable);
    }

    /**
     * Builds the name model first. The company model exists only when showCompanySection is true,
     * and the synthetic constructor with mask 1 defaults its first field. hasCompleteAddress then
     * picks the filled or the empty builder.
     */
    public final ProfileAccountUiModel buildAddressUiFromDaten(KundenDaten kundenInfo, boolean showCompanySection) {
        Intrinsics.checkNotNullParameter(kundenInfo, "kundenInfo");

        Land germanLand = AddressFormatKt.findGermanLand(masterDataRepository);

        // Mask 1 only resets headerRes. Bit 4 is clear, so nameEditable stays the true passed here
        // and isDatenComplete is not consulted.
        ProfileNameUiModel profileNameUiModel = buildNameUiFromDatenDefault(this, null, kundenInfo, true, 1, null);

        ProfileCompanyUiModel companyUiModel = showCompanySection
                ? new ProfileCompanyUiModel(null, false, ProfileConstants.companyDescriptionDefault, null, 1, null)
                : null;

        return AddressFormatKt.hasCompleteAddress(kundenInfo)
                ? buildCompleteAddressUi(kundenInfo, profileNameUiModel, companyUiModel, germanLand)
                : buildEmptyAddressUi(profileNameUiModel, companyUiModel, germanLand);
    }

    /**
     * Unlike buildAddressUi, this builder has no postfach, no email, no foreign-company slot and
     * no delete label, and it always uses the PROFIL title. useGermanLand is passed on as the
     * twelfth argument.
     */
    private ProfileAccountUiModel buildCompleteAddressUi(
            KundenDaten kundenInfo,
            ProfileNameUiModel profileNameUiModel,
            ProfileCompanyUiModel companyUiModel,
            Land germanLand
    ) {
        Pair resolveLandDescription = AddressFormatKt.resolveLandDescription(masterDataRepository, kundenInfo.getLand(), germanLand);
        String landText = (String) resolveLandDescription.component1();
        boolean useGermanLand = ((Boolean) resolveLandDescription.component2()).booleanValue();

        // Applies the same key rule as the Adresse path: use germanLand's key when
        // resolveLandDescription flags it, otherwise the KundenDaten land, and an empty string
        // when that is null.
        String landKey = useGermanLand
                ? germanLand != null ? germanLand.getKey() : null
                : kundenInfo.getLand();
        if (landKey == null) {
            landKey = "";
        }

        String strasse = kundenInfo.getStrasse();
        if (strasse == null) {
            strasse = "";
        }

        String adresszusatz = kundenInfo.getAdresszusatz();
        if (adresszusatz == null) {
            adresszusatz = "";
        }

        String plz = kundenInfo.getPlz();
        if (plz == null) {
            plz = "";
        }

        String stadt = kundenInfo.getStadt();
        if (stadt == null) {
            stadt = "";
        }

        ProfileAddressUiModel addressUiModel = new ProfileAddressUiModel(
                null,
                false,
                false,
                "",
                strasse,
                adresszusatz,
                plz,
                stadt,
                landText,
                landKey,
                null,
                useGermanLand,
                null,
                companyUiModel,
                null,
                true);

        return new ProfileAccountUiModel(
                profileNameUiModel,
                null,
                contextTitleRes(AddressEntryContext.PROFIL),
                addressUiModel);
    }

    /**
     * Produces blank address fields with country key and text taken from germanLand, or empty
     * strings when it is missing, and keeps the passed company model.
     */
    private ProfileAccountUiModel buildEmptyAddressUi(
            ProfileNameUiModel profileNameUiModel,
            ProfileCompanyUiModel companyUiModel,
            Land germanLand
    ) {
        String landKey = germanLand != null ? germanLand.getKey() : null;
        if (landKey == null) {
            landKey = "";
        }

        String landText = germanLand != null ? germanLand.getBeschreibung() : null;
        if (landText == null) {
            landText = "";
        }

        ProfileAddressUiModel addressUiModel = new ProfileAddressUiModel(
                null,
                false,
                false,
                "",
                "",
                "",
                "",
                "",
                landText,
                landKey,
                null,
                false,
                null,
                companyUiModel,
                null,
                true);

        return new ProfileAccountUiModel(
                profileNameUiModel,
                null,
                contextTitleRes(AddressEntryContext.PROFIL),
                addressUiModel);
    }

    /**
     * Prepends a blank AcademicTitle("", "") to the master list. For example, two master titles
     * give three options, with the blank one at index 0.
     */
    public final List academicTitleOptions() {
        Iterable emptyTitle = CollectionsKt.listOf(new AcademicTitle("", ""));
        Iterable tortatraRefs = masterDataRepository.getAcademicTitles();
        return CollectionsKt.plus((Collection) emptyTitle, (Iterable) tortatraRefs);
    }

    /**
     * Copies the master forms of address, finds the index of preselectedKey in that copy, and maps
     * picker names in the same order. The returned pair (names, index) therefore lines up, and
     * buildNameUi reads it with component1 and component2.
     */
    public final Pair formOfAddressPicker(FormOfAddressKey preselectedKey) {
        List formsOfAddressList = CollectionsKt.toMutableList((Collection) masterDataRepository.getFormsOfAddress());
        int selectedIndex = AddressFormatKt.indexOfFormOfAddress(formsOfAddressList, preselectedKey);
        Iterable formsOfAddress = (Iterable) formsOfAddressList;
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(formsOfAddress, 10));
        for (FormOfAddress formOfAddress : (Iterable<FormOfAddress>) formsOfAddress) {
            arrayList.add(formOfAddress.getPickerName());
        }
        return new Pair(arrayList, selectedIndex);
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Honors only bit 0x20, which forces useAccountFallback to true. Every other argument is
     * passed on as given, and obj is ignored.
     */
    public static ProfileAccountUiModel buildAddressUiDefault(
            AddressUiMapperHelper helper,
            Adresse adresse,
            boolean integrateCompanyInput,
            KundenInfo kundenInfo,
            AddressData addressData,
            AddressEntryContext entryContext,
            boolean useAccountFallback,
            int mask,
            Object obj) {
        if ((mask & 0x20) != 0) {
            useAccountFallback = true;
        }
        return helper.buildAddressUi(adresse, integrateCompanyInput, kundenInfo, addressData, entryContext, useAccountFallback);
    }

    /**
     * Bit 1 nulls headerRes. Bit 8 recomputes nameEditable as true when the address has a person
     * name or the account's getCyviNor fails isKontoComplete. Bit 0x20 forces fallback on. For
     * example, mask 1 from buildAddressUi changes only headerRes.
     */
    public static ProfileNameUiModel buildNameUiDefault(
            AddressUiMapperHelper helper,
            Integer headerRes,
            KundenInfo kundenInfo,
            Adresse adresse,
            boolean nameEditable,
            boolean usePersonalLabels,
            boolean useAccountFallback,
            int mask,
            Object obj) {
        if ((mask & 1) != 0) {
            headerRes = null;
        }
        if ((mask & 8) != 0) {
            nameEditable = AddressFormatKt.hasPersonName(adresse)
                    || (kundenInfo != null && !AddressFormatKt.isKontoComplete(kundenInfo.getCyviNor()));
        }
        if ((mask & 0x20) != 0) {
            useAccountFallback = true;
        }
        return helper.buildNameUi(headerRes, kundenInfo, adresse, nameEditable, usePersonalLabels, useAccountFallback);
    }

    /**
     * Bit 1 nulls headerRes. Bit 4 sets nameEditable to the negation of isDatenComplete, so
     * complete data gives a read-only name.
     */
    public static ProfileNameUiModel buildNameUiFromDatenDefault(
            AddressUiMapperHelper helper, Integer headerRes, KundenDaten kundenDaten, boolean nameEditable, int i, Object obj) {
        if ((i & 1) != 0) {
            headerRes = null;
        }
        if ((i & 4) != 0) {
            nameEditable = !AddressFormatKt.isDatenComplete(kundenDaten);
        }
        return helper.buildNameUiFromDaten(headerRes, kundenDaten, nameEditable);
    }

    /**
     * Bit 2 forces showCompanySection to false. Any other mask keeps the passed value.
     */
    public static ProfileAccountUiModel buildAddressUiFromDatenDefault(
            AddressUiMapperHelper helper, KundenDaten kundenDaten, boolean showCompanySection, int i, Object obj) {
        if ((i & 2) != 0) {
            showCompanySection = false;
        }
        return helper.buildAddressUiFromDaten(kundenDaten, showCompanySection);
    }

    /**
     * BUCHUNG and STORNO share the booking title, PROFIL gets the profile title, and any other
     * constant throws NoWhenBranchMatchedException.
     */
    private int contextTitleRes(AddressEntryContext addressEntryContext) {
        switch (addressEntryContext) {
            case BUCHUNG:
            case STORNO:
                return ProfileConstants.bookingAddressTitle;
            case PROFIL:
                return ProfileConstants.profileAddressTitle;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
