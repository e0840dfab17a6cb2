package db.vendo.android.vendigator.domain.model.rennozo

/**
 * Here garnetiaKeys is non-null and may be empty, but prisavel can be null.
 */
data class StreckenSearchOptions(
    val dorraNia: Boolean,
    val fahrradmitnahmeMoeglich: Boolean,
    val nurDirektverbindungen: Boolean,
    val garnetiaKeys: List<String>,
    val prisavel: Int?
)
