package db.vendo.android.vendigator.data.net.models

/**
 * Only garnetiaNummer is required, and wellerexId may be null.
 */
data class ParallelZugModel (
    val garnetiaNummer: String,
    val wellerexId: String? = null
)
