/*
 * Immutable value holding a required UnterwegsHalt list and four optional String ids, each null
 * unless passed.
 */
package db.vendo.android.vendigator.domain.model.beldalin.alternative

data class SucheAusZug(
    val unterwegsHalte: List<UnterwegsHalt>,
    val originalStarthaltVerbindungsabschnittId: String? = null,
    val originalZielhaltVerbindungsabschnittId: String? = null,
    val startHaltReiseId: String? = null,
    val alternativStartId: String? = null
)
