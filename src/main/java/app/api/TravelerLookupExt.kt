/*
 * Each function forwards unchanged to a static helper of TravelerLookupKt or LaunchModeKt, passing
 * the receiver as the first argument, so the logic and its edge cases live in those helpers. The
 * JvmName gives these wrappers their own Java class name.
 */
@file:JvmName("TravelerLookupExt")

package app.api

import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Reisender
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp

// Kotlin extension forms of the TravelerLookupKt helpers, which Kotlin callers import from app.api.

fun MasterDataReader.isFahrrad(key: String): Boolean = TravelerLookupKt.isFahrrad(this, key)

fun MasterDataReader.isRabattierbar(key: String): Boolean = TravelerLookupKt.isRabattierbar(this, key)

fun List<Ermaessigung>.joinErmaessigungBezeichnungenLines(keys: Set<String>): String =
    TravelerLookupKt.joinErmaessigungBezeichnungenLines(this, keys)

fun List<Ermaessigung>.findErmaessigungOrFirst(): Ermaessigung = TravelerLookupKt.findErmaessigungOrFirst(this)

fun List<ReisendenTyp>.reisenderForKey(key: String, ermaessigungenKeys: Set<String>): Reisender =
    TravelerLookupKt.reisenderForKey(this, key, ermaessigungenKeys)

/**
 * This one is not an extension; the reader goes in as an ordinary argument.
 */
fun buildReisendenProfileFromState(masterDataReader: MasterDataReader): ReisendenProfil =
    TravelerLookupKt.buildReisendenProfileFromState(masterDataReader)

/**
 * This forwards to LaunchModeKt, not TravelerLookupKt, although it sits among the traveller
 * helpers.
 */
fun SelectionState.isKioskMode(): Boolean = LaunchModeKt.isKioskMode(this)
