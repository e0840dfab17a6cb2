/*
 * Turns a train run (Wellerex) and its stops (Halt) into the models of the train details screen:
 * header, realtime and HIM notes, a stop list, highlighted position, timetable text, attribute
 * items and a refresh duration. The stop list is a departure entry, intermediate entries produced
 * by the StopListBuilder base, and an arrival entry. The departure and arrival builders create
 * their models with zero progress and TimeState.NONE, then run the same update methods that
 * updateUiModels later applies to a whole list. Those update methods find each model's stop
 * through the model's stored halt index, so they expect the refreshed stop list in the same order
 * as the one the models were built from.
 */
package app.travel;

import android.content.Context;

import app.checkin2.TimeState;
import app.journey.segment.AbschnittUiModel;
import app.journey.segment.FahrzeugAbschnittStartUiModel;
import app.journey.segment.SectionEndUiModel;
import app.journey.segment.TimedSegmentUiModel;
import app.journey.segment.VerbindungsdetailsNotizUiModel;
import app.journey.segment.ZwischenhaltUiModel;
import app.journey.ui.HaltMatcher;
import app.journey3.JourneyDescriptions;
import app.journey3.JourneyFormatter;
import app.support2.TextNormalizer;
import app.travel.format.DateFormatter;
import app.wellerex.WellerexHeaderUiModel;
import app.wellerex.WellerexUiModel;

import db.vendo.android.vendigator.domain.model.beldalin.Fahrplan;
import db.vendo.android.vendigator.domain.model.beldalin.Halt;
import db.vendo.android.vendigator.domain.model.beldalin.Klasse;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.beldalin.VerbindungsabschnittKt;
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex;
import db.vendo.android.vendigator.domain.model.beldalin.WellerexKt;

import de.hafas.android.db.huawei.R;

import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;
import timber.log.Timber;

/**
 * Extends StopListBuilder, whose helpers are called here unqualified: current-stop lookup,
 * progress and time-state calculations, note mapping, platform color and intermediate stop
 * creation.
 */
public final class ZugDetailsMapper extends StopListBuilder {

    private final Context context;
    private final AttributeIconMapper zugattributeUiMapper;
    /**
     * Returned through the getClock override and used for the past-run check in toLorroVikItem.
     */
    private final Clock clock;

    public ZugDetailsMapper(
            final Context context,
            final AttributeIconMapper zugattributeUiMapper,
            final Clock clock
    ) {
        super(context, clock);
        this.context = context;
        this.zugattributeUiMapper = zugattributeUiMapper;
        this.clock = clock;
    }

    /**
     * Header for a single connection section: the title comes from its middle text and direction,
     * the date and time from the section's departure, reduced to local date-time so the zone
     * offset is dropped before formatting.
     */
    public WellerexHeaderUiModel toConnectionItem(final Verbindungsabschnitt abschnitt) {
        final CharSequence title = formatDirectionTitle(abschnitt.getMitteltext(), abschnitt.getRichtung());
        final String date = DateFormatter.formatDateTime(VerbindungsabschnittKt.getAbgang(abschnitt).toLocalDateTime(), context);

        return new WellerexHeaderUiModel(date, title);
    }

    /**
     * Assembles the full train details model. Realtime notes come before HIM notes, the
     * highlighted index is the first stop matching the first highlighted matcher, and the
     * timetable text is null when the run has no Fahrplan.
     */
    public WellerexUiModel toLorroVikItem(
            final Wellerex wellerex,
            final Klasse klasse,
            final Set<HaltMatcher> highlightedStops
    ) {
        final CharSequence title = formatDirectionTitle(WellerexKt.getDisplayname(wellerex), wellerex.getRichtung());
        final String date = DateFormatter.formatDate(wellerex.getReisetag(), context);
        final WellerexHeaderUiModel header = new WellerexHeaderUiModel(date, title);
        final List<VerbindungsdetailsNotizUiModel> connectionNotes = CollectionsKt.plus(
                mapRealtimeNotes(wellerex.getEchtzeitNotizen()),
                mapHimNotes(wellerex.getHimNotizen())
        );
        // Start and end entries in this list already carry their progress and time state, because
        // their builders apply the update methods right after construction.
        final List<AbschnittUiModel> stops = buildStopList(wellerex.getHalte(), klasse, highlightedStops);
        final List products = zugattributeUiMapper.toAttributeItems(wellerex.getAttributNotizen());
        final String schedule = wellerex.getFahrplan() != null ? buildTimetableText(wellerex.getFahrplan()) : null;
        // A train run that has already arrived gets -1, which turns the periodic refresh off;
        // otherwise the refresh interval follows the journey duration.
        final long durationMillis = TravelDisplayHelpers.isWellerexPast(wellerex, ZonedDateTime.now(clock)) ? -1 : TravelFormatter.INSTANCE.getDurationMillis(TravelDisplayHelpers.getJourneyDuration(wellerex));

        return new WellerexUiModel(
                header,
                connectionNotes,
                stops,
                findHighlightedIndex(highlightedStops, wellerex.getHalte()),
                schedule,
                products,
                durationMillis
        );
    }

