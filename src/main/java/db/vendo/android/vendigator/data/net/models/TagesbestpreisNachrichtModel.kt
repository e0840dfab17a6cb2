package db.vendo.android.vendigator.data.net.models

/**
 * A message of the best-price answer or of one of its intervals.
 */
data class TagesbestpreisNachrichtModel(
    val text: String
)
