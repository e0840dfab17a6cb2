/*
 * Carries a required PreisModel and three optional Int counts, each defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models

data class KarteModel(
    val preis: PreisModel,
    val einheitenGesamt: Int? = null,
    val einheitenVorherEingeloest: Int? = null,
    val einheitenJetztEingeloest: Int? = null
)
