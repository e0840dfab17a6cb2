/*
 * Extension functions over ReisendenProfil and lists of Reisender count travellers, apply or check
 * discounts from a ReiseProfil, clear ages, and replace entries whose type or discount keys are
 * not in the given master lists. Each transforming function returns a new profile through copy
 * with a mapped list. checkAndSetPrefilled and prefillErmaessigungen only change the first
 * traveller whose type has istRabattierbar set. prefillErmaessigungen does nothing if any entry is
 * already marked ermaessigungPrefilled. Private helpers check a traveller's keys against the
 * ReisendenTyp and Ermaessigung lists.
 */
@file:JvmName("ReisendenProfilKt")

package db.vendo.android.vendigator.domain.model.beldalin

import db.vendo.android.vendigator.domain.model.kunde.ReiseProfil
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp
import app.api.TravelerLookupKt.buildReisendenProfil
import app.api.TravelerLookupKt.reisenderForKey

fun ReisendenProfil.countAllWelvovelWithKey(key: String): Int {
    return reisendenListe.countAllWelvovelWithKey(key)
}

/**
 * Sums count rather than entries: travellers [A with count 2, A with count 1, B with count 3] and
 * key A give 3.
 */
fun List<Reisender>.countAllWelvovelWithKey(key: String): Int {
    return filter { it.reisendenTypKey == key }
        .sumBy { reisender -> reisender.count }
}

/**
 * The first discountable traveller's flag becomes true only if its discounts equal the profile's
 * discounts as a set, its type key equals the profile type, and its count is 1.
 */
fun ReisendenProfil.checkAndSetPrefilled(reisendenTypen: List<ReisendenTyp>, reiseProfil: ReiseProfil): ReisendenProfil {
    // Only the first discountable traveller is checked against the travel profile
    var firstRabatttierbar = true
    val prefilledRaus = reisendenListe.map { reisender ->
        val prefilledPrä = if (firstRabatttierbar) {
            reisender.takeIf { reisender.isPrefillable(reisendenTypen) }
        } else null
        prefilledPrä?.let {
            firstRabatttierbar = false
            reisender.copy(
                ermaessigungPrefilled = it.reisendenErmaessigung == reiseProfil.ermaessigungen.toSet() &&
                    it.reisendenTypKey == reiseProfil.reisendentyp && it.count == 1
            )
        } ?: reisender
    }
    return copy(reisendenListe = prefilledRaus)
}

/**
 * Gives every traveller a fresh empty age map, so no age entries survive.
 */
fun ReisendenProfil.clearAlter(): ReisendenProfil {
    return copy(reisendenListe = reisendenListe.map { reisender ->
        reisender.copy(alterByIndex = mutableMapOf())
    })
}

/**
 * With includingBikes false, entries flagged isFahrrad are dropped before their counts are summed.
 */
fun ReisendenProfil.countAllWelvovel(includingBikes: Boolean = true): Int {
    val reisendenListe = if (includingBikes) reisendenListe else reisendenListe.filter { it.isFahrrad.not() }
    return reisendenListe.sumBy { it.count }
}

/**
 * Returns the traveller's discount keys that match no master key. The master key list is rebuilt
 * for each key checked.
 */
private fun Reisender.getInvalidErmaessigungen(ermaessigungsTypen: List<Ermaessigung>): Set<String> {
    return reisendenErmaessigung.filter { ermaessigungKey ->
        ermaessigungKey !in ermaessigungsTypen.map { it.key }
    }.toSet()
}

fun ReisendenProfil.hasPrefilledErmaessigungen(): Boolean {
    return reisendenListe.any { it.ermaessigungPrefilled }
}

/**
 * An empty discount set fails this check, so a traveller without discounts is never valid here.
 */
private fun Reisender.hasValidErmaessigungen(ermaessigungsTypen: List<Ermaessigung>): Boolean {
    return reisendenErmaessigung.isNotEmpty() && reisendenErmaessigung.all { ermaessigungKey ->
        ermaessigungsTypen.any { ermaessigungsTyp ->
            ermaessigungsTyp.key == ermaessigungKey
        }
    }
}

private fun Reisender.isKnownTyp(reisendenTypen: List<ReisendenTyp>): Boolean {
    return reisendenTypen.any { reisendenTyp ->
        reisendenTyp.key == reisendenTypKey
    }
}

