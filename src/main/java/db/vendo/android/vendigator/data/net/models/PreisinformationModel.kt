package db.vendo.android.vendigator.data.net.models

/**
 * Summarische Preisinformation.  Enthaelt mindestens Informationen zum Gesamtpreis des Angebots, optional Informationen zu Individualpreisen fuer Teilstrecken.
 * @param istTeilpreis Gibt an, ob es sich bei dem Angebot nur um eines von mehreren Teilangeboten handelt.
 * @param hinRueckPauschalpreis Das Angebot entspricht einem Hin- und Rückfahrtpreis
 */
data class PreisinformationModel(
    val istTeilpreis: Boolean,
    val hinRueckPauschalpreis: Boolean,
    val gesamt: PreisrahmenModel,
    val einzel: PreisrahmenModel? = null
)
