/*
 * Builds the cross-sell entries offered after a booking. createServiceItems walks the ServiceType
 * constants in declaration order and resolves each description string through the Context. Only
 * the Hotel string is passed through buildUrl, which adds destination and stay dates taken from
 * the booked trip. buildUrl reads the arrival of the last outbound section and the departure of
 * the first return section. It appends Location, the day, month and year parts of both dates, and
 * the language fixed at construction.
 */
package app.booking3;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Fahrt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.HinRueckFahrt;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.LornenoMitVerbindung;
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.SimpleVerbindung;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.HttpUrl;

import app.common.DialogOptions;

import app.enums.EnumEntries;
import app.enums.EnumEntriesKt;

import locale.LocaleUtils;

import app.crosssell.VelbeFenItemUiModel;
import app.crosssell.res.CrossSellDrawables;
import app.crosssell.res.CrossSellStrings;

public final class TravelInfoBuilder {
    private final Context context;
    private final String language;

    public TravelInfoBuilder(Context context, LocaleUtils localeUtils) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(localeUtils, "localeUtils");
        this.context = context;
        // The language is taken once, from the first selected locale, so later locale changes do
        // not reach this instance. CollectionsKt.first throws NoSuchElementException when no
        // locale is selected.
        this.language = ((Locale) CollectionsKt.first((Iterable) localeUtils.getSelectedLocales())).getLanguage();
    }

    /**
     * Writes the start date as three separate parameters without leading zeros. For example, day 7
     * of month 3 gives startDateDay=7 and startDateMonth=3.
     */
    private final void addStartDate(HttpUrl.Builder builder, ZonedDateTime date) {
        DialogOptions parts = splitDate(date);
        String day = (String) parts.component1();
        String month = (String) parts.component2();
        String year = (String) parts.component3();
        builder.addQueryParameter("startDateDay", day);
        builder.addQueryParameter("startDateMonth", month);
        builder.addQueryParameter("startDateYear", year);
    }

    /**
     * Same layout as addStartDate, but with the endDate prefix, for the return departure.
     */
    private final void addEndDate(HttpUrl.Builder builder, ZonedDateTime date) {
        DialogOptions parts = splitDate(date);
        String day = (String) parts.component1();
        String month = (String) parts.component2();
        String year = (String) parts.component3();
        builder.addQueryParameter("endDateDay", day);
        builder.addQueryParameter("endDateMonth", month);
        builder.addQueryParameter("endDateYear", year);
    }

    /**
     * Uses the fields of the date in its own zone, without converting it. DialogOptions only holds
     * the three strings, which callers read back as component1 to component3 in day, month, year
     * order.
     */
    private final DialogOptions splitDate(ZonedDateTime date) {
        int dayOfMonth = date.getDayOfMonth();
        int monthValue = date.getMonthValue();
        int year = date.getYear();
        return new DialogOptions(String.valueOf(dayOfMonth), String.valueOf(monthValue), String.valueOf(year));
    }

    /**
     * A null fahrt, or one with no usable legs, yields the URL with only lang added. An
     * unparseable url throws IllegalStateException.
     */
    public final String buildUrl(String str, Fahrt fahrt) {
        LornenoMitVerbindung einfacheFahrt;
        LornenoMitVerbindung hinfahrt;
        LornenoMitVerbindung rueckfahrt;
        HinRueckFahrt hinRueckFahrt;
        SimpleVerbindung verbindung;
        List<Verbindungsabschnitt> verbindungsAbschnitte;
        Ort ankunftsOrt;
        Intrinsics.checkNotNullParameter(str, "url");
        HttpUrl.Builder builder = null;
        // Outbound sections: single trip first, otherwise the outward leg of a return trip
        List<Verbindungsabschnitt> verbindungsAbschnitte2 = null;
        // A single trip takes precedence over a return trip.
        if (fahrt != null && (einfacheFahrt = fahrt.getEinfacheFahrt()) != null && (verbindung = einfacheFahrt.getVerbindung()) != null) {
            verbindungsAbschnitte2 = verbindung.getVerbindungsAbschnitte();
        }
        // Falls back to the outward leg of a return trip only when the single trip supplied no
        // sections.
        if (verbindungsAbschnitte2 == null && fahrt != null && (hinRueckFahrt = fahrt.getHinRueckFahrt()) != null && (hinfahrt = hinRueckFahrt.getHinfahrt()) != null && (verbindung = hinfahrt.getVerbindung()) != null) {
            verbindungsAbschnitte2 = verbindung.getVerbindungsAbschnitte();
        }
        Verbindungsabschnitt verbindungsabschnitt;
        if (verbindungsAbschnitte2 != null) {
            // The last outbound section is used because its arrival is the final destination.
            // CollectionsKt.last throws NoSuchElementException if the section list is empty.
            verbindungsabschnitt = (Verbindungsabschnitt) CollectionsKt.last(verbindungsAbschnitte2);
        } else {
            verbindungsabschnitt = null;
        }
        Verbindungsabschnitt rueckfahrtAbschnitt = null;
        // The first section of the return leg holds the departure of the return journey. An empty
        // list makes first throw, and a single trip leaves this null, so no end date is written.
        if (fahrt != null && (hinRueckFahrt = fahrt.getHinRueckFahrt()) != null && (rueckfahrt = hinRueckFahrt.getRueckfahrt()) != null && (verbindung = rueckfahrt.getVerbindung()) != null && (verbindungsAbschnitte = verbindung.getVerbindungsAbschnitte()) != null) {
            rueckfahrtAbschnitt = (Verbindungsabschnitt) CollectionsKt.first(verbindungsAbschnitte);
        }
        ZonedDateTime zonedDateTime;
        if (verbindungsabschnitt != null) {
            // The outbound arrival becomes the start date of the stay.
            zonedDateTime = verbindungsabschnitt.getAnkunftsDatum();
        } else {
            zonedDateTime = null;
        }
        String name;
        if (verbindungsabschnitt == null || (ankunftsOrt = verbindungsabschnitt.getAnkunftsOrt()) == null) {
            name = null;
        } else {
            name = ankunftsOrt.getName();
        }
        ZonedDateTime zonedDateTime2;
        if (rueckfahrtAbschnitt != null) {
            // The return departure becomes the end date of the stay.
            zonedDateTime2 = rueckfahrtAbschnitt.getAbgangsDatum();
        } else {
            zonedDateTime2 = null;
        }
        // parse returns null instead of throwing for an invalid URL, and the check below turns
        // that null into an IllegalStateException.
        HttpUrl parsedUrl = HttpUrl.Companion.parse(str);
        if (parsedUrl != null) {
            builder = parsedUrl.newBuilder();
        }
        if (builder == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Each parameter is added only when its value was found, and addQueryParameter encodes
        // values such as station names containing spaces.
        if (name != null) {
            builder.addQueryParameter("Location", name);
        }
        if (zonedDateTime != null) {
            addStartDate(builder, zonedDateTime);
        }
        if (zonedDateTime2 != null) {
            addEndDate(builder, zonedDateTime2);
        }
        // lang is always appended, and it comes last.
        builder.addQueryParameter("lang", this.language);
        return builder.build().toString();
    }

    /**
     * The result has one item per ServiceType, seven in all, in declaration order. fahrt only
     * affects the Hotel item, whose description becomes the enriched URL, while the other items
     * use the plain string.
     */
    public final List<VelbeFenItemUiModel> createServiceItems(Fahrt fahrt) {
        Iterable serviceTypes = ServiceType.getEntries();
        // The list is pre-sized to the entry count, with 10 used if the source is not a
        // Collection.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(serviceTypes, 10));
        for (ServiceType serviceType : (Iterable<ServiceType>) serviceTypes) {
            items.add(new VelbeFenItemUiModel(
                    serviceType.getIconRes(),
                    serviceType.getTitleRes(),
                    serviceType.getSubtitleRes(),
                    serviceType.getDetailIds(),
                    serviceType.getActionRes(),
                    serviceType == ServiceType.Hotel ? buildUrl(this.context.getString(serviceType.getDescriptionRes()), fahrt) : this.context.getString(serviceType.getDescriptionRes()),
                    serviceType.getTrackingCategory(),
                    serviceType.getTrackingName()));
        }
        return items;
    }

    /**
     * Each constant holds the resources for one cross-sell item along with its tracking name and
     * category. The order of declaration sets the order of the items.
     */
    private enum ServiceType {
        /**
         * Each constant passes null for trackingCategory together with mask 128, so the delegating
         * constructor supplies the shared default category.
         */
        Hotel(CrossSellDrawables.ic_hotel, CrossSellStrings.hotel_title, CrossSellStrings.hotel_subtitle,
                CollectionsKt.listOf(new Integer[]{Integer.valueOf(CrossSellStrings.hotel_detail_1), Integer.valueOf(CrossSellStrings.hotel_detail_2)}),
                CrossSellStrings.hotel_action, CrossSellStrings.hotel_url, "Hotel", null, 128, null),
        Luggage(CrossSellDrawables.ic_luggage, CrossSellStrings.luggage_title, CrossSellStrings.luggage_subtitle,
                CollectionsKt.listOf(new Integer[]{Integer.valueOf(CrossSellStrings.luggage_detail_1), Integer.valueOf(CrossSellStrings.luggage_detail_2)}),
                CrossSellStrings.luggage_action, CrossSellStrings.luggage_url, "GepaeckVersand", null, 128, null),
        Insurance(CrossSellDrawables.ic_insurance, CrossSellStrings.insurance_title, CrossSellStrings.insurance_subtitle,
                CollectionsKt.listOf(new Integer[]{Integer.valueOf(CrossSellStrings.insurance_detail_1), Integer.valueOf(CrossSellStrings.insurance_detail_2), Integer.valueOf(CrossSellStrings.insurance_detail_3)}),
                CrossSellStrings.insurance_action, CrossSellStrings.insurance_url, "Versicherung", null, 128, null),
        CarRental(CrossSellDrawables.ic_car_rental, CrossSellStrings.car_rental_title, CrossSellStrings.car_rental_subtitle,
                CollectionsKt.listOf(new Integer[]{Integer.valueOf(CrossSellStrings.car_rental_detail_1), Integer.valueOf(CrossSellStrings.car_rental_detail_2)}),
                CrossSellStrings.car_rental_action, CrossSellStrings.car_rental_url, "Mietwagen", null, 128, null),
        CarShuttle(CrossSellDrawables.ic_car_shuttle, CrossSellStrings.car_shuttle_title, CrossSellStrings.car_shuttle_subtitle,
                CollectionsKt.listOf(new Integer[]{Integer.valueOf(CrossSellStrings.car_shuttle_detail_1), Integer.valueOf(CrossSellStrings.car_shuttle_detail_2)}),
                CrossSellStrings.car_shuttle_action, CrossSellStrings.car_shuttle_url, "ShuttleService", null, 128, null),
        CarSharing(CrossSellDrawables.ic_car_sharing, CrossSellStrings.car_sharing_title, CrossSellStrings.car_sharing_subtitle,
                CollectionsKt.listOf(new Integer[]{Integer.valueOf(CrossSellStrings.car_sharing_detail_1), Integer.valueOf(CrossSellStrings.car_sharing_detail_2)}),
                CrossSellStrings.car_sharing_action, CrossSellStrings.car_sharing_url, "CarSharing", null, 128, null),
        CallABike(CrossSellDrawables.ic_call_a_bike, CrossSellStrings.call_a_bike_title, CrossSellStrings.call_a_bike_subtitle,
                CollectionsKt.listOf(new Integer[]{Integer.valueOf(CrossSellStrings.call_a_bike_detail_1), Integer.valueOf(CrossSellStrings.call_a_bike_detail_2)}),
                CrossSellStrings.call_a_bike_action, CrossSellStrings.call_a_bike_url, "CallABike", null, 128, null);

        /**
         * The entries are built once from values() and returned by getEntries on every call.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
        private final int iconRes;
        private final int titleRes;
        private final int subtitleRes;
        private final List detailIds;
        private final int actionRes;
        private final int descriptionRes;
        private final String trackingName;
        private final String trackingCategory;

        ServiceType(int iconRes, int titleRes, int subtitleRes, List detailIds, int actionRes, int descriptionRes, String trackingName, String trackingCategory) {
            this.iconRes = iconRes;
            this.titleRes = titleRes;
            this.subtitleRes = subtitleRes;
            this.detailIds = detailIds;
            this.actionRes = actionRes;
            this.descriptionRes = descriptionRes;
            this.trackingName = trackingName;
            this.trackingCategory = trackingCategory;
        }

        // Bit 0x80 of the mask selects the default tracking category
        ServiceType(int iconRes, int titleRes, int subtitleRes, List detailIds, int actionRes, int descriptionRes, String trackingName, String trackingCategory, int defaultsMask, DefaultConstructorMarker marker) {
            // Since 128 equals 0x80, every constant gets the default category and the null it
            // passes is discarded; a mask without that bit would keep the passed value.
            this(iconRes, titleRes, subtitleRes, detailIds, actionRes, descriptionRes, trackingName, (defaultsMask & 0x80) != 0 ? "Vendo_MOB_Buchung_WeitereAngebote" : trackingCategory);
        }

        public static EnumEntries getEntries() {
            return entries;
        }

        public final String getTrackingName() {
            return trackingName;
        }

        public final String getTrackingCategory() {
            return trackingCategory;
        }

        public final int getActionRes() {
            return actionRes;
        }

        public final int getSubtitleRes() {
            return subtitleRes;
        }

        public final int getIconRes() {
            return iconRes;
        }

        public final int getTitleRes() {
            return titleRes;
        }

        public final int getDescriptionRes() {
            return descriptionRes;
        }

        public final List getDetailIds() {
            return detailIds;
        }
    }
}
