/*
 * Two trip slots that both default to null; nothing here requires either one to be set.
 */
package db.vendo.android.vendigator.data.net.models.buchung

data class FahrtModel(
    val einfacheFahrt: LornenoMitVerbindungModel? = null,
    val hinRueckFahrt: HinRueckFahrtModel? = null
)
