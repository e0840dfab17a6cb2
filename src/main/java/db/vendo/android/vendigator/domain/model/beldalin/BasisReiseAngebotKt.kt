/*
 * Tells whether an offer has leuchtturmText to show.
 */
@file:JvmName("BasisReiseAngebotKt")

package db.vendo.android.vendigator.domain.model.beldalin

/**
 * Null, empty and whitespace-only text all count as absent.
 */
fun BasisReiseAngebot.hasLeuchtturm(): Boolean = !leuchtturmText.isNullOrBlank()
