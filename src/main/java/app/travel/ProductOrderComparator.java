/*
 * Orders marker definitions by ascending zoom offset, so the lowest-offset definition comes first;
 * equal offsets compare as zero.
 */
package app.travel;

import app.beldalin.ui.LocationMarkerDefinition;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ProductOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((LocationMarkerDefinition) obj).getZoomOffset(), ((LocationMarkerDefinition) obj2).getZoomOffset());
    }
}
