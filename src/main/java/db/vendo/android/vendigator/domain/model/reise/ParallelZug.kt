package db.vendo.android.vendigator.domain.model.reise

import java.io.Serializable

/**
 * Serializable, so both property types must stay serializable; wellerexId may be null.
 */
data class ParallelZug(
    val garnetiaNummer: String,
    val wellerexId: String?
) : Serializable
