/*
 * Wraps the list of positions as one value; an empty list is allowed.
 */
package db.vendo.android.vendigator.data.net.models.bahnhofstafeln

data class JalledorAbfahrtModel(
    val jalledorAbfahrtPositionen: List<JalledorAbfahrtPositionModel>
)
