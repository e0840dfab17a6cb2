/*
 * Holds a required list of UnterwegsHaltModel entries plus four optional id strings, each
 * defaulting to null when absent.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class SucheAusZugModel(
    val unterwegsHalte: List<UnterwegsHaltModel>,
    val originalStarthaltVerbindungsabschnittId: String? = null,
    val originalZielhaltVerbindungsabschnittId: String? = null,
    val startHaltReiseId: String? = null,
    val alternativStartId: String? = null
)
