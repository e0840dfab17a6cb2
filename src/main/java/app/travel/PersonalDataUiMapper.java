/*
 * Assembles the booking personal-data overview from customer account data (KundenInfo), booking
 * customer data (KundenDaten) and the booking's IdentifikationsParam requirements.
 * buildPersonalData first works out which KundenDaten and Hauptadresse to use. It then asks the
 * private item builders for the name, birthday, address and e-mail rows, and any of these rows may
 * be null. Next it runs a series of independent checks, and if any of them fails it attaches the
 * booking hint. The address builders hand each other the formatted official and delivery texts and
 * pick one of several row layouts depending on which texts exist. Context supplies strings, and
 * MasterDataReader feeds name and address formatting.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.kunde.Hauptadresse;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo;
import db.vendo.android.vendigator.domain.model.kunde.KundenInfoKt;
import db.vendo.android.vendigator.domain.model.warenkorb.IdentifikationsParam;
import db.vendo.android.vendigator.domain.model.warenkorb.IdentifikationsParamGeburtsdatum;
import db.vendo.android.vendigator.domain.model.warenkorb.KundenDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.CyviNorDaten;
import db.vendo.android.vendigator.domain.model.warenkorb.ZweitAdresseKundenDaten;

import de.hafas.android.db.huawei.R;

import java.time.LocalDate;

import app.api.MasterDataReader;
import app.customer.AddressFormatKt;
import app.customer.BirthdayRangeKt;
import app.support2.DateFormatter;
import app.support2.TextNormalizer;
import app.travel.format.ClassFormatter;
import personaldata.BookingPersonalDataOverviewUiModel;
import personaldata.PersonalDataMultipleContentUiModel;
import personaldata.PersonalDataSimpleContentUiModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class PersonalDataUiMapper {

    private final Context context;

    /**
     * Passed to every name and address formatting call so that codes in the customer data can be
     * turned into display text.
     */
    private final MasterDataReader masterDataRepositoryCache;

    public PersonalDataUiMapper(Context context, MasterDataReader masterDataRepositoryCache) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        this.context = context;
        this.masterDataRepositoryCache = masterDataRepositoryCache;
    }

    /**
     * Only a required birthday that lies outside the von/bis range produces a message; every other
     * case gives null. The second value is always the error color, even when there is no message.
     */
    private final Pair<String, Integer> birthdayValidationMessage(LocalDate localDate, IdentifikationsParam identifikationsParam) {
        boolean isWithinRange = BirthdayRangeKt.isWithinRange(
                localDate,
                identifikationsParam.getGeburtsdatum().getVon(),
                identifikationsParam.getGeburtsdatum().getBis()
        );
        return new Pair<>(
                (identifikationsParam.getGeburtsdatum().getRequired() && !isWithinRange)
                        ? this.context.getString(R.string.birthdayDoesNotMatchIdentifikationsparameter)
                        : null,
                Integer.valueOf(R.color.errorTextColor)
        );
    }

    /**
     * Row that prompts the user to add an official address. It is used whenever no official
     * address text could be formatted.
     */
    private final PersonalDataMultipleContentUiModel addAddressItem() {
        return new PersonalDataMultipleContentUiModel(
                R.string.accountAddress,
                Integer.valueOf(R.drawable.ic_add_circle),
                this.context.getString(R.string.accountAddOfficialAddress),
                null, null, null, null, 112, null
        );
    }

    private final PersonalDataMultipleContentUiModel officialAddressItem(String str) {
        return new PersonalDataMultipleContentUiModel(
                R.string.accountAddress,
                Integer.valueOf(R.drawable.ic_maps_home),
                this.context.getString(R.string.accountOfficialAddress),
                str,
                Integer.valueOf(R.drawable.ic_add_circle),
                this.context.getString(R.string.accountAddressSelectionDeliveryAddress),
                null
        );
    }

    private final PersonalDataMultipleContentUiModel officialAndDeliveryAddressItem(String str, String str2) {
        return new PersonalDataMultipleContentUiModel(
                R.string.accountAddress,
                Integer.valueOf(R.drawable.ic_maps_home),
                this.context.getString(R.string.accountOfficialAddress),
                str,
                Integer.valueOf(R.drawable.ic_location_type_address_dark),
                this.context.getString(R.string.accountDeliveryAddress),
                str2
        );
    }

    /**
     * Worked through case by case: a null parameter gives false; a birthday that is not required
     * gives false; a required birthday with a null date gives true; a required birthday with a
     * date gives true only when the date is outside the von/bis range.
     */
    private final boolean isBirthdayMismatch(LocalDate localDate, IdentifikationsParamGeburtsdatum identifikationsParamGeburtsdatum) {
        return (identifikationsParamGeburtsdatum == null || !identifikationsParamGeburtsdatum.getRequired() || localDate == null)
                ? identifikationsParamGeburtsdatum != null && identifikationsParamGeburtsdatum.getRequired()
                : !BirthdayRangeKt.isWithinRange(localDate, identifikationsParamGeburtsdatum.getVon(), identifikationsParamGeburtsdatum.getBis());
    }

    /**
     * z is the official-address requirement and z2 is the delivery-address requirement, as
     * buildPersonalData passes them. If neither is set, no address row is shown.
     */
    private final PersonalDataMultipleContentUiModel addressItem(KundenDaten kundenDaten, Hauptadresse hauptadresse, boolean z, boolean z2) {
        if (!z2 && !z) {
            return null;
        }
        CyviNorDaten cyviNorDaten = null;
        // Delivery data is reached through kundenDaten's CyviNorDaten. If either of these is null,
        // lieferKundenDaten stays null.
        ZweitAdresseKundenDaten lieferKundenDaten = (kundenDaten == null || (cyviNorDaten = kundenDaten.getCyviNorDaten()) == null) ? null : cyviNorDaten.getLieferKundenDaten();
        // Stays null when there is no delivery data, so the name prefix below is skipped in that
        // case.
        Boolean valueOf = lieferKundenDaten != null ? Boolean.valueOf(TravelDisplayHelpers.hasAnyName(lieferKundenDaten)) : null;
        String nameText = TravelDisplayHelpers.formatTravellerName(kundenDaten, this.masterDataRepositoryCache);
        String formatHauptadresseWithDefaults = AddressFormatKt.formatHauptadresse$default(hauptadresse, this.masterDataRepositoryCache, false, 2, null);
        // Prefix the official address with the name line when the delivery data asks for it
        if (formatHauptadresseWithDefaults != null && Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
            formatHauptadresseWithDefaults = nameText + '\n' + formatHauptadresseWithDefaults;
        }
        // Delivery text is built only when the delivery data has a complete street address.
        // Otherwise it is null, and the row builders treat it as if there were no delivery
        // address.
        String lieferadresseText = (lieferKundenDaten != null && TravelDisplayHelpers.hasCompleteStreetAddress(lieferKundenDaten)) ? TravelDisplayHelpers.buildAddressText(
                lieferKundenDaten,
                this.context,
                this.masterDataRepositoryCache,
                kundenDaten,
                true,
                true
        ) : null;
        // Both requirements together, with CyviNorDaten present, use the layout that can prompt
        // for a missing official address next to the delivery address.
        if (z2 && z && kundenDaten != null && kundenDaten.getCyviNorDaten() != null) {
            return deliveryAddressItem(formatHauptadresseWithDefaults, lieferadresseText);
        }
        if (z2) {
            // Since cyviNorDaten is still null whenever kundenDaten is null, this checks only
            // kundenDaten's account data.
            if ((kundenDaten != null ? kundenDaten.getCyviNorDaten() : cyviNorDaten) != null) {
                return officialAddressOnlyDeliveryItem(formatHauptadresseWithDefaults, lieferadresseText);
            }
        }
        // Reached when only the official address is required, or when the delivery address is
        // required but kundenDaten has no CyviNorDaten. Delivery text is dropped in both cases.
        return officialAddressOnlyItem(formatHauptadresseWithDefaults);
    }

    /**
     * Returns null unless the booking requires a birthday. A missing date shows an add prompt, and
     * a known date is shown formatted together with any range message.
     */
    private final PersonalDataSimpleContentUiModel birthdayItem(LocalDate localDate, IdentifikationsParam identifikationsParam) {
        if (identifikationsParam == null || !identifikationsParam.getGeburtsdatum().getRequired()) {
            return null;
        }
        if (localDate == null) {
            return new PersonalDataSimpleContentUiModel(
                    R.string.accountBirthday,
                    Integer.valueOf(R.drawable.ic_add_circle),
                    this.context.getString(R.string.accountAddBirthday),
                    null,
                    null,
                    24,
                    null
            );
        }
        Pair<String, Integer> birthdayValidationMessage = birthdayValidationMessage(localDate, identifikationsParam);
        return new PersonalDataSimpleContentUiModel(
                R.string.accountBirthday,
                null,
                DateFormatter.formatDate(localDate, this.context),
                birthdayValidationMessage.component1(),
                birthdayValidationMessage.component2()
        );
    }

    /**
     * Chooses from four cases. Both texts present give the combined row. Neither present gives the
     * add-address prompt. Only official gives the official row with an action to add a delivery
     * address. Only delivery shows the add-official prompt next to the delivery text.
     */
    private final PersonalDataMultipleContentUiModel deliveryAddressItem(String str, String str2) {
        return (str != null && str2 != null) ? officialAndDeliveryAddressItem(str, str2) : (str == null && str2 == null) ? addAddressItem() : str != null ? officialAddressItem(str) : new PersonalDataMultipleContentUiModel(
                R.string.accountAddress,
                Integer.valueOf(R.drawable.ic_add_circle),
                this.context.getString(R.string.accountAddOfficialAddress),
                null,
                Integer.valueOf(R.drawable.ic_location_type_address_dark),
                this.context.getString(R.string.accountDeliveryAddress),
                str2
        );
    }

    /**
     * z decides whether the e-mail row appears at all. A null e-mail shows an add prompt instead
     * of the address.
     */
    private final PersonalDataSimpleContentUiModel emailItem(String str, boolean z) {
        if (!z) {
            return null;
        }
        Pair<Integer, String> iconAndText = str == null
                ? new Pair<>(Integer.valueOf(R.drawable.ic_add_circle), this.context.getString(R.string.accountAddEmail))
                : new Pair<>(null, str);
        return new PersonalDataSimpleContentUiModel(R.string.accountEmail, iconAndText.getFirst(), iconAndText.getSecond(), null, null, 24, null);
    }

    /**
     * If kundenDaten is null or the formatted name is null, the row shows an add-name prompt.
     */
    private final PersonalDataSimpleContentUiModel nameItem(KundenDaten kundenDaten) {
        String nameText = kundenDaten != null ? TravelDisplayHelpers.formatTravellerName(kundenDaten, this.masterDataRepositoryCache) : null;
        Pair<Integer, String> iconAndText = nameText != null
                ? new Pair<>(null, nameText)
                : new Pair<>(Integer.valueOf(R.drawable.ic_add_circle), this.context.getString(R.string.accountAddName));
        return new PersonalDataSimpleContentUiModel(
                R.string.accountNameOfBookingPerson,
                iconAndText.getFirst(),
                iconAndText.getSecond(),
                null,
                null,
                24,
                null
        );
    }

    /**
     * Matches deliveryAddressItem except in the delivery-only case, where the official part is
     * left empty (null icon and text) instead of prompting to add one.
     */
    private final PersonalDataMultipleContentUiModel officialAddressOnlyDeliveryItem(String str, String str2) {
        return (str != null && str2 != null) ? officialAndDeliveryAddressItem(str, str2) : (str == null && str2 == null) ? addAddressItem() : str != null ? officialAddressItem(str) : new PersonalDataMultipleContentUiModel(
                R.string.accountAddress,
                null,
                null, null,
                Integer.valueOf(R.drawable.ic_location_type_address_dark),
                this.context.getString(R.string.accountDeliveryAddress),
                str2
        );
    }

    /**
     * With no formatted official address, this falls back to the add-address prompt.
     */
    private final PersonalDataMultipleContentUiModel officialAddressOnlyItem(String str) {
        return str != null ? new PersonalDataMultipleContentUiModel(
                R.string.accountAddress,
                Integer.valueOf(R.drawable.ic_maps_home),
                this.context.getString(R.string.accountOfficialAddress),
                str,
                null, null, null, 112, null
        ) : addAddressItem();
    }

    public final BookingPersonalDataOverviewUiModel buildPersonalData(
            KundenInfo kundenInfo,
            IdentifikationsParam identifikationsParam,
            KundenDaten kundenDaten,
            boolean z
    ) {
        db.vendo.android.vendigator.domain.model.kunde.Hauptadresse hauptadresse;
        // KundenDaten passed in by the caller take priority. KundenDaten are derived from
        // KundenInfo only when none were given.
        if (kundenDaten == null && kundenInfo != null) {
            kundenDaten = app.customer.KundenDatenMapper.toKundenDaten(kundenInfo);
        }
        // Account data is preferred as the source of the main address. KundenDaten are used only
        // when there is no KundenInfo.
        if (kundenInfo != null) {
            hauptadresse = KundenInfoKt.getHauptadresse(kundenInfo);
        } else if (kundenDaten != null) {
            hauptadresse = AddressFormatKt.toHauptadresse(kundenDaten);
        } else {
            hauptadresse = null;
        }
        PersonalDataSimpleContentUiModel birthdayItem = birthdayItem(kundenDaten != null ? kundenDaten.getGeburtsdatum() : null, identifikationsParam);
        PersonalDataMultipleContentUiModel addressItem = addressItem(
                kundenDaten,
                hauptadresse,
                identifikationsParam != null && identifikationsParam.getHauptadresse(),
                identifikationsParam != null && identifikationsParam.getLieferadresse()
        );
        PersonalDataSimpleContentUiModel emailItem = emailItem(kundenDaten != null ? kundenDaten.getEmail() : null, z);
        // The name row exists only for a customer with KundenInfo.
        PersonalDataSimpleContentUiModel nameItem = kundenInfo != null ? nameItem(kundenDaten) : null;
        // A missing or invalid name counts as a problem only when KundenInfo is present.
        boolean z2 = kundenInfo != null && (kundenDaten == null || !TravelDisplayHelpers.hasValidCustomerName(kundenDaten));
        IdentifikationsParamGeburtsdatum geburtsdatum = identifikationsParam != null ? identifikationsParam.getGeburtsdatum() : null;
        boolean z3 = false;
        // Flags a birthday that is required but absent from kundenDaten.
        boolean z4 = identifikationsParam != null && geburtsdatum != null && geburtsdatum.getRequired()
                && (kundenDaten != null ? kundenDaten.getGeburtsdatum() : null) == null;
        LocalDate geburtsdatum2 = kundenDaten != null ? kundenDaten.getGeburtsdatum() : null;
        IdentifikationsParamGeburtsdatum geburtsdatum3 = identifikationsParam != null ? identifikationsParam.getGeburtsdatum() : null;
        boolean z5 = isBirthdayMismatch(geburtsdatum2, geburtsdatum3);
        // Flags a required official address that is not complete.
        boolean z6 = identifikationsParam != null && identifikationsParam.getHauptadresse() && !AddressFormatKt.isHauptadresseComplete(hauptadresse);
        // Applies only to a Jallario KundenInfo: flags a required delivery address when the
        // account's cyviNor Hauptadresse is not complete.
        boolean z7 = identifikationsParam != null && identifikationsParam.getLieferadresse()
                && kundenInfo != null && KundenInfoKt.isJallario(kundenInfo)
                && !AddressFormatKt.isHauptadresseComplete(kundenInfo.getCyviNor().getHauptadresse());
        // A private customer without a contact e-mail raises the hint as well.
        if (kundenInfo != null && KundenInfoKt.isJallario(kundenInfo) && TextNormalizer.isBlank(KundenInfoKt.getEmail(kundenInfo))) {
            z3 = true;
        }
        // The booking hint is shown as soon as any of the checks above reports a problem
        boolean z8 = (((!z2 && !z4) && !z5) && !z6) && !z7 && !z3;
        // Example: with a null kundenInfo and a null identifikationsParam, every check is false,
        // z8 is true, and the hint is null. z8 is also passed on as the last argument.
        return new BookingPersonalDataOverviewUiModel(
                z8 ? null : Integer.valueOf(R.string.personalDataBuchungHint),
                nameItem,
                birthdayItem,
                addressItem,
                emailItem,
                z8
        );
    }
}
