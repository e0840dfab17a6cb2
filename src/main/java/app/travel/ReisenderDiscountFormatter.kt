package app.travel

import db.vendo.android.vendigator.domain.model.beldalin.Reisender

/**
 * Discounts [A, B] give "A>B", and an empty list gives an empty string.
 */
internal class ReisenderDiscountFormatter {

    /**
     * Joins all discounts of the given Reisender, separated by ">".
     */
    fun getRelevantDiscountConstituents(reisender: Reisender): CharSequence =
        reisender.reisendenErmaessigung.joinToString(separator = ">")
}
