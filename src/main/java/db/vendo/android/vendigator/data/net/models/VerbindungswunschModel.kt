/*
 * Both fields default to null, so either, both or neither may be set.
 */
package db.vendo.android.vendigator.data.net.models

data class VerbindungswunschModel(
    val wunsch: ReiseWunschModel? = null,
    val rekonstruktion: VerbindungsrekonstruktionModel? = null
)
