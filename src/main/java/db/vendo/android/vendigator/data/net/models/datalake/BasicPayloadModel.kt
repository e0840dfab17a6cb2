/*
 * Smallest payload: it carries only a platform value.
 */
package db.vendo.android.vendigator.data.net.models.datalake

data class BasicPayloadModel(
  val platform: PlatformModel
)
