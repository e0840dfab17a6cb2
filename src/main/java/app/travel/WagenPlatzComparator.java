/*
 * Orders seat-list entries ascending by wagon through Kotlin's compareValues, which puts null
 * wagons first; buildEinstiegsinformationenButton sorts with it before showing the first entry.
 */
package app.travel;

import app.contextual.ContextualFahrzeugAbschnittSitzplatzViewModel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class WagenPlatzComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((ContextualFahrzeugAbschnittSitzplatzViewModel) obj).getWagen(), ((ContextualFahrzeugAbschnittSitzplatzViewModel) obj2).getWagen());
    }
}
