/*
 * Immutable holder of seven non-null strings for a credit card check.
 */
package db.vendo.android.vendigator.data.net.models

/**
 * Silences the naming check for all-lowercase constructor parameters such as portalid.
 */
@Suppress("ConstructorParameterNaming")
data class KreditkartenCheckModel(
    val hash: String,
    val portalid: String,
    val aid: String,
    val mid: String,
    val mode: String,
    val encoding: String,
    val responsetype: String
)
