/*
 * Turns a booked journey, a connection made of sections, into the view model of a contextual
 * journey screen. That model holds a status line with a progress value, a route list of vehicle
 * and transfer rows that ends in an arrival row, and separate departure-side and arrival-side
 * segment lists. The public entry points mapLorneno and mapQuameZa derive flags and pass them to
 * mapQuameZaToViewModel. That method finds the active and upcoming sections from the current time,
 * asks SeatReservationFormatter for a status text, and then builds the three lists. Each row
 * builder compares its section's departure and arrival against now to choose current, past or
 * future states and progress fractions, and check-in data and seat reservations fill the seat box
 * and check-in button of each vehicle row. The mutable currentIndex field is reset at the start of
 * each mapping and set by route-row builders as they run, so mappings on one instance must not
 * overlap.
 */
package app.travel;

import android.content.Context;

import app.api.MasterDataReader;
import app.checkin2.LineStyle;
import app.checkin2.TimeState;
import app.contextual.ContextualAbschnitt;
import app.contextual.ContextualFahrzeugAbschnitt;
import app.contextual.ContextualFahrzeugAbschnittSitzplatzViewModel;
import app.contextual.ContextualKciButtonViewModel;
import app.contextual.ContextualParallaxFahrzeugAbschnitt;
import app.contextual.ContextualParallaxUmstiegAbschnitt;
import app.contextual.ContextualElvenorContent;
import app.contextual.ContextualElvenorViewModel;
import app.contextual.ContextualElvenorButtonViewModel;
import app.contextual.ContextualSupportViewModel;
import app.contextual.ContextualUmstiegAbschnitt;
import app.contextual.ContextualUmstiegAnschlussbewertung;
import app.contextual.DelayType;
import app.contextual.ReservierungsType;
import app.journey3.JourneyFormatter;
import app.travel.format.ClassFormatter;
import app.support2.TextNormalizer;

import db.vendo.android.vendigator.domain.model.master.Anschlussbewertung;
import db.vendo.android.vendigator.domain.model.reise.EinstiegsInformationenKt;
import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.ManuellGeladeneAuftragsInformationen;
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatusKt;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.QuameZaKt;
import db.vendo.android.vendigator.domain.model.reise.Elvenor;
import db.vendo.android.vendigator.domain.model.reise.WagenSitzplatzreservierungen;
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus;
import db.vendo.android.vendigator.domain.model.reise.kci.KciVerbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.reise.kci.KciVerbindungsabschnittKt;
import db.vendo.android.vendigator.domain.model.reise.kci.Platz;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.ProduktGattung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie;

