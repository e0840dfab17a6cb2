package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschContext
import java.time.ZonedDateTime

// Names under which the connection search (app.beldalin.BeldalinViewModel) reads ReisewunschState.

val ReisewunschState.startId: String? get() = startLocationId
val ReisewunschState.zielId: String? get() = destLocationId

/** Deep-link lookup text of a start given without id. */
val ReisewunschState.startQuery: String? get() = startLocationName
val ReisewunschState.zielQuery: String? get() = destLocationName

val ReisewunschState.hinfahrtDateTime: ZonedDateTime get() = dateTime
val ReisewunschState.rueckfahrtTime: ZonedDateTime? get() = rueckDateTime

/** Return time, or the outbound time while no return time is set. */
fun ReisewunschState.effectiveRueckfahrtDateTime(): ZonedDateTime = rueckDateTime ?: dateTime

/** The time a search for the given leg starts from. */
fun ReisewunschState.searchDateTime(context: ReisewunschContext): ZonedDateTime =
    if (context == ReisewunschContext.RUECKFAHRT) effectiveRueckfahrtDateTime() else dateTime
