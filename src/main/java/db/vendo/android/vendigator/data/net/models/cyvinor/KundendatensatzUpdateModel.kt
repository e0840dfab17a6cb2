/*
 * Carries a required record version with personal fields that default to null when not given.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

import java.time.LocalDate

data class KundendatensatzUpdateModel(
    val kundendatensatzVersion:String,
    val anrede:String?=null,
    val titel:String?=null,
    val vorname:String?=null,
    val nachname: String?=null,
    val geburtsdatum: LocalDate?=null)
