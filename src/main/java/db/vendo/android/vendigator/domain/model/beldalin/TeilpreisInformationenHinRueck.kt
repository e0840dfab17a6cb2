/*
 * Pairs the outbound and return lists of partial-price entries; either may be empty.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class TeilpreisInformationenHinRueck(
    val hinfahrt: List<TeilpreisInformation>,
    val rueckfahrt: List<TeilpreisInformation>
)
