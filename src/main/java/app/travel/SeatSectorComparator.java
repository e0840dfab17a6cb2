/*
 * Orders VehicleGroupInfoModel objects ascending by getFirstWagonPosition using Kotlin's
 * compareValues, which places null positions before non-null ones.
 */
package app.travel;

import app.pellania.VehicleGroupInfoModel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class SeatSectorComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((VehicleGroupInfoModel) first).getFirstWagonPosition(), ((VehicleGroupInfoModel) second).getFirstWagonPosition());
    }
}
