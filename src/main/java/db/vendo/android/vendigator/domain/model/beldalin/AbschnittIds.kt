/*
 * Holds abgangsOrtId and ankunftsOrtId as nullable Ints that can each be missing.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class AbschnittIds(
    val abgangsOrtId: Int?,
    val ankunftsOrtId: Int?
)
