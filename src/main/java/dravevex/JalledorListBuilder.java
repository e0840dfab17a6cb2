/*
 * Turns jalledor position data into a flat list of UI rows: connection rows made by buildRow, day
 * header rows and "no connections" rows that cover a searched time window. buildList builds a new
 * list. prependToList and extendList copy an existing list and merge earlier or later results into
 * it, replacing rows whose id already exists and adding day headers where the day changes. Day
 * strings come from DateFormatter.formatLocal with the injected clock and a lazily loaded pattern.
 * Each connection row also carries a spoken content description assembled from string resources.
 */
package dravevex;

import android.content.Context;

import db.vendo.android.vendigator.domain.model.jalledor.JalledorAbfahrtPosition;
import db.vendo.android.vendigator.domain.model.jalledor.JalledorAnkunftPosition;
import db.vendo.android.vendigator.domain.model.jalledor.IJalledorData;
import db.vendo.android.vendigator.domain.model.jalledor.IJalledorPositionData;
import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz;
import db.vendo.android.vendigator.domain.model.beldalin.Ort;

import de.hafas.android.db.huawei.R;

import java.time.Clock;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import jalledor.JalledorConnectionUiModel;

import app.travel.TravelDisplayHelpers;

import app.travel.format.DateFormatter;

import app.journey3.JourneyDescriptions;
import app.journey3.JourneyFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.beldalin.ui.JalledorNoConnectionUiModel;
import app.beldalin.ui.IdentifiedUiModel;
import app.beldalin.ui.BeldalinDayUiModel;

public final class JalledorListBuilder {

    /**
     * Source of every localized string here, and also passed to formatLocal whenever a day string
     * is built.
     */
    private final Context context;
    /**
     * Used only as the clock argument of DateFormatter.formatLocal when day strings are built.
     */
    private final Clock clock;
    private final Lazy<DateTimeFormatter> dateFormat;

