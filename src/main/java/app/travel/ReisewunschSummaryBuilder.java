/*
 * Builds the texts, icons and flags that a JourneyFormUiModel carries for one ReisewunschState,
 * reading strings and plurals through the Android Context. buildLabels is the entry point. It
 * calls the private helpers for station names, via stops, date and time texts, the traveler
 * summary and the filter entry, then packs their results into the model. Most helpers return a
 * Pair or Triple whose first part is visible text and whose second part is a description text. A
 * null text part is dropped when the parts are joined with listOfNotNull. The JALLEDOR journey
 * type takes its own branches throughout, kiosk mode read from the SelectionState turns on
 * fallback station texts, and the injected Clock decides which times count as today.
 */
package app.travel;

import android.content.Context;

import app.api.JourneyType;
import app.api.LaunchModeKt;
import app.api.MasterDataReader;
import app.api.SelectionState;
import app.api.TravelerLookupKt;
import app.device.StringUtilsKt;
import app.di2.DateUtil;
import app.journey2.ReisewunschState;
import app.journey2.RouteFavoriteKt;
import app.beldalin.ui.JourneyFormUiModel;
import app.beldalin.ui.ReisewunschReisendenViewModel;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.option.SearchOptions;
import db.vendo.android.vendigator.domain.model.option.SearchOptionsKt;
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfilKt;
import db.vendo.android.vendigator.domain.model.beldalin.Reisender;
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext;
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import de.hafas.android.db.huawei.R;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Triple;
import kotlin.Pair;

public final class ReisewunschSummaryBuilder {
    /**
     * Source of every string, plural and resource lookup. The ReisewunschContext parameters of
     * stationLabels, viaNames and buildLabels shadow this name, so those methods reach it as
     * this.context.
     */
    private final Context context;
    /**
     * Only consulted through LaunchModeKt.isKioskMode, which switches the three kiosk-mode station
     * checks on or off.
     */
    private final SelectionState appModeRepository;
    /**
     * Supplies the active reduction key for reductionLabel and the default traveler profile that
     * passengerIconRes compares against.
     */
    private final MasterDataReader masterDataRepository;
    /**
     * Passed to DateUtil.isToday, so the choice between the today pattern and the dated patterns
     * follows this clock.
     */
    private final Clock clock;

