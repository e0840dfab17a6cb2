/*
 * Comparator that orders ReiseUebersichtMapper.ReisenContainer entries by descending date, placing
 * null dates last.
 */
package app.travel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class B2KeyDescendingComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Swapping the arguments to compareValues reverses the order, including where nulls fall.
        return ComparisonsKt.compareValues(((ReiseUebersichtMapper.ReisenContainer) obj2).getDate(), ((ReiseUebersichtMapper.ReisenContainer) obj).getDate());
    }
}