    public JalledorListBuilder(Context context, Clock clock) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(clock, "clock");
        this.context = context;
        this.clock = clock;
        // The pattern is read from the reisenGruppeHeaderDateFormat resource and parsed on the
        // first getDateFormat call, so at most once per builder.
        this.dateFormat = LazyKt.lazy(
                () -> DateTimeFormatter.ofPattern(context.getString(R.string.reisenGruppeHeaderDateFormat)));
    }

    /**
     * Maps one position to a connection row. Planned and real-time times are formatted separately,
     * each becoming null when its date is missing. The delay color comes from JourneyFormatter
     * comparing the two dates, with beldalinSmallDelay passed in as a color.
     */
    private final JalledorConnectionUiModel buildRow(IJalledorPositionData position) {
        int delayColor = JourneyFormatter.INSTANCE
                .delayColor(
                        position.getRelevantDate(),
                        position.getRelevantEzDate(),
                        R.color.beldalinSmallDelay);

        // Wellerex params are set only when the position has a wellerex id. Their date is what
        // prependPositions and appendPositions read to work out the day of rows that have no day
        // header above them.
        JalledorConnectionUiModel.WellerexParams wellerexParams = null;
        String wellerexId = position.getWellerexId();
        if (wellerexId != null) {
            wellerexParams = new JalledorConnectionUiModel.WellerexParams(wellerexId, position.getAbfrageOrt().getName(), position.getRelevantDate());
        }

        // The subtitle prefers "von" with the start location, then "nach" with the direction, and
        // is an empty string when neither exists, so start is never null.
        String start;
        String startLocation = position.getStartLocation();
        if (startLocation != null) {
            start = context.getString(R.string.von, startLocation);
        } else {
            if (position.getDirection() != null) {
                start = context.getString(R.string.nach, position.getDirection());
            } else {
                start = null;
            }
            start = start == null ? "" : start;
        }

        ZonedDateTime relevantDate = position.getRelevantDate();
        String relevantDateStr = relevantDate != null
                ? DateFormatter.format(relevantDate) : null;

        ZonedDateTime relevantEzDate = position.getRelevantEzDate();
        String relevantEzDateStr = relevantEzDate != null
                ? DateFormatter.format(relevantEzDate)
                : null;

        String mitteltext = position.getMitteltext();
        // Line label: mitteltext, else kurztext, else an empty string.
        String number = mitteltext != null ? mitteltext : position.getKurztext();
        number = number != null ? number : "";

        Integer iconRes = TravelDisplayHelpers.gattungIconRes(position.getProduktGattung());

        // A real-time platform wins over the planned one, and getPlatformColor returns dbRed in
        // exactly that case, so a changed platform is both shown and highlighted.
        String gleis = position.getEzGleis();
        gleis = gleis != null ? gleis : position.getGleis();
        int colorRes = getPlatformColor(position);

        // Only the first real-time note reaches the row; a null or empty note list leaves
        // notizText null.
        List<EchtzeitNotiz> echtzeitNotizen = position.getEchtzeitNotizen();
        EchtzeitNotiz firstNotiz = echtzeitNotizen != null
                ? (EchtzeitNotiz) CollectionsKt.firstOrNull(echtzeitNotizen)
                : null;
        String notizText = firstNotiz != null ? firstNotiz.getText() : null;

        // The same text the public describePosition returns, stored as the row's content
        // description.
        String contentDescription = describePosition(position);

        return new JalledorConnectionUiModel(
                relevantDateStr,
                relevantEzDateStr,
                delayColor,
                number,
                iconRes,
                start,
                gleis,
                colorRes,
                notizText,
                wellerexParams,
                contentDescription);
    }

    /**
     * Joins the line name, direction, planned and expected departure, platform text and first note
     * with single spaces. Missing parts become empty strings rather than being dropped, so a
     * departure without real-time data still keeps the separators around the empty
     * expected-departure slot.
     */
    private String describeDeparture(JalledorAbfahrtPosition position) {
        String mitteltext = position.getMitteltext();
        String name = mitteltext != null ? mitteltext : position.getKurztext();
        name = name != null ? name : "";

        String direction = context.getString(R.string.nach, position.getRichtung());

        JourneyDescriptions jd = JourneyDescriptions.INSTANCE;
        String plannedDeparture = jd.plannedDepartureDescription(
                context,
                DateFormatter.format(position.getAbgangsDatum()));

        // Stays empty when there is no real-time departure.
        String expectedDeparture = "";
        ZonedDateTime ezAbgangsDatum = position.getEzAbgangsDatum();
        if (ezAbgangsDatum != null) {
            String ezBahnhofsAbfahrtzeitStr = DateFormatter.format(ezAbgangsDatum);
            if (ezBahnhofsAbfahrtzeitStr != null) {
                expectedDeparture = jd.expectedDepartureDescription(context, ezBahnhofsAbfahrtzeitStr);
            }
        }

        String platformDescription = getPlatformText(position);

        List<EchtzeitNotiz> echtzeitNotizen = position.getEchtzeitNotizen();
        EchtzeitNotiz firstNotiz = echtzeitNotizen != null
                ? (EchtzeitNotiz) CollectionsKt.firstOrNull(echtzeitNotizen)
                : null;
        String notizText = firstNotiz != null ? firstNotiz.getText() : null;
        notizText = notizText != null ? notizText : "";

        return name + " " + direction + " " + plannedDeparture + " " +
                expectedDeparture + " " + platformDescription + " " + notizText;
    }

    /**
     * Arrival counterpart of describeDeparture. It uses "von" plus the origin name in place of the
     * direction, and arrival times in place of departure times, with the same space joining.
     */
    private String describeArrival(JalledorAnkunftPosition position) {
        String mitteltext = position.getMitteltext();
        String name = mitteltext != null ? mitteltext : position.getKurztext();
        name = name != null ? name : "";

        Ort abgangsOrt = position.getAbgangsOrt();
        // With no origin, null is passed as the format argument to getString.
        String start = context.getString(R.string.von, abgangsOrt != null ? abgangsOrt.getName() : null);

        // Stays empty when the planned arrival is missing, the same as the expected arrival below.
        String plannedArrivalDescription = "";
        ZonedDateTime ankunftsDatum = position.getAnkunftsDatum();
        if (ankunftsDatum != null) {
            String plannedArrivalStr = DateFormatter.format(ankunftsDatum);
            if (plannedArrivalStr != null) {
                plannedArrivalDescription = JourneyDescriptions.INSTANCE
                        .plannedArrivalDescription(context, plannedArrivalStr);
            }
        }

        String expectedArrivalDescription = "";
        ZonedDateTime ezAnkunftsDatum = position.getEzAnkunftsDatum();
        if (ezAnkunftsDatum != null) {
            String dateStr = DateFormatter.format(ezAnkunftsDatum);
            if (dateStr != null) {
                expectedArrivalDescription = JourneyDescriptions.INSTANCE
                        .expectedArrivalDescription(context, dateStr);
            }
        }

        String platformDescription = getPlatformText(position);

        List<EchtzeitNotiz> echtzeitNotizen = position.getEchtzeitNotizen();
        EchtzeitNotiz firstNotiz = echtzeitNotizen != null
                ? (EchtzeitNotiz) CollectionsKt.firstOrNull(echtzeitNotizen)
                : null;
        String notizText = firstNotiz != null ? firstNotiz.getText() : null;
        notizText = notizText != null ? notizText : "";

        return name + " " + start + " " + plannedArrivalDescription + " " +
                expectedArrivalDescription + " " + platformDescription + " " + notizText;
    }

    /**
     * Arrival positions are tried first. Since describeArrival always returns a concatenated
     * string, the departure branch runs only for non-arrival positions, and any other position
     * type yields an empty string. description is typed Object because it first holds the cast
     * position and then the text.
     */
    public String describePosition(IJalledorPositionData position) {
        Intrinsics.checkNotNullParameter(position, "position");
        Object description = position instanceof JalledorAnkunftPosition
                ? (JalledorAnkunftPosition) position : null;
        if (description == null || (description = describeArrival((JalledorAnkunftPosition) description)) == null) {
            description = position instanceof JalledorAbfahrtPosition
                    ? (JalledorAbfahrtPosition) position : null;
            if (description != null) {
                description = describeDeparture((JalledorAbfahrtPosition) description);
            } else {
                description = "";
            }
        }
        return (String) description;
    }

    /**
     * Changed-platform wording when a real-time platform exists, plain platform wording for the
     * planned one, otherwise empty; this is the same platform choice buildRow makes.
     */
    private String getPlatformText(IJalledorPositionData position) {
        String ezGleis = position.getEzGleis();
        if (ezGleis != null) {
            String string = context.getString(R.string.platformChangedContentDescription, ezGleis);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        String gleis = position.getGleis();
        if (gleis != null) {
            String string2 = context.getString(R.string.platformContentDescription, gleis);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
        return "";
    }

    private int getPlatformColor(IJalledorPositionData position) {
        return position.getEzGleis() != null ? R.color.dbRed : R.color.gleisDefault;
    }

    private String getNoTrainsText(String startTime, String endTime) {
        String string = context.getString(R.string.keineFahrtenContentDescription, startTime, endTime);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    private final DateTimeFormatter getDateFormat() {
        return (DateTimeFormatter) dateFormat.getValue();
    }

    /**
     * Builds the list for one search from scratch. With no positions, it holds a single
     * no-connections row from searchDateTime to intervallInStunden + 1 hours later; for example,
     * 10:00 with an interval of 2 gives 10:00 to 13:00. Otherwise each position adds a connection
     * row, preceded by a day header when needed.
     */
    public List<IdentifiedUiModel> buildList(IJalledorData data, ZonedDateTime searchDateTime, long intervallInStunden) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(searchDateTime, "searchDateTime");
        ArrayList result = new ArrayList();

        if (data.getJalledorPositionenData().isEmpty()) {
            String startTime = DateFormatter.format(searchDateTime);
            ZonedDateTime plusHours = searchDateTime.plusHours(intervallInStunden + 1);
            Intrinsics.checkNotNullExpressionValue(plusHours, "plusHours(...)");
            String endTime = DateFormatter.format(plusHours);
            result.add(new JalledorNoConnectionUiModel(startTime, endTime, getNoTrainsText(startTime, endTime)));
        } else {
            Iterable<IJalledorPositionData> jalledorPositionenData = data.getJalledorPositionenData();
            ArrayList rowsOfData = new ArrayList();
            String lastDateStr = null;
            Iterator<IJalledorPositionData> it = jalledorPositionenData.iterator();
            while (it.hasNext()) {
                IJalledorPositionData position = it.next();
                // A position without a relevant date gets a null day string, so it gets no header
                // and leaves lastDateStr unchanged.
                ZonedDateTime relevantDate = position.getRelevantDate();
                String currentDateStr = relevantDate != null
                        ? DateFormatter.formatLocal(relevantDate.toLocalDateTime(), clock, context, getDateFormat())
                        : null;
                BeldalinDayUiModel dayRow = null;
                // day headers are only shown when the positions span more than one day
                if (!Intrinsics.areEqual(currentDateStr, lastDateStr) &&
                        JalledorDateUtils.hasMultipleDates(data)) {
                    if (currentDateStr != null) {
                        dayRow = new BeldalinDayUiModel(currentDateStr);
                        // lastDateStr moves only when a header is written, so consecutive
                        // positions on the same day share one header.
                        lastDateStr = currentDateStr;
                    }
                }
                // listOfNotNull drops the header slot when no header was made, leaving just the
                // connection row.
                List<IdentifiedUiModel> rows = CollectionsKt.listOfNotNull(dayRow, buildRow(position));
                CollectionsKt.addAll(rowsOfData, rows);
            }
            result.addAll(rowsOfData);
        }

        return result;
    }

    /**
     * Merges results for an earlier time window in front of currentList. The rows are copied into
     * a new mutable list that is then changed and returned. An empty result becomes a
     * no-connections row at the top; otherwise the positions are inserted ahead of the existing
     * rows.
     */
    public List<IdentifiedUiModel> prependToList(IJalledorData data, List<? extends IdentifiedUiModel> currentList,
                                                 ZonedDateTime searchDateTime, long intervallInStunden) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        Intrinsics.checkNotNullParameter(searchDateTime, "searchDateTime");
        List<IdentifiedUiModel> result = CollectionsKt.toMutableList(currentList);

        if (data.getJalledorPositionenData().isEmpty()) {
            prependEmptyPeriod(result, searchDateTime, intervallInStunden);
        } else {
            prependPositions(data, result);
        }

        return result;
    }

    /**
     * Later-window counterpart of prependToList: the copy gets a no-connections row or the new
     * positions at its end.
     */
    public List<IdentifiedUiModel> extendList(IJalledorData data, List<? extends IdentifiedUiModel> currentList,
                                              ZonedDateTime searchDateTime, long intervallInStunden) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(currentList, "currentList");
        Intrinsics.checkNotNullParameter(searchDateTime, "searchDateTime");
        List<IdentifiedUiModel> result = CollectionsKt.toMutableList(currentList);

        if (data.getJalledorPositionenData().isEmpty()) {
            addEmptyPeriod(result, searchDateTime, intervallInStunden);
        } else {
            appendPositions(result, data);
        }

        return result;
    }

    /**
     * Puts a no-connections row at the top, after a leading day header if there is one. list must
     * hold at least one row after such a header, because first and get throw otherwise. If that
     * row already has no connections, the windows merge: it is replaced by one starting at
     * searchStart that keeps the old end. For example, 12:00 to 15:00 with a new search at 09:00
     * becomes 09:00 to 15:00.
     */
    private void prependEmptyPeriod(List<IdentifiedUiModel> list, ZonedDateTime searchStart, long intervallInStunden) {
        int insertIndex = CollectionsKt.first(list) instanceof BeldalinDayUiModel
                ? 1 : 0;
        Object firstRow = list.get(insertIndex);
        // Only a flag: it is non-null once the merge has happened, which ends the method.
        Unit unitIfEmpty;
        if ((firstRow instanceof JalledorNoConnectionUiModel
                ? (JalledorNoConnectionUiModel) firstRow : null) != null) {
            list.remove(insertIndex);
            String startTime = DateFormatter.format(searchStart);
            JalledorNoConnectionUiModel existingEmpty = (JalledorNoConnectionUiModel) firstRow;
            String endTime = existingEmpty.getEndTime();
            list.add(insertIndex, new JalledorNoConnectionUiModel(startTime, endTime, getNoTrainsText(startTime, endTime)));
            unitIfEmpty = Unit.INSTANCE;
        } else {
            unitIfEmpty = null;
        }
        if (unitIfEmpty != null) {
            return;
        }

        // With no row to merge with, a new window of intervallInStunden + 1 hours from searchStart
        // is inserted.
        String startTime = DateFormatter.format(searchStart);
        ZonedDateTime plusHours = searchStart.plusHours(intervallInStunden + 1);
        Intrinsics.checkNotNullExpressionValue(plusHours, "plusHours(...)");
        String endTime = DateFormatter.format(plusHours);
        list.add(insertIndex, new JalledorNoConnectionUiModel(startTime, endTime, getNoTrainsText(startTime, endTime)));
    }

    /**
     * Inserts earlier positions ahead of the current rows. offset is 1 when the list opens with a
     * day header, so new rows go after it. knownDayStart is that header's date; without a header
     * it is the day of the first connection's wellerex date, or null. currentData must not be
     * empty, since first throws.
     */
    private void prependPositions(IJalledorData data, List<IdentifiedUiModel> currentData) {
        Object firstRow = CollectionsKt.first(currentData);
        int offset = (firstRow instanceof BeldalinDayUiModel
                ? (BeldalinDayUiModel) firstRow : null) != null ? 1 : 0;
        Object firstRow2 = CollectionsKt.first(currentData);
        String knownDayStart = (firstRow2 instanceof BeldalinDayUiModel
                ? (BeldalinDayUiModel) firstRow2 : null) != null
                ? ((BeldalinDayUiModel) firstRow2).getDatum() : null;
        if (knownDayStart == null) {
            JalledorConnectionUiModel firstConnection = null;
            for (IdentifiedUiModel row : currentData) {
                if (row instanceof JalledorConnectionUiModel) {
                    firstConnection = (JalledorConnectionUiModel) row;
                    break;
                }
            }
            JalledorConnectionUiModel.WellerexParams wellerexParams = firstConnection != null
                    ? firstConnection.getWellerexParams() : null;
            ZonedDateTime datum = wellerexParams != null ? wellerexParams.getDatum() : null;
            if (datum != null) {
                knownDayStart = DateFormatter.formatLocal(datum.toLocalDateTime(), clock, context, getDateFormat());
            } else {
                knownDayStart = null;
            }
        }
        String lastData = knownDayStart;
        int offset2 = offset;
        int index = 0;
        // Worked case: rows C1 and C2 with no header, whose wellerex date is a Monday, plus one
        // new position P on Sunday. A Sunday header goes to index 0 and offset2 becomes 1. P is
        // inserted at 0 + 1. Because P is the last position and its day differs from Monday, a
        // Monday header is placed at index 2, giving Sunday, P, Monday, C1, C2.
        for (Object obj : data.getJalledorPositionenData()) {
            int index2 = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            IJalledorPositionData position = (IJalledorPositionData) obj;

            ZonedDateTime relevantDate = position.getRelevantDate();
            String currentDateStr = relevantDate != null
                    ? DateFormatter.formatLocal(relevantDate.toLocalDateTime(), clock, context, getDateFormat())
                    : null;

            // A new day header always goes to index 0, and offset2 grows by one per header only
            // when the list did not start with a header.
            if (currentDateStr != null && !Intrinsics.areEqual(currentDateStr, lastData)) {
                currentData.add(0, new BeldalinDayUiModel(currentDateStr));
                if (offset == 0) {
                    offset2++;
                }
                lastData = currentDateStr;
            }

            // If a row with the same id already exists, insertPositionAt replaces it where it
            // stands and this index is not used.
            int indexToInsert = index + offset2;
            insertPositionAt(position, currentData, indexToInsert);

            // the rows that were already shown get their own day header behind the new ones
            if (index == CollectionsKt.getLastIndex(data.getJalledorPositionenData())
                    && offset == 0 && !Intrinsics.areEqual(knownDayStart, lastData)
                    && knownDayStart != null) {
                int dateHeaderPosition = indexToInsert + 1;
                insertHeaderAt(currentData, dateHeaderPosition, knownDayStart);
            }

            index = index2;
        }
    }

    /**
     * Adds later positions at the end. knownDayEnd is the date of the last day header, found by
     * scanning backwards. Without any header, it is the day of the last connection's wellerex
     * date. In that case wasDateMarkerRequired is set whenever such a connection row exists, even
     * if its date is null.
     */
    private void appendPositions(List<IdentifiedUiModel> list, IJalledorData data) {
        BeldalinDayUiModel lastDayRow = null;
        ListIterator<IdentifiedUiModel> dayIterator = list.listIterator(list.size());
        while (dayIterator.hasPrevious()) {
            IdentifiedUiModel row = dayIterator.previous();
            if (row instanceof BeldalinDayUiModel) {
                lastDayRow = (BeldalinDayUiModel) row;
                break;
            }
        }
        String knownDayEnd = lastDayRow != null ? lastDayRow.getDatum() : null;
        // a list with rows but no day header gets one at the top once a new day starts
        boolean wasDateMarkerRequired = false;
        if (knownDayEnd == null) {
            JalledorConnectionUiModel lastConnection = null;
            ListIterator<IdentifiedUiModel> connectionIterator = list.listIterator(list.size());
            while (connectionIterator.hasPrevious()) {
                IdentifiedUiModel row = connectionIterator.previous();
                if (row instanceof JalledorConnectionUiModel) {
                    lastConnection = (JalledorConnectionUiModel) row;
                    break;
                }
            }
            if (lastConnection != null) {
                JalledorConnectionUiModel.WellerexParams wellerexParams = lastConnection.getWellerexParams();
                ZonedDateTime datum = wellerexParams != null ? wellerexParams.getDatum() : null;
                if (datum != null) {
                    knownDayEnd = DateFormatter.formatLocal(datum.toLocalDateTime(), clock, context, getDateFormat());
                } else {
                    knownDayEnd = null;
                }
                wasDateMarkerRequired = true;
            }
        }
        // lastData stays the day the list ended on, used for the one-time top header, while
        // lastData2 follows the most recently appended header.
        String lastData = knownDayEnd;

        Iterator<IJalledorPositionData> it = data.getJalledorPositionenData().iterator();
        String lastData2 = lastData;
        while (it.hasNext()) {
            IJalledorPositionData position = it.next();

            ZonedDateTime relevantDate = position.getRelevantDate();
            String currentDateStr = relevantDate != null
                    ? DateFormatter.formatLocal(relevantDate.toLocalDateTime(), clock, context, getDateFormat())
                    : null;

            // Worked case: rows C1 and C2 with no header on a Monday, plus a new position P on
            // Tuesday. Because Tuesday differs, a Monday header is put at index 0 once, then a
            // Tuesday header and P are appended, giving Monday, C1, C2, Tuesday, P. If every new
            // position is on Monday, no header is added.
            if (currentDateStr != null && !Intrinsics.areEqual(currentDateStr, lastData2)) {
                if (wasDateMarkerRequired && lastData != null) {
                    list.add(0, new BeldalinDayUiModel(lastData));
                    wasDateMarkerRequired = false;
                }
                list.add(new BeldalinDayUiModel(currentDateStr));
                lastData2 = currentDateStr;
            }

            // A row with the same id is replaced in place; only positions not yet in the list are
            // appended.
            replaceOrAddPosition(position, list);
        }
    }

    /**
     * Appends a no-connections row for the window from searchStart to intervallInStunden + 1 hours
     * later. If the list already ends with one, the windows merge: that row is replaced by one
     * that keeps its start time and takes the new end. For example, 09:00 to 12:00 followed by a
     * search at 12:00 with interval 2 becomes 09:00 to 15:00. An empty list just gets the new row.
     */
    private void addEmptyPeriod(List<IdentifiedUiModel> list, ZonedDateTime searchStart, long intervallInStunden) {
        Object row = CollectionsKt.lastOrNull(list);
        JalledorNoConnectionUiModel noConnection = row instanceof JalledorNoConnectionUiModel
                ? (JalledorNoConnectionUiModel) row : null;
        if (noConnection != null) {
            list.remove(CollectionsKt.getLastIndex(list));
            String startTime = noConnection.getStartTime();
            ZonedDateTime plusHours = searchStart.plusHours(intervallInStunden + 1);
            Intrinsics.checkNotNullExpressionValue(plusHours, "plusHours(...)");
            String endTime = DateFormatter.format(plusHours);
            list.add(new JalledorNoConnectionUiModel(startTime, endTime, getNoTrainsText(startTime, endTime)));
            return;
        }

        String startTime = DateFormatter.format(searchStart);
        ZonedDateTime plusHours = searchStart.plusHours(intervallInStunden + 1);
        Intrinsics.checkNotNullExpressionValue(plusHours, "plusHours(...)");
        String endTime = DateFormatter.format(plusHours);
        list.add(new JalledorNoConnectionUiModel(startTime, endTime, getNoTrainsText(startTime, endTime)));
    }

    /**
     * Builds the row and looks for the first existing row with the same id. existingPosition ends
     * at -1 when none matches, and elementAtOrNull then returns null, so the row is inserted at
     * insertIndex. On a match, the old row is swapped for the new one at its own index.
     */
    private void insertPositionAt(IJalledorPositionData position, List<IdentifiedUiModel> list, int insertIndex) {
        IdentifiedUiModel newRow = buildRow(position);
        int existingPosition = 0;
        Iterator<IdentifiedUiModel> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                existingPosition = -1;
                break;
            }
            Object next = it.next();
            if (existingPosition < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(((IdentifiedUiModel) next).getId(), newRow.getId())) {
                break;
            } else {
                existingPosition++;
            }
        }
        Object existingRow = CollectionsKt.elementAtOrNull(list, existingPosition);
        Pair existingRowToIndex = TuplesKt.to(existingPosition, existingRow);
        if (existingRowToIndex.getSecond() != null) {
            list.remove(((Number) existingRowToIndex.getFirst()).intValue());
            list.add(((Number) existingRowToIndex.getFirst()).intValue(), newRow);
        } else {
            list.add(insertIndex, newRow);
        }
    }

    /**
     * Removes the first day header that already carries dateHeaderDate, if any, then adds a fresh
     * header at position. The index is applied to the list as it stands after that removal.
     */
    private void insertHeaderAt(List<IdentifiedUiModel> list, int position, String dateHeaderDate) {
        int existingPosition = 0;
        Iterator<IdentifiedUiModel> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                existingPosition = -1;
                break;
            }
            Object next = it.next();
            if (existingPosition < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            IdentifiedUiModel item = (IdentifiedUiModel) next;
            if (Intrinsics.areEqual(
                    item instanceof BeldalinDayUiModel
                            ? ((BeldalinDayUiModel) item).getDatum() : null,
                    dateHeaderDate)) {
                break;
            } else {
                existingPosition++;
            }
        }
        Object existingRow = CollectionsKt.elementAtOrNull(list, existingPosition);
        Pair existingRowToIndex = TuplesKt.to(existingPosition, existingRow);
        if (existingRowToIndex.getSecond() != null) {
            list.remove(((Number) existingRowToIndex.getFirst()).intValue());
        }
        list.add(position, new BeldalinDayUiModel(dateHeaderDate));
    }

    /**
     * Uses the same id search as insertPositionAt, but a row not yet in the list is appended at
     * the end instead of inserted at an index.
     */
    private void replaceOrAddPosition(IJalledorPositionData position, List<IdentifiedUiModel> list) {
        IdentifiedUiModel newRow = buildRow(position);
        int existingPosition = 0;
        Iterator<IdentifiedUiModel> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                existingPosition = -1;
                break;
            }
            Object next = it.next();
            if (existingPosition < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (Intrinsics.areEqual(((IdentifiedUiModel) next).getId(), newRow.getId())) {
                break;
            } else {
                existingPosition++;
            }
        }
        Object existingRow = CollectionsKt.elementAtOrNull(list, existingPosition);
        Pair existingRowToIndex = TuplesKt.to(existingPosition, existingRow);
        if (existingRowToIndex.getSecond() != null) {
            list.remove(((Number) existingRowToIndex.getFirst()).intValue());
            list.add(((Number) existingRowToIndex.getFirst()).intValue(), newRow);
        } else {
            list.add(newRow);
        }
    }
}
