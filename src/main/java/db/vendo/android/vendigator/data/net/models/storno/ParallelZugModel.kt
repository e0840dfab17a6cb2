package db.vendo.android.vendigator.data.net.models.storno

/**
 * The wellerexId may be absent, so only garnetiaNummer is always present.
 */
data class ParallelZugModel(
    val garnetiaNummer: String,
    val wellerexId: String? = null
)
