/*
 * Orders AttributNotiz entries so that those keyed "OP" come first; every other pair compares as
 * equal, so a stable sort keeps their order.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.beldalin.AttributNotiz;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public final class OpFirstComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        Boolean secondIsOp = Intrinsics.areEqual(((AttributNotiz) b).getKey(), "OP");
        Boolean firstIsOp = Intrinsics.areEqual(((AttributNotiz) a).getKey(), "OP");
        return ComparisonsKt.compareValues(secondIsOp, firstIsOp);
    }
}
