/*
 * True only for a single entry whose maxAnzahl is exactly 1, so a null maxAnzahl gives false.
 */
@file:JvmName("EinstiegsTypKt")

package db.vendo.android.vendigator.domain.model.master

fun List<ErlaubterReisendenTyp>.isOnlyOneReisenderErlaubt(): Boolean =
    this.size == 1 && this.first().maxAnzahl == 1
