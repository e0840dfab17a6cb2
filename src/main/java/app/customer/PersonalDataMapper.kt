/*
 * Builds the personal-data screen model for one of several calling contexts and writes edited
 * screen values back into customer data. mapToProfile picks one of three builders by context. Each
 * builder puts together name, birthday and address sub-models through the shared helpers, and the
 * master data reader supplies country descriptions and keys. applyProfileToKunde goes the other
 * way, merging a name, birthday and address model into a copy of KundenDaten. No state is kept
 * between calls beyond the two constructor dependencies.
 */
package app.customer

import address.ui.AddressUiMapperHelper
import addressselection.AddressKeyMapper
import app.api.MasterDataReader
import app.device.StringUtilsKt
import app.support2.AppStrings
import db.vendo.android.vendigator.core.commons.personaldata.PersonalDataContext
import db.vendo.android.vendigator.domain.model.warenkorb.IdentifikationsParam
import db.vendo.android.vendigator.domain.model.warenkorb.IdentifikationsParamGeburtsdatum
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderDaten
import db.vendo.android.vendigator.feature.personaldata.model.ProfileAddressUiModel
import db.vendo.android.vendigator.feature.personaldata.model.ProfileNameUiModel
import personaldata.ui.BirthdayUiModel
import personaldata.ui.EmailUiModel
import db.vendo.android.vendigator.domain.model.master.AcademicTitle
import db.vendo.android.vendigator.domain.model.master.Land
import personaldata.ui.PersonalDataUiModel
import resources.ProfileConstants
import java.time.LocalDate

