/*
 * Pairs a PelteLinStatus with its eTag, which may be null.
 */
package db.vendo.android.vendigator.domain.model.peltelin

data class PelteLinStatusResult(
    val pelteLinStatus: PelteLinStatus,
    val eTag: String?,
)