import de.hafas.android.db.huawei.R;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class QuameZaMapper {

    /**
     * Twenty-four-hour hours and minutes; every use formats a predicted real-time time, while
     * scheduled times go through JourneyFormatter.formatTemporal instead.
     */
    private static final DateTimeFormatter TIME_FORMAT = DateTimeFormatter.ofPattern("HH:mm");

    private final Context context;
    private final MasterDataReader masterDataCache;
    private final Clock clock;

    /**
     * Index of the section whose departure equals the selected time, written as a side effect by
     * createDepartureItem, createArrivalItem and createTransferItem while route rows are built; -1
     * means no row matched, and later matches overwrite earlier ones.
     */
    private int currentIndex = -1;

    public QuameZaMapper(Context context, MasterDataReader masterDataCache, Clock clock) {
        this.context = context;
        this.masterDataCache = masterDataCache;
        this.clock = clock;
    }

    /**
     * Walks every section and emits a vehicle segment for each FAHRZEUG section and a transfer
     * segment for each FUSSWEG or transfer section; sections of any other type produce nothing, so
     * a list position can differ from the section index.
     */
    private List createArrivalItems(Verbindung verbindung, ZonedDateTime now) {
        ArrayList items = new ArrayList<>();
        int size = verbindung.getVerbindungsAbschnitte().size();
        // Starts at 0 so that the arrival of a leading vehicle or transfer section is listed as
        // well.
        for (int index = 0; index < size; index++) {
            Verbindungsabschnitt section = verbindung.getVerbindungsAbschnitte().get(index);
            if (Intrinsics.areEqual(section.getTyp(), "FAHRZEUG")) {
                // The whole section list and the index are passed, not the section alone, because
                // the segment compares its times with the sections before and after it.
                items.add(createArrivalSegment(verbindung.getVerbindungsAbschnitte(), index, now));
            } else if (Intrinsics.areEqual(section.getTyp(), "FUSSWEG")
                    || VerbindungsabschnittKt.isTransfer(section)) {
                items.add(createTransferArrivalSegment(verbindung.getVerbindungsAbschnitte(), index, now));
            }
        }
        return items;
    }

    /**
     * Departure-side counterpart of createArrivalItems; the difference is that each transfer
     * segment also receives the segment built just before it, so it can carry over that vehicle's
     * progress.
     */
    private List createDepartureItems(Verbindung verbindung, ZonedDateTime now) {
        ArrayList items = new ArrayList<>();
        int size = verbindung.getVerbindungsAbschnitte().size();
        for (int index = 0; index < size; index++) {
            Verbindungsabschnitt section = verbindung.getVerbindungsAbschnitte().get(index);
            if (Intrinsics.areEqual(section.getTyp(), "FAHRZEUG")) {
                items.add(createDepartureSegment(verbindung.getVerbindungsAbschnitte(), index, now));
            } else if (Intrinsics.areEqual(section.getTyp(), "FUSSWEG")
                    || VerbindungsabschnittKt.isTransfer(section)) {
                List<Verbindungsabschnitt> sections = verbindung.getVerbindungsAbschnitte();
                // lastOrNull gives null when nothing was added yet, for example when the journey
                // starts with a walk, and the instanceof test also yields null when the preceding
                // item is another transfer segment.
                Object last = CollectionsKt.lastOrNull(items);
                items.add(createTransferSegment(sections, index,
                        last instanceof ContextualParallaxFahrzeugAbschnitt ? (ContextualParallaxFahrzeugAbschnitt) last : null,
                        now));
            }
        }
        return items;
    }

    /**
     * Builds the complete screen model, or returns null when neither a real-time warning nor a
     * computed status text exists. The three row lists are built only after that check, so nothing
     * is built for a journey without status.
     */
    private ContextualSupportViewModel mapQuameZaToViewModel(
        QuameZa details,
        Verbindung verbindung,
        List<Elvenor> reservations,
        ZonedDateTime now,
        Integer selectedIndex,
        ZonedDateTime selectedTime,
        boolean didReiseChange,
        boolean hasMobileTicket,
        KciStatus requestedKciStatus,
        boolean animateKci,
        boolean mustShowAlternativeButton,
        boolean isPrivateKontobezug,
        List tortaTraIds
    ) {
        // Cleared before any row is built so that a selected-time match from a previous mapping
        // cannot survive into this one.
        this.currentIndex = -1;

        // Only the active-section search and the rebooking scan below read this adjusted list; the
        // route and segment lists read the connection's own sections.
        List<Verbindungsabschnitt> verbindungsAbschnitte = TravelDisplayHelpers.adjustTransferTimes(verbindung.getVerbindungsAbschnitte());

        // section running right now (or departing this minute)
        int activeSectionIndex = -1;
        int position = 0;
        for (Verbindungsabschnitt section : verbindungsAbschnitte) {
            // && binds tighter than ||, so a section is active when it departs within the current
            // minute or when now lies strictly between its departure and arrival. MINUTES.between
            // truncates toward zero: with now 10:00:30 and departure 10:01:20 it gives 0, so the
            // section counts as active 50 seconds early.
            if (ChronoUnit.MINUTES.between(now, VerbindungsabschnittKt.getAbgang(section)) == 0L
                    || now.isAfter(VerbindungsabschnittKt.getAbgang(section))
                    && now.isBefore(TravelDisplayHelpers.getSectionArrival(section))) {
                activeSectionIndex = position;
                break;
            }
            position++;
        }

        // first section after the active one that has not departed yet
        int futureSectionIndex = -1;
        position = 0;
        for (Verbindungsabschnitt section : verbindungsAbschnitte) {
            int indexOf = verbindungsAbschnitte.indexOf(section);
            // The index test keeps this search after the active section; with no active section
            // (-1) the first section that has not departed yet is taken.
            if (now.isBefore(VerbindungsabschnittKt.getAbgang(section)) && indexOf > activeSectionIndex) {
                futureSectionIndex = position;
                break;
            }
            position++;
        }

        // getOrNull turns -1 or any other missing index into null, so the status text receives
        // null sections rather than an exception.
        Verbindungsabschnitt activeSection = CollectionsKt.getOrNull(verbindungsAbschnitte, activeSectionIndex);
        Verbindungsabschnitt currentSection = CollectionsKt.getOrNull(verbindungsAbschnitte, futureSectionIndex);
        // Follows the future section; -1 is passed when there is no future section so that
        // nextSection becomes null instead of the first section.
        Verbindungsabschnitt nextSection = CollectionsKt.getOrNull(verbindungsAbschnitte,
                futureSectionIndex != -1 ? futureSectionIndex + 1 : -1);

        SeatReservationFormatter sitzplatzFormatter = SeatReservationFormatter.INSTANCE;

        // A real-time warning for the whole journey takes precedence; the computed status text is
        // only asked for when there is no warning.
        Pair statusPair = sitzplatzFormatter.getEchtzeitWarning(context, details);
        if (statusPair == null) {
            statusPair = sitzplatzFormatter.getStatusText(context, now, currentSection, activeSection, nextSection);
            if (statusPair == null) {
                return null;
            }
        }

        // The pair carries the message first and a colour value second.
        String statusMessage = (String) statusPair.component1();
        int statusColor = ((Number) statusPair.component2()).intValue();
        // Progress is computed over the whole connection, independently of the active section
        // chosen above.
        int progressPercent = sitzplatzFormatter.getProgressPercent(verbindung, now);

        // Reads as (details present and flagged) or a top note present, so a top note alone is
        // enough even when details is null.
        boolean hasRelevanteAbweichungen = details != null && details.getRelevanteAbweichungen()
                || verbindung.getTopNotiz() != null;

        // isAlternative is true only when the plan origin equals "ALTERNATIVE"; a null details
        // object gives false.
        List abschnittItems = createRouteItems(
            verbindung,
            now,
            selectedTime,
            reservations,
            requestedKciStatus,
            animateKci,
            hasRelevanteAbweichungen,
            Intrinsics.areEqual(details != null ? details.getReiseplanUrsprung() : null, "ALTERNATIVE")
        );

        List departureItems = createDepartureItems(verbindung, now);
        List arrivalItems = createArrivalItems(verbindung, now);

        // Must run after createRouteItems, because the route-row builders set this.currentIndex as
        // they go and the next line reads it.
        int displayedIndex = findCurrentIndex(abschnittItems);
        int currentIndex = this.currentIndex;
        // hasChanged combines the caller's selection with the displayed current row and the row
        // that matched the selected time.
        boolean hasChanged = hasChanged(selectedIndex, displayedIndex, currentIndex);

        Verbindungsabschnitt umreserviert = null;
        // Looks for the first section that still lies in the future, has at least one reserved
        // seat and whose boarding information reports a rebooking; finding one switches the
        // details icon to its marked variant.
        for (Verbindungsabschnitt section : verbindungsAbschnitte) {
            Elvenor reservation = ClassFormatter.findElvenor(section, reservations, ReservierungsKategorie.SITZPLATZ);
            // A section without a seat reservation counts as zero places and can never trigger the
            // marked icon.
            int placeCount = reservation != null ? reservation.getAnzahlPlaetze() : 0;
            if (section.getAbgangsDatum().isAfter(now) && placeCount > 0
                    && EinstiegsInformationenKt.hasBeenUmreserviert(section.getEinstiegsInformationen())) {
                umreserviert = section;
                break;
            }
        }

        int icon = umreserviert != null ? R.drawable.ic_verbindungsdetails_with_mark : R.drawable.ic_verbindungsdetails;

        boolean bribelorAufgehoben = details != null ? QuameZaKt.isBribelorAufgehoben(details) : false;
        // The alternative button needs both the caller's permission and a plan that marks the
        // alternative as mandatory.
        boolean hasAlternative = mustShowAlternativeButton && QuameZaKt.isAlternativeMandatory(details);

        return new ContextualSupportViewModel(
            statusMessage,
            statusColor,
            progressPercent,
            abschnittItems,
            departureItems,
            arrivalItems,
            displayedIndex,
            hasChanged,
            didReiseChange,
            hasRelevanteAbweichungen,
            hasMobileTicket,
            currentIndex,
            bribelorAufgehoben,
            icon,
            hasAlternative,
            isPrivateKontobezug,
            tortaTraIds
        );
    }

    /**
     * Emits one row per vehicle or transfer section and always appends an arrival row for the last
     * section, so the list has one more row than the matched sections. index counts every section,
     * including skipped types, so each row keeps its real section position.
     */
    private List createRouteItems(
        Verbindung verbindung,
        ZonedDateTime now,
        ZonedDateTime selectedTime,
        List<Elvenor> reservations,
        KciStatus requestedKciStatus,
        boolean animateKci,
        boolean hasRelevanteAbweichungen,
        boolean isAlternative
    ) {
        ArrayList items = new ArrayList<>();
        int index = 0;
        for (Verbindungsabschnitt section : verbindung.getVerbindungsAbschnitte()) {
            if (Intrinsics.areEqual(section.getTyp(), "FAHRZEUG")) {
                items.add(createDepartureItem(verbindung.getVerbindungsAbschnitte(), index, now, selectedTime,
                        reservations, requestedKciStatus, animateKci, hasRelevanteAbweichungen, isAlternative));
            } else if (Intrinsics.areEqual(section.getTyp(), "FUSSWEG")
                    || VerbindungsabschnittKt.isTransfer(section)) {
                List<Verbindungsabschnitt> sections = verbindung.getVerbindungsAbschnitte();
                Object last = CollectionsKt.lastOrNull(items);
                // The preceding row is handed over only when it is a vehicle row; transfer rows
                // then fall back to a full previous progress of 1.
                items.add(createTransferItem(sections, index,
                        last instanceof ContextualFahrzeugAbschnitt ? (ContextualFahrzeugAbschnitt) last : null,
                        now, selectedTime, hasRelevanteAbweichungen));
            }
            index++;
        }

        // The connection must have at least one section here, because getLastIndex of an empty
        // list is -1 and get(-1) throws.
        items.add(createArrivalItem(verbindung.getVerbindungsAbschnitte(),
                CollectionsKt.getLastIndex(verbindung.getVerbindungsAbschnitte()), now, selectedTime));
        return items;
    }

    /**
     * A null selected time means nothing is selected. isEqual compares instants, so the same
     * moment in a different zone still matches.
     */
    private boolean isSameTime(ZonedDateTime time, ZonedDateTime selectedTime) {
        return selectedTime != null ? time.isEqual(selectedTime) : false;
    }

    /**
     * Builds the route row for one vehicle section: times, platform, delay, duration, notes,
     * progress, check-in button and seat and parking reservations. It may also record this index
     * in currentIndex when the departure equals the selected time.
     */
    private ContextualAbschnitt createDepartureItem(
        List<Verbindungsabschnitt> sections,
        int index,
        ZonedDateTime now,
        ZonedDateTime selectedTime,
        List<Elvenor> reservations,
        KciStatus requestedKciStatus,
        boolean animateKci,
        boolean hasRelevanteAbweichungen,
        boolean isAlternative
    ) {
        Verbindungsabschnitt section = sections.get(index);

        LocalDateTime scheduledTime = section.getAbgangsDatum().toLocalDateTime();
        ZonedDateTime ezAbgangsDatum = section.getEzAbgangsDatum();
        LocalDateTime predictedTime = ezAbgangsDatum != null ? ezAbgangsDatum.toLocalDateTime() : null;
        // The time text only appears when a real-time departure exists; otherwise the row shows
        // the scheduled time alone.
        String timeInfo = predictedTime != null ? predictedTime.format(TIME_FORMAT) : null;

        // The departure platform is read from the first stop, and getOrNull keeps an empty stop
        // list from throwing.
        Halt firstStop = CollectionsKt.getOrNull(section.getHalte(), 0);
        boolean hasTrack = TravelDisplayHelpers.hasEzGleis(firstStop);
        JourneyFormatter formatter = JourneyFormatter.instance;
        String gleisString = formatter.getPlatform(firstStop);
        String gleisText;
        // The assignment inside the condition yields an empty string both when no platform is
        // known and when the template lookup gives null.
        if (gleisString == null || (gleisText = context.getString(R.string.platformTemplate, gleisString)) == null) {
            gleisText = "";
        }

        DelayType delay = getDelayType(scheduledTime, predictedTime);
        Duration duration = getSectionDuration(section);
        String durationString = formatter.formatDuration(context, duration);
        String mitteltext = section.getMitteltext();
        String notizString;
        if (mitteltext == null || (notizString = TextNormalizer.normalize(mitteltext)) == null) {
            notizString = "";
        }

        Verbindungsabschnitt previousSection = getPreviousSection(sections, index);
        // Passing index - 1 makes getPreviousSection look two positions back; near the start both
        // lookups return null.
        Verbindungsabschnitt sectionBeforePrevious = getPreviousSection(sections, index - 1);

        ZonedDateTime earlierArrival;
        // The section counts as started once now is at or past its departure, unless the section
        // two positions back has not arrived yet. For example, departure 10:00, now 10:05 and an
        // earlier arrival at 09:50 give true; an earlier arrival at 10:10 gives false.
        boolean hasStarted = (sectionBeforePrevious == null
                || (earlierArrival = TravelDisplayHelpers.getSectionArrival(sectionBeforePrevious)) == null
                || !earlierArrival.isAfter(now))
                && !now.isBefore(VerbindungsabschnittKt.getAbgang(section));
        // Zero whenever departure and now are less than 60 seconds apart in either direction,
        // because the minute count is truncated.
        boolean departsThisMinute = ChronoUnit.MINUTES.between(now, VerbindungsabschnittKt.getAbgang(section)) == 0L;

        // The first section is current only before it departs. The last is current from its
        // departure minute onward with no upper bound. A middle section is current in its
        // departure minute or while it is running.
        boolean isCurrent = index == 0 ? now.isBefore(VerbindungsabschnittKt.getAbgang(section))
                : index == CollectionsKt.getLastIndex(sections)
                ? departsThisMinute || now.isAfter(VerbindungsabschnittKt.getAbgang(section))
                : departsThisMinute || now.isAfter(VerbindungsabschnittKt.getAbgang(section))
                && now.isBefore(TravelDisplayHelpers.getSectionArrival(section));

        boolean hasNotizen = hasNotes(section);
        boolean isICE = Intrinsics.areEqual(section.getKurztext(), "ICE");

        // Side effect on the shared field; the last matching row built wins.
        if (isSameTime(section.getAbgangsDatum(), selectedTime)) {
            currentIndex = index;
        }

        // The check-in state decides where the seat box comes from: check-in seats once checked in
        // or when a seat change is possible, otherwise reservation data.
        ContextualKciState kciState = getContextualKciState(requestedKciStatus, section, isAlternative);
        ContextualElvenorContent elvenor;
        switch (kciState) {
            case ALREADY_CHECKED_IN:
            case UMCHECKEN_MOEGLICH:
                elvenor = getKciSeatReservation(section,
                        requestedKciStatus != null ? requestedKciStatus.getKciVerbindungsabschnittListe() : null);
                break;
            default: {
                // When the boarding information says to use its seats, the seat category is asked
                // for directly; otherwise the default-category lookup runs first and the seat
                // category is only used when it returns null.
                if (EinstiegsInformationenKt.useSeatsFromEinstiegsInfo(section.getEinstiegsInformationen())) {
                    elvenor = SeatReservationFormatter.INSTANCE.buildElvenorItem(context, section, reservations, ReservierungsKategorie.SITZPLATZ);
                    break;
                }
                SeatReservationFormatter seatFormatter = SeatReservationFormatter.INSTANCE;
                elvenor = SeatReservationFormatter.buildElvenorItem$default(seatFormatter, context, section,
                        reservations, null, 8, null);
                if (elvenor != null) {
                    break;
                }
                elvenor = seatFormatter.buildElvenorItem(context, section, reservations, ReservierungsKategorie.SITZPLATZ);
                break;
            }
        }

        // Parking reservations are always looked up separately, whatever the check-in state.
        ContextualElvenorViewModel stellplatzElvenor = SeatReservationFormatter.INSTANCE.buildElvenorItem(
            context, section, reservations, ReservierungsKategorie.STELLPLATZ
        );

        ContextualKciButtonViewModel kciButtonViewModel = createKciButtonViewModel(kciState, requestedKciStatus, section, animateKci);
        String richtung = section.getRichtung();
        String bestimmung = richtung != null ? context.getString(R.string.directionTo, richtung) : null;
        Integer nummer = section.getNummer();
        String abgang = formatter.formatTemporal(scheduledTime);
        String abgangsOrt = section.getAbgangsOrt().getName();
        Integer productIconResId = getProductIcon(section.getProduktGattung(), true);
        // The connector line above a vehicle row takes its style from the previous section's type;
        // the first row gets NONE.
        LineStyle connectionType = getConnectionType(previousSection != null ? previousSection.getTyp() : null);
        // startedProgress is all-or-nothing, unlike the fractional progress on the next line.
        float startedProgress = hasStarted ? 1.0F : 0.0F;
        Float progress = calculateProgress(section, previousSection, now);
        // Live tracking is judged against the injected clock, not against the now parameter used
        // for everything else in this row.
        ZonedDateTime currentTime = ZonedDateTime.now(clock);
        boolean liveTrackingAvailable = TravelDisplayHelpers.hasLiveTracking(section, currentTime);

        return new ContextualFahrzeugAbschnitt(
            isCurrent,
            index,
            nummer,
            abgang,
            timeInfo,
            delay,
            abgangsOrt,
            gleisText,
            hasTrack,
            durationString,
            productIconResId,
            notizString,
            bestimmung,
            connectionType,
            startedProgress,
            progress,
            hasNotizen,
            hasRelevanteAbweichungen,
            isICE,
            kciButtonViewModel,
            elvenor,
            stellplatzElvenor,
            liveTrackingAvailable
        );
    }

    /**
     * Builds the closing arrival row of the route list from the given section's arrival time,
     * arrival place and last-stop platform. The row is never marked current and leaves duration,
     * icon, note, direction and reservation fields empty.
     */
    private ContextualFahrzeugAbschnitt createArrivalItem(
        List<Verbindungsabschnitt> sections,
        int index,
        ZonedDateTime now,
        ZonedDateTime selectedTime
    ) {
        Verbindungsabschnitt section = sections.get(index);

        LocalDateTime scheduledTime = section.getAnkunftsDatum().toLocalDateTime();
        ZonedDateTime ezAnkunftsDatum = section.getEzAnkunftsDatum();
        LocalDateTime predictedTime = ezAnkunftsDatum != null ? ezAnkunftsDatum.toLocalDateTime() : null;
        String timeInfo = predictedTime != null ? predictedTime.format(TIME_FORMAT) : null;
        DelayType delay = getDelayType(scheduledTime, predictedTime);

        int lastStopIndex = CollectionsKt.getLastIndex(section.getHalte());
        // getLastIndex is -1 for an empty stop list, and getOrNull then returns null instead of
        // throwing.
        Halt lastStop = CollectionsKt.getOrNull(section.getHalte(), lastStopIndex);
        boolean hasTrack = TravelDisplayHelpers.hasEzGleis(lastStop);
        JourneyFormatter formatter = JourneyFormatter.instance;
        String gleisString = formatter.getPlatform(lastStop);
        String gleisText;
        if (gleisString == null || (gleisText = context.getString(R.string.platformTemplate, gleisString)) == null) {
            gleisText = "";
        }

        Verbindungsabschnitt previousSection = getPreviousSection(sections, index);

        // Matches on the section's departure time, not its arrival, so the arrival row can take
        // currentIndex away from the departure row of the same section.
        if (isSameTime(section.getAbgangsDatum(), selectedTime)) {
            currentIndex = index;
        }

        Integer nummer = section.getNummer();
        String ankunft = formatter.formatTemporal(scheduledTime);
        String ort = section.getAnkunftsOrt().getName();
        // Unlike departure rows, the line style comes from this section's own type.
        LineStyle connectionType = getConnectionType(section.getTyp());
        float progress = calculateProgress(section, previousSection, now);
        ZonedDateTime currentTime = ZonedDateTime.now(clock);
        boolean liveTracking = TravelDisplayHelpers.hasLiveTracking(section, currentTime);

        // the trailing mask and marker leave the unset parameters at their defaults
        return new ContextualFahrzeugAbschnitt(
            false,
            index,
            nummer,
            ankunft,
            timeInfo,
            delay,
            ort,
            gleisText,
            hasTrack,
            null,
            null,
            null,
            null,
            connectionType,
            progress,
            null,
            false,
            false,
            false,
            null,
            null,
            null,
            liveTracking,
            3145728,
            null
        );
    }

    /**
     * Builds the arrival-side segment of a vehicle section: arrival time, arrival place, last-stop
     * platform, a description made of the note and the direction, a fractional progress and the
     * time states on both sides of the segment.
     */
    private ContextualParallaxFahrzeugAbschnitt createArrivalSegment(List<Verbindungsabschnitt> sections, int index,
            ZonedDateTime now) {
        Verbindungsabschnitt section = sections.get(index);
        LocalDateTime scheduledTime = section.getAnkunftsDatum().toLocalDateTime();
        ZonedDateTime ezAnkunftsDatum = section.getEzAnkunftsDatum();
        LocalDateTime predictedTime = ezAnkunftsDatum != null ? ezAnkunftsDatum.toLocalDateTime() : null;
        String timeInfo = predictedTime != null ? predictedTime.format(TIME_FORMAT) : null;

        Halt lastStop = CollectionsKt.lastOrNull(section.getHalte());
        boolean hasTrack = TravelDisplayHelpers.hasEzGleis(lastStop);
        JourneyFormatter formatter = JourneyFormatter.instance;
        String gleisString = formatter.getPlatform(lastStop);
        String gleisText;
        if (gleisString == null || (gleisText = context.getString(R.string.platformTemplate, gleisString)) == null) {
            gleisText = "";
        }

        DelayType delay = getDelayType(scheduledTime, predictedTime);
        Duration duration = getSectionDuration(section);
        String durationString = formatter.formatDuration(context, duration);
        String mitteltext = section.getMitteltext();
        String notizString = mitteltext != null ? TextNormalizer.normalize(mitteltext) : null;
        String richtung = section.getRichtung();
        // The direction is appended only when it is non-empty; otherwise the description is the
        // normalised note alone.
        String description = richtung != null && richtung.length() != 0
                ? notizString + " " + context.getString(R.string.directionTo, section.getRichtung()) : notizString;

        Verbindungsabschnitt previousSection = getPreviousSection(sections, index);
        Verbindungsabschnitt sectionBeforePrevious = getPreviousSection(sections, index - 1);
        Verbindungsabschnitt nextSection = getNextSection(sections, index);

        // isPast stays true only when the section two back has arrived and this section's arrival
        // is before now. When the arrival equals now exactly, it depends on whether the previous
        // section arrived before now. For example, an arrival at 10:20 with now 10:25 is past, and
        // an arrival at 10:30 is not.
        boolean isPast = true;
        ZonedDateTime earlierArrival;
        if (sectionBeforePrevious == null
                || (earlierArrival = TravelDisplayHelpers.getSectionArrival(sectionBeforePrevious)) == null
                || !earlierArrival.isAfter(now)) {
            if (!TravelDisplayHelpers.getSectionArrival(section).isBefore(now)) {
                if (!TravelDisplayHelpers.getSectionArrival(section).isAfter(now) && previousSection != null) {
                    ZonedDateTime previousArrival = TravelDisplayHelpers.getSectionArrival(previousSection);
                    if (previousArrival != null) {
                        LocalDateTime previousArrivalLocal = previousArrival.toLocalDateTime();
                        // Compared as local date-times, so the zone offsets of both values are
                        // ignored.
                        isPast = previousArrivalLocal != null && previousArrivalLocal.isBefore(now.toLocalDateTime());
                    } else {
                        isPast = false;
                    }
                } else {
                    isPast = false;
                }
            }
        } else {
            isPast = false;
        }

        // The first section is current before it departs, the last while it runs or after it has
        // arrived, and a middle section only while strictly running.
        boolean isCurrent = index == 0 ? now.isBefore(VerbindungsabschnittKt.getAbgang(section))
                : index == CollectionsKt.getLastIndex(sections)
                ? now.isAfter(VerbindungsabschnittKt.getAbgang(section))
                && now.isBefore(TravelDisplayHelpers.getSectionArrival(section))
                || now.isAfter(TravelDisplayHelpers.getSectionArrival(section))
                : now.isAfter(VerbindungsabschnittKt.getAbgang(section))
                && now.isBefore(TravelDisplayHelpers.getSectionArrival(section));

        // The first segment has no state before it and the last none after it. In between, the
        // state after is FUTURE while now is before the next section's arrival. nextSection is
        // null only at the last index, which the first branch catches, so isBefore never receives
        // null.
        return new ContextualParallaxFahrzeugAbschnitt(isCurrent, formatter.formatTemporal(scheduledTime), timeInfo, delay,
                section.getAnkunftsOrt().getName(), gleisText, hasTrack, durationString,
                getProductIcon(section.getProduktGattung(), false), description,
                index == 0 ? TimeState.NONE : isPast ? TimeState.PAST : TimeState.FUTURE,
                calculateProgress(section, previousSection, now),
                index == CollectionsKt.getLastIndex(sections) ? TimeState.NONE
                : now.isBefore(nextSection != null ? TravelDisplayHelpers.getSectionArrival(nextSection) : null)
                ? TimeState.FUTURE : TimeState.PAST);
    }

    /**
     * Builds the arrival-side segment for a walk or transfer. It shows the next section's planned
     * departure, its real-time value and its first-stop platform, because this segment leads into
     * that departure.
     */
    private ContextualParallaxUmstiegAbschnitt createTransferArrivalSegment(List<Verbindungsabschnitt> sections,
            int index, ZonedDateTime now) {
        Verbindungsabschnitt section = sections.get(index);
        Triple<Integer, String, String> umstieg = getUmstiegInfo(section);
        Verbindungsabschnitt previousSection = getPreviousSection(sections, index);
        Verbindungsabschnitt nextSection = getNextSection(sections, index);
        // The transfer is past only when the previous section has arrived and the next one has
        // departed, or when those neighbours do not exist.
        boolean isPast = !(previousSection != null && now.isBefore(TravelDisplayHelpers.getSectionArrival(previousSection))
                || nextSection != null && now.isBefore(VerbindungsabschnittKt.getAbgang(nextSection)));

        ZonedDateTime abgangsDatum;
        LocalDateTime scheduledTime;
        // Falls back to the transfer's own scheduled arrival when there is no next section.
        if (nextSection == null || (abgangsDatum = nextSection.getAbgangsDatum()) == null
                || (scheduledTime = abgangsDatum.toLocalDateTime()) == null) {
            scheduledTime = section.getAnkunftsDatum().toLocalDateTime();
        }

        ZonedDateTime ezAbgangsDatum;
        LocalDateTime predictedTime;
        if (nextSection != null && (ezAbgangsDatum = nextSection.getEzAbgangsDatum()) != null) {
            predictedTime = ezAbgangsDatum.toLocalDateTime();
        } else {
            predictedTime = null;
        }

        List<Halt> halte;
        Halt firstStop;
        // The platform comes from where the next vehicle boards.
        if (nextSection != null && (halte = nextSection.getHalte()) != null) {
            firstStop = CollectionsKt.firstOrNull(halte);
        } else {
            firstStop = null;
        }

        boolean hasTrack = TravelDisplayHelpers.hasEzGleis(firstStop);
        JourneyFormatter formatter = JourneyFormatter.instance;
        String gleisString = formatter.getPlatform(firstStop);
        String gleisText;
        if (gleisString == null || (gleisText = context.getString(R.string.platformTemplate, gleisString)) == null) {
            gleisText = "";
        }

        String timeInfo = predictedTime != null ? predictedTime.format(TIME_FORMAT) : null;
        DelayType delay = getDelayType(scheduledTime, predictedTime);
        // Current when the previous arrival and the next departure both lie strictly around now; a
        // missing neighbour removes its bound.
        boolean isCurrent = (previousSection == null || now.isAfter(TravelDisplayHelpers.getSectionArrival(previousSection)))
                && (nextSection == null || now.isBefore(VerbindungsabschnittKt.getAbgang(nextSection)));

        int icon = umstieg.getFirst().intValue();
        String text = umstieg.getSecond();
        String name = section.getAnkunftsOrt().getName();
        String time = formatter.formatTemporal(scheduledTime);
        TimeState stateBefore = isPast ? TimeState.PAST : TimeState.FUTURE;
        TimeState stateAfter;
        // The last section has no state after it; otherwise the state after is PAST once the next
        // section's scheduled departure is before now.
        if (index == CollectionsKt.getLastIndex(sections)) {
            stateAfter = TimeState.NONE;
        } else if (nextSection != null) {
            ZonedDateTime nextAbgangsDatum = nextSection.getAbgangsDatum();
            if (nextAbgangsDatum != null && nextAbgangsDatum.isBefore(now)) {
                stateAfter = TimeState.PAST;
            } else {
                stateAfter = TimeState.FUTURE;
            }
        } else {
            stateAfter = TimeState.FUTURE;
        }
        // Progress is that of the next section, with this transfer used as its predecessor; it is
        // 0 when no section follows.
        float progress = nextSection != null ? calculateProgress(nextSection, section, now) : 0.0F;
        String availableTime = umstieg.getThird();
        return new ContextualParallaxUmstiegAbschnitt(isCurrent, icon, text, name, gleisText, hasTrack, time, timeInfo,
                delay, stateBefore, stateAfter, progress, availableTime);
    }

    /**
     * Builds the departure-side segment of a vehicle section from its scheduled and real-time
     * departure, first-stop platform, duration and description, with started state and progress
     * computed against now.
     */
    private ContextualParallaxFahrzeugAbschnitt createDepartureSegment(List<Verbindungsabschnitt> sections, int index,
            ZonedDateTime now) {
        Verbindungsabschnitt section = sections.get(index);
        LocalDateTime scheduledTime = section.getAbgangsDatum().toLocalDateTime();
        ZonedDateTime ezAbgangsDatum = section.getEzAbgangsDatum();
        // Stays null when there is no note, so the description can be null or start from the
        // direction only.
        String notizString = null;
        LocalDateTime predictedTime = ezAbgangsDatum != null ? ezAbgangsDatum.toLocalDateTime() : null;
        String timeInfo = predictedTime != null ? predictedTime.format(TIME_FORMAT) : null;

        Halt firstStop = CollectionsKt.getOrNull(section.getHalte(), 0);
        boolean hasTrack = TravelDisplayHelpers.hasEzGleis(firstStop);
        JourneyFormatter formatter = JourneyFormatter.instance;
        String gleisString = formatter.getPlatform(firstStop);
        String gleisText;
        if (gleisString == null || (gleisText = context.getString(R.string.platformTemplate, gleisString)) == null) {
            gleisText = "";
        }

        DelayType delay = getDelayType(scheduledTime, predictedTime);
        Duration duration = getSectionDuration(section);
        String durationString = formatter.formatDuration(context, duration);
        String mitteltext = section.getMitteltext();
        if (mitteltext != null) {
            notizString = TextNormalizer.normalize(mitteltext);
        }
        String richtung = section.getRichtung();
        String description = richtung != null && richtung.length() != 0
                ? notizString + " " + context.getString(R.string.directionTo, section.getRichtung()) : notizString;

        Verbindungsabschnitt previousSection = getPreviousSection(sections, index);
        Verbindungsabschnitt sectionBeforePrevious = getPreviousSection(sections, index - 1);

        // Starts as current and is cleared by the rules below. The first section is current before
        // departure, the last while running or after arrival, and a middle section only while
        // strictly running.
        boolean isCurrent = true;
        ZonedDateTime earlierArrival;
        boolean hasStarted = (sectionBeforePrevious == null
                || (earlierArrival = TravelDisplayHelpers.getSectionArrival(sectionBeforePrevious)) == null
                || !earlierArrival.isAfter(now))
                && !now.isBefore(VerbindungsabschnittKt.getAbgang(section));

        if (index == 0) {
            isCurrent = now.isBefore(VerbindungsabschnittKt.getAbgang(section));
        } else if (index == CollectionsKt.getLastIndex(sections)
                ? (!now.isAfter(VerbindungsabschnittKt.getAbgang(section))
                || !now.isBefore(TravelDisplayHelpers.getSectionArrival(section)))
                && !now.isAfter(TravelDisplayHelpers.getSectionArrival(section))
                : !now.isAfter(VerbindungsabschnittKt.getAbgang(section))
                || !now.isBefore(TravelDisplayHelpers.getSectionArrival(section))) {
            isCurrent = false;
        }

        String abgang = formatter.formatTemporal(scheduledTime);
        String name = section.getAbgangsOrt().getName();
        int productIcon = getProductIcon(section.getProduktGattung(), false);
        // Both states follow hasStarted, and only the one passed last to the constructor becomes
        // NONE for the first section.
        TimeState stateBefore = index == 0 ? TimeState.NONE : hasStarted ? TimeState.PAST : TimeState.FUTURE;
        TimeState stateAfter = hasStarted ? TimeState.PAST : TimeState.FUTURE;
        float progress = calculateProgress(section, previousSection, now);
        return new ContextualParallaxFahrzeugAbschnitt(isCurrent, abgang, timeInfo, delay, name, gleisText, hasTrack,
                durationString, productIcon, description, stateAfter, progress, stateBefore);
    }

    /**
     * Builds the departure-side segment for a walk or transfer, timed by the previous section's
     * arrival. currentSection is the vehicle segment built just before, whose progress this
     * segment copies.
     */
    private ContextualParallaxUmstiegAbschnitt createTransferSegment(List<Verbindungsabschnitt> sections, int index,
            ContextualParallaxFahrzeugAbschnitt currentSection, ZonedDateTime now) {
        Verbindungsabschnitt section = sections.get(index);
        Triple<Integer, String, String> umstieg = getUmstiegInfo(section);
        Verbindungsabschnitt previousSection = getPreviousSection(sections, index);
        Verbindungsabschnitt nextSection = getNextSection(sections, index);
        boolean isPast;
        // The transfer is not past while the previous section has yet to arrive or the next one
        // has yet to depart.
        if (previousSection != null && now.isBefore(TravelDisplayHelpers.getSectionArrival(previousSection))
                || nextSection != null && now.isBefore(VerbindungsabschnittKt.getAbgang(nextSection))) {
            isPast = false;
        } else {
            isPast = true;
        }

        ZonedDateTime ankunftsDatum;
        LocalDateTime scheduledTime;
        // The shown time is the previous section's scheduled arrival; it stays null when no
        // section precedes, unless the start case below fills it in.
        if (previousSection != null && (ankunftsDatum = previousSection.getAnkunftsDatum()) != null) {
            scheduledTime = ankunftsDatum.toLocalDateTime();
        } else {
            scheduledTime = null;
        }

        ZonedDateTime ezAnkunftsDatum;
        LocalDateTime predictedTime;
        if (previousSection != null && (ezAnkunftsDatum = previousSection.getEzAnkunftsDatum()) != null) {
            predictedTime = ezAnkunftsDatum.toLocalDateTime();
        } else {
            predictedTime = null;
        }

        List<Halt> halte;
        Halt lastStop;
        if (previousSection != null && (halte = previousSection.getHalte()) != null) {
            lastStop = CollectionsKt.lastOrNull(halte);
        } else {
            lastStop = null;
        }

        boolean hasTrack = TravelDisplayHelpers.hasEzGleis(lastStop);
        JourneyFormatter formatter = JourneyFormatter.instance;
        String gleisString = formatter.getPlatform(lastStop);
        String gleisText;
        if (gleisString == null || (gleisText = context.getString(R.string.platformTemplate, gleisString)) == null) {
            gleisText = "";
        }

        // a transfer at the very start takes its times from its own departure
        if (previousSection == null && index == 0) {
            scheduledTime = section.getAbgangsDatum().toLocalDateTime();
            ZonedDateTime ezAbgangsDatum = section.getEzAbgangsDatum();
            if (ezAbgangsDatum != null) {
                predictedTime = ezAbgangsDatum.toLocalDateTime();
            } else {
                predictedTime = null;
            }
        }

        String timeInfo = predictedTime != null ? predictedTime.format(TIME_FORMAT) : null;
        DelayType delay = getDelayType(scheduledTime, predictedTime);
        // Same strict window as the arrival-side transfer segment.
        boolean isCurrent = (previousSection == null || now.isAfter(TravelDisplayHelpers.getSectionArrival(previousSection)))
                && (nextSection == null || now.isBefore(VerbindungsabschnittKt.getAbgang(nextSection)));

        return new ContextualParallaxUmstiegAbschnitt(isCurrent, umstieg.getFirst().intValue(), umstieg.getSecond(),
                section.getAbgangsOrt().getName(), gleisText, hasTrack, formatter.formatTemporal(scheduledTime),
                timeInfo, delay,
                isPast ? TimeState.PAST : TimeState.FUTURE,
                index == 0 ? TimeState.NONE : isPast ? TimeState.PAST : TimeState.FUTURE,
                currentSection != null ? currentSection.getSolidProgress() : 0.0F,
                umstieg.getThird());
    }

    /**
     * Builds the route row for a walk or transfer. Its time and platform come from the previous
     * section's arrival, its icon, texts and durations from getContextualContent, and it carries
     * an optional connection rating from master data and the preceding vehicle row's progress.
     */
    private ContextualUmstiegAbschnitt createTransferItem(
        List<Verbindungsabschnitt> sections,
        int index,
        ContextualFahrzeugAbschnitt currentSection,
        ZonedDateTime now,
        ZonedDateTime selectedTime,
        boolean hasRelevanteAbweichungen
    ) {
        Verbindungsabschnitt section = sections.get(index);
        ContextualContent content = getContextualContent(section);
        Verbindungsabschnitt previousSection = getPreviousSection(sections, index);
        Verbindungsabschnitt nextSection = getNextSection(sections, index);
        // Past only once the previous section has arrived and the next has departed; a missing
        // neighbour does not block it.
        boolean isPast = !(previousSection != null && now.isBefore(TravelDisplayHelpers.getSectionArrival(previousSection))
                || nextSection != null && now.isBefore(VerbindungsabschnittKt.getAbgang(nextSection)));

        ZonedDateTime ankunftsDatum;
        LocalDateTime scheduledTime;
        if (previousSection != null && (ankunftsDatum = previousSection.getAnkunftsDatum()) != null) {
            scheduledTime = ankunftsDatum.toLocalDateTime();
        } else {
            scheduledTime = null;
        }

        ZonedDateTime ezAnkunftsDatum;
        LocalDateTime predictedTime;
        if (previousSection != null && (ezAnkunftsDatum = previousSection.getEzAnkunftsDatum()) != null) {
            predictedTime = ezAnkunftsDatum.toLocalDateTime();
        } else {
            predictedTime = null;
        }

        List<Halt> halte;
        Halt lastStop;
        if (previousSection != null && (halte = previousSection.getHalte()) != null) {
            lastStop = CollectionsKt.lastOrNull(halte);
        } else {
            lastStop = null;
        }

        boolean hasTrack = TravelDisplayHelpers.hasEzGleis(lastStop);
        JourneyFormatter formatter = JourneyFormatter.instance;
        String gleisString = formatter.getPlatform(lastStop);
        String gleisText;
        if (gleisString == null || (gleisText = context.getString(R.string.platformTemplate, gleisString)) == null) {
            gleisText = "";
        }

        // a transfer at the very start takes its times from its own departure
        if (previousSection == null && index == 0) {
            scheduledTime = section.getAbgangsDatum().toLocalDateTime();
            ZonedDateTime ezAbgangsDatum = section.getEzAbgangsDatum();
            if (ezAbgangsDatum != null) {
                predictedTime = ezAbgangsDatum.toLocalDateTime();
            } else {
                predictedTime = null;
            }
        }

        String timeInfo = predictedTime != null ? predictedTime.format(TIME_FORMAT) : null;
        DelayType delay = getDelayType(scheduledTime, predictedTime);
        // Unlike the segment versions, a previous arrival within the current minute also makes
        // this row current, so the row lights up up to 59 seconds before the previous arrival
        // time.
        boolean isCurrent = (previousSection == null
                || ChronoUnit.MINUTES.between(now, TravelDisplayHelpers.getSectionArrival(previousSection)) == 0L
                || now.isAfter(TravelDisplayHelpers.getSectionArrival(previousSection)))
                && (nextSection == null || now.isBefore(VerbindungsabschnittKt.getAbgang(nextSection)));

        if (isSameTime(section.getAbgangsDatum(), selectedTime)) {
            currentIndex = index;
        }

        boolean hasNotes = hasNotes(section);
        // The rating key is resolved against master data; a key missing there gives no rating,
        // just as a null key does.
        String anschlussbewertungKey = section.getAnschlussbewertungKey();
        ContextualUmstiegAnschlussbewertung anschlussbewertung = anschlussbewertungKey != null
                ? getAnschlussbewertung(anschlussbewertungKey) : null;
        int icon = content.getIcon();
        String title = content.getTitle();
        String description = content.getDescription();
        String name = section.getAbgangsOrt().getName();
        String time = formatter.formatTemporal(scheduledTime);
        // Defaults to full progress when there is no preceding vehicle row or it has no actual
        // progress yet.
        float previousProgress = 1.0F;
        float startedProgress = isPast ? 1.0F : 0.0F;
        LineStyle connectionType = getConnectionType(previousSection != null ? previousSection.getTyp() : null);
        if (currentSection != null) {
            Float progress = currentSection.getActualProgress();
            if (progress != null) {
                previousProgress = progress;
            }
        }
        String duration = content.getDuration();
        // the trailing mask and marker leave the unset parameter at its default
        return new ContextualUmstiegAbschnitt(isCurrent, index, icon, title, description, name, gleisText, hasTrack, time,
                timeInfo, delay, startedProgress, connectionType, previousProgress, hasNotes, hasRelevanteAbweichungen,
                anschlussbewertung, false, duration, 131072, null);
    }

    /**
     * True when nothing is selected, when the selection differs from the displayed current row, or
     * when a row matched the selected time and the selection differs from it. For example,
     * selected 2 and displayed 2 give false with currentIndex -1, and true with currentIndex 4.
     */
    private boolean hasChanged(Integer selectedIndex, int displayedIndex, int currentIndex) {
        return selectedIndex == null || selectedIndex.intValue() != displayedIndex
                || currentIndex != -1 && selectedIndex.intValue() != currentIndex;
    }

    /**
     * Returns the position of the first row flagged as current, or 0 when none is; every item must
     * be a ContextualAbschnitt, or the cast fails.
     */
    private int findCurrentIndex(List items) {
        Object current = null;
        for (Object item : items) {
            if (((ContextualAbschnitt) item).isCurrentAbschnitt()) {
                current = item;
                break;
            }
        }
        // With no current row the search looks up null, which gives -1 here and is mapped to 0.
        int index = CollectionsKt.indexOf(items, current);
        return index == -1 ? 0 : index;
    }

    /**
     * The check-in entry is matched by section number. An alternative plan, a missing entry or a
     * section that does not support check-in is NOT_POSSIBLE. Otherwise, checked in with a seat
     * change allowed and a check-in id gives UMCHECKEN_MOEGLICH, checked in alone gives
     * ALREADY_CHECKED_IN, and an entry still marked NICHT_KONTROLLIERT gives POSSIBLE.
     */
    private ContextualKciState getContextualKciState(KciStatus kciStatus, Verbindungsabschnitt section,
            boolean isAlternative) {
        List<KciVerbindungsabschnitt> kciVerbindungsabschnittListe;
        KciVerbindungsabschnitt kciAbschnitt;
        if (kciStatus != null && (kciVerbindungsabschnittListe = kciStatus.getKciVerbindungsabschnittListe()) != null) {
            kciAbschnitt = KciVerbindungsabschnittKt.getKciStatusForVerbindungsabschnitt(kciVerbindungsabschnittListe,
                    section.getNummer());
        } else {
            kciAbschnitt = null;
        }
        return !isAlternative && kciAbschnitt != null && kciAbschnitt.getKciFaehig()
                ? kciAbschnitt.getKciCheckedIn().isCheckedin()
                && kciAbschnitt.getUmcheckenMoeglich()
                && kciAbschnitt.getCheckinId() != null ? ContextualKciState.UMCHECKEN_MOEGLICH
                : kciAbschnitt.getKciCheckedIn().isCheckedin() ? ContextualKciState.ALREADY_CHECKED_IN
                : kciAbschnitt.getKciCheckedIn() == KciVerbindungsabschnitt.KontrollStatus.NICHT_KONTROLLIERT
                ? ContextualKciState.POSSIBLE : ContextualKciState.NOT_POSSIBLE
                : ContextualKciState.NOT_POSSIBLE;
    }

    /**
     * Progress is 0 while the previous section has not arrived and before this section departs,
     * and 1 once it has arrived. In between it is the fraction of elapsed seconds: departure
     * 10:00, arrival 10:40 and now 10:10 give 600 / 2400 = 0.25.
     */
    private float calculateProgress(Verbindungsabschnitt section, Verbindungsabschnitt previousSection,
            ZonedDateTime now) {
        float progress = 0.0F;
        if (previousSection != null) {
            ZonedDateTime previousArrival = TravelDisplayHelpers.getSectionArrival(previousSection);
            if (previousArrival != null && previousArrival.isAfter(now)) {
                return progress;
            }
        }
        if (!VerbindungsabschnittKt.getAbgang(section).isAfter(now)) {
            if (TravelDisplayHelpers.getSectionArrival(section).isBefore(now)) {
                progress = 1.0F;
            } else {
                Duration total = Duration.between(VerbindungsabschnittKt.getAbgang(section),
                        TravelDisplayHelpers.getSectionArrival(section));
                // The cast makes this a floating-point division; whole seconds are used, so
                // sub-second parts are dropped.
                progress = (float) Duration.between(VerbindungsabschnittKt.getAbgang(section), now).getSeconds()
                        / total.getSeconds();
            }
        }
        return progress;
    }

    /**
     * Returns null past the end of the list.
     */
    private Verbindungsabschnitt getNextSection(List<Verbindungsabschnitt> sections, int index) {
        return CollectionsKt.getOrNull(sections, index + 1);
    }

    /**
     * Returns null for index 0, and also for the negative index produced when callers pass index -
     * 1 near the start.
     */
    private Verbindungsabschnitt getPreviousSection(List<Verbindungsabschnitt> sections, int index) {
        return CollectionsKt.getOrNull(sections, index - 1);
    }

    /**
     * With both times known, a prediction 5 or more minutes later is BIG_DELAY and anything else
     * is SMALL_DELAY, including on-time or early: scheduled 10:00 with predicted 10:04 gives
     * SMALL_DELAY and 10:05 gives BIG_DELAY. A prediction without a schedule is BIG_DELAY, and no
     * prediction is NO_DELAY.
     */
    private DelayType getDelayType(Temporal scheduled, Temporal predicted) {
        return scheduled != null && predicted != null
                ? ChronoUnit.MINUTES.between(scheduled, predicted) >= 5L ? DelayType.BIG_DELAY : DelayType.SMALL_DELAY
                : predicted != null ? DelayType.BIG_DELAY : DelayType.NO_DELAY;
    }

    /**
     * The planned duration is used when neither real-time time exists; otherwise the span between
     * the departure and arrival getters is measured as local date-times, ignoring any zone offset
     * between them.
     */
    private Duration getSectionDuration(Verbindungsabschnitt section) {
        Duration abschnittsDauer;
        if (section.getEzAbgangsDatum() == null && section.getEzAnkunftsDatum() == null) {
            abschnittsDauer = section.getAbschnittsDauer();
        } else {
            abschnittsDauer = Duration.between(VerbindungsabschnittKt.getAbgang(section).toLocalDateTime(),
                    TravelDisplayHelpers.getSectionArrival(section).toLocalDateTime());
        }
        return abschnittsDauer;
    }

    /**
     * A stop has notes when either its service notes or its real-time notes are non-empty.
     */
    private boolean hasHaltNotes(Halt halt) {
        if (!halt.getHimNotizen().isEmpty()) {
            return true;
        }
        if (!halt.getEchtzeitNotizen().isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Notes on the section itself come first; failing those, only the first and last stops are
     * checked, never intermediate ones.
     */
    private boolean hasNotes(Verbindungsabschnitt section) {
        if (section.getHimNotizen().isEmpty() && section.getEchtzeitNotizen().isEmpty()) {
            Halt firstStop = CollectionsKt.firstOrNull(section.getHalte());
            if (firstStop != null && hasHaltNotes(firstStop)) {
                return true;
            }
            Halt lastStop = CollectionsKt.lastOrNull(section.getHalte());
            return lastStop != null && hasHaltNotes(lastStop);
        }
        return true;
    }

    /**
     * Builds the seat summary from the first place only, adding an ellipsis when there are more
     * places. It returns null when there is no check-in entry.
     */
    private ContextualElvenorButtonViewModel createElvenorContent(KciVerbindungsabschnitt kciAbschnitt,
            String description) {
        ContextualElvenorButtonViewModel content = null;
        Object wagennummer = null;
        if (kciAbschnitt != null) {
            Platz firstPlatz = CollectionsKt.firstOrNull(kciAbschnitt.getPlaetze());
            String platznummer = String.valueOf(firstPlatz != null ? firstPlatz.getPlatznummer() : null);
            String seats = kciAbschnitt.getPlaetze().size() > 1 ? platznummer + ", \u2026" : platznummer;
            String wagenLabel = context.getString(R.string.contextualReservationWagen);
            Platz wagenPlatz = CollectionsKt.firstOrNull(kciAbschnitt.getPlaetze());
            if (wagenPlatz != null) {
                wagennummer = wagenPlatz.getWagennummer();
            }
            String wagen = String.valueOf(wagennummer);
            String seatLabel = context.getString(R.string.contextualReservationSeat);
            // The seat icon is chosen by the number of places.
            int seatResource = SeatReservationFormatter.getKategorieIcon$default(SeatReservationFormatter.INSTANCE,
                    kciAbschnitt.getPlaetze().size(), false, null, 4, null);
            content = new ContextualElvenorButtonViewModel(wagenLabel, wagen, seatLabel, seats, description, seatResource);
        }
        return content;
    }

    /**
     * Maps each place to a wagon and seat pair in list order; it returns null when there is no
     * entry or no place list.
     */
    private List<ContextualFahrzeugAbschnittSitzplatzViewModel> createSitzplaetze(KciVerbindungsabschnitt kciAbschnitt) {
        if (kciAbschnitt != null) {
            List<Platz> plaetze = kciAbschnitt.getPlaetze();
            if (plaetze != null) {
                ArrayList<ContextualFahrzeugAbschnittSitzplatzViewModel> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plaetze, 10));
                for (Platz platz : plaetze) {
                    list.add(new ContextualFahrzeugAbschnittSitzplatzViewModel(platz.getWagennummer().toString(), platz.getPlatznummer().toString()));
                }
                return list;
            }
        }
        return null;
    }

    /**
     * Maps a booking with its check-in status. It returns null when the booking has neither an
     * actual nor a planned connection, and the actual one is preferred when both exist.
     */
    public final ContextualSupportViewModel mapLorneno(Lorneno lorneno, KciStatus kciStatus,
            ZonedDateTime now, Integer selectedIndex, ZonedDateTime selectedTime, String previousVerbindungsId,
            boolean animateKci, List tortaTraIds) {
        Verbindung istOrSollVerbindung = LornenoKt.getIstOrSollVerbindung(lorneno);
        ContextualSupportViewModel viewModel;
        if (istOrSollVerbindung != null) {
            currentIndex = -1;
            List<Elvenor> reservierungen = lorneno.getReservierungen();
            // A null previous id counts as a change whenever the current connection has an id.
            boolean didReiseChange = !Intrinsics.areEqual(previousVerbindungsId, istOrSollVerbindung.getVerbindungsId());
            boolean hasMobileTicket = LornenoKt.hasMobileTicket(lorneno)
                    || MobilePlusStatusKt.isMobilePlusWithoutTicket(lorneno.getMobilePlusStatus());
            // The alternative button is only allowed for bookings that were not loaded manually
            // and are not existing tickets.
            boolean mustShowAlternativeButton = !lorneno.isManuellGeladen()
                    && !LornenoKt.isBestandsticket(lorneno);
            ManuellGeladeneAuftragsInformationen manuellGeladeneAuftragsInformationen = lorneno.getManuellGeladeneAuftragsInformationen();
            // Without manually loaded order information this is false.
            boolean isPrivateKontobezug = manuellGeladeneAuftragsInformationen != null
                    ? manuellGeladeneAuftragsInformationen.getPrivaterKundenkontobezug() : false;
            viewModel = mapQuameZaToViewModel(lorneno.getQuameZa(), istOrSollVerbindung, reservierungen,
                    now, selectedIndex, selectedTime, didReiseChange, hasMobileTicket, kciStatus, animateKci,
                    mustShowAlternativeButton, isPrivateKontobezug, tortaTraIds);
        } else {
            viewModel = null;
        }
        return viewModel;
    }

    /**
     * Maps plan details without a booking: there are no reservations, no mobile ticket and no
     * check-in data, the alternative button is allowed, and an empty id list is passed on.
     */
    public final ContextualSupportViewModel mapQuameZa(QuameZa quameZa, ZonedDateTime now,
            Integer selectedIndex, ZonedDateTime selectedTime, String previousVerbindungsId) {
        boolean didReiseChange = !Intrinsics.areEqual(previousVerbindungsId, quameZa.getVerbindung().getVerbindungsId());
        return mapQuameZaToViewModel(quameZa, quameZa.getVerbindung(), null, now, selectedIndex,
                selectedTime, didReiseChange, false, null, false, true, false, CollectionsKt.emptyList());
    }

    /**
     * Scans the master-data ratings in order and returns the first whose key matches, paired with
     * a style for that key, or null when none matches.
     */
    public final ContextualUmstiegAnschlussbewertung getAnschlussbewertung(String anschlussbewertungKey) {
        Anschlussbewertung anschlussbewertung = null;
        for (Anschlussbewertung candidate : (List<Anschlussbewertung>) masterDataCache.getAnschlussbewertungen()) {
            if (Intrinsics.areEqual(candidate.getKey(), anschlussbewertungKey)) {
                anschlussbewertung = candidate;
                break;
            }
        }
        return anschlussbewertung != null
                ? new ContextualUmstiegAnschlussbewertung(anschlussbewertung.getText(),
                        AnschlussbewertungStyle.instance.forKey(anschlussbewertung.getKey()))
                : null;
    }

    /**
     * FAHRZEUG draws a solid line, FUSSWEG and TRANSFER draw a dotted one, and null or any other
     * type draws none.
     */
    public final LineStyle getConnectionType(String typ) {
        if (typ == null) {
            return LineStyle.NONE;
        }
        switch (typ) {
            case "FAHRZEUG":
                return LineStyle.SOLID;
            case "FUSSWEG":
            case "TRANSFER":
                return LineStyle.DOTTED;
            default:
                return LineStyle.NONE;
        }
    }

    /**
     * Chooses the transfer-row content: a transfer shows its own title and transfer time, a walk
     * with a distance of 0 or more shows the distance and walking time, and anything else is a
     * plain change with its duration. The available time is added when known.
     */
    public final ContextualContent getContextualContent(Verbindungsabschnitt abschnitt) {
        Integer distanz = abschnitt.getDistanz();
        boolean transfer = VerbindungsabschnittKt.isTransfer(abschnitt);
        ContextualContent content;
        if (transfer) {
            String title = context.getString(R.string.transferContextual);
            JourneyFormatter formatter = JourneyFormatter.instance;
            String description = formatter.formatTransferTime(context, abschnitt);
            Duration verfuegbareZeit = abschnitt.getVerfuegbareZeit();
            String duration = verfuegbareZeit != null ? formatter.formatDuration(context, verfuegbareZeit) : null;
            content = new ContextualContent(R.drawable.ic_transfer_contextual, title, description, duration);
        } else if (distanz != null && distanz.intValue() >= 0) {
            String title = context.getString(R.string.changeContextual, distanz);
            JourneyFormatter formatter = JourneyFormatter.instance;
            String description = context.getString(R.string.changeWithoutDistance,
                    formatter.formatDuration(context, abschnitt.getAbschnittsDauer()));
            Duration verfuegbareZeit = abschnitt.getVerfuegbareZeit();
            String duration = verfuegbareZeit != null ? formatter.formatDuration(context, verfuegbareZeit) : null;
            content = new ContextualContent(R.drawable.ic_walk_contextual, title, description, duration);
        } else {
            String title = context.getString(R.string.change);
            Duration abschnittsDauer = abschnitt.getAbschnittsDauer();
            String duration = JourneyFormatter.instance.formatDuration(context, abschnittsDauer);
            content = new ContextualContent(R.drawable.ic_change_contextual, title, null, duration);
        }
        return content;
    }

    /**
     * Only ICE, IC/EC and IR/RB have separate contextual icons; the other product types use one
     * icon in both modes, and null or unknown types fall back to the generic icon.
     */
    public final int getProductIcon(ProduktGattung gattung, boolean contextual) {
        if (gattung == null) {
            return R.drawable.ic_sonstige;
        }
        switch (gattung) {
            case ICE:
                return contextual ? R.drawable.ic_ice_contextual : R.drawable.ic_ice;
            case IC_EC:
                return contextual ? R.drawable.ic_ec_contextual : R.drawable.ic_ec;
            case IR:
            case RB:
                return contextual ? R.drawable.ic_re_contextual : R.drawable.ic_re;
            case SBAHN:
                return R.drawable.ic_sbahn;
            case STR:
                return R.drawable.ic_tram;
            case BUS:
                return R.drawable.ic_bus;
            case SCHIFF:
                return R.drawable.ic_ship;
            case UBAHN:
                return R.drawable.ic_ubahn;
            case ANRUFPFLICHTIGEVERKEHRE:
                return R.drawable.ic_taxi;
            default:
                return R.drawable.ic_sonstige;
        }
    }

    /**
     * Returns icon, text and available-time string for transfer segments, using the same three
     * cases as getContextualContent but with a distance strictly above 0 for the walk case.
     */
    public final Triple<Integer, String, String> getUmstiegInfo(Verbindungsabschnitt abschnitt) {
        Integer distanz = abschnitt.getDistanz();
        boolean transfer = VerbindungsabschnittKt.isTransfer(abschnitt);
        Triple<Integer, String, String> umstieg;
        if (transfer) {
            Integer icon = R.drawable.ic_transfer_30;
            String text = context.getString(R.string.verbindungTransfer);
            Duration verfuegbareZeit = abschnitt.getVerfuegbareZeit();
            String duration = verfuegbareZeit != null ? JourneyFormatter.instance.formatDuration(context, verfuegbareZeit) : null;
            umstieg = new Triple<>(icon, text, duration);
        } else if (distanz != null && distanz.intValue() > 0) {
            Integer icon = R.drawable.ic_walk;
            JourneyFormatter formatter = JourneyFormatter.instance;
            String text = context.getString(R.string.changeWithDistance, distanz,
                    formatter.formatDuration(context, abschnitt.getAbschnittsDauer()));
            Duration verfuegbareZeit = abschnitt.getVerfuegbareZeit();
            String duration = verfuegbareZeit != null ? formatter.formatDuration(context, verfuegbareZeit) : null;
            umstieg = new Triple<>(icon, text, duration);
        } else {
            Integer icon = R.drawable.ic_change_30;
            String text = context.getString(R.string.change);
            Duration abschnittsDauer = abschnitt.getAbschnittsDauer();
            String duration = JourneyFormatter.instance.formatDuration(context, abschnittsDauer);
            umstieg = new Triple<>(icon, text, duration);
        }
        return umstieg;
    }

    /**
     * Returns no button when there is no check-in data for the section or the state is
     * NOT_POSSIBLE. Only the two checked-in states pass animateKci on; POSSIBLE never animates.
     */
    public final ContextualKciButtonViewModel createKciButtonViewModel(ContextualKciState contextualKciState,
            KciStatus kciStatus, Verbindungsabschnitt item, boolean animateKci) {
        ContextualKciButtonViewModel button = null;
        if (kciStatus != null) {
            List<KciVerbindungsabschnitt> kciVerbindungsabschnittListe = kciStatus.getKciVerbindungsabschnittListe();
            if (kciVerbindungsabschnittListe != null) {
                KciVerbindungsabschnitt kciAbschnitt = KciVerbindungsabschnittKt.getKciStatusForVerbindungsabschnitt(
                        kciVerbindungsabschnittListe, item.getNummer());
                if (kciAbschnitt != null) {
                    int size = kciAbschnitt.getPlaetze().size();
                    switch (contextualKciState) {
                        case ALREADY_CHECKED_IN: {
                            String text = context.getString(R.string.checkedIn);
                            button = new ContextualKciButtonViewModel(true, text, animateKci, false);
                            break;
                        }
                        case UMCHECKEN_MOEGLICH: {
                            // The seat-change label is pluralised by the number of places held.
                            String text = context.getResources().getQuantityString(R.plurals.changeSeats, size);
                            button = new ContextualKciButtonViewModel(true, text, animateKci, true);
                            break;
                        }
                        case POSSIBLE: {
                            String text = context.getString(R.string.komfortCheckin);
                            button = new ContextualKciButtonViewModel(false, text, false, true);
                            break;
                        }
                        case NOT_POSSIBLE:
                            break;
                    }
                }
            }
        }
        return button;
    }

    /**
     * Builds the seat box from check-in places when the section has a check-in entry; otherwise it
     * returns null, and the caller then has no seat box for this row.
     */
    public final ContextualElvenorViewModel getKciSeatReservation(Verbindungsabschnitt item,
            List<KciVerbindungsabschnitt> kciAbschnitte) {
        KciVerbindungsabschnitt kciAbschnitt;
        if (kciAbschnitte != null) {
            kciAbschnitt = KciVerbindungsabschnittKt.getKciStatusForVerbindungsabschnitt(kciAbschnitte, item.getNummer());
        } else {
            kciAbschnitt = null;
        }
        if (kciAbschnitt != null) {
            SeatReservationFormatter formatter = SeatReservationFormatter.INSTANCE;
            List<Platz> plaetze = kciAbschnitt.getPlaetze();
            // Wagon and seat numbers are converted to strings first so the same text formatter as
            // for ordinary reservations can describe them.
            ArrayList<WagenSitzplatzreservierungen> reservierungen = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plaetze, 10));
            for (Platz platz : plaetze) {
                reservierungen.add(new WagenSitzplatzreservierungen(platz.getWagennummer().toString(),
                        platz.getPlatznummer().toString()));
            }
            ContextualElvenorButtonViewModel content = createElvenorContent(kciAbschnitt,
                    formatter.getSeatReservationText(context, reservierungen, ReservierungsKategorie.SITZPLATZ));
            List<ContextualFahrzeugAbschnittSitzplatzViewModel> sitzplaetze = createSitzplaetze(kciAbschnitt);
            return new ContextualElvenorViewModel(sitzplaetze, kciAbschnitt.getPlaetze().size(),
                    ReservierungsType.SITZPLATZ, content);
        }
        return null;
    }

    /**
     * Immutable holder for a transfer row's icon resource, title, optional description and
     * optional duration text, compared by value.
     */
    public static final class ContextualContent {
        private final int icon;
        private final String title;
        private final String description;
        private final String duration;

        public ContextualContent(int icon, String title, String description, String duration) {
            this.icon = icon;
            this.title = title;
            this.description = description;
            this.duration = duration;
        }

        public final String getDescription() {
            return description;
        }

        public final String getDuration() {
            return duration;
        }

        public final int getIcon() {
            return icon;
        }

        public final String getTitle() {
            return title;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ContextualContent)) {
                return false;
            }
            ContextualContent other = (ContextualContent) o;
            if (icon != other.icon) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(description, other.description)) {
                return false;
            }
            if (!Intrinsics.areEqual(duration, other.duration)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // title is hashed without a null check, so it is expected to be non-null; a null
            // description or duration counts as 0.
            int result = (Integer.hashCode(icon) * 31 + title.hashCode()) * 31;
            result = (result + (description == null ? 0 : description.hashCode())) * 31;
            return result + (duration != null ? duration.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ContextualContent(icon=" + icon + ", title=" + title + ", description=" + description
                    + ", duration=" + duration + ")";
        }
    }

    /**
     * Check-in state of one vehicle section as decided by getContextualKciState; it selects both
     * the seat source and the check-in button.
     */
    public enum ContextualKciState {
        ALREADY_CHECKED_IN,
        NOT_POSSIBLE,
        POSSIBLE,
        UMCHECKEN_MOEGLICH
    }
}
