/*
 * Pairs two optional strings, and either or both may be null.
 */
package db.vendo.android.vendigator.domain.model.reise.kci

data class KciManuelInfos(
    val ekToken: String?,
    val lornenoId: String?,
)
