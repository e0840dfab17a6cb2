/*
 * Comparator that orders LornenoUiModel entries by ascending ersterGeltungszeitpunkt, placing null
 * values first.
 */
package app.travel;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import app.travel.ui.LornenoUiModel;

public final class C2ValueComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((LornenoUiModel) obj).getErsterGeltungszeitpunkt(), ((LornenoUiModel) obj2).getErsterGeltungszeitpunkt());
    }
}
