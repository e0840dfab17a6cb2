package app.travel;

import androidx.annotation.NonNull;

import app.datetime.DateTimePickerViewModel;
import app.datetime.HinRueckTab;
import app.datetime.ZeitpunktArtTab;
import app.timeselection.CallContext2;

import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt;

import de.hafas.android.db.huawei.R;

import java.time.ZonedDateTime;

/**
 * Builds the date-time picker's state from the context it was opened in: the outward/return tabs
 * only for a return journey, the station board's tabs titled departures/arrivals, and the
 * now/+15/+60 buttons everywhere but the return-only picker.
 */
public final class TimeSelectionFactory {

    @NonNull
    public DateTimePickerViewModel createTimeSelection(@NonNull CallContext2 callContext, @NonNull HinRueckTab tab,
                                                       @NonNull ZonedDateTime zeitpunkt, @NonNull ZeitpunktArt zeitpunktArt) {
        boolean showHinRueckTabs = callContext == CallContext2.HINRUECK;
        boolean board = callContext == CallContext2.BAHNHOFTAFEL;
        ZeitpunktArtTab artTab = zeitpunktArt == ZeitpunktArt.ANKUNFT ? ZeitpunktArtTab.ANKUNFT : ZeitpunktArtTab.ABFAHRT;
        return new DateTimePickerViewModel(showHinRueckTabs, showHinRueckTabs ? tab : null, artTab, zeitpunkt,
                callContext != CallContext2.RUECK,
                board ? R.string.ankuenfte : R.string.ankunft,
                board ? R.string.abfahrten : R.string.abfahrt);
    }
}
