@file:JvmName("TravelerLookupExt")

package app.api

import db.vendo.android.vendigator.domain.model.master.Ermaessigung

// Kotlin extension forms of the TravelerLookupKt helpers, which Kotlin callers import from app.api.

fun MasterDataReader.isFahrrad(key: String): Boolean = TravelerLookupKt.isFahrrad(this, key)

fun MasterDataReader.isRabattierbar(key: String): Boolean = TravelerLookupKt.isRabattierbar(this, key)

fun List<Ermaessigung>.joinErmaessigungBezeichnungenLines(keys: Set<String>): String =
    TravelerLookupKt.joinErmaessigungBezeichnungenLines(this, keys)
