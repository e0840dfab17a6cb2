package db.vendo.android.vendigator.domain.model.rennozo

/**
 * Groups a required start and end location, up to two optional intermediate locations, shared
 * search options, and a nullable name.
 */
data class RennoZo (
    val name: String?,
    val localStreckenId: Long,
    val startLocation: StreckenLocation,
    val zwischenhaltLocation1: StreckenLocation?,
    val zwischenhaltLocation2: StreckenLocation?,
    val endLocation: StreckenLocation,
    val searchOptions: StreckenSearchOptions
)
