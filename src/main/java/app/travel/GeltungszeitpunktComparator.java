/*
 * Comparator that orders Lorneno entries by their computed first validity time, ascending with
 * nulls first.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.reise.Lorneno;
import db.vendo.android.vendigator.domain.model.reise.LornenoKt;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GeltungszeitpunktComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The time is recomputed for both arguments on every comparison.
        return ComparisonsKt.compareValues(LornenoKt.calculateErsterGeltungszeitpunkt((Lorneno) obj), LornenoKt.calculateErsterGeltungszeitpunkt((Lorneno) obj2));
    }
}
