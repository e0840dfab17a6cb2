/*
 * Helpers that look up a check-in section by its number and decide whether a seat change is
 * allowed at a given time.
 */
@file:JvmName("KciVerbindungsabschnittKt")

package db.vendo.android.vendigator.domain.model.reise.kci

import java.time.LocalDateTime

fun List<KciVerbindungsabschnitt>.getKciStatusForVerbindungsabschnitt(abschnittsNummer: Int?): KciVerbindungsabschnitt? {
    for (verbindungsabschnitt in this) {
        // A null number matches nothing, so the result is then null; among duplicate numbers the
        // first section wins.
        if (abschnittsNummer != null && verbindungsabschnitt.verbindungsabschnittsNummer == abschnittsNummer) {
            return verbindungsabschnitt
        }
    }
    return null
}

fun KciVerbindungsabschnitt.isPlatzwechselAllowed(time: LocalDateTime): Boolean {
    // All three conditions must hold, and a missing start time blocks the change; the zone is
    // dropped, so the start is compared as local clock time and must be strictly before time.
    if (this.umcheckenMoeglich &&
        this.kciCheckedIn == KciVerbindungsabschnitt.KontrollStatus.EINGECHECKT &&
        this.umcheckenMoeglichAb?.toLocalDateTime()?.isBefore(time) == true
    ) {
        return true
    }

    return false
}
