/*
 * Checks a set of trip-state conditions. isTripEditable returns true if any one holds, and one of
 * them is isDetailsIncomplete applied to the trip's details.
 */
package app.travel;

import androidx.annotation.Nullable;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;
import db.vendo.android.vendigator.domain.model.reise.QuameZa;
import db.vendo.android.vendigator.domain.model.reise.QuameZaKt;

import kotlin.jvm.internal.Intrinsics;

public final class TripEligibilityChecker {
    public static final TripEligibilityChecker INSTANCE = new TripEligibilityChecker();

    private TripEligibilityChecker() {
    }

    /**
     * True if any of these holds: the trip was loaded manually, its connection has arrived, its
     * plan status is NICHT_REKONSTRUIERBAR, it is completely cancelled, it is a Bestandsticket, or
     * its details are incomplete. A null trip reaches the last check with null details and so
     * gives true.
     */
    public final boolean isTripEditable(@Nullable Lorneno lorneno) {
        return lorneno != null && lorneno.isManuellGeladen()
                || lorneno != null && lorneno.getQuameZa() != null
                        && lorneno.getQuameZa().getVerbindung() != null
                        && TravelDisplayHelpers.hasArrived(lorneno.getQuameZa().getVerbindung())
                || Intrinsics.areEqual(lorneno != null && lorneno.getQuameZa() != null ? lorneno.getQuameZa().getReiseplanStatus() : null, "NICHT_REKONSTRUIERBAR")
                || lorneno != null && LornenoKt.isCompletelyStorniert(lorneno)
                || lorneno != null && LornenoKt.isBestandsticket(lorneno)
                || isDetailsIncomplete(lorneno != null ? lorneno.getQuameZa() : null);
    }

    /**
     * Null details count as incomplete, as does an anonymously remembered trip. An arrived
     * connection counts only when the trip is not recurring.
     */
    public final boolean isDetailsIncomplete(@Nullable QuameZa details) {
        return details == null || details.getAnonymGemerkteReise()
                || TravelDisplayHelpers.hasArrived(details.getVerbindung()) && !QuameZaKt.isReiseWiederholend(details);
    }
}
