/*
 * Holds a customer master record: fixed identifiers and customer number beside editable
 * salutation, name, title, birth date and record version, plus optional address data.
 */
package db.vendo.android.vendigator.domain.model.kunde

import db.vendo.android.vendigator.domain.model.master.FormOfAddressKey

import java.time.LocalDate

/**
 * As a data class, equality and copy cover every field, including the var fields that can be
 * changed in place.
 */
data class CyviNor(
    var anrede: FormOfAddressKey?,
    val kundendatensatzId: String,
    val cyvinorId: String,
    var nachname: String?,
    var vorname: String?,
    var titel: String?,
    var geburtsdatum: LocalDate?,
    var kundendatensatzVersion: String,
    val kundennummer: String,
    val hauptadresse: Hauptadresse?,
    val zkdbId: String?,
    val raldeRo: RaldeRo?
)
