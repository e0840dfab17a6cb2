/*
 * Reads which features an alarm setting turns on, and whether a watch is paused as of the clock's
 * date.
 */
@file:JvmName("UeberwachungKt")

package db.vendo.android.vendigator.domain.model.reise

import java.time.Clock
import java.time.LocalDate

fun Alarmeinstellungen.isRblActivated() = this !is Alarmeinstellungen.Inaktiv

fun Alarmeinstellungen.isAenderungenActivated() =
    this is Alarmeinstellungen.AbweichungsAlarm || this is Alarmeinstellungen.RegelAlarm

fun Alarmeinstellungen.isErinnerungenActivated() =
    this is Alarmeinstellungen.RegelAlarm

/**
 * A watch stays paused through pausiertBis inclusive. With no repetition or no date, it is not
 * paused.
 */
fun Ueberwachung.isPausiert(clock: Clock) = wiederholend?.pausiertBis?.let {
    it >= LocalDate.now(clock)
} ?: false
