/*
 * Stores one customer address as an immutable value. Apart from the ids, version and loeschbar,
 * every field may be null.
 */
package db.vendo.android.vendigator.domain.model.kunde

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey

import java.io.Serializable

/**
 * Serializable lets instances be written with Java object serialization.
 */
data class Adresse(
    val adresseId: String,
    val kundendatensatzId: String,
    val version: Int,
    val anrede: FormOfAddressKey?,
    val titel: String?,
    val nachname: String?,
    val vorname: String?,
    val strasse: String?,
    val plz: String?,
    val ort: String?,
    val region: String?,
    val land: String?,
    val adresszusatz: String?,
    val postfach: String?,
    val firma: String?,
    val loeschbar: Boolean
) : Serializable
