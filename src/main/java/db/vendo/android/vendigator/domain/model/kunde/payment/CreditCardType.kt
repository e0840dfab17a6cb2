/*
 * Lists credit card brands, each paired with a one-letter code used for lookup.
 */
package db.vendo.android.vendigator.domain.model.kunde.payment

enum class CreditCardType(val code: String) {
    VISA("V"),
    MASTERCARD("M"),
    AMEX("A"),
    DINERS_CLUB("D"),
    AIR_PLUS("U");

    companion object {
        /**
         * Compares cardType with each code in turn, case-sensitively. For example, "A" yields
         * AMEX, while "a" or an unknown code yields null.
         */
        fun mapFromPayone(cardType: String): CreditCardType? =
            VISA.takeIf { cardType == it.code }
                ?: MASTERCARD.takeIf { cardType == it.code }
                ?: AMEX.takeIf { cardType == it.code }
                ?: DINERS_CLUB.takeIf { cardType == it.code }
                ?: AIR_PLUS.takeIf { cardType == it.code }
    }
}
