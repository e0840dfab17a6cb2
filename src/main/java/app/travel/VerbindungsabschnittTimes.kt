package app.travel

import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import java.time.ZonedDateTime

/** Arrival of the section; the ez (real-time) arrival takes precedence over the planned one, like abgang. */
fun Verbindungsabschnitt.arrivalDateTime(): ZonedDateTime = ezAnkunftsDatum ?: ankunftsDatum
