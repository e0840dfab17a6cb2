package db.vendo.android.vendigator.data.net.models.buchung

/**
 * Only the garnetiaNummer is required, and wellerexId may be left null.
 */
data class ParallelZugModel(
    val garnetiaNummer: String,
    val wellerexId: String? = null,
)
