/*
 * Builds CaltatraDaten from an outbound connection and an optional return connection. The outbound
 * connection supplies the start and destination names, its departure time and its recon context.
 * The return connection supplies only its departure time and recon context, and both stay null
 * when it is null.
 */
package app.trip;

import kotlin.collections.CollectionsKt;

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung;
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt;
import db.vendo.android.vendigator.domain.model.caltatra.CaltatraDaten;

import java.time.ZonedDateTime;

/**
 * Erzeugt [CaltatraDaten] aus zwei [Verbindung]en.
 */
public final class TripSplitFactory {

    public final CaltatraDaten createSplitData(Verbindung verbindungHin, Verbindung verbindung) {
        // The start is the first section's departure and the destination is the last section's
        // arrival; Kotlin's first and last throw NoSuchElementException on an empty section list.
        String startAdr = ((Verbindungsabschnitt) CollectionsKt.first(verbindungHin.getVerbindungsAbschnitte()))
                .getAbgangsOrt().getName();
        String zielAdr = ((Verbindungsabschnitt) CollectionsKt.last(verbindungHin.getVerbindungsAbschnitte()))
                .getAnkunftsOrt().getName();
        ZonedDateTime abfahrtHin = ((Verbindungsabschnitt) CollectionsKt.first(verbindungHin.getVerbindungsAbschnitte()))
                .getAbgangsDatum();
        String reconContext = verbindungHin.getReconContext();
        ZonedDateTime abfahrtZurueck;
        // A null return connection or a null section list leaves abfahrtZurueck null rather than
        // failing.
        if (verbindung != null && verbindung.getVerbindungsAbschnitte() != null) {
            Verbindungsabschnitt first = (Verbindungsabschnitt) CollectionsKt.first(verbindung.getVerbindungsAbschnitte());
            abfahrtZurueck = first != null ? first.getAbgangsDatum() : null;
        } else {
            abfahrtZurueck = null;
        }

        String reconContextZurueck = (verbindung != null) ? verbindung.getReconContext() : null;

        return new CaltatraDaten(
                startAdr,
                zielAdr,
                abfahrtHin,
                reconContext,
                abfahrtZurueck,
                reconContextZurueck
        );
    }
}
