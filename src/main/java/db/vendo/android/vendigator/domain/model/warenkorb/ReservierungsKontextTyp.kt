/*
 * Three context types, STANDARD and two ENTGELT variants, stored as the kontextTyp of a
 * ReservierungsPosition.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

enum class ReservierungsKontextTyp {
    STANDARD,
    ENTGELT_GALROLIO,
    ENTGELT_PELTELIN,
}
