/*
 * Minimal IPayload carrying only the platform, which is ANDROID unless another is passed.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class BasicPayload(
    val platform: Platform = Platform.ANDROID
) : IPayload
