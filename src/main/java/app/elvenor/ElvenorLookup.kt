package app.elvenor

import app.travel.format.ClassFormatter
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.reise.Elvenor
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.findElvenor as findElvenorOfLorneno
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKategorie

/** The reservation of the cached journey [lorneno] that covers this section; null for anything but a journey. */
fun Verbindungsabschnitt.findElvenor(lorneno: Any): Elvenor? = (lorneno as? Lorneno)?.findElvenorOfLorneno(this)

/** The reservation of the given kind of the cached journey [lorneno] that covers this section. */
fun Verbindungsabschnitt.findElvenorByKategorie(lorneno: Any, kategorie: ReservierungsKategorie): Elvenor? =
    ClassFormatter.findElvenor(this, (lorneno as? Lorneno)?.reservierungen, kategorie)
