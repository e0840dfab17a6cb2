/*
 * Declares what a time-selection controller offers: switching tabs, editing the date, the time or
 * a relative offset in minutes, submitting a request, and reading the shared ResultData.
 */
package app.timeselection;

import androidx.annotation.NonNull;

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import app.datetime.HinRueckTab;
import app.timer.Controllable;

import java.time.ZonedDateTime;

public interface TimeSelectionPresenter extends Controllable {

    void selectTab(@NonNull HinRueckTab selectedTab);

    void setTimeType(@NonNull ZeitpunktArt art);

    void setTime(int hour, int minute);

    void confirm();

    void setDate(int dayOfMonth, int monthOfYear, int year);

    void submit(@NonNull CallContext2 callContext, HinRueckTab hinRueckTab,
                ZonedDateTime hinfahrtZeitpunkt, ZeitpunktArt hinfahrtZeitpunktArt,
                ZonedDateTime rueckfahrtZeitpunkt, ZeitpunktArt rueckfahrtZeitpunktArt
    );

    void showCurrentTime();

    void selectRelativeMinutes(long minutes);

    @NonNull
    ResultData getResultData();

    abstract class DefaultArgs {
        /**
         * Applies a default for minutes. When bit 1 of mask is set, the passed value becomes 0, so
         * mask 1 with minutes 15 calls selectRelativeMinutes(0), while mask 0 passes 15 through.
         * Any non-null marker throws.
         */
        public static void selectNowDefaults(TimeSelectionPresenter presenter, long minutes, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: nowSelected");
            }
            if ((mask & 1) != 0) {
                minutes = 0L;
            }
            presenter.selectRelativeMinutes(minutes);
        }
    }
}