class PersonalDataMapper(
    private val masterDataRepositoryCache: MasterDataReader,
    private val addressUiMapperHelper: AddressUiMapperHelper,
) {
    companion object

    /**
     * Returns null, so that no birthday field appears, when requirements is null or its required
     * flag is false. With showPlaceholderValue the bounds come from requirements.von and
     * requirements.bis, and the upper bound falls back to today when bis is null. The sixth
     * argument is true when no date is stored or when the caller forces it through
     * isFieldRequired.
     */
    private fun buildBirthDate(
        defaultValue: LocalDate?,
        requirements: IdentifikationsParamGeburtsdatum?,
        slotPosition: Int,
        isEditable: Boolean,
        showPlaceholderValue: Boolean,
        isFieldRequired: Boolean = false,
    ): BirthdayUiModel? {
        val dirty = requirements?.takeIf { it.required } ?: return null
        return BirthdayUiModel(
            slotPosition,
            defaultValue,
            if (showPlaceholderValue) dirty.von else null,
            (if (showPlaceholderValue) dirty.bis else null) ?: LocalDate.now(),
            true,
            defaultValue == null || isFieldRequired,
            isEditable,
            ProfileConstants.birthdayText,
        )
    }

    /**
     * The birthday is built with editable and forced flags, so it does not depend on isEditable.
     * isEditable only sets the model's last argument. The traveler hint appears only when traveler
     * data exists.
     */
    private fun buildTravelerProfile(
        requirements: IdentifikationsParam?,
        daten: ReisenderDaten?,
        isEditable: Boolean,
    ): PersonalDataUiModel {
        val name = buildTravelerName(daten)
        // requirements?.geburtsdatum being null or not required drops the birthday, even when
        // daten holds a date.
        val birth = buildBirthDate(daten?.geburtsdatum, requirements?.geburtsdatum, ProfileConstants.travelerBirthdaySlot, true, true, true)
        return PersonalDataUiModel(
            null,
            null,
            ProfileConstants.travelerLoyaltyPoints,
            if (daten != null) ProfileConstants.travelerHint else null,
            name,
            birth,
            null,
            null,
            isEditable,
        )
    }

    /**
     * Returns null when modification is disabled. Edit mode starts on when hasCompleteAddress
     * reports the stored address as incomplete. Missing street, zip, city and extra become empty
     * strings.
     */
    private fun buildAddress(daten: KundenDaten, modificationEnabled: Boolean): ProfileAddressUiModel? {
        if (!modificationEnabled) return null
        // This Land is the fallback when the stored land key is null or has no description. If
        // that lookup also fails, the country and code become empty strings.
        val defaultCountry: Land? = AddressFormatKt.findGermanLand(masterDataRepositoryCache)
        val stateCode = daten.land
        val placeholderShown = !AddressFormatKt.hasCompleteAddress(daten)
        return ProfileAddressUiModel(
            fieldTitle = ProfileConstants.addressSlot,
            postfachAllowed = false,
            postfachSelected = false,
            street = daten.strasse ?: "",
            addressExtra = daten.adresszusatz ?: "",
            zipCode = daten.plz ?: "",
            city = daten.stadt ?: "",
            country = findCountryDescription(stateCode) ?: defaultCountry?.beschreibung ?: "",
            countryCode = stateCode ?: defaultCountry?.key ?: "",
            emailModel = null,
            didFallbackForCountry = false,
            gkCompanyUiModel = null,
            addressPreview = AddressFormatKt.formatKundenDaten(daten, masterDataRepositoryCache, false)?.let { StringUtilsKt.nullIfEmpty(it) },
            isInEditMode = placeholderShown,
        )
    }

    /**
     * Linear search over the master data country list. Returns null for a null key or for a key
     * with no match.
     */
    private fun findCountryDescription(key: String?): String? {
        if (key == null) return null
        return (masterDataRepositoryCache.laender as List<Land>).firstOrNull { it.key == key }?.beschreibung
    }

    /**
     * Delegates entirely to the helper with fixed arguments for slot, flag, count and last value.
     */
    private fun buildName(daten: KundenDaten): ProfileNameUiModel {
        return AddressUiMapperHelper.buildNameUiFromDatenDefault(addressUiMapperHelper, ProfileConstants.nameSlot, daten, false, 4, null)
    }

    /**
     * The picker returns the address-form options together with the selected index. A null daten
     * gives empty first and last names and whatever defaults the picker and indexOfAcademicTitle
     * return for null. The name always starts in edit mode.
     */
    private fun buildTravelerName(daten: ReisenderDaten?): ProfileNameUiModel {
        val (options, selectedFormOfAddress) = addressUiMapperHelper.formOfAddressPicker(daten?.anrede) as Pair<List<String>, Int>
        @Suppress("UNCHECKED_CAST")
        val academicTitles = addressUiMapperHelper.academicTitleOptions() as List<AcademicTitle>
        return ProfileNameUiModel(
            fieldTitle = ProfileConstants.nameSlot,
            namePreview = null,
            formsOfAddresses = options,
            selectedFormOfAddressIndex = selectedFormOfAddress,
            academicTitles = academicTitles.map { it.beschreibung },
            selectedAcademicTitleIndex = AddressFormatKt.indexOfAcademicTitle(academicTitles, daten?.titel),
            firstName = daten?.vorname ?: "",
            lastName = daten?.nachname ?: "",
            isInEditMode = true,
        )
    }

    /**
     * The birthday is required and not editable, and its requirement carries a date 16 years
     * before today as the third constructor argument. The address is always built, so it is never
     * null here. The e-mail falls back to an empty string.
     */
    private fun buildPelteLinProfile(daten: KundenDaten): PersonalDataUiModel {
        val name = buildName(daten)
        val birth = buildBirthDate(
            daten.geburtsdatum,
            IdentifikationsParamGeburtsdatum(true, null, LocalDate.now().minusYears(16)),
            ProfileConstants.pelteLinBirthdaySlot, isEditable = false, showPlaceholderValue = true
        )
        val address = buildAddress(daten, modificationEnabled = true)
        // A null birthday or address counts as not in edit mode. For example, a complete name and
        // address together with a null birthday leave further as null.
        val further = if (name.isInEditMode || birth?.isInEditMode == true || address?.isInEditMode == true) {
            ProfileConstants.furtherConstraintsHint
        } else {
            null
        }
        return PersonalDataUiModel(
            ProfileConstants.pelteLinSlot,
            further,
            AppStrings.loyaltyPoints,
            null,
            name,
            birth,
            address,
            EmailUiModel(daten.email ?: ""),
            false,
        )
    }

    /**
     * The further-constraints hint is always shown. The e-mail model is null, and the last flag is
     * false.
     */
    private fun buildPaymentProfile(daten: KundenDaten): PersonalDataUiModel {
        val name = buildName(daten)
        // required is true only when no birth date is stored. For example, a stored date makes
        // buildBirthDate return null, so no birthday field is shown.
        val birt = buildBirthDate(
            defaultValue = daten.geburtsdatum,
            requirements = IdentifikationsParamGeburtsdatum(required = daten.geburtsdatum == null, bis = null, von = null),
            ProfileConstants.paymentBirthdaySlot, isEditable = true, showPlaceholderValue = true
        )
        // The address model exists only while the stored address is incomplete, and then it opens
        // in edit mode.
        val address = buildAddress(daten, modificationEnabled = !AddressFormatKt.hasCompleteAddress(daten))
        return PersonalDataUiModel(
            ProfileConstants.paymentSlot,
            ProfileConstants.furtherConstraintsHint,
            AppStrings.loyaltyPoints,
            null,
            name,
            birt,
            address,
            null,
            false,
        )
    }

    /**
     * An exhaustive when over the context. kunde feeds the payment and other-customer builders,
     * while requirements, daten and isEditable are used only by the two book-for-another-person
     * contexts.
     */
    fun mapToProfile(
        callContext: PersonalDataContext,
        kunde: KundenDaten,
        requirements: IdentifikationsParam?,
        daten: ReisenderDaten?,
        isEditable: Boolean,
    ): PersonalDataUiModel {
        return when (callContext) {
            PersonalDataContext.RENREVEL_BUCHUNG,
            PersonalDataContext.RENREVEL_PROFIL,
                -> buildPaymentProfile(kunde)

            PersonalDataContext.PELTELIN -> buildPelteLinProfile(kunde)
            PersonalDataContext.BOOK_FOR_ANOTHER_PERSON,
            PersonalDataContext.BOOK_FOR_ANOTHER_PERSON_BUCHUNGSPARAMETER,
                -> buildTravelerProfile(requirements, daten, isEditable)
        }
    }

    /**
     * Apply profile data into kunde dates
     */
    fun applyProfileToKunde(
        kundenDaten: KundenDaten,
        profileName: ProfileNameUiModel?,
        birthday: BirthdayUiModel?,
        profileAddress: ProfileAddressUiModel?,
    ): KundenDaten {
        // Name, title and birthday keep the stored value when the UI gives none or only
        // whitespace. Address fields keep the stored values when profileAddress is null; otherwise
        // they are taken from the UI as they are, so blank input clears them.
        return kundenDaten.copy(
            anrede = profileName?.let { AddressKeyMapper.INSTANCE.getFormOfAddressKey(masterDataRepositoryCache, it) } ?: kundenDaten.anrede,
            email = kundenDaten.email,
            vorname = profileName?.firstName?.let(StringUtilsKt::trimToNull) ?: kundenDaten.vorname,
            nachname = profileName?.lastName?.let(StringUtilsKt::trimToNull) ?: kundenDaten.nachname,
            titel = profileName?.let { AddressKeyMapper.INSTANCE.getAcademicTitleKey(masterDataRepositoryCache, it) } ?: kundenDaten.titel,
            strasse = if (profileAddress != null) profileAddress.street?.let(StringUtilsKt::trimToNull) else kundenDaten.strasse,
            plz = if (profileAddress != null) profileAddress.zipCode?.let(StringUtilsKt::trimToNull) else kundenDaten.plz,
            stadt = if (profileAddress != null) profileAddress.city?.let(StringUtilsKt::trimToNull) else kundenDaten.stadt,
            land = if (profileAddress != null) profileAddress.countryCode?.let(StringUtilsKt::trimToNull) else kundenDaten.land,
            adresszusatz = if (profileAddress != null) profileAddress.addressExtra?.let(StringUtilsKt::trimToNull) else kundenDaten.adresszusatz,
            postfach = kundenDaten.postfach,
            geburtsdatum = birthday?.birthday ?: kundenDaten.geburtsdatum,
            // Copies the account data with its identifiers unchanged.
            cyviNorDaten = kundenDaten.cyviNorDaten?.let {
                it.copy(
                    kundenDatensatzVersion = it.kundenDatensatzVersion,
                    kundendatensatzId = it.kundendatensatzId,
                    cyviNorId = it.cyviNorId,
                    kundenprofilId = it.kundenprofilId,
                    kundennummer = it.kundennummer,
                )
            },
        )
    }
}
