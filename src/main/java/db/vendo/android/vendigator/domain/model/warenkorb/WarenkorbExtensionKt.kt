@file:JvmName("WarenkorbExtensionKt")

package db.vendo.android.vendigator.domain.model.warenkorb

/**
 * The ids of the travel offers in the cart (not of the reservations), position by position.
 */
fun Warenkorb.getReiseAngeboteIds(): List<String> =
    positionen.flatMap { it.angebot?.angebotsIdList.orEmpty() }

/**
 * The ids of every offer in the cart: per position the travel offer's ids, then those of its reservations.
 */
fun Warenkorb.getAllAngebotsIds(): List<String> =
    positionen.flatMap { it.angebot?.angebotsIdList.orEmpty() + it.getReservierungsAngebotsIds() }

/**
 * The context type of the first travel offer in the cart; STANDARD when no position carries one.
 */
fun Warenkorb.getAngebotsKontextTyp(): KontextTyp =
    positionen.firstNotNullOfOrNull { it.angebot?.kontextTyp } ?: KontextTyp.STANDARD
