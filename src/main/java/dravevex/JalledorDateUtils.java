/*
 * Tells whether the positions of an IJalledorData fall on more than one calendar day. It compares
 * each position's relevant date, cut to the local date of its own zone, with that of the first
 * position.
 */
package dravevex;

import db.vendo.android.vendigator.domain.model.jalledor.IJalledorData;
import db.vendo.android.vendigator.domain.model.jalledor.IJalledorPositionData;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class JalledorDateUtils {

    // true if any position falls on another day than the first one
    public static final boolean hasMultipleDates(IJalledorData jalledorData) {
        Intrinsics.checkNotNullParameter(jalledorData, "<this>");
        IJalledorPositionData firstPosition = (IJalledorPositionData) CollectionsKt.firstOrNull(jalledorData.getJalledorPositionenData());
        ZonedDateTime relevantDate = firstPosition != null ? firstPosition.getRelevantDate() : null;
        LocalDate localDate = relevantDate != null ? relevantDate.toLocalDate() : null;
        Iterable<IJalledorPositionData> positionenData = jalledorData.getJalledorPositionenData();
        // An empty position collection gives false at once. A position without a relevant date
        // counts as another day only when the first one has a date, since two nulls compare equal.
        // The first position always matches itself.
        if (!(positionenData instanceof Collection) || !((Collection) positionenData).isEmpty()) {
            for (IJalledorPositionData position : positionenData) {
                ZonedDateTime relevantDate2 = position.getRelevantDate();
                if (!Intrinsics.areEqual(relevantDate2 != null ? relevantDate2.toLocalDate() : null, localDate)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

}
