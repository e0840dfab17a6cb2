@file:JvmName("BookingStateExt")

package app.api

import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import java.time.ZonedDateTime

// Kotlin extension forms of the BookingStateKt helpers, which Kotlin callers import from app.api.

fun ZonedDateTime.nextNoonDate(): ZonedDateTime = BookingStateKt.nextNoonDate(this)

fun ViewStateHolder.getEntryType(): EinstiegsTyp = BookingStateKt.getEntryType(this)

fun ViewStateHolder.isReservation(): Boolean = BookingStateKt.isReservation(this)

fun ViewStateHolder.hasPrefilledDiscounts(): Boolean = BookingStateKt.hasPrefilledDiscounts(this)
