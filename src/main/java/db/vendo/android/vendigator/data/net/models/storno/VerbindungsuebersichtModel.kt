/*
 * Holds timing information for a single trip or for an outbound and return trip; either may be
 * null, and both are null by default.
 */
package db.vendo.android.vendigator.data.net.models.storno

data class VerbindungsuebersichtModel(
    val einfacheFahrt: ReisezeitInformationenModel? = null,
    val hinRueckFahrt: ReisezeitInformationenHinRueckFahrtModel? = null
)
