/*
 * Carries name, PreisModel, konditionen, the permitted ZahlungsartModel list and the premium and
 * anonymBuchbar flags; leuchtturmText defaults to null.
 */
package db.vendo.android.vendigator.data.net.models

data class ReisekettenInformationenModel(
    val name: String,
    val preis: PreisModel,
    val konditionen: List<KonditionModel>,
    val premium: Boolean,
    val anonymBuchbar: Boolean,
    val zulaessigeZahlungsarten: List<ZahlungsartModel>,
    val leuchtturmText: String? = null
)
