/*
 * Comparator that orders ReiseUebersichtMapper.ReisenContainer entries by ascending date, placing
 * null dates first.
 */
package app.travel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class B2KeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ReiseUebersichtMapper.ReisenContainer) obj).getDate(), ((ReiseUebersichtMapper.ReisenContainer) obj2).getDate());
    }
}
