/*
 * Extension joining vorname and nachname with one space; JvmName fixes the Java class name as
 * KundenDatenKt.
 */
@file:JvmName("KundenDatenKt")

package db.vendo.android.vendigator.domain.model.warenkorb

fun AddressData.fullName(): String =
    "$vorname $nachname"
