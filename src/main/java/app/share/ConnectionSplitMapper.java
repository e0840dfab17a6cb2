/*
 * Builds CaltatraDaten from a connection's sections: the departure place and date of the first
 * section, the arrival place of the last section, and the connection's recon context.
 */
package app.share;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSplitMapper {

    public final CaltatraDaten toSplitData(Verbindung verbindung) {
        Intrinsics.checkNotNullParameter(verbindung, "verbindung");
        // first and last throw NoSuchElementException on an empty section list. Unlike
        // ConnectionShareFormatter, this reads the raw first and last sections, not the
        // significant ones.
        String name = ((Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte())).getAbgangsOrt().getName();
        String name2 = ((Verbindungsabschnitt) CollectionsKt.last(verbindung.getVerbindungsAbschnitte())).getAnkunftsOrt().getName();
        Object obj = CollectionsKt.first(verbindung.getVerbindungsAbschnitte());
        return new CaltatraDaten(name, name2, ((Verbindungsabschnitt) obj).getAbgangsDatum(), verbindung.getReconContext(), null, null, 48, null);
    }
}
