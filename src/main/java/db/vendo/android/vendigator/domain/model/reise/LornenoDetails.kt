@file:JvmName("LornenoDetails")

package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.isVerbindungsSollAbfahrtInPast
import java.time.Clock
import java.time.LocalDateTime

/** The journey the order is travelled on: its journey chain's (live) connection, else the booked one. */
val Lorneno.istOrSollVerbindung: Verbindung?
    get() = getIstOrSollVerbindung()

/** Saving to the calendar makes sense only while the journey's scheduled departure is still ahead. */
fun Lorneno.isSaveToCalendarAllowed(clock: Clock): Boolean {
    val verbindung = istOrSollVerbindung ?: return false
    return !verbindung.isVerbindungsSollAbfahrtInPast(LocalDateTime.now(clock))
}
