/*
 * Extension predicates classify a BuchungsParameter by typ, typUI, key and anzahl. Most checks go
 * through hasTypAndUITyp, and needsAdditionalData combines the Tortatra, Kundenkarte and
 * multiple-Welvovel checks.
 */
@file:JvmName("BuchungsParameterKt")

package db.vendo.android.vendigator.domain.model.warenkorb

/**
 * An anzahl of exactly 1 counts as single and 2 or more as multiple, so 0 or a negative anzahl
 * matches neither check.
 */
fun BuchungsParameter.isSingleReisender(): Boolean {
    return isReisender() && anzahl == 1
}

fun BuchungsParameter.isMultipleWelvovel(): Boolean {
    return isReisender() && anzahl > 1
}

fun BuchungsParameter.isReisender(): Boolean =
    hasTypAndUITyp(typ = "REISENDER")

fun BuchungsParameter.isKundenKartenNummerParameter(): Boolean =
    hasTypAndUITyp(typ = "KUNDENKARTENNUMMER", uiTyp = "TEXTERFASSUNG")

fun BuchungsParameter.isTortatraParameter(): Boolean =
    hasTypAndUITyp(typ = "BAHNCARDPARAMETER", uiTyp = "TEXTERFASSUNG")

fun BuchungsParameter.isBasisAuftragsNummer(): Boolean =
    typ == "AUFTRAGSNUMMER" && key == "BASISAUFTRAGSNUMMER"

/**
 * A null uiTyp skips the typUI comparison, so isReisender matches any REISENDER parameter whatever
 * its typUI.
 */
fun BuchungsParameter.hasTypAndUITyp(typ: String, uiTyp: String? = null): Boolean =
    this.typ == typ && (uiTyp == null || typUI == uiTyp)

/**
 * A single Reisender needs no extra data; only several Welvovel, Tortatra or Kundenkarte text
 * entry do.
 */
fun BuchungsParameter.needsAdditionalData(): Boolean =
    isTortatraParameter() || isKundenKartenNummerParameter() || isMultipleWelvovel()
