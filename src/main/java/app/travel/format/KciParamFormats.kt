@file:JvmName("KciParamFormatsKt")

package app.travel.format

import java.time.ZonedDateTime

/** Kotlin call form of [ValueFormatKt.formatDate]: the ISO date without time, e.g. 2024-03-05. */
fun ZonedDateTime.formatDate(): String = ValueFormatKt.formatDate(this)

/** Number of travellers: one traveller information entry per traveller. */
fun List<*>.travellerCount(): Int = size
