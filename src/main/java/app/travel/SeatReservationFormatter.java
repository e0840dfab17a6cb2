/*
 * Turns a journey's sections, reservations and boarding information into display text, icons and
 * view models for a contextual travel card. The status and warning methods pick one message from
 * the current, next and following sections, or from real-time notes, and pair it with a text
 * color. The progress method measures elapsed time across the whole connection. The build methods
 * find a section's matching reservation and assemble a sorted wagon/seat list. They derive short
 * button texts, class labels, platform text and rebooking hints from a few flags computed once in
 * buildEinstiegsinformationenButton. The class keeps no state of its own; text comes from string
 * resources read through the Context passed in.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationen;
import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationenKt;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.QuameZaKt;
import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import app.contextual.ContextualEinstiegsinformationenButtonViewModel;
import app.contextual.ContextualEinstiegsinformationenPopupViewModel;
import app.contextual.ContextualEinstiegsinformationenViewModel;
import app.contextual.ContextualFahrzeugAbschnittSitzplatzViewModel;
import app.contextual.ContextualElvenorButtonViewModel;
import app.contextual.ContextualElvenorViewModel;
import app.contextual.ReservierungsType;
import app.travel.format.ClassFormatter;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import de.hafas.android.db.huawei.R;

import java.time.Duration;
import java.time.ZonedDateTime;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class SeatReservationFormatter {
    /**
     * Single shared instance; the private constructor leaves this as the only way in, and since no
     * fields exist, concurrent callers share nothing.
     */
    public static final SeatReservationFormatter INSTANCE = new SeatReservationFormatter();

    private SeatReservationFormatter() {
    }

    /**
     * Default-argument bridge: bit 8 of mask marks the fourth parameter (the category) as omitted,
     * which then becomes SITZPLATZ; obj is ignored.
     */
    public static ContextualElvenorViewModel buildElvenorItem$default(SeatReservationFormatter seatReservationFormatter, Context context, Verbindungsabschnitt verbindungsabschnitt, List list, ReservierungsKategorie reservierungsKategorie, int mask, Object obj) {
        if ((mask & 8) != 0) {
            reservierungsKategorie = ReservierungsKategorie.SITZPLATZ;
        }
        return seatReservationFormatter.buildElvenorItem(context, verbindungsabschnitt, list, reservierungsKategorie);
    }

    /**
     * Maps the domain reservation category onto the view-layer type; any value other than
     * SITZPLATZ or STELLPLATZ throws NoWhenBranchMatchedException, so a new category must be added
     * here before buildElvenorItem can use it.
     */
    private final ReservierungsType toReservierungsType(ReservierungsKategorie kategorie) {
        ReservierungsType platzTyp;
        switch (kategorie) {
            case SITZPLATZ:
                platzTyp = ReservierungsType.SITZPLATZ;
                break;

            case STELLPLATZ:
                platzTyp = ReservierungsType.STELLPLATZ;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return platzTyp;
    }

    /**
     * Default-argument bridge for getKategorieIcon: bit 4 marks the third parameter as omitted and
     * substitutes SITZPLATZ, giving the plain seat icon when no hint applies.
     */
    public static int getKategorieIcon$default(SeatReservationFormatter seatReservationFormatter, int anzahlPlaetze, boolean seatHint, ReservierungsKategorie reservierungsKategorie, int mask, Object obj) {
        if ((mask & 4) != 0) {
            reservierungsKategorie = ReservierungsKategorie.SITZPLATZ;
        }
        return seatReservationFormatter.getKategorieIcon(anzahlPlaetze, seatHint, reservierungsKategorie);
    }

    private final String formatDuration(Context context, Duration duration) {
        String hours = String.valueOf(duration.toHours());
        // Minutes are the remainder after whole hours, so 95 minutes gives hours "1" and minutes
        // "35"; because toHours truncates toward zero, any span under an hour, even a negative
        // one, yields hours "0".
        String minutes = String.valueOf(duration.minusHours(duration.toHours()).toMinutes());
        String string;

        // Under one hour only the minutes resource is used, e.g. 40 minutes is formatted with "40"
        // alone; otherwise both hours and minutes are passed.
        if (Integer.parseInt(hours) == 0) {
            string = context.getString(R.string.contextualMinutes, minutes);
            Intrinsics.checkNotNull(string);
        } else {
            string = context.getString(R.string.contextualHoursMinutes, hours, minutes);
            Intrinsics.checkNotNull(string);
        }
        return string;
    }

    /**
     * Returns null when there is no boarding information or when needsHint finds nothing worth
     * showing; otherwise it builds both the compact button texts and the popup from the same
     * flags, so changing a flag changes both views together.
     */
    private final ContextualEinstiegsinformationenButtonViewModel buildEinstiegsinformationenButton(Context context, Elvenor elvenor, int anzahlPlaetze, EinstiegsInformationen einstiegsInformationen, boolean seatHint) {
        ContextualEinstiegsinformationenButtonViewModel contextualEinstiegsinformationenButtonViewModel = null;
        if (einstiegsInformationen != null) {
            var hasBeenUmreserviert = EinstiegsInformationenKt.hasBeenUmreserviert(einstiegsInformationen);
            List seatsByWagonList = CollectionsKt.toMutableList((Collection) getWagenList(elvenor, einstiegsInformationen.getWagen(), hasBeenUmreserviert));
            var keinePlaetze = anzahlPlaetze == 0;
            // flag means no seat details can be shown (no seats, or no wagon entries); in that
            // case the class is shown instead and the seat and wagon fields stay null.
            var flag = keinePlaetze || seatsByWagonList.isEmpty();
            // flag1 marks a rebooking that still has seats; it switches the popup text to red and
            // the icons to the hint icon.
            var flag1 = hasBeenUmreserviert && !keinePlaetze;
            // flag2 is a rebooking with seats but no wagon entries: class, platform and seat texts
            // are dropped and the button shows only the rebooking hint.
            var flag2 = flag1 && seatsByWagonList.isEmpty();
            // Null when there are no seats, and also for any rebooking status other than the three
            // handled in getUmreserviertHint.
            var umreserviertHint = getUmreserviertHint(einstiegsInformationen.getUmreserviert(), keinePlaetze, context);
            var klasseLabel = flag2 ? null : getKlasseLabel(context, einstiegsInformationen.getKlasse(), flag);
            var klasseDetail = flag2 ? null : getKlasseDetail(context, einstiegsInformationen.getKlasse(), flag);
            var gleisText = flag2 ? null : einstiegsInformationen.getGleisAbschnitt();
            var umreserviertButtonText = flag2 ? context.getString(R.string.umreserviertHint) : null;
            // Sorting by wagon makes firstOrNull below pick the entry that sorts first, not the
            // one that arrived first; a single entry needs no sort.
            if (seatsByWagonList.size() > 1) {
                CollectionsKt.sortWith(seatsByWagonList, new WagenPlatzComparator());
            }
            var contextualFahrzeugAbschnittSitzplatzViewModel = (ContextualFahrzeugAbschnittSitzplatzViewModel) CollectionsKt.firstOrNull(seatsByWagonList);
            String sitzPlaetze;
            String wagenNummer = null;
            if (contextualFahrzeugAbschnittSitzplatzViewModel != null) {
                if (!flag) {
                    // Only the first seat before any hyphen or comma is kept, e.g. "12-14" gives
                    // "12"; with 3 seats the result becomes "12, …" to signal more.
                    var strings = StringsKt.split(contextualFahrzeugAbschnittSitzplatzViewModel.getSitzPlaetze(), new String[]{ "-", "," }, false, 0);
                    CharSequence charSequence = (String) CollectionsKt.first(strings);
                    if (anzahlPlaetze > 1) {
                        charSequence = charSequence + ", …";
                    }
                    sitzPlaetze = (String) charSequence;
                    wagenNummer = contextualFahrzeugAbschnittSitzplatzViewModel.getWagen();
                } else {
                    wagenNummer = null;
                    sitzPlaetze = null;
                }
            } else {
                sitzPlaetze = null;
            }

            // The full reservation sentence is built from the unsorted-independent inputs plus the
            // sorted list, so its wagon order matches the popup's.
            var buttonText = buildReservationText(context, einstiegsInformationen.getKlasse(), flag, einstiegsInformationen.getGleisAbschnitt(), seatsByWagonList, umreserviertHint, flag2);
            // gleisText is already null under flag2, so a rebooking without wagons reaches the
            // popup only through the seat count and the rebooking flag.
            if (needsHint(gleisText != null, !keinePlaetze, !einstiegsInformationen.getWagen().isEmpty(), hasBeenUmreserviert)) {
                var string = context.getString(R.string.contextualReservationWagen);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                var string2 = context.getString(R.string.contextualReservationSeat);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String sitzPlaetzeText = sitzPlaetze;
                // flag1 is passed as the hint switch, so a rebooking with seats gets the red hint
                // icon instead of the seat icon.
                int kategorieIcon = getKategorieIcon$default(this, anzahlPlaetze, flag1, null, 4, null);
                int textColor = flag1 ? R.color.dbRed : R.color.defaultTextColor;
                // The popup receives no seat rows when seat details are suppressed, even if the
                // list itself is non-empty.
                var popupSeats = flag ? CollectionsKt.emptyList() : seatsByWagonList;
                // Here flag1 is the check argument and seatHint the suppressing one; with seatHint
                // false (as buildSitzplatzItem passes) a rebooking with seats also shows the red
                // hint.
                int seatIcon = getSeatIcon(anzahlPlaetze, seatHint, flag1);
                var contextualEinstiegsinformationenPopupViewModel = new ContextualEinstiegsinformationenPopupViewModel(seatIcon, klasseDetail, gleisText, textColor, umreserviertHint, popupSeats);
                return new ContextualEinstiegsinformationenButtonViewModel(string, wagenNummer, string2, sitzPlaetzeText, buttonText, kategorieIcon, klasseLabel, gleisText, umreserviertButtonText, contextualEinstiegsinformationenPopupViewModel);
            }
        }
        return contextualEinstiegsinformationenButtonViewModel;
    }

    /**
     * Returns null for a null or empty list; otherwise shows the first wagon and a shortened seat
     * text for the reservation button.
     */
    private final ContextualElvenorButtonViewModel buildElvenorButton(Context context, List list, int anzahlPlaetze, String reservationText, boolean seatHint, ReservierungsKategorie kategorie) {
        ContextualElvenorButtonViewModel contextualElvenorButtonViewModel = null;
        if (list != null) {
            var contextualFahrzeugAbschnittSitzplatzViewModel = (ContextualFahrzeugAbschnittSitzplatzViewModel) CollectionsKt.firstOrNull(list);
            if (contextualFahrzeugAbschnittSitzplatzViewModel != null) {
                String sitzPlaetze = contextualFahrzeugAbschnittSitzplatzViewModel.getSitzPlaetze();
                // A hyphen is checked before a comma: "21,23" gives "21", but "21,23-25" gives
                // "21,23", since only the text before the hyphen is cut.
                if (StringsKt.contains(contextualFahrzeugAbschnittSitzplatzViewModel.getSitzPlaetze(), "-", false)) {
                    sitzPlaetze = StringsKt.substringBefore(contextualFahrzeugAbschnittSitzplatzViewModel.getSitzPlaetze(), "-", contextualFahrzeugAbschnittSitzplatzViewModel.getSitzPlaetze());
                } else if (StringsKt.contains(contextualFahrzeugAbschnittSitzplatzViewModel.getSitzPlaetze(), ",", false)) {
                    sitzPlaetze = StringsKt.substringBefore(contextualFahrzeugAbschnittSitzplatzViewModel.getSitzPlaetze(), ",", contextualFahrzeugAbschnittSitzplatzViewModel.getSitzPlaetze());
                }
                // More than one reserved place appends ", …", e.g. "21" becomes "21, …".
                if (anzahlPlaetze > 1) {
                    sitzPlaetze = sitzPlaetze + ", …";
                }
                // The seat label is used for SITZPLATZ and the bike-place label for every other
                // category.
                var string = context.getString(kategorie == ReservierungsKategorie.SITZPLATZ ? R.string.contextualReservationSeat : R.string.contextualReservationStellplatz);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                var string2 = context.getString(R.string.contextualReservationWagen);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                var wagen = contextualFahrzeugAbschnittSitzplatzViewModel.getWagen();
                var kategorieIcon = INSTANCE.getKategorieIcon(anzahlPlaetze, seatHint, kategorie);
                contextualElvenorButtonViewModel = new ContextualElvenorButtonViewModel(string2, wagen, string, sitzPlaetze, reservationText, kategorieIcon);
            }
        }

        return contextualElvenorButtonViewModel;
    }

    /**
     * True when a platform text exists, or when there are seats and either wagons are listed or a
     * rebooking happened; e.g. no platform, 2 seats, no wagons, rebooked gives true, while 0 seats
     * and no platform always gives false.
     */
    public final boolean needsHint(boolean hasGleisText, boolean anzahlPlaetzeNotZero, boolean hasWagen, boolean umreserviert) {
        return hasGleisText || anzahlPlaetzeNotZero && (hasWagen || umreserviert);
    }

    /**
     * Expects at least one section, since first and last throw on an empty list; measures from the
     * first section's departure to the last section's arrival.
     */
    public final int getProgressPercent(Verbindung verbindung, ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        Intrinsics.checkNotNullParameter(zonedDateTime, "now");

        var startTime = VerbindungsabschnittKt.getAbgang((Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte()));
        var arrivalTime = TravelDisplayHelpers.getSectionArrival((Verbindungsabschnitt) CollectionsKt.last(verbindung.getVerbindungsAbschnitte()));
        var period = Duration.between(startTime, arrivalTime);
        var timeTravelled = Duration.between(startTime, zonedDateTime);

        // E.g. departure 10:00, arrival 12:00 and now 10:30 gives 1800*100/7200 = 25; times before
        // departure go negative and clamp to 0, times after arrival clamp to 100, and integer
        // division truncates.
        return (int) RangesKt.coerceIn((timeTravelled.getSeconds() * 100L) / period.getSeconds(), 0L, 100L);
    }

    /**
     * Counts down to the current section's arrival, where the change happens, and names that
     * arrival place.
     */
    public final String getUmstiegText(Context context, ZonedDateTime zonedDateTime, Verbindungsabschnitt verbindungsAbschnitt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zonedDateTime, "now");
        Intrinsics.checkNotNullParameter(verbindungsAbschnitt, "currentAbschnitt");
        var format = new Object[2];
        var duration = Duration.between(zonedDateTime, TravelDisplayHelpers.getSectionArrival(verbindungsAbschnitt));
        Intrinsics.checkNotNull(duration);
        format[0] = formatDuration(context, duration);
        format[1] = verbindungsAbschnitt.getAnkunftsOrt().getName();
        var string = context.getString(R.string.contextualChange, format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Same countdown as the change text, to the current section's arrival, but uses the exit
     * resource.
     */
    public final String getExitText(Context context, ZonedDateTime zonedDateTime, Verbindungsabschnitt verbindungsAbschnitt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zonedDateTime, "now");
        Intrinsics.checkNotNullParameter(verbindungsAbschnitt, "currentAbschnitt");
        var format = new Object[2];
        var duration = Duration.between(zonedDateTime, TravelDisplayHelpers.getSectionArrival(verbindungsAbschnitt));
        Intrinsics.checkNotNull(duration);
        format[0] = formatDuration(context, duration);
        format[1] = verbindungsAbschnitt.getAnkunftsOrt().getName();
        var string = context.getString(R.string.contextualExit, format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Counts down to the next section's departure and names its departure place rather than an
     * arrival place.
     */
    public final String getDepartureText(Context context, ZonedDateTime zonedDateTime, Verbindungsabschnitt verbindungsAbschnitt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zonedDateTime, "now");
        Intrinsics.checkNotNullParameter(verbindungsAbschnitt, "nextAbschnitt");
        var format = new Object[2];
        var duration = Duration.between(zonedDateTime, VerbindungsabschnittKt.getAbgang(verbindungsAbschnitt));
        Intrinsics.checkNotNull(duration);
        format[0] = formatDuration(context, duration);
        format[1] = verbindungsAbschnitt.getAbgangsOrt().getName();
        var string = context.getString(R.string.contextualDeparture, format);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getFarewellText(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        var string = context.getString(R.string.contextualFarewell);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Branches are tested in order and the first match wins, returning null when none applies; the
     * branch order decides which message is shown when several could fit.
     */
    public final Pair getStatusText(Context context, ZonedDateTime now, Verbindungsabschnitt nextAbschnitt, Verbindungsabschnitt currentAbschnitt, Verbindungsabschnitt followingAbschnitt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(now, "now");
        String text = null;

        // Before boarding: not on any section, the next is a walk or transfer, and a vehicle
        // section follows it.
        if (currentAbschnitt == null && ((nextAbschnitt != null && VerbindungsabschnittKt.isFussweg(nextAbschnitt)) || (nextAbschnitt != null && VerbindungsabschnittKt.isTransfer(nextAbschnitt))) && followingAbschnitt != null && VerbindungsabschnittKt.isFahrzeug(followingAbschnitt)) {
            text = getStartJourneyText(context, now, nextAbschnitt);
        } else if (nextAbschnitt != null && VerbindungsabschnittKt.isFahrzeug(nextAbschnitt)) {
            text = getDepartureText(context, now, nextAbschnitt);
        } else if (currentAbschnitt != null && VerbindungsabschnittKt.isFahrzeug(currentAbschnitt) && ((nextAbschnitt != null && VerbindungsabschnittKt.isUmstieg(nextAbschnitt)) || ((nextAbschnitt != null && VerbindungsabschnittKt.isFussweg(nextAbschnitt)) || (nextAbschnitt != null && VerbindungsabschnittKt.isTransfer(nextAbschnitt)))) && followingAbschnitt != null && VerbindungsabschnittKt.isFahrzeug(followingAbschnitt)) {
            text = getUmstiegText(context, now, currentAbschnitt);
        } else if (currentAbschnitt != null && VerbindungsabschnittKt.isFahrzeug(currentAbschnitt) && (nextAbschnitt == null || VerbindungsabschnittKt.isFussweg(nextAbschnitt) || VerbindungsabschnittKt.isTransfer(nextAbschnitt))) {
            text = getExitText(context, now, currentAbschnitt);
        } else if (((currentAbschnitt != null && VerbindungsabschnittKt.isFussweg(currentAbschnitt)) || (currentAbschnitt != null && VerbindungsabschnittKt.isTransfer(currentAbschnitt))) && nextAbschnitt == null) {
            text = getWalkText(context, now, currentAbschnitt);
        } else if (currentAbschnitt == null && nextAbschnitt == null) {
            text = getFarewellText(context);
        }

        // Every status message uses the default text color; warnings in getEchtzeitWarning use the
        // error color instead.
        return text != null ? TuplesKt.to(text, Integer.valueOf(R.color.defaultTextColor)) : null;
    }

    public final Pair getEchtzeitWarning(Context context, QuameZa quameZa) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = null;

        // Real-time notes take priority; only when none exist are the broken-plan checks
        // consulted.
        if (quameZa == null || quameZa.getVerbindung() == null || quameZa.getVerbindung().getEchtzeitNotizen() == null || quameZa.getVerbindung().getEchtzeitNotizen().isEmpty()) {
            // The combined check must come first, because a broken plan alone also matches the
            // next branch.
            if (QuameZaKt.isAlternativeMandatory(quameZa) && QuameZaKt.isReiseplanGebrochen(quameZa)) {
                string = context.getString(R.string.contextualAlternativeMandatory);
            } else if (QuameZaKt.isReiseplanGebrochen(quameZa)) {
                string = context.getString(R.string.contextualVerbindungNichtFahrbar);
            }
        } else {
            // Only the first real-time note is shown; later notes are ignored.
            string = ((EchtzeitNotiz) CollectionsKt.first(quameZa.getVerbindung().getEchtzeitNotizen())).getText();
        }

        return string != null ? TuplesKt.to(string, Integer.valueOf(R.color.errorTextColor)) : null;
    }

    public final String getStartJourneyText(Context context, ZonedDateTime zonedDateTime, Verbindungsabschnitt verbindungsAbschnitt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zonedDateTime, "now");
        Intrinsics.checkNotNullParameter(verbindungsAbschnitt, "nextAbschnitt");
        // toMinutes truncates, so 4 minutes 59 seconds until departure is shown as 4.
        var string = context.getString(R.string.contextualStartJourney, Duration.between(zonedDateTime, VerbindungsabschnittKt.getAbgang(verbindungsAbschnitt)).toMinutes());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final String getWalkText(Context context, ZonedDateTime zonedDateTime, Verbindungsabschnitt verbindungsAbschnitt) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zonedDateTime, "now");
        Intrinsics.checkNotNullParameter(verbindungsAbschnitt, "currentAbschnitt");
        // Remaining walk time is truncated to whole minutes, like the start text, and the walk's
        // arrival place is appended.
        var string = context.getString(R.string.contextualWalk, Duration.between(zonedDateTime, TravelDisplayHelpers.getSectionArrival(verbindungsAbschnitt)).toMinutes(), verbindungsAbschnitt.getAnkunftsOrt().getName());
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Joins up to five optional parts with spaces, dropping nulls: class text, platform text, seat
     * list, the rebooking button hint and the rebooking status hint.
     */
    public final String buildReservationText(Context context, Klasse klasse, boolean anzahlPlaetzeIsZero, String gleisAbschnitt, List list, String umreserviertHint, boolean wagenListOrUmrEmpty) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "seatsByWagonList");
        String string = null;
        // Under the rebooking-without-wagons case the button hint replaces the class text.
        var neuePlaetzeBeschreibung = wagenListOrUmrEmpty ? context.getString(R.string.umreserviertHint) : null;
        // Class text exists only when anzahlPlaetzeIsZero is true, which callers pass as the flag
        // meaning seat details are not shown.
        var klasseBeschreibung = wagenListOrUmrEmpty ? null : getKlasseText(context, klasse, anzahlPlaetzeIsZero);

        // The platform gets its label prefix; the rebooking-without-wagons case drops it
        // completely.
        if (gleisAbschnitt != null && !wagenListOrUmrEmpty) {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(R.string.contextualReservationGleisabschnitt));
            sb.append(' ');
            sb.append(gleisAbschnitt);
            gleisAbschnitt = sb.toString();
        } else {
            gleisAbschnitt = null;
        }

        // With seats shown, each wagon becomes one phrase through WagenSeatDescriber, joined by ",
        // "; a limit of -1 means the list is never truncated.
        if (!anzahlPlaetzeIsZero && !list.isEmpty()) {
            string = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", new WagenSeatDescriber(context));
        }

        // Class text appears only alongside a platform, and the platform only alongside class text
        // or a seat list; e.g. seats shown with platform "C" gives the platform text followed by
        // the seat list, while no seats and no class drops the platform too.
        return CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{gleisAbschnitt != null ? klasseBeschreibung : null, klasseBeschreibung != null || string != null ? gleisAbschnitt : null, string, neuePlaetzeBeschreibung, umreserviertHint}), " ", "", "", -1, "...", null);
    }

    public final String getSeatReservationText(Context context, List list, ReservierungsKategorie kategorie) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "wagonReservations");
        Intrinsics.checkNotNullParameter(kategorie, "kategorie");
        // Prefixes the category label and a space, then one phrase per wagon joined by ", "; an
        // empty list yields only the prefix.
        return CollectionsKt.joinToString(list, ", ", new StringBuilder().append(context.getString(kategorie == ReservierungsKategorie.SITZPLATZ ? R.string.sitzplatzElvenor : R.string.bikePlaceReservation)).append(' ').toString(), "", -1, "...", new WagenSitzplatzDescriber(context));
    }

    public final int getSeatIcon(int anzahlPlaetze, boolean seatHint, boolean checkLogic) {
        // Red hint only when seatHint is false, checkLogic is true and at least one place exists;
        // otherwise the aisle-seat icon.
        return !seatHint && checkLogic && anzahlPlaetze > 0 ? R.drawable.ic_hint_red : R.drawable.ic_seat_aisle;
    }

    public final int getKategorieIcon(int anzahlPlaetze, boolean seatHint, ReservierungsKategorie kategorie) {
        Intrinsics.checkNotNullParameter(kategorie, "kategorie");
        // Red hint when seatHint is true and at least one place exists; otherwise a bike icon for
        // STELLPLATZ and a seat icon for any other category.
        return seatHint && anzahlPlaetze > 0 ? R.drawable.ic_hint_red : kategorie == ReservierungsKategorie.STELLPLATZ ? R.drawable.ic_fahrrad_krv : R.drawable.ic_seat_aisle_krv;
    }

    public final List getWagenList(Elvenor elvenor, List einsteigsInfoWagen, boolean umreserviert) {
        Intrinsics.checkNotNullParameter(einsteigsInfoWagen, "einsteigsInfoWagen");
        List list;

        // Boarding-information wagons win when present, and also on any rebooking, so a rebooking
        // without wagons gives an empty list rather than falling back to the reservation's wagons.
        if (!einsteigsInfoWagen.isEmpty() || umreserviert) {
            list = TravelFormatter.INSTANCE.toSeatReservationItems(einsteigsInfoWagen);
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        } else {
            // With no reservation, null is passed, and a null result becomes an empty list so
            // callers can always call isEmpty.
            list = TravelFormatter.INSTANCE.toSeatReservationItems(elvenor != null ? elvenor.getWagen() : null);
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
        }
        return list;
    }

    public final String getUmreserviertHint(EinstiegsInformationen.Umreserviert umreserviert, boolean anzahlPlaetzeIsZero, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String string = null;

        // Zero seats suppresses every rebooking hint; any status other than the three checked
        // below also yields null.
        if (!anzahlPlaetzeIsZero) {
            if (umreserviert == EinstiegsInformationen.Umreserviert.NEUE_PLAETZE) {
                string = context.getString(R.string.umreserviertHinweisNeuePlaetze);
            } else if (umreserviert == EinstiegsInformationen.Umreserviert.KEINE_PLAETZE) {
                string = context.getString(R.string.umreserviertHinweisKeinePlaetze);
            } else {
                if (umreserviert == EinstiegsInformationen.Umreserviert.WENIGER_PLAETZE) {
                    string = context.getString(R.string.umreserviertHinweisWenigerPlaetze);
                }
            }
        }

        return string;
    }

    /**
     * This and the two helpers below share one rule, null unless showKlasse is true and a class
     * exists, and differ only in the formatter used.
     */
    public final String getKlasseText(Context context, Klasse klasse, boolean showKlasse) {
        Intrinsics.checkNotNullParameter(context, "context");
        return showKlasse && klasse != null ? TravelDisplayHelpers.classContentDescription(klasse, context) : null;
    }

    public final String getKlasseLabel(Context context, Klasse klasse, boolean showKlasse) {
        Intrinsics.checkNotNullParameter(context, "context");
        return showKlasse && klasse != null ? ClassFormatter.formatKlasse(klasse, context) : null;
    }

    public final String getKlasseDetail(Context context, Klasse klasse, boolean showKlasse) {
        Intrinsics.checkNotNullParameter(context, "context");
        return showKlasse && klasse != null ? TravelDisplayHelpers.classShortLabel(klasse, context) : null;
    }

    /**
     * Returns null without boarding information or when the button decides nothing is worth
     * showing; the resulting view model always uses the seat reservation type.
     */
    public final ContextualEinstiegsinformationenViewModel buildSitzplatzItem(Context context, Verbindungsabschnitt verbindungsAbschnitt, List reservations) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(verbindungsAbschnitt, "item");
        var einstiegsInformationen = verbindungsAbschnitt.getEinstiegsInformationen();
        List sitzplatzreservierungen = null;
        ContextualEinstiegsinformationenViewModel contextualEinstiegsinformationenViewModel = null;

        if (einstiegsInformationen != null) {
            var elvenor = ClassFormatter.findElvenor$default(verbindungsAbschnitt, reservations, null, 4, null);
            // E.g. no matching reservation gives 0 here, but listed wagons with
            // useSeatsFromEinstiegsInfo raise platzAnzahl to 1; 3 reserved seats stay 3.
            var anzahlPlaetze = elvenor != null ? elvenor.getAnzahlPlaetze() : 0;
            // at least one seat counts when the boarding info itself lists wagons
            var platzAnzahl = (anzahlPlaetze > 0 || ((!einstiegsInformationen.getWagen().isEmpty()) && EinstiegsInformationenKt.useSeatsFromEinstiegsInfo(einstiegsInformationen))) ? Math.max(anzahlPlaetze, 1) : 0;
            var contextualEinstiegsinformationenButtonViewModel = buildEinstiegsinformationenButton(context, elvenor, platzAnzahl, einstiegsInformationen, false);
            if (contextualEinstiegsinformationenButtonViewModel != null) {
                var contextualEinstiegsinformationenPopupViewModel = contextualEinstiegsinformationenButtonViewModel.getPopupViewModel();
                if (contextualEinstiegsinformationenPopupViewModel != null) {
                    sitzplatzreservierungen = contextualEinstiegsinformationenPopupViewModel.getSeatsByWagonNumber();
                }
                // The view model carries the reservation's own count, 0 in the example above,
                // while the button was built with the raised count.
                contextualEinstiegsinformationenViewModel = new ContextualEinstiegsinformationenViewModel(sitzplatzreservierungen, anzahlPlaetze, ReservierungsType.SITZPLATZ, contextualEinstiegsinformationenButtonViewModel);
            }
        }

        return contextualEinstiegsinformationenViewModel;
    }

    public final ContextualElvenorViewModel buildElvenorItem(Context context, Verbindungsabschnitt verbindungsAbschnitt, List reservations, ReservierungsKategorie kategorie) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(verbindungsAbschnitt, "item");
        Intrinsics.checkNotNullParameter(kategorie, "kategorie");
        ContextualElvenorViewModel contextualElvenorViewModel = null;
        // Unlike buildSitzplatzItem, the lookup is limited to the given category, and no item is
        // built without a matching reservation.
        var elvenor = ClassFormatter.findElvenor(verbindungsAbschnitt, reservations, kategorie);

        if (elvenor != null) {
            var anzahlPlaetze = elvenor.getAnzahlPlaetze();
            var seatWagenList = TravelFormatter.INSTANCE.toSeatReservationItems(elvenor.getWagen());
            // The same reservation wagons feed both the short button (first wagon only) and the
            // full reservation text (every wagon).
            var contextualElvenorButtonViewModel = buildElvenorButton(context, seatWagenList, anzahlPlaetze, getSeatReservationText(context, elvenor.getWagen(), kategorie), false, kategorie);
            var platzTyp = toReservierungsType(kategorie);
            contextualElvenorViewModel = new ContextualElvenorViewModel(seatWagenList, anzahlPlaetze, platzTyp, contextualElvenorButtonViewModel);
        }

        return contextualElvenorViewModel;
    }
}
