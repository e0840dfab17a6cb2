/*
 * Holds a required PreisModel and three optional counts defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class KarteModel(
    val preis: PreisModel,
    val einheitenGesamt: Int? = null,
    val einheitenVorherEingeloest: Int? = null,
    val einheitenJetztEingeloest: Int? = null,
)
