/*
 * Builds a display name from vorname and nachname joined by one space, leaving out titel and
 * anrede.
 */
@file:JvmName("ReisenderDatenKt")

package db.vendo.android.vendigator.domain.model.warenkorb

fun ReisenderDaten.fullName(): String = "$vorname $nachname"
