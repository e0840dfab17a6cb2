/*
 * Adds isMfk, which is true exactly when anzeigeInfoMfk is non-null.
 */
@file:JvmName("WarenkorbAngebotKt")

package db.vendo.android.vendigator.domain.model.warenkorb

fun WarenkorbAngebot.isMfk() =
    this.anzeigeInfoMfk != null
