/*
 * Keeps the edit state of a time selection and pushes each change to a TimeSelectionView. One
 * ResultData is built at construction and never replaced. The selection field points at its
 * hinfahrt or its rueckfahrt object, so the setters write straight into the result. selectTab
 * moves that pointer, and submit loads incoming values before showing the picker.
 */
package app.timeselection;

import androidx.annotation.NonNull;

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import app.api.BookingStateKt;
import app.datetime.DateTimePickerViewModel;
import app.datetime.HinRueckTab;
import app.di2.DateUtil;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import app.travel.TimeSelectionFactory;

import java.time.Clock;
import java.time.ZonedDateTime;

public final class TimeSelectionPresenterImpl implements TimeSelectionPresenter {

    private TimeSelection selection;
    private final ResultData resultData;
    private final AnalyticsWrapper analytics;
    private final TimeSelectionFactory viewMapper;
    private final TimeSelectionView view;
    private final Clock clock;

    public TimeSelectionPresenterImpl(TimeSelectionView view, TimeSelectionFactory viewMapper, AnalyticsWrapper analyticsWrapper, Clock clock) {
        this.view = view;
        this.viewMapper = viewMapper;
        this.analytics = analyticsWrapper;
        this.clock = clock;

        // The starting hinfahrt is the clock's current time, run through the five-minute and
        // late-night rounding helpers and typed ANKUNFT. There is no rueckfahrt until one is
        // selected or submitted.
        ZonedDateTime now = ZonedDateTime.now(clock);
        ZonedDateTime zonedDateTime = DateUtil.roundUpLateNight(DateUtil.roundToFiveMinutes(now));
        TimeSelection hinfahrt = new TimeSelection(zonedDateTime, ZeitpunktArt.ANKUNFT);
        this.resultData = new ResultData(hinfahrt, null);
        this.selection = resultData.getHinfahrt();
    }

    @Override
    public void setTimeType(@NonNull ZeitpunktArt art) {
        selection.setZeitpunktArt(art);
    }

    @Override
    public void selectTab(@NonNull HinRueckTab selectedTab) {
        switch (selectedTab) {
            case HINFAHRT:
                this.selection = resultData.getHinfahrt();
                break;
            case RUECKFAHRT:
                TimeSelection rueckfahrt = resultData.getRueckfahrt();
                if (rueckfahrt == null) {
                    // The date comes from the selection that was active before the switch, so on
                    // first use it derives from the hinfahrt. It is stored in resultData so later
                    // switches reuse it.
                    ZonedDateTime nextDate = BookingStateKt.nextNoonDate(selection.getZeitpunkt());
                    rueckfahrt = new TimeSelection(nextDate, ZeitpunktArt.ABFAHRT);
                    resultData.setRueckfahrt(rueckfahrt);
                }
                this.selection = rueckfahrt;
                break;
            default:
                break;
        }
        // Runs for every tab value, including unmatched ones that leave the selection unchanged.
        view.showTimeAndType(selection.getZeitpunkt(), selection.getZeitpunktArt());
    }

    @Override
    public void setTime(int hour, int minute) {
        // Only hour and minute change. Date, second and nanosecond stay as they were, so
        // setTime(14, 7) keeps the day and sets 14:07 before rounding. Values out of range throw
        // DateTimeException.
        ZonedDateTime dateTimeUpdatedWithTime = selection.getZeitpunkt()
                .withHour(hour)
                .withMinute(minute);
        ZonedDateTime zonedDateTime = DateUtil.roundToFiveMinutes(dateTimeUpdatedWithTime);
        selection.setZeitpunkt(DateUtil.roundUpLateNight(zonedDateTime));
        view.showSelection(selection);
    }

    @Override
    public void confirm() {
        view.showResult(getResultData());
    }

    @Override
    public void setDate(int dayOfMonth, int monthOfYear, int year) {
        // The year is set first, so a leap day can be requested once its leap year is in place.
        // withMonth takes 1 to 12 and clamps the old day to the new month's length. A day past
        // that length throws. No rounding and no view update follow.
        ZonedDateTime dateTimeUpdatedWithDate = selection.getZeitpunkt()
                .withYear(year)
                .withMonth(monthOfYear)
                .withDayOfMonth(dayOfMonth);
        selection.setZeitpunkt(dateTimeUpdatedWithDate);
    }

    @Override
    public void submit(@NonNull CallContext2 callContext, HinRueckTab hinRueckTab,
                       ZonedDateTime hinfahrtZeitpunkt, ZeitpunktArt hinfahrtZeitpunktArt,
                       ZonedDateTime rueckfahrtZeitpunkt, ZeitpunktArt rueckfahrtZeitpunktArt
    ) {
        if (hinfahrtZeitpunkt != null) {
            resultData.getHinfahrt().setZeitpunkt(hinfahrtZeitpunkt);
        }
        if (hinfahrtZeitpunktArt != null) {
            resultData.getHinfahrt().setZeitpunktArt(hinfahrtZeitpunktArt);
        }
        // The rueckfahrt is replaced only when both values arrive. Null hinfahrt values keep the
        // existing fields.
        if (rueckfahrtZeitpunkt != null && rueckfahrtZeitpunktArt != null) {
            resultData.setRueckfahrt(new TimeSelection(rueckfahrtZeitpunkt, rueckfahrtZeitpunktArt));
        }

        HinRueckTab tab = hinRueckTab == null ? HinRueckTab.HINFAHRT : hinRueckTab;

        // Built from the selection as it stands before the selectTab call below re-points it.
        DateTimePickerViewModel viewModel = viewMapper.createTimeSelection(
                callContext, tab, selection.getZeitpunkt(), selection.getZeitpunktArt());
        view.showRequest(viewModel);

        selectTab(tab);
    }

    @Override
    public void showCurrentTime() {
        view.showTime(
                selection.getZeitpunkt().getHour(),
                selection.getZeitpunkt().getMinute()
        );
    }

    @Override
    public void start() {
        analytics.trackScreen(Screen.REISEDATUM);
    }

    @Override
    public void selectRelativeMinutes(long minutes) {
        // Counts from the clock, not from the selected time, so negative minutes move before now.
        // Only the selected zeitpunkt changes; its ZeitpunktArt stays.
        ZonedDateTime now = ZonedDateTime.now(clock);
        ZonedDateTime nowPlusDelta = now.plusMinutes(minutes);
        ZonedDateTime zoned = DateUtil.roundToFiveMinutes(nowPlusDelta);
        selection.setZeitpunkt(DateUtil.roundUpLateNight(zoned));
        view.showResult(getResultData());
    }

    @NonNull
    @Override
    public ResultData getResultData() {
        return resultData;
    }
}
