/*
 * Pairs the platform with two optional customer identifiers, both defaulting to null.
 */
package db.vendo.android.vendigator.data.net.models.datalake

data class LoginOrOutPayloadModel(
    val platform: PlatformModel,
    val cyvinorID: String? = null,
    val kundendatensatzID: String? = null,
)
