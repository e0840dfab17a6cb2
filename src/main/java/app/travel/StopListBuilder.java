/*
 * Builds UI models for the intermediate stops of a journey section and computes how far travel has
 * progressed along the line between stops. Each inner stop gets planned and realtime times with
 * delay colors, a platform chip, a combined note list and two progress fractions, one for the line
 * segment before it and one for the segment after it. Progress and time states compare against the
 * current time from getClock, which subclasses must supply. The note mappers are public and can
 * also be used on their own for realtime, HIM, attribute, reservation and service notes.
 */
package app.travel;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.beldalin.AttributNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.AttributNotizKt;
import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.HimNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.NotizPrio;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;
import db.vendo.android.vendigator.domain.model.beldalin.ReservierungsMeldung;
import db.vendo.android.vendigator.domain.model.beldalin.ServiceNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;

import de.hafas.android.db.huawei.R;

import java.time.Clock;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.checkin2.TimeState;
import app.journey.segment.VerbindungsdetailsNotizUiModel;
import app.journey.segment.ZwischenhaltUiModel;
import app.journey.ui.HaltMatcher;
import app.journey3.JourneyDescriptions;
import app.journey3.JourneyFormatter;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;

/**
 * Builds the list of intermediate stops of a section ({@link #createIntermediateStops}) and the
 * journey progress (current-stop index and progress between two stops).
 */
public abstract class StopListBuilder {
    /**
     * Gives static-style access to the shared HH:mm formatter through access$getTimeFormatter.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final DateTimeFormatter getTimeFormatter() {
            return StopListBuilder.access$getTimeFormatter();
        }
    }

    private final Clock clock;
    public static final StopListBuilder.Companion Companion = new StopListBuilder.Companion(null);
    private final Context context;
    public static final int maxStops = 8;
    /**
     * DateTimeFormatter is immutable, so one shared 24-hour HH:mm instance serves all callers.
     */
    private static final DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");

