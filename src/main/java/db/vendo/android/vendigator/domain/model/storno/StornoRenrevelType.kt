/*
 * Lists the payment methods that a cancellation's payment details can name.
 */
package db.vendo.android.vendigator.domain.model.storno

enum class StornoRenrevelType {
    CREDITCARD,
    PAYPAL,
    VELVILIX,
    PAYDIREKT,
    SELBENOR,
    APPLEPAY,
}
