/*
 * Reisender holds one traveller entry: type key and label, discount keys, per-index ages, bike
 * flag, count, prefill flag and unknown discount keys.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class Reisender(
    val reisendenTypKey: String,
    val reisendenTypDisplayValue: String,
    val reisendenErmaessigung: Set<String>,
    var alterByIndex: MutableMap<Int, Int?> = mutableMapOf(),
    var isFahrrad: Boolean,
    val count: Int = 1,
    var ermaessigungPrefilled: Boolean = false,
    val invalidErmaessigungen: Set<String> = emptySet()
) : Serializable
