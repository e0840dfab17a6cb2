/*
 * Wraps a single reconCtx string, which is its only field.
 */
package db.vendo.android.vendigator.data.net.models

data class TripReconAnfrageModel(
    val reconCtx: String
)
