/*
 * Returns the first KciStatus entry whose verbindungsabschnittsNummer equals the given section's
 * nummer, or null if none matches.
 */
@file:JvmName("KciStatusKt")

package db.vendo.android.vendigator.domain.model.reise.kci

import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt

fun KciStatus.findKciVerbindungsabschnitt(verbindungsabschnitt: Verbindungsabschnitt) =
    this.kciVerbindungsabschnittListe.find { verbindungsabschnitt.nummer == it.verbindungsabschnittsNummer }
