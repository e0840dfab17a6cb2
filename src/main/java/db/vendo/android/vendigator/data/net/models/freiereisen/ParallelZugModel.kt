package db.vendo.android.vendigator.data.net.models.freiereisen

/**
 * Only garnetiaNummer is required; wellerexId defaults to null when absent.
 */
data class ParallelZugModel(
    val garnetiaNummer: String,
    val wellerexId: String? = null,
)
