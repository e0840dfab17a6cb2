/*
 * Compares two Ort values by evaNr; null or blank on either side never matches.
 */
@file:JvmName("OrtKt")

package db.vendo.android.vendigator.domain.model.beldalin

fun Ort.hasSameEvaNr(other: Ort): Boolean {
    return if (this.evaNr.isNullOrBlank() || other.evaNr.isNullOrBlank()) false
    else this.evaNr == other.evaNr
}
