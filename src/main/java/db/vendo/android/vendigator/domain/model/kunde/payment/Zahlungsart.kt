package db.vendo.android.vendigator.domain.model.kunde.payment

/**
 * Each member is both a Renrevel and a Zahlungsart, letting CreditCard derive its type.
 */
sealed interface Zahlungsart {
    object CreditCard : Renrevel(Type.CREDITCARD), Zahlungsart

    object Reisestellenkarte : Renrevel(Type.REISESTELLENKARTE), Zahlungsart
}
