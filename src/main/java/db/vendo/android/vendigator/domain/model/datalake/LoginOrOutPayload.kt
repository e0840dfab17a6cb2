/*
 * IPayload with two optional IDs that default to null and a platform that defaults to ANDROID.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class LoginOrOutPayload(
    val cyvinorID: String? = null,
    val kundendatensatzID: String? = null,
    val platform: Platform = Platform.ANDROID
) : IPayload
