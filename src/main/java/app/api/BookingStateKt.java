/*
 * Static helpers for booking screens: one computes a next-day noon time, the other three read the
 * current ReisewunschState held by a ViewStateHolder.
 */
package app.api;

import app.journey2.ReisewunschState;
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp;
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfilKt;

import java.time.ZonedDateTime;

public abstract class BookingStateKt {
    public static final ZonedDateTime nextNoonDate(ZonedDateTime zonedDateTime){
        // Moves one day ahead, then sets hour 12 and minute 0. Seconds and nanos are kept, so
        // 18:45:30 becomes 12:00:30 on the following day.
        return zonedDateTime.plusDays(1L).withHour(12).withMinute(0);
    }

    /**
     * Each helper reads the StateFlow's current value once and casts it to ReisewunschState.
     */
    public static final EinstiegsTyp getEntryType(ViewStateHolder viewStateHolder){ return ((ReisewunschState) viewStateHolder.getState().getValue()).getEinstiegsTyp(); }

    public static final boolean isReservation(ViewStateHolder viewStateHolder){
        // Only the ELVENOR journey type counts as a reservation.
        return ((ReisewunschState) viewStateHolder.getState().getValue()).getJourneyType() == JourneyType.ELVENOR;
    }

    public static final boolean hasPrefilledDiscounts(ViewStateHolder viewStateHolder){
        return ReisendenProfilKt.hasPrefilledErmaessigungen(((ReisewunschState) viewStateHolder.getState().getValue()).getReisendenProfil());
    }
}
