/*
 * Orders FahrzeugGruppe objects ascending by the track-position start of each group's first
 * Fahrzeug. A group gets a null key when it has no vehicles, or when its first vehicle lacks a
 * position or start. compareValues places such groups ahead of positioned ones and treats two
 * nulls as equal.
 */
package app.travel;

import db.vendo.android.vendigator.domain.model.velderen.Fahrzeug;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugGleisPosition;
import db.vendo.android.vendigator.domain.model.velderen.FahrzeugGruppe;

import java.util.Comparator;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class TrainCarGroupPositionComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Fahrzeug firstFahrzeug = (Fahrzeug) CollectionsKt.firstOrNull(((FahrzeugGruppe) first).getFahrzeuge());
        Double otherStart = null;
        FahrzeugGleisPosition positionAmGleis;
        // Only the first vehicle is consulted, so the positions of later vehicles never affect the
        // order.
        Double start = (firstFahrzeug == null || (positionAmGleis = firstFahrzeug.getPositionAmGleis()) == null) ? null : positionAmGleis.getStart();
        Fahrzeug otherFirstFahrzeug = (Fahrzeug) CollectionsKt.firstOrNull(((FahrzeugGruppe) second).getFahrzeuge());
        if (otherFirstFahrzeug != null) {
            FahrzeugGleisPosition otherPositionAmGleis = otherFirstFahrzeug.getPositionAmGleis();
            if (otherPositionAmGleis != null) {
                otherStart = otherPositionAmGleis.getStart();
            }
        }
        return ComparisonsKt.compareValues(start, otherStart);
    }
}