    /**
     * Each argument is checked for null before it is stored. The third argument is kept in the
     * masterDataRepository field.
     */
    public ReisewunschSummaryBuilder(Context context, SelectionState appModeRepository, MasterDataReader masterDataRepositoryCache, Clock clock) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appModeRepository, "appModeRepository");
        Intrinsics.checkNotNullParameter(masterDataRepositoryCache, "masterDataRepositoryCache");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.context = context;
        this.appModeRepository = appModeRepository;
        this.masterDataRepository = masterDataRepositoryCache;
        this.clock = clock;
    }

    /**
     * Returns the (outbound, return) texts without any arrival or departure prefix. The return
     * time is resolved and formatted for every journey type, so a second text exists even when the
     * state has no return leg. A time that DateUtil.isToday reports as today uses the
     * dateTimeFormatToday pattern, and any other time uses dateTimeFormatWithFullDay.
     */
    public final Pair dateTimeLabels(ReisewunschState reisewunschState) {
        Intrinsics.checkNotNullParameter(reisewunschState, "reisewunschState");
        ZonedDateTime travelDate;
        // Station boards take their time from the JALLEDOR context. All other journey types
        // take it from the outbound context.
        if (reisewunschState.getJourneyType() == JourneyType.JALLEDOR) {
            travelDate = RouteFavoriteKt.resolveTime(
                    reisewunschState, ReisewunschContext.JALLEDOR);
        } else {
            travelDate = RouteFavoriteKt.resolveTime(
                    reisewunschState, ReisewunschContext.HINFAHRT);
        }
        ZonedDateTime rueckfahrtDatum = RouteFavoriteKt.resolveTime(
                reisewunschState, ReisewunschContext.RUECKFAHRT);
        DateTimeFormatter todayFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormatToday));
        DateTimeFormatter futureFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormatWithFullDay));

        String hin = (DateUtil.isToday(travelDate, clock)) ? travelDate.format(todayFormatter) : travelDate.format(futureFormatter);
        String rueck = (DateUtil.isToday(rueckfahrtDatum, clock)) ? rueckfahrtDatum.format(todayFormatter) : rueckfahrtDatum.format(futureFormatter);

        return new Pair(hin, rueck);
    }

    /**
     * When wellaLin is true, both legs use the date-only pattern and skip prefixedDateLabels;
     * buildLabels passes its resetTime flag here. Otherwise each leg picks dateTimeFormatToday or
     * dateTimeFormatWithDay by DateUtil.isToday, and the pair then gets its prefixes. As in
     * dateTimeLabels, the outbound time comes from the JALLEDOR context for that journey type and
     * from HINFAHRT for all others.
     */
    private final Pair dateLabels(ReisewunschState reisewunschState, boolean wellaLin) {
        ZonedDateTime hin;
        if (reisewunschState.getJourneyType() == JourneyType.JALLEDOR) {
            hin = RouteFavoriteKt.resolveTime(reisewunschState, ReisewunschContext.JALLEDOR);
        } else {
            hin = RouteFavoriteKt.resolveTime(reisewunschState, ReisewunschContext.HINFAHRT);
        }
        ZonedDateTime rueck = RouteFavoriteKt.resolveTime(reisewunschState, ReisewunschContext.RUECKFAHRT);
        if (wellaLin) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormatDateOnly));
            String hinText = hin.format(formatter);
            String rueckText = rueck.format(formatter);
            return new Pair(hinText, rueckText);
        } else {
            DateTimeFormatter todayFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormatToday));
            DateTimeFormatter futureFormatter = DateTimeFormatter.ofPattern(context.getString(R.string.dateTimeFormatWithDay));

            String monthName;
            if (DateUtil.isToday(hin, clock)) {
                monthName = hin.format(todayFormatter);
            } else {
                monthName = hin.format(futureFormatter);
            }
            String hinText = monthName;
            String selectedMonthName;
            if (DateUtil.isToday(rueck, clock)) {
                selectedMonthName = rueck.format(todayFormatter);
            } else {
                selectedMonthName = rueck.format(futureFormatter);
            }
            String rueckText = selectedMonthName;
            // ZonedDateTime.format does not return null. These checks only match the non-null
            // parameters of prefixedDateLabels.
            Intrinsics.checkNotNull(hinText);
            Intrinsics.checkNotNull(rueckText);
            return prefixedDateLabels(reisewunschState, hinText, rueckText);
        }
    }

    /**
     * The outbound prefix follows getDateTimeType, and the return prefix follows
     * RouteFavoriteKt.resolveZeitpunktArt. An ANKUNFT leg always gets the datePrefixedArrival
     * wrapper. An ABFAHRT leg gets datePrefixedDeparture only when hasRueckfahrt is set; otherwise
     * its text passes through unchanged. Example: HIN_RUECK with outbound ABFAHRT and return
     * ANKUNFT sets hasRueckfahrt, so both texts are wrapped. A non-HIN_RUECK state with outbound
     * ABFAHRT returns hin exactly as given.
     */
    public final Pair prefixedDateLabels(ReisewunschState reisewunschState, String hin, String rueck) {
        Intrinsics.checkNotNullParameter(reisewunschState, "reisewunschState");
        Intrinsics.checkNotNullParameter(hin, "hin");
        Intrinsics.checkNotNullParameter(rueck, "rueck");
        // Departure times only get a prefix on round trips where one of the two legs is given as arrival time.
        boolean hasRueckfahrt = reisewunschState.getJourneyType() == JourneyType.HIN_RUECK && (reisewunschState.getDateTimeType() == ZeitpunktArt.ANKUNFT || RouteFavoriteKt.resolveZeitpunktArt(reisewunschState) == ZeitpunktArt.ANKUNFT);

        String hinfahrtText;
        String rueckfahrtText;
        switch (reisewunschState.getDateTimeType()) {
            case ABFAHRT:
                if (hasRueckfahrt) {
                    String string = context.getString(R.string.datePrefixedDeparture, hin);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    hinfahrtText = string;
                } else {
                    hinfahrtText = hin;
                }
                break;
            case ANKUNFT:
                String string2 = context.getString(R.string.datePrefixedArrival, hin);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                hinfahrtText = string2;
                break;
            // Reached only for an enum value without a case here. It throws rather than leave
            // hinfahrtText unassigned.
            default:
                throw new NoWhenBranchMatchedException();
        }
        switch (RouteFavoriteKt.resolveZeitpunktArt(reisewunschState)) {
            case ABFAHRT:
                if (hasRueckfahrt) {
                    String string3 = context.getString(R.string.datePrefixedDeparture, rueck);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    rueckfahrtText = string3;
                } else {
                    rueckfahrtText = rueck;
                }
                break;
            case ANKUNFT:
                String string4 = context.getString(R.string.datePrefixedArrival, rueck);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                rueckfahrtText = string4;
                break;
            // Same guard for the return leg's ZeitpunktArt.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new Pair(hinfahrtText, rueckfahrtText);
    }

    /**
     * Builds the one-line summary from four parts in this order: non-bike travelers, class,
     * reductions and bikes. Texts are joined by " | " and descriptions by ", ". listOfNotNull
     * drops a null text, which happens for zero non-bike travelers, zero counted reductions or
     * zero bikes. The two class strings are replaced by an empty string when null, so they are
     * never dropped. Example: two travelers, no reductions and no bikes give a title of the
     * traveler plural and the class label. The description still holds the class description plus
     * the reduction and bike none-descriptions.
     */
    private final Pair combinedSummary(ReisewunschState reisewunschState) {
        Pair stopsLabel = nonBikeTravelerLabel(reisewunschState.getReisendenProfil());
        String stopsLabelText = (String) stopsLabel.component1();
        String stopsLabelDescription = (String) stopsLabel.component2();
        String busClassText = TravelDisplayHelpers.classShortLabel(reisewunschState.getKlasse(), context);
        if (busClassText == null) {
            busClassText = "";
        }
        String stateBusClassDescription = TravelDisplayHelpers.classContentDescription(reisewunschState.getKlasse(), context);
        if (stateBusClassDescription == null) {
            stateBusClassDescription = "";
        }
        Pair priceLabel = reductionLabel(reisewunschState);
        String priceLabelText = (String) priceLabel.component1();
        String priceLabelDescription = (String) priceLabel.component2();
        Pair taxiIconLabel = bikeLabel(reisewunschState.getReisendenProfil());
        String taxiIconLabelText = (String) taxiIconLabel.component1();
        String taxiIconLabelDescription = (String) taxiIconLabel.component2();
        List slotIncludeOverride = CollectionsKt.listOfNotNull(new String[]{stopsLabelText, busClassText, priceLabelText, taxiIconLabelText});
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        String title = CollectionsKt.joinToString(slotIncludeOverride, " | ", "", "", -1, "...", null);
        List list = CollectionsKt.listOfNotNull(new String[]{stopsLabelDescription, stateBusClassDescription, priceLabelDescription, taxiIconLabelDescription});
        String root = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
        return new Pair(title, root);
    }

    /**
     * HIN_RUECK gets the hinfahrt heading. Every other journey type gets the dateTitle heading.
     */
    private final String directionTitle(ReisewunschState state) {
        if (state.getJourneyType() == JourneyType.HIN_RUECK) {
            String string = context.getString(R.string.hinfahrt);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        } else {
            String string2 = context.getString(R.string.dateTitle);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
    }

    /**
     * Counts reductions with countTravelersExcludingReduction, using the key that TravelerLookupKt
     * picks from the master-data reductions. A zero count returns no text, so combinedSummary
     * drops this segment, but it still returns the ermaessigungenNonContentDesc description.
     * Otherwise the short label takes the count as its format argument, and the full label is
     * picked by plural quantity only. Example: a traveler entry with count 2 and two reductions
     * other than the key gives 4.
     */
    private final Pair reductionLabel(ReisewunschState state) {
        String labelErmaessigungKey = TravelerLookupKt.activeErmaessigungKey(this.masterDataRepository.getErmaessigungen());
        int countReisenden2 = countTravelersExcludingReduction(state.getReisendenProfil().getReisendenListe(), labelErmaessigungKey);
        if (countReisenden2 == 0) {
            return new Pair(null, this.context.getString(R.string.ermaessigungenNonContentDesc));
        }
        String string = this.context.getString(R.string.ermaessigungenShortLabel, Integer.valueOf(countReisenden2));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getResources().getQuantityString(R.plurals.ermaessigungenFullLabel, countReisenden2);
        Intrinsics.checkNotNullExpressionValue(string2, "getQuantityString(...)");
        return new Pair(string, string2);
    }

    /**
     * Skips every traveler whose reduction list contains reductionKey. For each remaining traveler
     * it adds count times list size, so it counts reduction entries weighted by traveler count,
     * not travelers. Example: with key K, the entries (count 2, [A, B]), (count 1, [K]) and (count
     * 3, []) give 2*2 + 0 + 3*0 = 4.
     */
    private final int countTravelersExcludingReduction(List travelers, String reductionKey) {
        Iterable travelerList = travelers;
        Collection filtered = new ArrayList();
        for (Object element : travelerList) {
            Reisender traveler = (Reisender) element;
            Iterable reductions = traveler.getReisendenErmaessigung();
            boolean none = true;
            // An empty collection skips the scan and leaves none true. Such a traveler is kept and
            // adds zero below.
            if (!(reductions instanceof Collection) || !((Collection) reductions).isEmpty()) {
                Iterator reductionIterator = reductions.iterator();
                while (true) {
                    if (!reductionIterator.hasNext()) {
                        break;
                    }
                    Object next = reductionIterator.next();
                    String reduction = (String) next;
                    // areEqual accepts nulls, so a null key matches only null entries.
                    if (Intrinsics.areEqual(reduction, reductionKey)) {
                        none = false;
                        break;
                    }
                }
            }
            if (none) {
                filtered.add(element);
            }
        }
        int count = 0;
        for (Object element : (List) filtered) {
            Reisender traveler = (Reisender) element;
            count += traveler.getCount() * traveler.getReisendenErmaessigung().size();
        }
        return count;
    }

    /**
     * The text joins the non-bike label and the bike text with ", ". If both are null, the result
     * is an empty string. The bike description is added only when a bike text exists, so unlike
     * combinedSummary the bikeNonContentDesc never appears here. Example: three non-bike travelers
     * and no bikes give just the traveler label and its description.
     */
    private final Pair travelerSummary(ReisendenProfil profile) {
        Pair travelerLabel = nonBikeTravelerLabel(profile);
        String travelerText = (String) travelerLabel.component1();
        String travelerDesc = (String) travelerLabel.component2();
        Pair bikeLabel = bikeLabel(profile);
        String truckLabelText = (String) bikeLabel.component1();
        String valueOrEmpty2 = (String) bikeLabel.component2();
        return new Pair(
                CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{travelerText, truckLabelText}), ", ", "", "", -1, "...", null),
                CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{travelerDesc, truckLabelText != null ? valueOrEmpty2 : null}), ", ", "", "", -1, "...", null)
        );
    }

    /**
     * Sums getCount over entries where isFahrrad is false. A sum of zero gives (null, null), which
     * the callers' listOfNotNull drops from both text and description. Otherwise both strings are
     * plurals picked by the sum and formatted with it. For example, entries with counts 1 and 2
     * give quantity 3.
     */
    private final Pair nonBikeTravelerLabel(ReisendenProfil profile) {
        Iterable travelerList = profile.getReisendenListe();
        Collection filtered = new ArrayList();
        for (Object element : travelerList) {
            Reisender traveler = (Reisender) element;
            if (!traveler.isFahrrad()) {
                filtered.add(element);
            }
        }
        int count = 0;
        for (Object element : (List) filtered) {
            Reisender traveler = (Reisender) element;
            count += traveler.getCount();
        }
        if (count == 0) {
            return new Pair(null, null);
        }
        String string = this.context.getResources().getQuantityString(R.plurals.travelerDifferent, count, Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String label = string;
        String string2 = this.context.getResources().getQuantityString(R.plurals.travelerDifferentContentdesc, count, Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(string2, "getQuantityString(...)");
        return new Pair(label, string2);
    }

    /**
     * Works like nonBikeTravelerLabel, but for entries where isFahrrad is true. A sum of zero or
     * less returns no text but does return the bikeNonContentDesc description. Otherwise bikeCount
     * formats the sum, and the description is a plural for it.
     */
    private final Pair bikeLabel(ReisendenProfil profile) {
        Iterable travelerList = profile.getReisendenListe();
        Collection filtered = new ArrayList();
        for (Object element : travelerList) {
            Reisender traveler = (Reisender) element;
            if (traveler.isFahrrad()) {
                filtered.add(element);
            }
        }
        int count = 0;
        for (Object element : (List) filtered) {
            Reisender traveler = (Reisender) element;
            count += traveler.getCount();
        }
        if (count <= 0) {
            return new Pair(null, this.context.getString(R.string.bikeNonContentDesc));
        }
        String string = this.context.getString(R.string.bikeCount, Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = this.context.getResources().getQuantityString(R.plurals.bikeCountContentDesc, count, Integer.valueOf(count));
        Intrinsics.checkNotNullExpressionValue(string2, "getQuantityString(...)");
        return new Pair(string, string2);
    }

    /**
     * More than one passenger always gives the multi-passenger checked icon. With one passenger,
     * the plain single icon is chosen only if the class equals Klasse's default and the first
     * entry matches the master-data default traveler in both type key and reduction list, compared
     * with equals. Any difference gives the checked single icon. Example: one traveler of the
     * default type with an extra reduction yields ic_passenger_dark_checked. The default profile
     * is rebuilt on every call, and its list must be non-empty because get(0) throws otherwise.
     */
    private final int passengerIconRes(ReisewunschState state, int count, Reisender firstEntry) {
        ReisendenProfil defaultProfile = TravelerLookupKt.buildReisendenProfileFromState(this.masterDataRepository);
        Reisender defaultTravler = (Reisender) defaultProfile.getReisendenListe().get(0);
        return count > 1 ? R.drawable.ic_passengers_dark_checked : (state.getKlasse() != Klasse.Companion.getDefault() || !Intrinsics.areEqual(firstEntry.getReisendenTypKey(), defaultTravler.getReisendenTypKey()) || !Intrinsics.areEqual(firstEntry.getReisendenErmaessigung(), defaultTravler.getReisendenErmaessigung())) ? R.drawable.ic_passenger_dark_checked : R.drawable.ic_passenger_dark;
    }

    /**
     * true maps to ic_transportation_fast and false to ic_transportation_fast_checked. buildLabels
     * feeds getSchnellsteVerbindungen here.
     */
    public final int fastIconRes(boolean fast) {
        return fast ? R.drawable.ic_transportation_fast : R.drawable.ic_transportation_fast_checked;
    }

    /**
     * Picks the active or inactive string. buildLabels passes the same getSchnellsteVerbindungen
     * flag that drives fastIconRes.
     */
    private final String activeLabel(boolean active) {
        if (active) {
            String string = this.context.getString(R.string.active);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String string2 = this.context.getString(R.string.inactive);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        return string2;
    }

    /**
     * Returns null for JALLEDOR, so that model carries no traveler summary. For other types the
     * traveler list must hold at least one entry, since get(0) throws on an empty list. The count
     * from countAllWelvovel with false only steers the icon. The visible texts come from
     * travelerSummary and combinedSummary, which recount from the list themselves.
     */
    private final ReisewunschReisendenViewModel buildSummary(ReisewunschState state) {
        if (!(state.getJourneyType() != JourneyType.JALLEDOR)) {
            return null;
        }
        ReisendenProfil profileEntity = state.getReisendenProfil();
        Reisender firstEntry = (Reisender) profileEntity.getReisendenListe().get(0);
        int passengerCount = ReisendenProfilKt.countAllWelvovel(profileEntity, false);
        int iconResId = passengerIconRes(state, passengerCount, firstEntry);
        Pair travelerLabels = travelerSummary(profileEntity);
        String travelerText = (String) travelerLabels.component1();
        String travelerDescription = (String) travelerLabels.component2();
        Pair combinedLabels = combinedSummary(state);
        String combinedText = (String) combinedLabels.component1();
        String descriptionText = (String) combinedLabels.component2();
        return new ReisewunschReisendenViewModel(iconResId, travelerText, travelerDescription, combinedText, descriptionText);
    }

    /**
     * This is true only in kiosk mode when both state.getStartLocationName() and state.getDestLocationName() are non-empty. Outside
     * kiosk mode it is always false, so isSearchable then depends on the first operand alone.
     */
    private final boolean hasOriginAndDestination(ReisewunschState state) {
        if (LaunchModeKt.isKioskMode(this.appModeRepository)) {
            CharSequence charSequence = state.getStartLocationName();
            // charSequence is reassigned inside the condition. Because || short-circuits, the
            // destination name is read only when the start name is present.
            if ((charSequence == null || charSequence.length() == 0) || ((charSequence = state.getDestLocationName()) == null || charSequence.length() == 0)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Kiosk mode only. This is true when state.getStartLocationName() is empty but state.getStartLocationId() is non-empty, and in
     * that case stationLabels shows the generic starting-location text instead of state.getStartLocationName().
     */
    private final boolean hasOriginFallback(ReisewunschState state) {
        if (LaunchModeKt.isKioskMode(this.appModeRepository)) {
            CharSequence originOrDefault = state.getStartLocationName();
            if (originOrDefault == null || originOrDefault.length() == 0) {
                originOrDefault = state.getStartLocationId();
                if (originOrDefault == null || originOrDefault.length() == 0) {
                    return false;
                }
                return true;
            }
            // A non-empty name means no fallback, whatever the id holds.
            return false;
        }
        return false;
    }

    /**
     * Kiosk mode only. This is true when state.getDestLocationName() is empty but state.getDestLocationId() is non-empty, mirroring
     * hasOriginFallback for the destination side.
     */
    private final boolean hasDestinationFallback(ReisewunschState state) {
        if (LaunchModeKt.isKioskMode(this.appModeRepository)) {
            CharSequence destinationOrNull = state.getDestLocationName();
            // Same rule as hasOriginFallback with the name test inverted: any non-empty
            // destination name ends the check early with false.
            if (destinationOrNull != null && destinationOrNull.length() != 0) {
                return false;
            }
            destinationOrNull = state.getDestLocationId();
            if (destinationOrNull == null || destinationOrNull.length() == 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The kiosk-mode operand is ORed after the journey-type test. So it can also make a JALLEDOR
     * state searchable when the start and destination names are both set. The id checks only test
     * for null, so an empty id string still passes.
     */
    private final boolean isSearchable(ReisewunschState state) {
        // Station boards need state.getWellaLinLocationId(). Other journey types need both state.getStartLocationId() and state.getDestLocationId(), or
        // the kiosk-mode check that both state.getStartLocationName() and state.getDestLocationName() are present.
        return (state.getJourneyType() == JourneyType.JALLEDOR ? state.getWellaLinLocationId() != null : state.getStartLocationId() != null && state.getDestLocationId() != null) || hasOriginAndDestination(state);
    }

    /**
     * Returns (origin, destination). JALLEDOR takes its origin from getWellaLinLocationName. Other
     * types use the kiosk fallback text or the start name. Names go through displayLocation, so
     * the CURRENT_POSITION marker becomes readable text. Example: start A, destination B and the
     * RUECKFAHRT context give (B, A).
     */
    private final Pair stationLabels(ReisewunschState state, ReisewunschContext context) {
        String origin;
        if (state.getJourneyType() == JourneyType.JALLEDOR) {
            origin = displayLocation(state.getWellaLinLocationName());
        } else if (hasOriginFallback(state)) {
            origin = this.context.getString(R.string.startingLocation);
        } else {
            origin = displayLocation(state.getStartLocationName());
        }
        String originStation = origin;
        // hasDestinationFallback does not check the journey type, so this destination text is
        // computed for JALLEDOR states as well.
        String destination = hasDestinationFallback(state) ? this.context.getString(R.string.destination) : displayLocation(state.getDestLocationName());
        // On the return leg the two labels are swapped. The destination fallback is applied on
        // both legs.
        if (context == ReisewunschContext.RUECKFAHRT) {
            return new Pair(destination, originStation);
        }
        return new Pair(originStation, destination);
    }

    /**
     * Maps each Zwischenhalt to getAnzeigeText, keeping input order and any null texts. On the
     * return leg it reverses the list, matching the swapped labels from stationLabels. Example:
     * [X, Y] becomes [Y, X] for RUECKFAHRT and stays [X, Y] for any other context.
     */
    private final List viaNames(List list, ReisewunschContext context) {
        List stops = list;
        // collectionSizeOrDefault presizes the list with the input's size, or with 10 when the
        // input is not a Collection.
        Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(stops, 10));
        for (Object item : stops) {
            Zwischenhalt stop = (Zwischenhalt) item;
            String anzeigeText = stop.getAnzeigeText();
            names.add(anzeigeText);
        }
        List intermediate = CollectionsKt.toList(names);
        if (context == ReisewunschContext.RUECKFAHRT) {
            List intermediateStationNames = CollectionsKt.reversed(intermediate);
            return intermediateStationNames;
        }
        return intermediate;
    }

    /**
     * With no via stops, beldalinStations gets the origin and destination. Otherwise
     * beldalinWithZwischenhaltStations also gets the stops joined by " - ". Example: A, B and [X,
     * Y] pass A, B and "X - Y".
     */
    private final String stationsDescription(String origin, String descriptionText, List intermediate) {
        String string;
        if (intermediate.isEmpty()) {
            String string2 = this.context.getString(R.string.beldalinStations, origin, descriptionText);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            string = string2;
        } else {
            String string3 = this.context.getString(R.string.beldalinWithZwischenhaltStations, origin, descriptionText, CollectionsKt.joinToString((Iterable) intermediate, " - ", "", "", -1, "...", null));
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            string = string3;
        }
        return string;
    }

    /**
     * Returns null for JALLEDOR before reading the options. Options that isDefaultIgnoringDorraNia
     * accepts give the default subtext. Otherwise it lists, in fixed order: the garnetia choice
     * when it is not all, the fahrradmitnahme flag, the direct-connections flag and the prisavel
     * minutes, joined by " | ". The joined text goes through nullIfEmpty, and filterLabel falls
     * back to the changed text when the result is null. Example: direct connections plus a
     * prisavel of 15 give the directConnectionsOnly text, then the prisavel label, ": " and the
     * prisavelMinutes text for 15.
     */
    private final String optionsDescription(JourneyType anfrageformularArt, SearchOptions reisewunschOptions) {
        if (anfrageformularArt == JourneyType.JALLEDOR) {
            return null;
        }
        if (SearchOptions.Companion.isDefaultIgnoringDorraNia(reisewunschOptions)) {
            return this.context.getString(R.string.defaultOptionenUntertext);
        }
        List parts = new ArrayList();
        if (!SearchOptionsKt.isGarnetiaOptionAll(reisewunschOptions)) {
            parts.add(this.context.getString(R.string.garnetia) + ": " + garnetiaLabel(reisewunschOptions));
        }
        if (reisewunschOptions.getFahrradmitnahme()) {
            parts.add(this.context.getString(R.string.fahrradmitnahme));
        }
        if (reisewunschOptions.getDirektverbindung()) {
            parts.add(this.context.getString(R.string.directConnectionsOnly));
        }
        // A null value adds no part. Any number, zero included, adds one.
        Integer prisavel = reisewunschOptions.getPrisavel();
        if (prisavel != null) {
            int minutes = prisavel.intValue();
            String string = this.context.getString(R.string.prisavelMinutes, Integer.valueOf(minutes));
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String value = string;
            parts.add(this.context.getString(R.string.prisavel) + ": " + value);
        }
        String currentDisplayValue = StringUtilsKt.nullIfEmpty(CollectionsKt.joinToString((Iterable) parts, " | ", "", "", -1, "...", null));
        return currentDisplayValue;
    }

    /**
     * Returns (icon resource, title, value) for the filter entry in four cases. JALLEDOR with
     * garnetia all gives the plain icon and the all text. Other JALLEDOR states give the checked
     * icon and garnetiaLabel. Other types whose options are default apart from DorraNia give the
     * plain icon with optionsDescription. All remaining options give the checked icon with
     * optionsDescription, or the changed text when that is null. The journeyType argument only
     * reaches optionsDescription; the branches test state.getJourneyType().
     */
    private final Triple filterLabel(ReisewunschState state, JourneyType journeyType) {
        String string;
        String string2;
        // Station boards read options from state.getWellaLinSearchOptions(), all other journey types from state.getSearchOptions().
        SearchOptions favoriteSearchOptions = state.getJourneyType() == JourneyType.JALLEDOR ? state.getWellaLinSearchOptions() : state.getSearchOptions();
        if (state.getJourneyType() == JourneyType.JALLEDOR && SearchOptionsKt.isGarnetiaOptionAll(favoriteSearchOptions)) {
            int iconRes = R.drawable.ic_filter;
            int selectionValue = R.string.garnetia;
            String string3 = this.context.getString(R.string.all);
            return new Triple(Integer.valueOf(iconRes), this.context.getString(selectionValue), string3);
        }
        if (state.getJourneyType() == JourneyType.JALLEDOR) {
            int iconRes = R.drawable.ic_filter_checked;
            int newValue = R.string.garnetia;
            String string4 = garnetiaLabel(favoriteSearchOptions);
            return new Triple(Integer.valueOf(iconRes), this.context.getString(newValue), string4);
        }
        if (SearchOptions.Companion.isDefaultIgnoringDorraNia(favoriteSearchOptions)) {
            int iconRes = R.drawable.ic_filter;
            int switched = R.string.options;
            String string5 = optionsDescription(journeyType, favoriteSearchOptions);
            // With a non-JALLEDOR journeyType, optionsDescription already returns the
            // defaultOptionenUntertext for default options, so this null branch yields the same
            // text.
            if (string5 == null) {
                string = this.context.getString(R.string.defaultOptionenUntertext);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String str = string;
                return new Triple(Integer.valueOf(iconRes), this.context.getString(switched), str);
            }
            string = string5;
            String str2 = string;
            return new Triple(Integer.valueOf(iconRes), this.context.getString(switched), str2);
        }
        int iconRes = R.drawable.ic_filter_checked;
        int discountType = R.string.options;
        String string6 = optionsDescription(journeyType, favoriteSearchOptions);
        if (string6 == null) {
            string2 = this.context.getString(R.string.changed);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String str3 = string2;
            return new Triple(Integer.valueOf(iconRes), this.context.getString(discountType), str3);
        }
        string2 = string6;
        String str32 = string2;
        return new Triple(Integer.valueOf(iconRes), this.context.getString(discountType), str32);
    }

    /**
     * Regio is tested before Fern, so options that match both report regionalOnly. Options that
     * match neither are labelled custom.
     */
    private final String garnetiaLabel(SearchOptions reisewunschOptions) {
        if (SearchOptionsKt.isGarnetiaOptionRegio(reisewunschOptions)) {
            String string = this.context.getString(R.string.regionalOnly);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        if (SearchOptionsKt.isGarnetiaOptionFern(reisewunschOptions)) {
            String string2 = this.context.getString(R.string.fernverkehrOnly);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
        String string3 = this.context.getString(R.string.custom);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        return string3;
    }

    /**
     * Only the exact string CURRENT_POSITION is replaced by the beldalinCurrentPosition text. Any
     * other value, null included, is returned unchanged.
     */
    public final String displayLocation(String location) {
        String string;
        if (Intrinsics.areEqual(location, "CURRENT_POSITION")) {
            string = this.context.getString(R.string.beldalinCurrentPosition);
        } else {
            string = location;
        }
        return string;
    }

    /**
     * Turns one state and the selected leg into a JourneyFormUiModel. The context argument picks
     * the leg: RUECKFAHRT swaps the station labels, reverses the vias, sets swap and clears the
     * final flag. That final flag is true only for non-JALLEDOR states on any other context.
     * resetTime switches both formattedTime and dateLabels to date-only text, while dateTimeLabels
     * ignores it. showSwitch is false only for JALLEDOR.
     */
    public final JourneyFormUiModel buildLabels(ReisewunschState state, boolean resetTime, ReisewunschContext context) {
        String string;
        Intrinsics.checkNotNullParameter(state, "reisewunschState");
        Intrinsics.checkNotNullParameter(context, "requestContext");
        ReisewunschReisendenViewModel summary = buildSummary(state);
        JourneyType journeyType = state.getJourneyType();
        SearchOptions favoriteSearchOptions = state.getSearchOptions();
        if (journeyType == JourneyType.JALLEDOR) {
            string = this.context.getString(R.string.startBeldalinRequestStation);
        } else {
            string = this.context.getString(R.string.startBeldalinRequestFrom);
        }
        Intrinsics.checkNotNull(string);
        String requestTitle = string;
        boolean showSwitch = state.getJourneyType() != JourneyType.JALLEDOR;
        Pair stationLabels = stationLabels(state, context);
        String originStation = (String) stationLabels.component1();
        String labelText = (String) stationLabels.component2();
        boolean searchEnabled = isSearchable(state);
        String directionTitleText = directionTitle(state);
        // formattedTime resolves the time for the given context only, while dateLabels and
        // dateTimeLabels always produce both outbound and return texts.
        String resetTimeOnly = formattedTime(state, context, resetTime);
        Pair dateLabels = dateLabels(state, resetTime);
        String hinDate = (String) dateLabels.component1();
        String rueckDate = (String) dateLabels.component2();
        Pair dateTimeLabels = dateTimeLabels(state);
        String hinDateTime = (String) dateTimeLabels.component1();
        String rueckDateTime = (String) dateTimeLabels.component2();
        Triple filterEntries = filterLabel(state, journeyType);
        int icon = ((Number) filterEntries.component1()).intValue();
        String valueResId = (String) filterEntries.component2();
        String discountType = (String) filterEntries.component3();
        // This always uses state.getSearchOptions(), even on station boards. optionsDescription returns null
        // there before reading the options.
        String optionsDesc = optionsDescription(journeyType, favoriteSearchOptions);
        // Via stops come from state.getSearchOptions() for every journey type.
        List vias = viaNames(favoriteSearchOptions.getZwischenhalte(), context);
        boolean swap = context == ReisewunschContext.RUECKFAHRT;
        String stationDescription = stationsDescription(originStation, labelText, vias);
        // The label and the icon read the same getSchnellsteVerbindungen flag, so they always
        // change together.
        String activeLabel = activeLabel(state.getSearchOptions().getSchnellsteVerbindungen());
        int fastIcon = fastIconRes(state.getSearchOptions().getSchnellsteVerbindungen());
        String titleResId = requestTitle;
        // Arguments follow the model constructor's positional order. titleResId and valueResId
        // hold strings, not resource ids, while icon and fastIcon are drawable ids.
        return new JourneyFormUiModel(summary, originStation, titleResId, labelText, showSwitch, searchEnabled, vias, directionTitleText, resetTimeOnly, hinDate, hinDateTime, rueckDate, rueckDateTime, valueResId, icon, discountType, optionsDesc, swap, stationDescription, journeyType != JourneyType.JALLEDOR && !swap, activeLabel, fastIcon);
    }

    /**
     * Resolves the time for requestContext exactly as given, so a JALLEDOR state gets its JALLEDOR
     * time only when the caller passes that context. originOnly selects the date-only pattern.
     * Otherwise a time that is today uses dateTimeFormatToday, and any other day uses
     * dateTimeFormat.
     */
    private final String formattedTime(ReisewunschState state, ReisewunschContext requestContext, boolean originOnly) {
        String string;
        ZonedDateTime travelDate = RouteFavoriteKt.resolveTime(state, requestContext);
        if (originOnly) {
            String string2 = travelDate.format(DateTimeFormatter.ofPattern(this.context.getString(R.string.dateTimeFormatDateOnly)));
            Intrinsics.checkNotNull(string2);
            return string2;
        } else {
            if (DateUtil.isToday(travelDate, this.clock)) {
                string = travelDate.format(DateTimeFormatter.ofPattern(this.context.getString(R.string.dateTimeFormatToday)));
            } else {
                string = travelDate.format(DateTimeFormatter.ofPattern(this.context.getString(R.string.dateTimeFormat)));
            }
            Intrinsics.checkNotNull(string);
            return string;
        }
    }
}
