package app.location.suggest;

import kotlin.comparisons.ComparisonsKt;

import db.vendo.android.vendigator.domain.model.location.Location;

import java.util.Comparator;

/** Orders locations nearest-first; locations without a distance sort first. */
public final class DistanceComparator implements Comparator<Location> {
    /**
     * Null distances compare as smaller than any value. Boxed Integers are compared by value, not
     * identity.
     */
    public final int compare(Location a, Location b) {
        return ComparisonsKt.compareValues(a.getDistance(), b.getDistance());
    }
}