/**
 * Gives false for an unknown type key, and also for a known type whose istRabattierbar is false.
 */
private fun Reisender.isPrefillable(reisendenTypen: List<ReisendenTyp>): Boolean {
    val reisendenTyp = reisendenTypen.firstOrNull { reisendenTyp ->
        reisendenTyp.key == reisendenTypKey
    }
    return reisendenTyp?.istRabattierbar ?: false
}

fun ReisendenProfil.prefillErmaessigungen(
    reisendenTypen: List<ReisendenTyp>,
    reiseProfil: ReiseProfil,
): ReisendenProfil {
    // If any traveller is already prefilled, no entry is replaced and none is appended.
    val sollPrefillen = !reisendenListe.any { it.ermaessigungPrefilled }
    var firstRabatttierbar = sollPrefillen

    // Falls back to the first type when the profile's type key is unknown. An empty reisendenTypen
    // list throws an IndexOutOfBoundsException here.
    val reisendenTyp =
        reisendenTypen.find { it.key == reiseProfil.reisendentyp }
            ?: reisendenTypen[0]
    // The first discountable traveller takes over the travel profile; if there is none, one is appended
    val newListe = reisendenListe.map { reisender ->
        val prefilledPrä = if (firstRabatttierbar) {
            reisender.takeIf { it.isPrefillable(reisendenTypen) }
        } else null
        // The chosen traveller takes the profile's type, label and discounts, and count is forced
        // to 1, so an entry with count 3 becomes count 1.
        prefilledPrä?.let {
            firstRabatttierbar = false
            it.copy(
                reisendenTypKey = reisendenTyp.key,
                reisendenTypDisplayValue = reisendenTyp.bezeichnung,
                reisendenErmaessigung = reiseProfil.ermaessigungen.toSet(),
                count = 1,
                ermaessigungPrefilled = true
            )
        } ?: reisender
    }.toMutableList()
    // This is still true only when prefilling was allowed and no discountable traveller was found.
    // An entry is appended only if some type is istRabattierbar.
    if (firstRabatttierbar) {
        reisendenTypen.firstOrNull { it.istRabattierbar }?.let {
            newListe.add(
                reisenderForKey(reisendenTypen, it.key, reiseProfil.ermaessigungen.toSet())
                    .copy(ermaessigungPrefilled = true)
            )
        }
    }
    return copy(reisendenListe = newListe)
}

fun ReisendenProfil.replaceUnkownWelvovelOrErmaessigungen(
    reisendenTypen: List<ReisendenTyp>,
    ermaessigungsTypen: List<Ermaessigung>
): ReisendenProfil {
    // The first entry of a profile built from the master lists replaces any traveller that cannot
    // be kept. first() throws if that list is empty.
    val standard = buildReisendenProfil(reisendenTypen, ermaessigungsTypen).reisendenListe.first()
    return copy(reisendenListe = reisendenListe.map { reisender: Reisender ->
        val invalidErmaessigungenPrä = reisender.getInvalidErmaessigungen(ermaessigungsTypen) + reisender.invalidErmaessigungen
        val reisendenTyp =
            reisendenTypen.find { it.key == reisender.reisendenTypKey }
        if (reisendenTyp == null) {
            standard
        } else {
            // isKnownTyp is already true in this branch, so the outcome depends only on the
            // discounts being non-empty and all known.
            if (reisender.isKnownTyp(reisendenTypen) && reisender.hasValidErmaessigungen(ermaessigungsTypen)) {
                reisender.copy(
                    reisendenTypDisplayValue = reisendenTyp.bezeichnung,
                    invalidErmaessigungen = invalidErmaessigungenPrä
                )
            } else {
                // A prefilled traveller keeps its type but drops unknown discount keys: {X, Y}
                // with Y unknown becomes {X}, and Y is recorded as invalid. Any other traveller,
                // including one with no discounts, is replaced by standard.
                if (reisender.ermaessigungPrefilled && reisender.isKnownTyp(reisendenTypen)) {
                    reisender.copy(
                        reisendenTypDisplayValue = reisendenTyp.bezeichnung,
                        reisendenErmaessigung = (reisender.reisendenErmaessigung - invalidErmaessigungenPrä),
                        invalidErmaessigungen = invalidErmaessigungenPrä
                    )
                } else {
                    standard
                }
            }
        }
    })
}
