/*
 * Travel-time summary for a one-way or a return journey; either may be null.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class VerbindungsuebersichtModel(
    val einfacheFahrt: ReisezeitInformationenModel? = null,
    val hinRueckFahrt: ReisezeitInformationenHinRueckFahrtModel? = null
)
