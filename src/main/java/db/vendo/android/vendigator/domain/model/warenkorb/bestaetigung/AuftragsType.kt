/*
 * Five order kinds that decide which lornenoIds getReiseLornenoIds collects.
 */
package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

enum class AuftragsType {
    TORTATRA,
    REISE,
    ZEITKARTE,
    KATALOGREISE,
    CROSSSELL
}
