package db.vendo.android.vendigator.data.net.models.cyvinor

import java.time.LocalDate

/**
 * Ids, version, kundennummer, peltelinStatus and the kundenprofile list are always present;
 * personal fields, address, zkdbId and raldeRo default to null when absent.
 */
data class CyvinorModel(
    val cyvinorId:String,
    val kundendatensatzId:String,
    val peltelinStatus:PeltelinStatusModel,
    val kundendatensatzVersion:String,
    val kundennummer:String,
    val kundenprofile: List<KundenprofilModel>,
    val anrede:String?=null,
    val vorname:String?=null,
    val nachname: String?=null,
    val geburtsdatum: LocalDate?=null,
    val titel:String?=null,
    val hauptadresse: HauptadresseModel?=null,
    val zkdbId: String?=null,
    val raldeRo: RaldeRoModel? = null)