    public StopListBuilder(Context context, Clock clock) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.context = context;
        this.clock = clock;
    }

    public static final DateTimeFormatter access$getTimeFormatter() {
        return StopListBuilder.timeFormatter;
    }

    /**
     * Collects the display values for one stop and creates the model with zero progress.
     * applyProgress then sets both fractions from position, the index of the current stop.
     */
    private ZwischenhaltUiModel buildStop(
            int section,
            Halt halt,
            Halt haltBefore,
            Halt haltAfter,
            int index,
            int position,
            Klasse klasse,
            boolean bold
    ) {
        JourneyFormatter formatter = JourneyFormatter.instance;
        String plannedArrival = formatter.formatTime(halt.getAnkunftsDatum());
        ZonedDateTime ezAnkunftsDatum = halt.getEzAnkunftsDatum();
        String realtimeArrival = ezAnkunftsDatum != null ? formatter.formatTime(ezAnkunftsDatum) : null;
        String plannedDeparture = formatter.formatTime(halt.getAbgangsDatum());
        ZonedDateTime ezAbgangsDatum = halt.getEzAbgangsDatum();
        String realtimeDeparture = ezAbgangsDatum != null ? formatter.formatTime(ezAbgangsDatum) : null;
        // The departure delay color compares planned with realtime departure. When there is no
        // planned departure, the planned arrival is used as the reference; the arrival color below
        // mirrors this.
        ZonedDateTime departureTime = halt.getAbgangsDatum();
        if (departureTime == null) {
            departureTime = halt.getAnkunftsDatum();
        }
        int abfahrtColor = formatter.delayColor(departureTime, halt.getEzAbgangsDatum(), R.color.defaultTextColorGrey);
        ZonedDateTime arrivalTime = halt.getAnkunftsDatum();
        if (arrivalTime == null) {
            arrivalTime = halt.getAbgangsDatum();
        }
        int arrivalColor = formatter.delayColor(arrivalTime, halt.getEzAnkunftsDatum(), R.color.defaultTextColorGrey);
        String stopName = getStopName(halt);
        int platformColor = getPlatformColor(halt);
        String platform = formatter.getPlatform(halt);
        String platformText = null;
        if (platform != null) {
            platformText = context.getString(R.string.platformTemplate, platform);
        }
        // A missing platform gives an empty text, never null.
        if (platformText == null) {
            platformText = "";
        }
        String plattformAnsage = JourneyDescriptions.instance.platformDescription(context, halt);
        // Notes appear in this order: occupancy for the given class, the service note, realtime
        // notes, then HIM notes.
        List notes = CollectionsKt.plus(
                (Collection) CollectionsKt.plus(
                        (Collection) CollectionsKt.plus(
                                (Collection) AuslastungMapper.INSTANCE.buildAuslastungList(halt.getAuslastungsInfos(), klasse, false),
                                (Iterable) mapServiceNotes(halt.getServiceNotiz())
                        ),
                        (Iterable) mapRealtimeNotes(halt.getEchtzeitNotizen())
                ),
                (Iterable) mapHimNotes(halt.getHimNotizen())
        );
        Ort ort = halt.getOrt();
        // The stop time prefers the realtime arrival over the planned arrival and is null when
        // both are missing.
        ZonedDateTime timeSource = halt.getEzAnkunftsDatum();
        if (timeSource == null) {
            timeSource = halt.getAnkunftsDatum();
        }
        LocalDateTime time = timeSource != null ? timeSource.toLocalDateTime() : null;
        ZwischenhaltUiModel model = new ZwischenhaltUiModel(plannedArrival, realtimeArrival, arrivalColor, plannedDeparture, realtimeDeparture, abfahrtColor, stopName, bold, platformText, platformColor, 0f, 0f, plattformAnsage, notes, section, index, ort, null, time, null, 655360, null);
        applyProgress(
                model,
                position,
                halt,
                haltBefore,
                haltAfter
        );
        return model;
    }

    /**
     * Entry point for calls that leave out the matcher set. Bit 16 in i3 marks the set as left
     * out, which makes it null. A non-null obj throws UnsupportedOperationException.
     */
    public static List createIntermediateStops$default(
            StopListBuilder stopListBuilder,
            List list,
            int i,
            int i2,
            Klasse klasse,
            Set set,
            int i3,
            Object obj
    ) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createZwischenhalte");
        } else {
            if ((i3 & 16) != 0) {
                set = null;
            }
            return stopListBuilder.createIntermediateStops(list, i, i2, klasse, set);
        }
    }

    /**
     * Fraction of the line after a stop. Example with currentIndex 3: haltIndex 2, the stop just
     * before the current one, gets a live SECOND fraction. haltIndex 1 gets 1, and haltIndex 3 or
     * higher gets 0.
     */
    public final float progressAfter(int haltIndex, int currentIndex, Halt zwischenhalt, Halt haltAfter) {
        Intrinsics.checkNotNullParameter(zwischenhalt, "zwischenhalt");
        Intrinsics.checkNotNullParameter(haltAfter, "haltAfter");
        if (haltIndex + 1 == currentIndex) {
            return calculateProgress(zwischenhalt, haltAfter, StopListBuilder.ProgressPart.SECOND);
        }
        return haltIndex >= currentIndex ? 0f : 1f;
    }

    /**
     * Fraction of the line leading into a stop. With currentIndex 3, haltIndex 3 gets a live FIRST
     * fraction toward it, lower indices get 1 and higher ones get 0.
     */
    public final float progressBefore(int haltIndex, int currentIndex, Halt haltBefore, Halt zwischenhalt) {
        Intrinsics.checkNotNullParameter(haltBefore, "haltBefore");
        Intrinsics.checkNotNullParameter(zwischenhalt, "zwischenhalt");
        if (haltIndex == currentIndex) {
            return calculateProgress(haltBefore, zwischenhalt, StopListBuilder.ProgressPart.FIRST);
        }
        return (float) (haltIndex < currentIndex ? 1 : 0);
    }

    /**
     * The start is the previous stop's effective departure, or else its effective arrival. The end
     * is the next stop's effective arrival, or else its effective departure. If either end is
     * missing, the segment is shown as complete (1).
     */
    public final float calculateProgress(Halt haltBefore, Halt haltNext, StopListBuilder.ProgressPart type) {
        Intrinsics.checkNotNullParameter(haltBefore, "haltBefore");
        Intrinsics.checkNotNullParameter(haltNext, "haltNext");
        Intrinsics.checkNotNullParameter(type, "type");
        ZonedDateTime effectiveDeparture = TravelDisplayHelpers.getEffectiveDeparture(haltBefore);
        ZonedDateTime from = null;
        if (effectiveDeparture != null) {
            from = TravelDisplayHelpers.getEffectiveDeparture(haltBefore);
        } else if (TravelDisplayHelpers.getEffectiveArrival(haltBefore) != null) {
            from = TravelDisplayHelpers.getEffectiveArrival(haltBefore);
        }
        ZonedDateTime to = null;
        if (TravelDisplayHelpers.getEffectiveArrival(haltNext) != null) {
            to = TravelDisplayHelpers.getEffectiveArrival(haltNext);
        } else if (TravelDisplayHelpers.getEffectiveDeparture(haltNext) != null) {
            to = TravelDisplayHelpers.getEffectiveDeparture(haltNext);
        }
        float f = 1.0f;
        if (from == null || to == null) {
            return f;
        }
        // Half of the time between both stops; FIRST covers the first half, SECOND the second.
        long l = Duration.between(from, to).getSeconds() / (long) 2;
        // f counts the elapsed time in half-intervals. Example: from 10:00 to 10:20 gives l = 600
        // s. At 10:05, f = 0.5, so SECOND is 0.5 and FIRST is 0. At 10:15, f = 1.5, so SECOND is 1
        // and FIRST is 0.5. Both results are clamped to 0..1, including before the start and after
        // arrival.
        f = (float) Duration.between(from, ZonedDateTime.now(getClock())).getSeconds() / (float) l;
        switch (type) {
            case FIRST:
                return Math.min(1f, Math.max(0f, f - (float) 1));
            case SECOND:
                return Math.min(1f, Math.max(0f, f));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Drops the first and last stop of the section and builds one model per inner stop, passing
     * its direct neighbours for progress. Fewer than three stops give an empty list. Example: five
     * stops give three models with indices 1, 2 and 3.
     */
    public final List createIntermediateStops(List fahrtVerbindungsabschnittHalt, int section, int currentPosition, Klasse klasse, Set set) {
        Intrinsics.checkNotNullParameter(fahrtVerbindungsabschnittHalt, "halte");
        Intrinsics.checkNotNullParameter(klasse, "klasse");
        ArrayList arrayList = new ArrayList();
        if (fahrtVerbindungsabschnittHalt.size() > 2) {
            int i = 0;
            Iterator iterator = fahrtVerbindungsabschnittHalt.subList(1, CollectionsKt.getLastIndex(fahrtVerbindungsabschnittHalt)).iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // stopIndex is the inner stop's position in the full list, since the sublist
                // starts at 1. i then points at the stop before it and i + 2 at the stop after it.
                int stopIndex = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Halt halt = (Halt) next;
                Halt haltBefore = (Halt) fahrtVerbindungsabschnittHalt.get(i);
                Halt haltAfter = (Halt) fahrtVerbindungsabschnittHalt.get(i + 2);
                boolean bold = false;
                // A stop is bold when any matcher in the set matches it; a null set leaves every
                // stop regular.
                if (set != null) {
                    for (Object matcher : set) {
                        if (((HaltMatcher) matcher).matches(halt)) {
                            bold = true;
                            break;
                        }
                    }
                }
                arrayList.add(buildStop(section, halt, haltBefore, haltAfter, stopIndex, currentPosition, klasse, bold));
                i = stopIndex;
            }
        }

        return (List) arrayList;
    }

    /**
     * Returns the first stop whose effective arrival or departure still lies after now. If none
     * does, all stops are past and the last index is returned; an empty list gives 0. Example:
     * stops at 10:00, 10:10 and 10:20 with the time now 10:12 give 2.
     */
    public final int findCurrentStopIndex(List halte) {
        Intrinsics.checkNotNullParameter(halte, "halte");
        int size = halte.size();
        int lastIndex = 0;
        for (int i = 0; i < size; i++) {
            if (TravelDisplayHelpers.getEffectiveArrival((Halt) halte.get(i)) != null
                    && ZonedDateTime.now(getClock()).isBefore(TravelDisplayHelpers.getEffectiveArrival((Halt) halte.get(i)))
                    || TravelDisplayHelpers.getEffectiveDeparture((Halt) halte.get(i)) != null
                    && ZonedDateTime.now(getClock()).isBefore(TravelDisplayHelpers.getEffectiveDeparture((Halt) halte.get(i)))) {
                return i;
            }
            lastIndex = i;
        }
        return lastIndex;
    }

    /**
     * Supplies the current time for every progress and time-state check in this class.
     */
    public abstract Clock getClock();

    /**
     * The current stop gets NONE. Other stops are FUTURE when the planned time is after now, or
     * when the realtime arrival is still after now even though the planned time has passed.
     * Otherwise they are PAST.
     */
    public final TimeState getArrivalState(ZonedDateTime dateTime, int haltIndex, int currentIndex, ZonedDateTime ezAnkunftsDatum) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        TimeState state;
        if (haltIndex == currentIndex) {
            state = TimeState.NONE;
        } else if (dateTime.isAfter(ZonedDateTime.now(getClock()))) {
            state = TimeState.FUTURE;
        } else {
            state = ezAnkunftsDatum != null && ezAnkunftsDatum.isAfter(ZonedDateTime.now(getClock())) ? TimeState.FUTURE : TimeState.PAST;
        }

        return state;
    }

    public final int getPlatformChipBackground(Halt halt) {
        return TravelDisplayHelpers.hasEzGleis(halt) ? R.drawable.background_gleis_chip_change : R.drawable.background_gleis_chip;
    }

    public final int getPlatformColor(Halt halt) {
        return TravelDisplayHelpers.hasEzGleis(halt) ? R.color.dbRed : R.color.gleisDefault;
    }

    /**
     * Scans only the sections before abschnittIndex and keeps the last one typed FAHRZEUG. It
     * returns the closest vehicle section before that index, or null if there is none.
     * abschnittIndex must not exceed the list size.
     */
    public final Verbindungsabschnitt findVehicleSection(List verbindungsabschnitte, int abschnittIndex) {
        Intrinsics.checkNotNullParameter(verbindungsabschnitte, "verbindungsabschnitte");
        Verbindungsabschnitt verbindungsabschnitt = null;
        int i = 0;

        while (i < abschnittIndex) {
            if (Intrinsics.areEqual(((Verbindungsabschnitt) verbindungsabschnitte.get(i)).getTyp(), "FAHRZEUG")) {
                verbindungsabschnitt = (Verbindungsabschnitt) verbindungsabschnitte.get(i);
            }

            i++;
        }

        return verbindungsabschnitt;
    }

    /**
     * Unlike getArrivalState, NONE goes to the first stop (index 0), and the realtime departure is
     * checked before the planned time.
     */
    public final TimeState getDepartureState(ZonedDateTime dateTime, int haltIndex, ZonedDateTime ezAbgangsDatum) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        TimeState state;
        if (haltIndex == 0) {
            state = TimeState.NONE;
        } else if (ezAbgangsDatum != null && ezAbgangsDatum.isAfter(ZonedDateTime.now(getClock()))) {
            state = TimeState.FUTURE;
        } else {
            state = dateTime.isAfter(ZonedDateTime.now(getClock())) ? TimeState.FUTURE : TimeState.PAST;
        }

        return state;
    }

    public final String getStopName(Halt halt) {
        Intrinsics.checkNotNullParameter(halt, "zwischenhalt");
        String name = halt.getOrt().getName();
        // Null and empty names both give an empty string.
        return name == null || name.isEmpty() ? "" : name;
    }

    public final List<VerbindungsdetailsNotizUiModel> mapRealtimeNotes(List echtzeitNotizen) {
        Intrinsics.checkNotNullParameter(echtzeitNotizen, "echtzeitNotizen");
        // All realtime notes share the display of HOCH priority.
        Pair prioDisplay = TravelDisplayHelpers.prioDisplayPair(NotizPrio.HOCH);
        int icon = ((Number) prioDisplay.component1()).intValue();
        int color = ((Number) prioDisplay.component2()).intValue();
        Iterable notes = (Iterable) echtzeitNotizen;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
        Iterator iterator = notes.iterator();

        while (iterator.hasNext()) {
            EchtzeitNotiz note = (EchtzeitNotiz) iterator.next();
            result.add(new VerbindungsdetailsNotizUiModel(note.getText(), color, icon));
        }

        return (List) result;
    }

    public final List<VerbindungsdetailsNotizUiModel> mapHimNotes(List himNotizen) {
        Intrinsics.checkNotNullParameter(himNotizen, "himNotizen");
        Iterable notes = (Iterable) himNotizen;
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
        Iterator iterator = notes.iterator();

        while (iterator.hasNext()) {
            HimNotiz note = (HimNotiz) iterator.next();
            // Each HIM note takes its icon and color from its own priority.
            Pair prioDisplay = TravelDisplayHelpers.prioDisplayPair(note.getPrio());
            int icon = ((Number) prioDisplay.component1()).intValue();
            int color = ((Number) prioDisplay.component2()).intValue();
            result.add(new VerbindungsdetailsNotizUiModel(note.getText(), color, icon));
        }

        return (List) result;
    }

    public final List<VerbindungsdetailsNotizUiModel> mapAttributNotes(List attributNotizen) {
        Intrinsics.checkNotNullParameter(attributNotizen, "attributNotizen");
        // Only the notes kept by filterPrioritized are mapped, all with the same color and icon.
        Iterable notes = (Iterable) AttributNotizKt.filterPrioritized(attributNotizen);
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
        Iterator iterator = notes.iterator();

        while (iterator.hasNext()) {
            AttributNotiz note = (AttributNotiz) iterator.next();
            result.add(new VerbindungsdetailsNotizUiModel(note.getText(), R.color.defaultTextColor, R.drawable.ic_rufbus));
        }

        return (List) result;
    }

    public final List<VerbindungsdetailsNotizUiModel> mapReservationMessages(List reservierungsMeldungen) {
        Intrinsics.checkNotNullParameter(reservierungsMeldungen, "reservierungsMeldungen");
        ArrayList filtered = new ArrayList();
        Iterator iterator = reservierungsMeldungen.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            // Messages that carry this one code are left out.
            if (!Intrinsics.areEqual(((ReservierungsMeldung) element).getNachrichtenCode(), "MDA-REMO-MSG-3004")) {
                filtered.add(element);
            }
        }

        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        Iterator messages = filtered.iterator();

        while (messages.hasNext()) {
            ReservierungsMeldung meldung = (ReservierungsMeldung) messages.next();
            int icon = TravelDisplayHelpers.messageIconRes(meldung);
            // The class hint text is appended directly to the message text, with no separator.
            // When there is no class resource, nothing is appended.
            Number klassenHinweis = TravelDisplayHelpers.reservationNotesClassRes(meldung.getKlasse());
            String string;
            if (klassenHinweis != null) {
                string = context.getString(klassenHinweis.intValue());
                if (string == null) {
                    string = "";
                }
            } else {
                string = "";
            }

            result.add(new VerbindungsdetailsNotizUiModel(meldung.getText() + string, R.color.defaultTextColor, icon));
        }

        return (List) result;
    }

    /**
     * Gives one note for a service note with text, and an empty list when the note or its text is
     * null.
     */
    public final List<VerbindungsdetailsNotizUiModel> mapServiceNotes(ServiceNotiz notiz) {
        List input;
        String text;
        if (notiz != null && (text = notiz.getText()) != null) {
            Pair prioDisplay = TravelDisplayHelpers.prioDisplayPair(NotizPrio.NORMAL);
            int icon = ((Number) prioDisplay.component1()).intValue();
            int color = ((Number) prioDisplay.component2()).intValue();
            input = CollectionsKt.listOf(
                    new VerbindungsdetailsNotizUiModel(
                            text,
                            color,
                            icon
                    )
            );
        } else {
            input = CollectionsKt.emptyList();
        }

        return input;
    }

    /**
     * Writes both progress fractions into the given model, based on the model's own halt index,
     * and returns the same instance.
     */
    public final ZwischenhaltUiModel applyProgress(ZwischenhaltUiModel model, int currentIndex, Halt currentHalt, Halt haltBefore, Halt haltAfter) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(currentHalt, "currentHalt");
        Intrinsics.checkNotNullParameter(haltBefore, "haltBefore");
        Intrinsics.checkNotNullParameter(haltAfter, "haltAfter");
        model.setProgressBefore(
                progressBefore(
                        model.getHaltIndex(),
                        currentIndex,
                        haltBefore,
                        currentHalt
                )
        );
        model.setProgressAfter(
                progressAfter(
                        model.getHaltIndex(),
                        currentIndex,
                        currentHalt,
                        haltAfter
                )
        );
        return model;
    }

    /**
     * Selects which half-interval calculateProgress reports for a segment.
     */
    public enum ProgressPart {
        FIRST, SECOND;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(ProgressPart.values());
    }
}
