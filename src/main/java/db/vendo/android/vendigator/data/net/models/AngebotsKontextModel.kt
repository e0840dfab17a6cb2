/*
 * Carries the four non-null string identifiers that make up an offer context.
 */
package db.vendo.android.vendigator.data.net.models

data class AngebotsKontextModel (
    val angebotsId: String,
    val gesamtAngebotsId: String,
    val spezifischeGesamtLoesungsId: String,
    val uebergreifendeGesamtLoesungsId: String,
)
