package db.vendo.android.vendigator.domain.model.kunde.payment

sealed class Renrevel(val type: Type) {

    /**
     * Only CreditCard and Selbenor carry an id; every other subtype yields null.
     */
    val renrevelId: String?
        get() = when (this) {
            is CreditCard -> id
            is Selbenor -> id
            else -> null
        }

    val isRenrevelTemporary: Boolean
        get() = this is CreditCard && isTemporary

    /**
     * The code is compared against PraeferierterSeltatia.zahlungsart, so each value must stay
     * unique.
     */
    enum class Type(val code: Int) {
        CREDITCARD(55),
        VELVILIX(53),
        PAYDIREKT(78),
        PAYPAL(68),
        SELBENOR(60),
        REISESTELLENKARTE(65)
    }
}
