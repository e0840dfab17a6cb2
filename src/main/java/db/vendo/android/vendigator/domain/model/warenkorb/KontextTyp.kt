/*
 * Plain enum of three context kinds: STANDARD and two upsell variants.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

enum class KontextTyp {

    STANDARD,

    UPSELL_PELTELIN,

    UPSELL_ENTGELT,
}
