/*
 * Finds the first position for each travel direction. A HINRUECK position counts as the outward
 * trip, so getRueckfahrt returns null when only HINRUECK exists.
 */
@file:JvmName("BuchungsParameterPositionKt")

package db.vendo.android.vendigator.domain.model.warenkorb

fun List<BuchungsParameterPosition>.getHinfahrt(): BuchungsParameterPosition? =
    this.firstOrNull { it.parameter.fahrtrichtung == Fahrtrichtung.HINFAHRT || it.parameter.fahrtrichtung == Fahrtrichtung.HINRUECK }
fun List<BuchungsParameterPosition>.getRueckfahrt(): BuchungsParameterPosition? =
    this.firstOrNull { it.parameter.fahrtrichtung == Fahrtrichtung.RUECKFAHRT }
