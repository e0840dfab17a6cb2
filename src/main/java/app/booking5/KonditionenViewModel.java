/*
 * Turns a selected cart position into conditions shown on screen. showAngebotPosition reads the
 * cart from the booking session and picks a position by index. When an index is given, it also
 * picks one of that position's reservation positions. It maps the reservation, or else the
 * position's offer, through ReiseAngebotMapper and sets the result on resultLiveData. Each missing
 * link yields null rather than an exception, and a null final result is only logged; start records
 * the conditions screen for analytics and is independent of the lookup.
 */
package app.booking5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.BookingSession;
import app.zalvimex.AnalyticsWrapper;
import app.zalvimex.Screen;
import app.ticketui.ConditionsUiModel;
import app.travel.ReiseAngebotMapper;
import kotlin.collections.CollectionsKt;
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsPosition;
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbAngebot;
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbPosition;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KonditionenViewModel extends ViewModel implements WeldeRenView {

    private final ReiseAngebotMapper uiMapper;

    /**
     * Raw MutableLiveData holding the last ConditionsUiModel set; a failed lookup only logs, so
     * observers keep seeing the previous value.
     */
    private final MutableLiveData resultLiveData;

    private final AnalyticsWrapper analyticsWrapper;

    /**
     * Source of the cart, read afresh on every showAngebotPosition call, so this view model keeps
     * no copy of it.
     */
    private final BookingSession weldeRenRepository;

    public MutableLiveData getResultLiveData() {
        return this.resultLiveData;
    }

    public KonditionenViewModel(final ReiseAngebotMapper uiMapper, final AnalyticsWrapper analyticsWrapper,
                                final BookingSession weldeRenRepository) {
        super();
        Intrinsics.checkNotNullParameter(uiMapper, "uiMapper");
        Intrinsics.checkNotNullParameter(analyticsWrapper, "analyticsWrapper");
        Intrinsics.checkNotNullParameter(weldeRenRepository, "weldeRenRepository");
        this.uiMapper = uiMapper;
        this.analyticsWrapper = analyticsWrapper;
        this.weldeRenRepository = weldeRenRepository;
        this.resultLiveData = new MutableLiveData();
    }

    public void showAngebotPosition(final int agebotPosition, final Integer beldalinPosition) {
        final Warenkorb warenkorb = this.weldeRenRepository.getWarenkorb();
        WarenkorbPosition position;
        if (warenkorb != null) {
            final List warenkorbPositionen = warenkorb.getPositionen();
            if (warenkorbPositionen != null) {
                // getOrNull gives null for a negative or out-of-range index, e.g. index 3 in a
                // two-position cart, instead of throwing.
                position = (WarenkorbPosition) CollectionsKt.getOrNull(warenkorbPositionen, agebotPosition);
            } else {
                position = null;
            }
        } else {
            position = null;
        }

        final WarenkorbAngebot angebot;
        if (position != null) {
            angebot = position.getAngebot();
        } else {
            angebot = null;
        }
        // A reservation is looked up only when a beldalin index is given and the position
        // exists.
        ReservierungsPosition beldalinPos;
        if (beldalinPosition != null) {
            // Unboxed only after the null check above, so a null beldalinPosition cannot throw
            // here.
            final int index = beldalinPosition.intValue();
            final List reservierungsPositionen;

            if (position != null) {
                reservierungsPositionen = position.getReservierungsPositionen();
            } else {
                reservierungsPositionen = null;
            }
            if (reservierungsPositionen != null) {
                beldalinPos = (ReservierungsPosition) CollectionsKt.getOrNull(reservierungsPositionen, index);
            } else {
                beldalinPos = null;
            }
        } else {
            beldalinPos = null;
        }

        final ConditionsUiModel uiModel;
        if (beldalinPos != null) {
            uiModel = this.uiMapper.mapReservierungsPosition(beldalinPos);
        } else {
            uiModel = null;
        }
        final ConditionsUiModel conditions;
        // A reservation model wins over the offer, which is mapped only when no reservation model
        // resulted; e.g. beldalinPosition 0 on a position without reservations falls back to the
        // offer.
        if (uiModel != null) {
            conditions = uiModel;
        } else if (angebot != null) {
            conditions = this.uiMapper.mapWarenkorbAngebot(angebot);
        } else {
            conditions = null;
        }

        if (conditions != null) {
            // setValue rather than postValue, so LiveData requires this call to run on the main
            // thread.
            this.getResultLiveData().setValue(conditions);
        } else {
            Timber.Forest.e("KonditionenViewModel couldn't be mapped.");
        }
    }

    public void start() {
        AnalyticsWrapper.trackScreen$default(this.analyticsWrapper, Screen.TICKETKAUF_KONDITIONEN,
                null, null, 6, null);
    }

}
