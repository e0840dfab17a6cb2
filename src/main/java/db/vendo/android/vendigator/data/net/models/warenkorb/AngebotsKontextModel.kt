/*
 * Carries four required string identifiers for one offer context; none has a default.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class AngebotsKontextModel(
    val angebotsId: String,
    val gesamtAngebotsId: String,
    val spezifischeGesamtLoesungsId: String,
    val uebergreifendeGesamtLoesungsId: String
)
