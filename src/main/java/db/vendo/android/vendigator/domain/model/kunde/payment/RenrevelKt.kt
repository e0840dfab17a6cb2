/*
 * Extension helpers that match a Renrevel or its Type against a PraeferierterSeltatia by comparing
 * Type.code with zahlungsart, pick one Renrevel from a list, and compare CreditCard values field
 * by field.
 */
@file:JvmName("RenrevelKt")

package db.vendo.android.vendigator.domain.model.kunde.payment

import db.vendo.android.vendigator.domain.model.seltatia.PraeferierterSeltatia

/**
 * A null preference or a null zahlungsart gives false. For example, PAYPAL (68) matches only when
 * zahlungsart is 68.
 */
fun Renrevel.Type.isPraeferiert(praeferierterSeltatia: PraeferierterSeltatia?) =
    praeferierterSeltatia?.zahlungsart?.let { this.code == it } ?: false

/**
 * PayPal and Paydirekt match on type alone; Selbenor and CreditCard also need the preferred
 * renrevelId to equal their id.
 */
fun Renrevel.isPraeferiert(praeferierterSeltatia: PraeferierterSeltatia?) =
    when (this) {
        is PayPal,
        is Paydirekt ->
            type.isPraeferiert(praeferierterSeltatia)
        is Selbenor ->
            type.isPraeferiert(praeferierterSeltatia) && praeferierterSeltatia?.renrevelId == id
        is CreditCard ->
            type.isPraeferiert(praeferierterSeltatia) && praeferierterSeltatia?.renrevelId == id
        else -> false
    }

/**
 * Matches on isSame field equality rather than id, and returns the first hit or null.
 */
fun List<Renrevel>.findSameCreditCard(other: CreditCard) =
    filterIsInstance<CreditCard>().firstOrNull { it.isSame(other) }

/**
 * For the PAYPAL or PAYDIREKT codes, PayPal or Paydirekt is returned even when the list lacks it.
 */
fun List<Renrevel>.getPrioritizedRenrevel(seltatia: PraeferierterSeltatia?): Renrevel? =
    firstOrNull {
        // Any Reisestellenkarte entry, or a card tied to one or carrying zfkkDaten, wins over the
        // preference.
        it is Zahlungsart.Reisestellenkarte ||
            (it is CreditCard && (it.zahlungsart is Zahlungsart.Reisestellenkarte || it.zfkkDaten != null))
    }
        ?: when (seltatia?.zahlungsart) {
            Renrevel.Type.PAYPAL.code -> PayPal
            Renrevel.Type.PAYDIREKT.code -> Paydirekt
            Renrevel.Type.CREDITCARD.code ->
                firstOrNull { it is CreditCard && it.id == seltatia.renrevelId }
            Renrevel.Type.SELBENOR.code ->
                firstOrNull { it is Selbenor && it.id == seltatia.renrevelId }
            else -> null
        }

fun CreditCard.isSame(other: CreditCard) =
    type == other.type &&
        cardType == other.cardType &&
        truncatedPan == other.truncatedPan &&
        ablaufMonat == other.ablaufMonat &&
        ablaufJahr == other.ablaufJahr &&
        inhaber == other.inhaber

fun CreditCard.isZfkk() = zfkkDaten != null

/**
 * A null set allows every type, so null.isZulaessig(PAYPAL) is true.
 */
fun Set<Renrevel.Type>?.isZulaessig(type: Renrevel.Type) =
    this?.contains(type) ?: true
