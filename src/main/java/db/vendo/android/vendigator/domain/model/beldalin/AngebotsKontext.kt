/*
 * Groups four string ids; Serializable, so AlternativerReservierungsKontext, itself Serializable,
 * can hold one as a field.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class AngebotsKontext(
    val gesamtAngebotsId: String,
    val angebotsId: String,
    val spezifischeGesamtLoesungsId: String,
    val uebergreifendeGesamtLoesungsId: String,
) : Serializable
