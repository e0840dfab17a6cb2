/*
 * Lists the two values that AboDaten.aboBuchungsstrecke can take: MOVAS or DIABOLI.
 */
package db.vendo.android.vendigator.domain.model.beldalin

enum class AboBuchungsstrecke {
    MOVAS, DIABOLI
}
