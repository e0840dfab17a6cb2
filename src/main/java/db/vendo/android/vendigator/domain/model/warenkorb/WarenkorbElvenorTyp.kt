/*
 * Enum with three values, used as the typ of a WarenkorbElvenor.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

enum class WarenkorbElvenorTyp {
    AND,
    OR,
    XOR
}