    /**
     * Regular timetable and days without service are joined on two lines when both exist; either
     * one alone is returned as is, and null is returned when neither is set.
     */
    public String buildTimetableText(final Fahrplan fahrplan) {
        if (fahrplan.getRegulaererFahrplan() != null && fahrplan.getTageOhneFahrt() != null) {
            return fahrplan.getRegulaererFahrplan() + "\n" + fahrplan.getTageOhneFahrt();
        } else if (fahrplan.getRegulaererFahrplan() != null) {
            return fahrplan.getRegulaererFahrplan();
        } else if (fahrplan.getTageOhneFahrt() != null) {
            return fahrplan.getTageOhneFahrt();
        }
        return null;
    }

    /**
     * Refreshes progress and time states of already built models against a newer stop list. Models
     * of any other type map to null and are dropped, so the result can be shorter than the input;
     * start and end models are changed through their setters and returned as the same objects.
     */
    public List<TimedSegmentUiModel> updateUiModels(
            final List<AbschnittUiModel> uiModels,
            final List<Halt> halte
    ) {
        return uiModels.stream()
                .<TimedSegmentUiModel>map(model -> {
                    if (model instanceof FahrzeugAbschnittStartUiModel) {
                        return updateDepartureStop(((FahrzeugAbschnittStartUiModel) model), halte);
                    } else if (model instanceof ZwischenhaltUiModel) {
                        return updateIntermediateStop(((ZwischenhaltUiModel) model), halte);
                    } else if (model instanceof SectionEndUiModel) {
                        return applyIntermediateStopTime(((SectionEndUiModel) model), halte);
                    }
                    return null;
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    private ZwischenhaltUiModel updateIntermediateStop(
            final ZwischenhaltUiModel zwischenhaltUiModel,
            final List<Halt> halte
    ) {
        // An intermediate entry needs a stop on both sides to compute its progress, so an entry
        // whose index is the first or last of the list, or out of range, is logged and returned
        // unchanged.
        final int currentStopIndex = findCurrentStopIndex(halte);
        final Halt currentHalt = CollectionsKt.getOrNull(halte, zwischenhaltUiModel.getHaltIndex());
        if (currentHalt == null) {
            Timber.Forest.e("Unable to update Zwischenhalt Progress because currentHalt didn't exist.");
            return zwischenhaltUiModel;
        }
        final Halt haltBefore = CollectionsKt.getOrNull(halte, zwischenhaltUiModel.getHaltIndex() - 1);
        if (haltBefore == null) {
            Timber.Forest.e("Unable to update Zwischenhalt Progress because haltBefore didn't exist.");
            return zwischenhaltUiModel;
        }
        final Halt haltAfter = CollectionsKt.getOrNull(halte, zwischenhaltUiModel.getHaltIndex() + 1);
        if (haltAfter == null) {
            Timber.Forest.e("Unable to update Zwischenhalt Progress because haltAfter didn't exist.");
            return zwischenhaltUiModel;
        }
        return applyProgress(zwischenhaltUiModel, currentStopIndex, currentHalt, haltBefore, haltAfter);
    }

    /**
     * Used for the arrival entry: progress runs from the previous stop to this one, and the end
     * marker state comes from the stop's effective arrival time. With a halt index out of range or
     * at 0 the model is returned untouched.
     */
    private SectionEndUiModel applyIntermediateStopTime(final SectionEndUiModel arrivalStop, final List<Halt> halte) {
        final Halt currentHalt = CollectionsKt.getOrNull(halte, arrivalStop.getHaltIndex());
        if (currentHalt == null) {
            return arrivalStop;
        }
        final Halt haltBefore = CollectionsKt.getOrNull(halte, arrivalStop.getHaltIndex() - 1);
        if (haltBefore == null) {
            return arrivalStop;
        }
        final int currentStopIndex = findCurrentStopIndex(halte);
        arrivalStop.setProgress(progressBefore(CollectionsKt.getLastIndex(halte), currentStopIndex, haltBefore, currentHalt));

        final ZonedDateTime effectiveArrival = TravelDisplayHelpers.getEffectiveArrival(currentHalt);
        final TimeState arrivalState = getArrivalState(effectiveArrival, 0, 0, null);
        arrivalStop.setEndPerlType(arrivalState);
        return arrivalStop;
    }

    /**
     * Counterpart for the start entry: progress needs the following stop, so a one-stop list or an
     * index at the end leaves the model as built.
     */
    private FahrzeugAbschnittStartUiModel updateDepartureStop(
            final FahrzeugAbschnittStartUiModel startModel,
            final List<Halt> halte
    ) {
        final Halt currentHalt = CollectionsKt.getOrNull(halte, startModel.getHaltIndex());
        if (currentHalt == null) {
            return startModel;
        }
        final Halt haltAfter = CollectionsKt.getOrNull(halte, startModel.getHaltIndex() + 1);
        if (haltAfter == null) {
            return startModel;
        }
        final int currentStopIndex = findCurrentStopIndex(halte);
        final ZonedDateTime effectiveDeparture = TravelDisplayHelpers.getEffectiveDeparture(currentHalt);
        // When the stop has no effective departure, or no state is derived from it, the start
        // marker falls back to TimeState.NONE on the next line.
        final TimeState departureState = effectiveDeparture != null ? getDepartureState(effectiveDeparture, startModel.getHaltIndex(), null) : null;
        startModel.setStartPerlType(departureState != null ? departureState : TimeState.NONE);
        startModel.setProgress(progressAfter(startModel.getAbschnittIndex(), currentStopIndex, currentHalt, haltAfter));
        return startModel;
    }

    /**
     * Returns null for an empty stop list. Notes are ordered occupancy for the chosen class,
     * service, realtime, then HIM, and their texts also feed the accessibility description.
     */
    public FahrzeugAbschnittStartUiModel buildDepartureStop(final List<Halt> halte, final Klasse klasse) {
        final Halt firstHalt = CollectionsKt.getOrNull(halte, 0);
        if (firstHalt == null) {
            return null;
        }
        final String locationName = firstHalt.getOrt().getName();
        final ZonedDateTime departure = firstHalt.getAbgangsDatum();
        // Planned and realtime times are reduced to local date-time before formatting and before
        // delayColor picks the time color; without a realtime departure the realtime text stays
        // null.
        final LocalDateTime departureDateTime = departure != null ? departure.toLocalDateTime() : null;
        final ZonedDateTime realtimeDeparture = firstHalt.getEzAbgangsDatum();
        final LocalDateTime realtimeDepartureDateTime = realtimeDeparture != null ? realtimeDeparture.toLocalDateTime() : null;
        final String realTimeDepartureTime = realtimeDepartureDateTime != null ? realtimeDepartureDateTime.format(StopListBuilder.Companion.getTimeFormatter()) : null;

        final int platformColor = getPlatformColor(firstHalt);
        final JourneyFormatter journeyFormatter = JourneyFormatter.INSTANCE;
        final String platform = journeyFormatter.getPlatform(firstHalt);
        // Without a platform the line under the station name is an empty string, not null.
        final String mainText = platform != null ? context.getString(R.string.platformTemplate, platform) : "";
        final int timeColor = journeyFormatter.delayColor(departureDateTime, realtimeDepartureDateTime, R.color.defaultTextColor);
        final List<VerbindungsdetailsNotizUiModel> connectionNotes = CollectionsKt.plus(
                CollectionsKt.plus(
                        AuslastungMapper.INSTANCE.buildAuslastungList(firstHalt.getAuslastungsInfos(), klasse, false),
                        mapServiceNotes(firstHalt.getServiceNotiz())
                ),
                mapRealtimeNotes(firstHalt.getEchtzeitNotizen())
        );
        final List<VerbindungsdetailsNotizUiModel> realtimeAndHim = CollectionsKt.plus(connectionNotes,
                mapHimNotes(firstHalt.getHimNotizen()));

        final JourneyDescriptions journeyDescriptions = JourneyDescriptions.INSTANCE;
        final String accessibilityDescription = journeyDescriptions.departureDescription(
                context,
                null,
                journeyFormatter.formatTemporal(departureDateTime),
                realTimeDepartureTime,
                locationName,
                firstHalt,
                CollectionsKt.map(realtimeAndHim, VerbindungsdetailsNotizUiModel::getNotizText)
        );

        final FahrzeugAbschnittStartUiModel startModel = new FahrzeugAbschnittStartUiModel(
                journeyFormatter.formatTemporal(departureDateTime),
                realTimeDepartureTime,
                timeColor,
                locationName,
                mainText,
                platformColor,
                android.R.color.transparent,
                -1,
                "",
                R.color.verbindungsdetails_grey,
                android.R.color.transparent,
                null,
                TimeState.NONE,
                null,
                0f,
                0,
                accessibilityDescription,
                CollectionsKt.emptyList(),
                realtimeAndHim,
                CollectionsKt.emptyList(),
                0,
                CollectionsKt.emptyList(),
                false,
                null,
                null,
                false,
                null,
                firstHalt.getOrt(),
                null,
                null,
                null,
                null,
                // default-argument mask and marker
                -138412032,
                null
        );

        // Fills in progress and the start marker state right away, so the model is complete before
        // any later updateUiModels pass; with only one stop it stays at zero progress and
        // TimeState.NONE.
        updateDepartureStop(startModel, halte);

        return startModel;
    }

    /**
     * For an empty list getLastIndex is -1, getOrNull then yields null and no arrival entry is
     * built. Unlike the departure entry, these notes carry no occupancy and are ordered service,
     * realtime, HIM.
     */
    private SectionEndUiModel buildArrivalStop(final List<Halt> halte) {
        final Halt lastHalt = CollectionsKt.getOrNull(halte, CollectionsKt.getLastIndex(halte));
        if (lastHalt == null) {
            return null;
        }
        final String locationName = lastHalt.getOrt().getName();
        final ZonedDateTime arrival = lastHalt.getAnkunftsDatum();
        final LocalDateTime arrivalDateTime = arrival != null ? arrival.toLocalDateTime() : null;
        final ZonedDateTime realtimeArrival = lastHalt.getEzAnkunftsDatum();
        final LocalDateTime realtimeArrivalDateTime = realtimeArrival != null ? realtimeArrival.toLocalDateTime() : null;
        final String realtimeArrivalTime = realtimeArrivalDateTime != null ? realtimeArrivalDateTime.format(StopListBuilder.Companion.getTimeFormatter()) : null;

        final JourneyFormatter journeyFormatter = JourneyFormatter.INSTANCE;
        final int timeColor = journeyFormatter.delayColor(arrivalDateTime, realtimeArrivalDateTime, R.color.defaultTextColor);
        final int platformColor = getPlatformColor(lastHalt);
        final String platform = journeyFormatter.getPlatform(lastHalt);
        final String mainText = platform != null ? context.getString(R.string.platformTemplate, platform) : "";
        final List<VerbindungsdetailsNotizUiModel> connectionNotes = CollectionsKt.plus(
                CollectionsKt.plus(
                        mapServiceNotes(lastHalt.getServiceNotiz()),
                        mapRealtimeNotes(lastHalt.getEchtzeitNotizen())
                ),
                mapHimNotes(lastHalt.getHimNotizen())
        );
        final JourneyDescriptions journeyDescriptions = JourneyDescriptions.INSTANCE;
        final String accessibilityDescription = journeyDescriptions.arrivalDescription(
                context,
                journeyFormatter.formatTemporal(arrivalDateTime),
                realtimeArrivalTime,
                locationName,
                lastHalt,
                CollectionsKt.map(connectionNotes, VerbindungsdetailsNotizUiModel::getNotizText)
        );
        final SectionEndUiModel sectionEndUiModel = new SectionEndUiModel(
                journeyFormatter.formatTemporal(arrivalDateTime),
                realtimeArrivalTime,
                timeColor,
                locationName,
                mainText,
                platformColor,
                android.R.color.transparent,
                0f,
                TimeState.NONE,
                accessibilityDescription,
                connectionNotes,
                0,
                CollectionsKt.getLastIndex(halte),
                null,
                lastHalt.getOrt(),
                null,
                null,
                // default-argument mask and marker
                106496,
                null
        );

        // Sets the progress from the second-to-last stop and the end marker state; with a single
        // stop the model keeps zero progress and TimeState.NONE.
        applyIntermediateStopTime(sectionEndUiModel, halte);

        return sectionEndUiModel;
    }

    /**
     * Empty strings count as missing. With both values the combined template is used, otherwise
     * the one present value gets its own template, and with neither the result is null; the
     * formatted string is passed through TextNormalizer.fromHtml.
     */
    public CharSequence formatDirectionTitle(final String displayName, final String richtung) {
        String titleText = null;
        if ((displayName != null && !displayName.isEmpty()) && (richtung != null && !richtung.isEmpty())) {
            titleText = context.getString(R.string.wellerexConnectionAll, displayName, richtung);
        } else if (displayName != null && !displayName.isEmpty()) {
            titleText = context.getString(R.string.wellerexConnectionTrain, displayName);
        } else if (richtung != null && !richtung.isEmpty()) {
            titleText = context.getString(R.string.wellerexConnectionLocation, richtung);
        }
        return titleText != null ? TextNormalizer.fromHtml(titleText) : null;
    }

    /**
     * Only the first matcher in the set's iteration order is used, and the first stop it matches
     * wins. No matcher, no match, or a match on the first stop all give 0; a match on the third
     * stop gives 2.
     */
    public int findHighlightedIndex(final Set<HaltMatcher> highlightedStops, final List<Halt> halte) {
        final HaltMatcher firstSelected = CollectionsKt.firstOrNull(highlightedStops);
        if (firstSelected != null) {
            int firstSelectedIndex = 0;
            for (int idx = 0; idx < halte.size(); idx++) {
                if (firstSelected.matches(halte.get(idx))) {
                    firstSelectedIndex = idx;
                    break;
                }
            }

            return firstSelectedIndex > 0 ? firstSelectedIndex : 0;
        }
        return 0;
    }

    /**
     * Overrides the base class getter to return the clock passed to this constructor.
     */
    @Override
    public Clock getClock() {
        return clock;
    }

    /**
     * Builds the stop list in display order: departure, intermediate entries starting at index 0,
     * then arrival. Start and end entries are skipped only for an empty list, so a single stop
     * yields both a departure and an arrival entry for the same halt.
     */
    private List<AbschnittUiModel> buildStopList(
            final List<Halt> halte,
            final Klasse selectedClass,
            final Set<HaltMatcher> highlightedStops
    ) {
        final List<AbschnittUiModel> items = new ArrayList<>();
        // Computed once and passed only to intermediate stop creation; the departure and arrival
        // update methods look it up again themselves.
        final int currentStopIndex = findCurrentStopIndex(halte);

        // add departure
        final FahrzeugAbschnittStartUiModel departure = buildDepartureStop(halte, selectedClass);
        if (departure != null) {
            items.add(departure);
        }

        // add intermediate stops
        final List<AbschnittUiModel> intermediateStops = createIntermediateStops(
                halte,
                0,
                currentStopIndex,
                selectedClass,
                highlightedStops
        );
        items.addAll(intermediateStops);

        // add arrival
        final SectionEndUiModel arrival = buildArrivalStop(halte);
        if (arrival != null) {
            items.add(arrival);
        }

        return items;
    }
}
