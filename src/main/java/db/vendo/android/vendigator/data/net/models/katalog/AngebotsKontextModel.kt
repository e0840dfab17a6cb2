/*
 * Holds four non-null ids with no defaults, so each one must be given when it is built.
 */
package db.vendo.android.vendigator.data.net.models.katalog

data class AngebotsKontextModel(
    val angebotsId: String,
    val gesamtAngebotsId: String,
    val spezifischeGesamtLoesungsId: String,
    val uebergreifendeGesamtLoesungsId: String,
)
